// Stand-in for Autocomplete (com.otaliastudios:autocomplete), not served by any registry:
// told when a suggestion is clicked (returning true closes the popup) and when the popup opens or
// closes.
package com.otaliastudios.autocomplete;

import android.text.Editable;

public interface AutocompleteCallback<T> {
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
