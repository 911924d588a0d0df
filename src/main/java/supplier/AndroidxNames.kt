package supplier

typealias ThreadSupplier<T1> = com.google.common.base.Supplier<T1>
