package app.auth

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import g7.d_2
import h7.F_2
import org.koin.core.component.KoinComponent
import signin.SignInError
import signin.SignInResult
import signin.SignInSuccess

class FirebaseAuthSource : KoinComponent {

    // Made on the first provider sign-in: the splash's view model takes the sign-in helper (and so
    // this source) at every start, where no FirebaseApp need be set up (this build has no
    // google-services resources for Firebase's init provider).
    val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * SignInError is reported when details is null or its code is null; otherwise the outcome
     * comes from the task.
     */
    fun resolveActionCode(
        details: d_2?,
        callback: (SignInResult) -> Unit
    ) {
        if (details != null) {
            val code = (details as F_2).a

            if (code != null) {
                // This uses the auth instance of the app named by code.c, not the default one in
                // auth.
                val successTask = FirebaseAuth.getInstance(FirebaseApp.getInstance(code.c)).d(code)

                // If d returns null, neither callback fires, because the method still returns
                // below.
                successTask?.addOnSuccessListener {
                    app.chat.CallbackDispatcher(25, callback, details).invoke(it)
                }?.addOnFailureListener(
                    AuthFailureListener(callback, this)
                )
                return
            }
        }
        callback(SignInError)
    }
}
