package supplier

typealias ThreadSupplier = com.google.common.base.Supplier<*>
