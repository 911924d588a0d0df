/*
 * Routes each accepted item to one of three handlers picked by the task number fixed at
 * construction: task 0 forwards it to the listener as an a2.a_2 callback, task 1 passes it to the
 * listener's D method, and any other task uses the listener as a String key into the shared
 * pending map Y1.g_2.d, feeding the item to every entry of that key's list.
 */
package app.dispatch2

import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(var listener: Any?, val task: Int
): a2.a_2<Any?>  {

    /**
     * The listener starts null here, so task 0 throws NullPointerException until listener is
     * assigned.
     */
    constructor() : this(null, 0)


    override fun accept(item: Any?) {
        when (this.task) {
            0 -> dispatchSingleActionState(item, listener as a2.a_2<Any?>?)
            1-> dispatchCombinedActionState(item as Y1.f_2?, listener as O3.o_2)
            else -> dispatchRawActionState(item)
        }
    }


    private fun dispatchCombinedActionState(itemToAccept: Y1.f_2?, gsCallback: O3.o_2) {
        var actionState = itemToAccept
        // A null item is replaced by a new Y1.f_2 built with -3, so D never receives null.
        val nonNullItemToAccept =  actionState ?: Y1.f_2(
            -3
        )
        gsCallback.D(nonNullItemToAccept)
    }


    private fun dispatchRawActionState(itemToAccept: Any?) {
        var actionState = itemToAccept
        val nonNullItemToAccept = actionState as Y1.f_2?
        val runnables: ArrayList<*>
        // The list is removed while holding Y1.g_2.c, so a later dispatch for the same key finds
        // nothing and returns; the entries then run outside the lock.
        synchronized(Y1.g_2.c) {
            val pending = Y1.g_2.d
            val found = pending.get(listener as String?) as ArrayList<*>?
            if (found == null) {
                return
            } else {
                pending.remove(listener as String?)
            }
            runnables = found
        }
        for (i in 0 until runnables.size) {
            (runnables[i] as a2.a_2<Any?>).accept(nonNullItemToAccept)
        }
    }


    private fun dispatchSingleActionState(itemToAccept: Any?, clientCallback: a2.a_2<Any?>?) {
        if (clientCallback == null) {
            throw NullPointerException("Listener is not set.")
        }
        clientCallback.accept(itemToAccept)
    }

}
