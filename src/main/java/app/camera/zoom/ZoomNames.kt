package app.camera.zoom

/** The receiver ZoomIndexFunction's variants 0 and 1 only check the type of. */
interface ZoomScope

/** What ZoomIndexFunction and ZoomIndexMapper read a value from by index. */
interface ZoomNode {
    fun valueAt(index: Int): Any?
}

/** A zoom listener ZoomCallbacks holds: it is handed the new value. */
typealias ZoomAction = (Any) -> Unit

/** What ZoomCallbacks implements: its two callback setters and the enabled flag. */
interface ZoomCallbackHost {
    fun setZoomChangeCallback(callback: (Any) -> Unit)
    fun setZoomStateCallback(callback: (Any) -> Unit)
    fun isEnabled(): Boolean
    fun setEnabled(value: Boolean)
}
