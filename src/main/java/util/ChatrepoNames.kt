package util

import app.serialization.ChatErrorResponseModel

/** Realtime ack helpers. */
object AppUtils {
    /**
     * The value of an ack that has no reply DTO: the envelope itself when the server reports
     * success. A failed envelope throws IllegalArgumentException with the server's message, so the
     * caller turns it into the envelope's error result.
     */
    @JvmStatic
    fun toResultValue(envelope: ChatErrorResponseModel): Any? {
        require(envelope.success) { envelope.message }
        return envelope
    }

    /** An envelope as the screens keep it: its result (JsonEnvelope.toResult). */
    @JvmStatic
    fun toUiModel(envelope: ChatErrorResponseModel): Any = envelope.toResult()
}
