package app.reflect

import java.lang.reflect.Method

object ThrowableSuppressedLookup {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods: Array<Method> = Throwable::class.java.methods
        // Null when Throwable exposes no public addSuppressed taking a single Throwable, so
        // callers must check it before invoking.
        addSuppressedMethod =
            methods.firstOrNull { m ->
                m.name == "addSuppressed" && m.parameterTypes.size == 1 &&
                        m.parameterTypes[0] == Throwable::class.java
            }
        // getSuppressed is searched for as well, but the result is not kept
        methods.any() { m -> m.name == "getSuppressed" }
    }
}
