package androidx.work

// WorkManager's operation (OperationImpl keeps its state in a LiveData and a SettableFuture).
typealias s_2 = Operation
typealias r_2 = Operation.State.SUCCESS
typealias p_2 = Operation.State.FAILURE

/** The failure's cause (Operation.State.FAILURE.getThrowable). */
val p_2.b: Throwable
    get() = throwable
