/*
 * Turns the single argument of a callback into the value that a suspended coroutine resumes with.
 * The order value picks the scheme: 0 passes text through, 1 sorts a FailureCause into a retry
 * category, and the other values decode JSON text into a DTO wrapped in SuccessResult, or into an
 * ErrorResult. Because the class is itself a one-argument function, an instance can be handed over
 * directly as a callback. When a typed decode rejects the body, the decoding branches fall back to
 * the generic JsonEnvelope. Each call resumes the continuation once, so invoking the same instance
 * twice would resume it again, which Kotlin rejects with IllegalStateException.
 */
package app.notification

import app.chat.remote2.ChatListResponseDto
import failure.AuthError
import failure.CancelError
import failure.ConnectError
import failure.ErrorType
import failure.FailureCause
import failure.NetworkError
import failure.ServerError
import failure.TimeoutError
import chat.instantmessage.dto.GetInstantMessageListResponseDto
import integrity.FatalError
import integrity.RetryableError
import integrity.UnknownError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import log.Logger2
import chat.message.dto.MessageListResponseDto
import chat.message.dto.MessageResponseDto
import model.data.JsonEnvelope
import model.data.ModelConstants
import reaction.ReactionListResponseDto
import app.chat.remote.ChatApi
import result.ErrorResult
import result.Errors
import result.SuccessResult
import util.AppUtils

/**
 * Resumes [continuation] with the value passed to a callback; [order] selects how that value is parsed.
 */
