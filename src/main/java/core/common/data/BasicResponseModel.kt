package core.common.data

/** A request's plain answer: whether it went through and the server's message. */
data class BasicResponseModel(val success: Boolean, val message: String?)
