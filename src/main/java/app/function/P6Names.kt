package app.function

/** A nine-column row mapper of the SQLDelight queries (kotlin's Function9). */
typealias NineArgMapper = Function9<Any?, Any?, Any?, java.io.Serializable?, Any?, Any?, Any?, Any?, Any?, Any>
