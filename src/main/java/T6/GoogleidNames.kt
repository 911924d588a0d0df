package T6

import android.content.Context
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import org.koin.core.context.GlobalContext
import uk.quavovo.android.R

/** The Sign in with Google option Credential Manager is asked with. */
typealias b_2 = GetSignInWithGoogleOption

/** The option for the app's OAuth web client (the google-services value), with [nonce] in the ID token. */
fun b_2(nonce: String): GetSignInWithGoogleOption =
    GetSignInWithGoogleOption(GlobalContext.get().get<Context>().getString(R.string.default_web_client_id), null, nonce)
