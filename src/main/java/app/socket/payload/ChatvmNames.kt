package app.socket.payload

/** The delete-message body (DeleteMessageBodyDto{messageId}), under the name the chat view model uses. */
typealias DeleteMessageRequest = chat.message.dto.DeleteMessageBodyDto
