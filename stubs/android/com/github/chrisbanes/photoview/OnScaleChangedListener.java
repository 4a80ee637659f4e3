// Stand-in for PhotoView 2 (com.github.chrisbanes:PhotoView), not served by any registry:
// called by PhotoView for each step of a pinch zoom.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    /**
     * @param scaleFactor this step's change of scale (1 is no change)
     * @param focusX      focal point of the gesture
     * @param focusY      focal point of the gesture
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
