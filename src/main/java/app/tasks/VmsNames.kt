package app.tasks

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * A Play services task's listeners, both handing on to [target]: kind 0 is the success listener
 * (the task's result goes on), kind 1 the failure listener (no result: null goes on).
 */
class TaskListeners(private val target: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?)(result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(exception: Exception) {
        (target as (Any?) -> Any?)(null)
    }
}
