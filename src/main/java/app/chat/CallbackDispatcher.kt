/*
 * Packs several small callbacks into one class: kind picks the branch, and firstArg and secondArg
 * are cast to whatever that branch needs. Kind 17 clears a flag and runs an optional action. Kind
 * 25 turns auth data into an AuthResult for a handler. Kind 24 and every other kind answer whether
 * the dark theme applies, reading the configuration of a MainActivity or a CropActivity.
 */
package app.chat

import android.net.Uri
import android.text.TextUtils
import androidx.compose.runtime.MutableState
import app.auth.AuthResult
import app.auth.UserProfile
import app.auth.ui.AuthResultHandler
import app.appearance.ThemeMode
import app.appearance.DarkTheme
import app.appearance.LightTheme
import app.appearance.SystemTheme
import uk.quavovo.android.MainActivity
import uk.quavovo.android.platform.CropActivity

// One class serves many callbacks; kind selects which one runs.
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(val kind: Int, val firstArg: Any?, val secondArg: Any?) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      17 -> {
        (firstArg as MutableState<Boolean>).value = false
        (secondArg as (() -> Any?)?)?.invoke()
      }
      // For SystemTheme the night bits of uiMode are masked with 0x30 and compared to 32. A uiMode
      // of 0x21 gives 0x20, so dark; 0x11 gives 0x10, so light.
      24 -> return when (firstArg as ThemeMode) {
        is DarkTheme -> true
        is LightTheme -> false
        is SystemTheme -> (secondArg as MainActivity).resources.configuration.uiMode and 0x30 == 32
        else -> throw NoWhenBranchMatchedException()
      }
      25 -> {
        val token = (p1 as g7.n_2).a
        val empty = AuthResult.Empty
        val callback = firstArg as AuthResultHandler
        // A null token or a null user both end in AuthResult.Empty; Success is sent only when both
        // are present.
        if (token == null) {
          callback.invoke(empty)
        } else {
          var profile: UserProfile? = null
          val user = (secondArg as h7.F_2).a
          if (user != null) {
            val uid = user.b.a
            val info = user.b
            val photoUrlString = info.d
            // The photo URI is parsed once and cached.
            if (!TextUtils.isEmpty(photoUrlString) && info.e == null) {
              info.e = Uri.parse(photoUrlString)
            }
            val photoUrl = info.e?.toString()
            profile = UserProfile(info.c, info.f, uid, token, info.g, photoUrl)
          }
          if (profile == null) {
            callback.invoke(empty)
          } else {
            callback.invoke(AuthResult.Success(profile))
          }
        }
      }
      else -> return when (firstArg as ThemeMode) {
        is DarkTheme -> true
        is LightTheme -> false
        is SystemTheme -> (secondArg as CropActivity).resources.configuration.uiMode and 0x30 == 32
        else -> throw NoWhenBranchMatchedException()
      }
    }
    return Unit
  }
}
