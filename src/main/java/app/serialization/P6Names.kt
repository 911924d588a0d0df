package app.serialization

/** The state of a message's last edit: the same codes as the message's own status. */
typealias EditStatus = MessageStatus
