package dateerror

/** kotlinx-datetime's arithmetic error under the name the callers use. */
typealias DateArithmeticException = kotlinx.datetime.DateTimeArithmeticException
