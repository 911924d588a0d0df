package model

import app.serialization.ChatErrorResponseModel

/** The answer to a message request update ("update-instant-message"): the server's envelope. */
typealias ImRequestResult = ChatErrorResponseModel

/** Whether the server took the answer. */
val ChatErrorResponseModel.accepted: Boolean
    get() = success
