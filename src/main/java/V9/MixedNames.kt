@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V9

import android.view.Window
import app.generated.resources.Res
import app.generated.resources.acceptTerms
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.core.view.WindowCompat
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Members of several libraries that R8 merged into one holder. */
object P_2 {
    /** WindowCompat.setDecorFitsSystemWindows */
    @JvmStatic
    fun T(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    /** Koin's GlobalContext.get() */
    @JvmStatic
    fun K(): Koin = GlobalContext.get()

    /** Modifier.alpha */
    @JvmStatic
    fun D(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** The terms row of the sign-in footer: a box ticked while [accepted], [onClick] toggles it. */
    @JvmStatic
    fun A(accepted: Boolean, onClick: yb.a_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.composeWith(composer) {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Checkbox(accepted, { onClick() })
                androidx.compose.material3.Text(
                    org.jetbrains.compose.resources.stringResource(Res.string.acceptTerms)
                )
            }
        }
}

/** Members of several libraries that R8 merged into one holder. */
object a_2 {
    /** kotlin.time's Long.toDuration(unit), as the raw value of the Duration. */
    @JvmStatic
    fun U(value: Long, unit: DurationUnit): Long = value.toDuration(unit).rawValue
}

/** The holder R8 merged the verification badge's page into (ScreenSceneFactory 22). */
object b_2 {
    @JvmStatic
    fun p(viewModel: app.photoupload.UploadViewModel, goBack: yb.a_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.composeWith(composer) { app.navigation.scenes.VerifyBadgePage(viewModel) { goBack() } }
}
