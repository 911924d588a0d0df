package failure

/** Why a call failed, as the error callbacks report it; the notification result handler sorts them into retryable and fatal. */
sealed class FailureCause

/** The connection could not be opened. */
class ConnectError : FailureCause()

/** The server answered with an error. */
class ServerError : FailureCause()

/** The network dropped during the call. */
class NetworkError : FailureCause()

/** The call took too long. */
class TimeoutError : FailureCause()

/** The credentials were refused. */
class AuthError : FailureCause()

/** Any other error the caller reports with its type. */
class ErrorType : FailureCause()

/** The call was cancelled. */
class CancelError : FailureCause()
