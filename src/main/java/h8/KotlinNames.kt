package h8

/** kotlin.LazyKt, as the callers name it. */
object d_2 {
    /** lazy(mode, initializer). */
    @JvmStatic
    fun <T> F(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** lazy(initializer). */
    @JvmStatic
    fun <T> G(initializer: () -> T): Lazy<T> = lazy(initializer)
}
