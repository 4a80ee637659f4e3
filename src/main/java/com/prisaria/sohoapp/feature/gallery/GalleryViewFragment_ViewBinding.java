/*
 * Binds the gallery fragment's pager and routes taps on the close button to onCloseClick. Unbind
 * clears the pager field and detaches the close listener.
 */
package com.prisaria.sohoapp.feature.gallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class GalleryViewFragment_ViewBinding implements Unbinder {
    private GalleryViewFragment target;

    /**
     * Kept only so unbind can remove the close listener, because the fragment has no field for
     * that button.
     */
    private View viewIbClose;

    public GalleryViewFragment_ViewBinding(final GalleryViewFragment target, View source) {
        this.target = target;

        View view;
        target.galleryPager = Utils.findRequiredViewAsType(source, R.id.gallery_pager, "field 'galleryPager'", GalleryHackyViewPager.class);
        view = Utils.findRequiredView(source, R.id.ib_close, "method 'onCloseClick'");
        viewIbClose = view;
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicking, so a fast double tap calls onCloseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        GalleryViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.galleryPager = null;

        viewIbClose.setOnClickListener(null);
        viewIbClose = null;
    }
}
