package app.actions

import app.feature2.ShowAddPhoto

/**
 * The photo list's pick handlers (app.feature2.PagedItemsContent: 9 on the first photo, 10 on the
 * others): a tap on a photo slot opens the add-photo sheet through [callback].
 */
class CallbackAction(private val kind: Int, private val callback: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9, 10 -> (callback as (Any?) -> Any?).invoke(ShowAddPhoto)
        }
    }
}
