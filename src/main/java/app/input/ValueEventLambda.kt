package app.input

import app.camera.EventAdapter

/** A field's change as the screens' value callbacks take it: app.camera.EventAdapter's kind wraps the new value in its screen's event for [onEvent]. */
class ValueEventLambda(kind: Int, onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    private val adapter = EventAdapter(kind, onEvent)

    override fun invoke(value: Any?) {
        adapter(value)
    }
}
