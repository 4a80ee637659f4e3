// Stand-in for Autocomplete (com.otaliastudios:autocomplete), not served by any registry.
// Watches an EditText: when the policy says so, a popup under the field shows the presenter's
// view and gets the policy's query on each change; a clicked suggestion goes to the callback,
// and the popup closes when the callback returns true or the policy says so.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.PopupWindow;

public final class Autocomplete<T> implements TextWatcher {

    private final EditText source;
    private final AutocompletePolicy policy;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;
    private boolean shown = false;
    // Text changes made by the callback while handling a click must not reopen the popup.
    private boolean blockCompletion = false;

    public static <T> Builder<T> on(EditText anchor) {
        return new Builder<>(anchor);
    }

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        policy = builder.policy != null ? builder.policy : new SimplePolicy();
        presenter = builder.presenter;
        callback = builder.callback;
        popup = new PopupWindow(source.getContext());
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(false);
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setBackgroundDrawable(builder.backgroundDrawable);
        popup.setElevation(builder.elevation);
        popup.setOnDismissListener(this::onPopupDismissed);
        if (presenter != null) {
            presenter.registerClickProvider(this::onItemClicked);
        }
        source.addTextChangedListener(this);
    }

    public boolean isPopupShowing() {
        return shown;
    }

    public void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            onPopupDismissed();
        }
    }

    /**
     * The library's Autocomplete also has a public showPopup(CharSequence query), but here showing
     * is private and happens only from afterTextChanged when the policy allows it.
     */
    private void showPopup() {
        // Without a presenter there is nothing to show; a detached field has no window to show in.
        if (presenter == null || source.getWindowToken() == null) return;
        ViewGroup view = presenter.getView();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        popup.setContentView(view);
        popup.setWidth(source.getWidth() > 0 ? source.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(source);
        shown = true;
        presenter.onViewShown();
        if (callback != null) callback.onPopupVisibilityChanged(true);
    }

    private void onPopupDismissed() {
        if (!shown) return;
        shown = false;
        policy.onDismiss(source.getText());
        if (presenter != null) presenter.onViewHidden();
        if (callback != null) callback.onPopupVisibilityChanged(false);
    }

    private void onItemClicked(T item) {
        if (callback == null) return;
        blockCompletion = true;
        boolean dismiss;
        try {
            dismiss = callback.onPopupItemClicked(source.getText(), item);
        } finally {
            blockCompletion = false;
        }
        if (dismiss) dismissPopup();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (blockCompletion || presenter == null) return;
        Spannable text = source.getText();
        int cursor = source.getSelectionEnd();
        if (cursor < 0) cursor = text.length();
        if (shown) {
            if (policy.shouldDismissPopup(text, cursor)) {
                dismissPopup();
            } else {
                presenter.onQuery(policy.getQuery(text));
            }
        } else if (policy.shouldShowPopup(text, cursor)) {
            showPopup();
            if (shown) presenter.onQuery(policy.getQuery(text));
        }
    }

    /**
     * Used when no policy is given: the popup shows while the field has text and queries all of it.
     */
    private static final class SimplePolicy implements AutocompletePolicy {
        @Override
        public boolean shouldShowPopup(Spannable text, int cursorPos) {
            return text.length() > 0;
        }

        @Override
        public boolean shouldDismissPopup(Spannable text, int cursorPos) {
            return text.length() == 0;
        }

        @Override
        public CharSequence getQuery(Spannable text) {
            return text;
        }

        @Override
        public void onDismiss(Spannable text) {}
    }

    public static final class Builder<T> {
        private final EditText source;
        private AutocompletePolicy policy;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;
        private Drawable backgroundDrawable;
        private float elevation = 6f;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> with(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Autocomplete<T> build() {
            if (source == null) throw new RuntimeException("Autocomplete needs a source!");
            return new Autocomplete<>(this);
        }
    }
}
