package app.profile3

/** The answer to a message request, as UpdateInstantMessageUseCase sends it. */
typealias InstantMessage = InstantMessageStatus

/** The status number the server takes: 0 pending, 1 approved, 2 rejected. */
val InstantMessageStatus.status: Int
    get() = ordinal
