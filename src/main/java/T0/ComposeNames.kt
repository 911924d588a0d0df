package T0

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

typealias d_2 = androidx.compose.ui.geometry.Rect
typealias c_2 = androidx.compose.ui.geometry.Offset

/** Members of several libraries that R8 merged into one holder. */
object b_2 {
    /** The home deck's back layer (app.chat.actions.HomeDeckBack) in its compiled form. */
    @JvmStatic
    fun d(state: B0.g0_2<Any?>, loading: Boolean, onEvent: yb.f_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.composeWith(composer) { app.chat.actions.HomeDeckBack(state, loading, onEvent) }

    /** Surface(modifier, color = [color]) { content } in compiled form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(modifier: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.composeWith(composer) {
            androidx.compose.material3.Surface(modifier ?: androidx.compose.ui.Modifier, color = color) {
                (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }

    /** The degree picker's screen (ProfileScreens.ProfileEditScreen) in its compiled form. */
    @JvmStatic
    fun f(viewModel: app.navigation.PagerViewModel, goBack: yb.a_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.composeWith(composer) { app.profile.ui.ProfileScreens.ProfileEditScreen(viewModel) { goBack() } }

    /** The country picker's screen (ProfileScreens.ProfileScreen) in its compiled form. */
    @JvmStatic
    fun h(viewModel: app.ui.lists.CountryPickerViewModel, goBack: yb.a_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.composeWith(composer) { app.profile.ui.ProfileScreens.ProfileScreen(viewModel) { goBack() } }

    /** A message dialog: [title] and [message]; its button or a dismissal calls [onDismiss] (the error dialog's plain sibling). */
    @Composable
    @JvmStatic
    fun a(title: String, message: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            title = { Text(title) },
            text = { Text(message) }
        )
    }

    /** androidx.core.util.Preconditions.checkState(expression, message) */
    @JvmStatic
    fun v(message: String, expression: Boolean) = androidx.core.util.Preconditions.checkState(expression, message)

    /** androidx.core.util.Preconditions.checkArgument(expression, message) */
    @JvmStatic
    fun r(message: Any, expression: Boolean) = androidx.core.util.Preconditions.checkArgument(expression, message)

    /** Coil's singleton image loader for LocalPlatformContext.current */
    @JvmStatic
    fun w(composer: androidx.compose.runtime.Composer): coil3.ImageLoader =
        coil3.SingletonImageLoader.get(composer.consume(coil3.compose.LocalPlatformContext))

    /** Guava's Strings.lenientFormat(template, args) */
    @JvmStatic
    fun N(template: String?, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)

    /** Coil's remembered request for [model] (coil3.compose.internal.requestOf). */
    @JvmStatic
    fun x(model: Any?, composer: androidx.compose.runtime.Composer, changed: Int): coil3.request.ImageRequest =
        app.profile.ui.ProfileScreens.imageRequest(model, composer, changed)
}
