/*
 * Firebase component factory that takes one of four qualified Executors from the container and
 * returns it as a coroutine dispatcher, choosing the executor by kind. Kind 0 selects Blocking, 1
 * Lightweight and 2 Background, and any other value, including the 3 used by UI_EXECUTOR, falls
 * through to UiThread. The four companion constants are the shared instances for each kind.
 */
package app.executor

import com.google.firebase.annotations.concurrent.Background as Background
import com.google.firebase.annotations.concurrent.Blocking as Blocking
import com.google.firebase.annotations.concurrent.Lightweight as Lightweight
import com.google.firebase.annotations.concurrent.UiThread as UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

public class ExecutorComponent(val kind: Int) : ComponentFactory<Any> {

    /**
     * Each call wraps the container's executor in a new dispatcher via asCoroutineDispatcher, so
     * repeated create calls return distinct dispatcher objects over the same executor.
     */
    override fun create(container: ComponentContainer): Any {
        when (this.kind) {
            0 -> {
                return container.get(Qualified.qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
            }
            1 -> {
                return container.get(Qualified.qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
            }
            2 -> {
                return container.get(Qualified.qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
            }
            else -> {
                return container.get(Qualified.qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
            }
        }
    }

    public companion object {
        @JvmField
        public val BACKGROUND_EXECUTOR: ExecutorComponent = ExecutorComponent(2)
        @JvmField
        public val BLOCKING_EXECUTOR: ExecutorComponent = ExecutorComponent(0)
        @JvmField
        public val LITE_EXECUTOR: ExecutorComponent = ExecutorComponent(1)
        @JvmField
        public val UI_EXECUTOR: ExecutorComponent = ExecutorComponent(3)
    }
}
