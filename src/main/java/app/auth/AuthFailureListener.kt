/*
 * Turns a failed Firebase sign-in task into SignInError for the waiting callback and logs the
 * exception; mode changes only the log text and whether logging comes before or after the
 * callback.
 */
package app.auth

import com.google.android.gms.tasks.OnFailureListener
import logging.Logger2
import signin.SignInError
import signin.SignInResult

class AuthFailureListener(
    private val source: FirebaseAuthSource,
    private val callback: (SignInResult) -> Unit,
    private val mode: Int
) : OnFailureListener {

    /**
     * Passes mode 2, so failures take the else branch: the callback runs first, then the
     * exception's message is logged.
     */
    constructor(callback: (SignInResult) -> Unit, source: FirebaseAuthSource) : this(source, callback, 2)

    override fun onFailure(exception: Exception) {
        when (mode) {
            0 -> {
                Logger2.error(exception, "Firebase Auth-> ") { "Firebase sign-in failed" }
                callback(SignInError)
            }
            1 -> {
                Logger2.error(exception, "Firebase Auth-> ") { "Firebase sign-in failed" }
                callback(SignInError)
            }
            else -> {
                callback(SignInError)
                Logger2.error(exception, "Firebase Auth-> ") { exception.message.orEmpty() }
            }
        }
    }
}
