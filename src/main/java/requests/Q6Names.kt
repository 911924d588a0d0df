package requests

/** Where a message request stands (pending, approved, rejected), under the name the chat list's events use. */
typealias ImRequestStatus = app.profile3.InstantMessageStatus
