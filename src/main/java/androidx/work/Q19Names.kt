package androidx.work

/**
 * R8's field b of [n_2] as the pagers read it (`config.b`): the page size, the first of the two
 * ints (20 in `n_2(20, 2)`), which the Crashlytics side calls maxCustomExceptionEvents.
 */
val n_2.b: Int get() = maxCustomExceptionEvents
