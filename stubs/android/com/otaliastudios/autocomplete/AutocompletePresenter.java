// Stand-in for Autocomplete (com.otaliastudios:autocomplete), not served by any registry:
// supplies the popup's view, answers queries in it and reports the clicked item.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AutocompletePresenter<T> {

    interface ClickProvider<T> {
        void click(T item);
    }

    private final Context context;
    private ClickProvider<T> clickProvider;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    void registerClickProvider(ClickProvider<T> clickProvider) {
        this.clickProvider = clickProvider;
    }

    protected final Context getContext() {
        return context;
    }

    /**
     * The popup's content, created once and shown each time the popup opens.
     */
    protected abstract ViewGroup getView();

    protected void onViewShown() {}

    protected abstract void onQuery(CharSequence query);

    protected void onViewHidden() {}

    /**
     * Hands the clicked suggestion to the Autocomplete's callback.
     */
    protected final void dispatchClick(T item) {
        if (clickProvider != null) clickProvider.click(item);
    }
}