class ResultHandler(
    val continuation: Continuation<Any?>,
    val order: Int
) : (Any?) -> Any? {

    /**
     * The chatApi argument is accepted but never stored. Only continuation and order reach the
     * primary constructor, so both constructors behave the same way.
     */
    constructor(continuation: Continuation<Any?>, chatApi: ChatApi, order: Int) : this(continuation, order)

    /**
     * The parsed value goes out through continuation.resume, not through the return value, which
     * is always Unit.
     */
    override fun invoke(param: Any?): Any? {
        when (order) {
            0 -> {
                // A null argument resumes with null. Any non-String argument throws
                // ClassCastException before resume is reached.
                continuation.resume(param as String?)
            }

            1 -> {
                // The first matching type wins. AuthError alone maps to FatalError, and any
                // FailureCause not listed gives UnknownError. A null argument fails the cast and
                // never resumes.
                continuation.resume(
                    when (param as FailureCause) {
                        is ConnectError -> RetryableError()
                        is ServerError -> RetryableError()
                        is NetworkError -> RetryableError()
                        is TimeoutError -> RetryableError()
                        is AuthError -> FatalError()
                        is ErrorType -> RetryableError()
                        is CancelError -> RetryableError()
                        else -> UnknownError()
                    }
                )
            }

            2 -> {
                val response = param as String?
                val errorCode = Errors.UNKNOWN
                // A null body short-circuits to ErrorResult without trying either decode.
                val result = if (response == null) {
                    ErrorResult(errorCode, null, 6)
                } else {
                    // kotlinx.serialization's SerializationException is an
                    // IllegalArgumentException. A body that does not match the DTO is therefore
                    // decoded again as a JsonEnvelope. An exception from that second decode gives
                    // ErrorResult. This catch must stay before the Exception
                    // catch.
                    try {
                        SuccessResult(ModelConstants.json.decodeFromString(ChatListResponseDto.serializer(), response))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        try {
                            ModelConstants.json.decodeFromString(JsonEnvelope.serializer(), response).toResult()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            ErrorResult(errorCode, null, 6)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorResult(errorCode, null, 6)
                    }
                }
                continuation.resume(result)
            }

            // Unlike order 2, a null reply becomes empty text here and is passed through both
            // decode attempts instead of short-circuiting.
            3 -> {
                val response = param as String? ?: ""
                val result = try {
                    SuccessResult(
                        ModelConstants.json.decodeFromString(GetInstantMessageListResponseDto.serializer(), response)
                    )
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    try {
                        ModelConstants.json.decodeFromString(JsonEnvelope.serializer(), response).toResult()
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        ErrorResult(Errors.UNKNOWN, null, 6)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val errorCode = Errors.UNKNOWN
                    ErrorResult(errorCode, null, 6)
                }
                continuation.resume(result)
            }

            4 -> {
                val response = param as String?
                try {
                    // Resume is called inside the try, so a decode failure skips the success
                    // resume and one of the catch blocks resumes instead.
                    val decoded = ModelConstants.json.decodeFromString(MessageListResponseDto.serializer(), response ?: "")
                    continuation.resume(SuccessResult(decoded))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    continuation.resume(
                        try {
                            ModelConstants.json.decodeFromString(JsonEnvelope.serializer(), response ?: "").toResult()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            ErrorResult(Errors.UNKNOWN, null, 6)
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    val errorCode = Errors.UNKNOWN
                    continuation.resume(ErrorResult(errorCode, null, 6))
                }
            }

            // This branch follows the same null check and fallback steps as order 2, with the
            // reaction list DTO as the typed target.
            5 -> {
                val response = param as String?
                val errorCode = Errors.UNKNOWN
                val result = if (response == null) {
                    ErrorResult(errorCode, null, 6)
                } else {
                    try {
                        SuccessResult(ModelConstants.json.decodeFromString(ReactionListResponseDto.serializer(), response))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        try {
                            ModelConstants.json.decodeFromString(JsonEnvelope.serializer(), response).toResult()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            ErrorResult(errorCode, null, 6)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorResult(errorCode, null, 6)
                    }
                }
                continuation.resume(result)
            }

            6 -> {
                val response = param as String?
                val errorCode = Errors.UNKNOWN
                // Order 6 has no typed DTO, so the envelope itself is the only thing decoded.
                if (response == null) {
                    continuation.resume(ErrorResult(errorCode, null, 6))
                    // The early return keeps the decode below from running, so the continuation is
                    // resumed only once for a null body.
                    return Unit
                }
                try {
                    // The decoded envelope is converted by AppUtils.toResultValue and wrapped in
                    // SuccessResult. Any exception gives ErrorResult directly, with no second
                    // attempt.
                    val value = AppUtils.toResultValue(
                        ModelConstants.json.decodeFromString(JsonEnvelope.serializer(), response)
                    )
                    continuation.resume(SuccessResult(value))
                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resume(ErrorResult(errorCode, null, 6))
                }
            }

            // Order 7 targets a single-message DTO and otherwise follows the null check and
            // fallback of order 2.
            7 -> {
                val response = param as String?
                val errorCode = Errors.UNKNOWN
                val result = if (response == null) {
                    ErrorResult(errorCode, null, 6)
                } else {
                    try {
                        SuccessResult(ModelConstants.json.decodeFromString(MessageResponseDto.serializer(), response))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        try {
                            ModelConstants.json.decodeFromString(JsonEnvelope.serializer(), response).toResult()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            ErrorResult(errorCode, null, 6)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ErrorResult(errorCode, null, 6)
                    }
                }
                continuation.resume(result)
            }

            // Order 8 runs the same steps with the same DTO as order 4, so a null reply also
            // becomes empty text here.
            8 -> {
                val response = param as String?
                try {
                    val decoded = ModelConstants.json.decodeFromString(MessageListResponseDto.serializer(), response ?: "")
                    continuation.resume(SuccessResult(decoded))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    continuation.resume(
                        try {
                            ModelConstants.json.decodeFromString(JsonEnvelope.serializer(), response ?: "").toResult()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            ErrorResult(Errors.UNKNOWN, null, 6)
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    val errorCode = Errors.UNKNOWN
                    continuation.resume(ErrorResult(errorCode, null, 6))
                }
            }

            else -> {
                val errorCode = Errors.UNKNOWN
                val response = param as String?
                val body = response ?: ""
                val result = try {
                    SuccessResult(
                        AppUtils.toResultValue(
                            ModelConstants.json.decodeFromString(JsonEnvelope.serializer(), response ?: "")
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    try {
                        // The second attempt reads the same text as the first, because body equals
                        // response ?: "". It converts through the envelope's toResult rather than
                        // AppUtils.toResultValue.
                        ModelConstants.json.decodeFromString(JsonEnvelope.serializer(), body).toResult()
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        // Only this branch reports its failure through Logger2. The others only
                        // print the stack trace.
                        Logger2.logError("Socket api call exception-> ", e2)
                        ErrorResult(errorCode, null, 6)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ErrorResult(errorCode, null, 6)
                }
                continuation.resume(result)
            }
        }
        // The when is used as a statement, so every branch falls through to this single return
        // except the early return in order 6.
        return Unit
    }
}
