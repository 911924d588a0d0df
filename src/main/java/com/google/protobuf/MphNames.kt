package com.google.protobuf

/** R8's StringBuilder outlines, as the callers name them. */
object z0_2 {
    /** A StringBuilder holding [first], [second] and [third], for more to be appended. */
    @JvmStatic
    fun m(first: String?, second: Any?, third: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third)
}
