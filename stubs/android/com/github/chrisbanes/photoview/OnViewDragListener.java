// Stand-in for PhotoView 2 (com.github.chrisbanes:PhotoView), not served by any registry:
// called by PhotoView for each step of a one-finger drag of the photo.
package com.github.chrisbanes.photoview;

public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
