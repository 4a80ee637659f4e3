// Stand-in for Autocomplete (com.otaliastudios:autocomplete), not served by any registry:
// decides from the text and cursor when the suggestion popup opens and closes, and what it queries.
package com.otaliastudios.autocomplete;

import android.text.Spannable;

public interface AutocompletePolicy {
    boolean shouldShowPopup(Spannable text, int cursorPos);

    boolean shouldDismissPopup(Spannable text, int cursorPos);

    CharSequence getQuery(Spannable text);

    void onDismiss(Spannable text);
}
