package app.result

import http.HttpErrorResponse

/** How a call to the server ended: [Success] with its reply, or [Failure] with the server's error. */
sealed class Outcome

/** The call succeeded; [value] is the decoded reply. */
class Success(@JvmField val value: Any?) : Outcome() {
    override fun toString(): String = "Success(value=$value)"
}

/** The call failed; [error] is the server's error reply (its status code and message), if it sent one. */
class Failure(@JvmField val error: HttpErrorResponse?) : Outcome() {
    override fun toString(): String = "Failure(error=$error)"
}
