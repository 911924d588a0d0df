/*
 * Stores the zoom change and zoom state callbacks handed in by the host, plus an enabled flag. The
 * class invokes none of the stored callbacks or listener fields itself.
 */
package app.camera.zoom

/**
 * Holds the zoom callbacks and the enabled flag.
 */
internal class ZoomCallbacks : ZoomCallbackHost {
    private var zoomStateListener: ZoomAction? = null
    private var zoomRatioListener: ZoomAction? = null
    private var minZoomListener: ZoomAction? = null
    private var maxZoomListener: ZoomAction? = null
    private var zoomRatioRangeListener: ZoomAction? = null
    private var linearZoomListener: ZoomAction? = null
    private var zoomEnabledListener: ZoomAction? = null
    private var flashListener: ZoomAction? = null

    /**
     * Starts false; only setEnabled changes it, and isEnabled reads it back.
     */
    private var enabled: Boolean = false

    private var zoomChangeCallback: ((Any) -> Unit)? = null
        override fun setZoomChangeCallback(callback: (Any) -> Unit) {
            zoomChangeCallback = callback
        }

    override fun isEnabled(): Boolean {
        return enabled
    }

    private var zoomStateCallback: ((Any) -> Unit)? = null
        override fun setZoomStateCallback(callback: (Any) -> Unit) {
            zoomStateCallback = callback
        }
    override fun setEnabled(value: Boolean) {
        enabled = value
    }

}
