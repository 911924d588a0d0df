package app.result

import http.ErrorInfo
import network.HttpErrorCode

/**
 * The outcome of a request (or of a check made before one) as the screens keep it in their state:
 * [RequestHolder] carries the value, [ErrorEvent] the server's error, [FailureEvent] a request
 * that got no answer, [DismissEvent] marks the request still running and [ValidationFailure] a
 * value refused before anything was sent.
 * Any outcome may be asked for its [value] and [error]; each is null where the kind has none.
 */
sealed class Result(@JvmField val value: Any?, @JvmField val error: ErrorInfo?) {
    /** The value, under its compiled name. */
    val a: Any? get() = value

    /** The error, under the names the screens that show it use. */
    val info: ErrorInfo? get() = error

    val message: ErrorInfo? get() = error

    val errorText: ErrorInfo? get() = error
}

/** The request succeeded with [value] (the decoded reply, or the checked input). */
class RequestHolder(value: Any?) : Result(value, null) {
    /** The reply, as the paging callers call the value. */
    val response: Any? get() = value

    val data: Any? get() = value

    val body: Any? get() = value

    override fun toString(): String = "RequestHolder(value=$value)"
}

/**
 * The request failed: [error] is what the server said, [code] its error code where it is one the
 * app knows, and [value] whatever the caller still holds (usually nothing).
 */
open class ErrorEvent(
    error: ErrorInfo?,
    @JvmField val code: HttpErrorCode? = null,
    value: Any? = null,
) : Result(value, error) {
    /**
     * The compiled form of the call with defaults: [mask] says which arguments were left out
     * (2: the code, 4: the value); left-out ones are null.
     */
    constructor(error: ErrorInfo?, code: HttpErrorCode?, mask: Int) :
        this(error, if (mask and 2 != 0) null else code, null)

    val errorInfo: ErrorInfo? get() = error

    override fun toString(): String = "ErrorEvent(error=$error, code=$code)"
}

/**
 * The request did not get an answer (no connection, a timeout, a reply that could not be read):
 * [exception] is what was thrown; its message is the error.
 */
class FailureEvent(@JvmField val exception: Throwable) : Result(null, ErrorInfo(exception.message)) {
    override fun toString(): String = "FailureEvent(exception=$exception)"
}

/** The request is under way; [progress] is how far an upload has got, null where none is told. */
class DismissEvent(@JvmField val progress: Any? = null) : Result(null, null) {
    /**
     * The compiled form of the call with defaults: [mask] says which arguments were left out;
     * a left-out progress is null.
     */
    constructor(progress: Any?, mask: Int) : this(if (mask and 1 != 0 && progress == null) null else progress)

    override fun toString(): String = "DismissEvent(progress=$progress)"
}

/**
 * The input was refused before a request: [error] says why; [data] is the refused input and
 * [updateValidator] the validator to check the next input with, where the caller gives them; the
 * value is that validator where one is given (a field's check hands back the new field either way),
 * else the refused input. A refusal is an [ErrorEvent] with no code: callers that count ErrorEvent
 * as a failed check or request count it too.
 */
class ValidationFailure(
    error: ErrorInfo?,
    @JvmField val updateValidator: Any? = null,
    data: Any? = null,
) : ErrorEvent(error, null, updateValidator ?: data) {
    override fun toString(): String = "ValidationFailure(error=$error, data=$value)"
}
