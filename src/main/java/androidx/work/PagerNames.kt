package androidx.work

/** The list pager's page size ([b]), under the names its steps read it by. */
val n_2.pageSize: Int get() = b
val n_2.limit: Int get() = b
val n_2.mode: Int get() = b
