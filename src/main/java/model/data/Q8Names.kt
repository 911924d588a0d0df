package model.data

/** The server's reply envelope that a failed decode falls back to: eventName, responseType, success, message. */
typealias JsonEnvelope = app.serialization.ChatErrorResponseModel
