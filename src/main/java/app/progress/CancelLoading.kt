package app.progress

import app.resources.ResourceLoading

/** Back while [loading] ([kind] 7): cancels the request. */
class CancelLoading(val loading: ResourceLoading<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        loading.cancel()
        return Unit
    }
}
