/*
 * Hosts Compose dialog content in a platform dialog window. The constructor builds a DialogLayout
 * as the content view, tags it for saved state, applies the first parameters and sets the system
 * bar controller from the theme. updateParameters can run again later to replace the dismiss
 * callback and properties and to reapply the secure flag, layout direction and window settings.
 * Dismissal goes only through onDismissRequest: cancel does nothing, and a touch event that the
 * base class accepts calls the callback.
 */
package app.ui.lambda

import app.util.a_2
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import app.R
import java.util.UUID

internal class ComposeDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    composeView: View,
    layoutDirection: J1.m_2,
    density: J1.c_2,
    dialogId: UUID,
    parentComposition: Animatable<*, *>,
    coroutineContext: Kb.F_2,
    isDarkTheme: Boolean,
) : d.l_2(
        ContextThemeWrapper(composeView.context, 2131820710), 0
    ) {
    /**
     * Mutable so that updateParameters can replace it; onTouchEvent always calls the latest value.
     */
    private var onDismissRequest: () -> Unit = onDismissRequest
    private var properties: DialogProperties = properties
    private val composeView: View = composeView

    @JvmField
    val dialogLayout: DialogLayout

    init {
        val window = window ?: error("Dialog has no window")
        // A window feature must be requested before setContentView, which comes later in this
        // block.
        window.requestFeature(1)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        V9.P_2.T(window, false)
        val composeViewGroup = DialogLayout(context, this.properties.dismissOnBackPress, onDismissRequest, parentComposition, coroutineContext)
        // The dialogId goes into the saveable id tag, so each dialog saves its state under its own
        // key.
        composeViewGroup.setTag(R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
        composeViewGroup.setClipChildren(false)
        composeViewGroup.setElevation(density.r0(8f))
        composeViewGroup.setOutlineProvider(N1.z_2(4))
        this.dialogLayout = composeViewGroup
        setContentView(dialogLayout)
        androidx.lifecycle.a0_2.k(dialogLayout, androidx.lifecycle.a0_2.e(composeView))
        androidx.lifecycle.a0_2.l(dialogLayout, androidx.lifecycle.a0_2.f(composeView))
        bd.c_2.E(dialogLayout, bd.c_2.t(composeView))
        // This must run after dialogLayout is assigned, because updateParameters reads
        // this.dialogLayout.
        updateParameters(onDismissRequest, this.properties, layoutDirection)
        // SDK level decides which b2 controller is built and whether it gets 1 or 0. Both setters
        // below then receive true for a light theme.
        val insetsController: a_2 = if (Build.VERSION.SDK_INT >= 35) {
            b2.z0_2(window, m4.l_2(window.decorView), 1)
        } else if (Build.VERSION.SDK_INT >= 30) {
            b2.x0_2(window, m4.l_2(window.decorView), 1)
        } else if (Build.VERSION.SDK_INT >= 26) {
            b2.y0_2(window, m4.l_2(window.decorView), 0)
        } else {
            b2.x0_2(window, m4.l_2(window.decorView), 0)
        }
        insetsController.N(!isDarkTheme)
        insetsController.M(!isDarkTheme)
        d1.c_2.y(c, this, ComposeDialogBackCallback(this, 0), 2)
    }

    /**
     * Left empty so that framework cancel paths, such as an outside touch in the base class, do
     * not close the dialog themselves.
     */
    override fun cancel() {
    }

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: J1.m_2) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        val secureFlagPolicy = properties.securePolicy
        val viewDoesNotFillScreen = this.composeView.getRootView().getLayoutParams() as? WindowManager.LayoutParams
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        val inheritsSecure = viewDoesNotFillScreen != null && (viewDoesNotFillScreen.flags and 8192) != 0
        // The policy decides FLAG_SECURE: ordinal 0 copies it from the parent window's params
        // (false if those are not WindowManager params), 1 forces it on, 2 forces it off.
        val isSecure = when (secureFlagPolicy.ordinal) {
            0 -> inheritsSecure
            1 -> true
            2 -> false
            else -> throw NoWhenBranchMatchedException()
        }
        val window = window!!
        // With 8192 as the mask, only the secure bit changes. -8193 is every bit except 8192, so
        // -8193 and 8192 give 0 and the flag is cleared.
        window.setFlags(if (isSecure) 8192 else -8193, 8192)
        val dialogLayout = this.dialogLayout
        // The first two ordinals go to the View as layout directions 0 and 1; any other ordinal
        // throws.
        val direction = when (layoutDirection.ordinal) {
            0 -> 0
            1 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        dialogLayout.setLayoutDirection(direction)
        this.window?.setLayout(-1, -1)
        this.window?.setSoftInputMode(if (Build.VERSION.SDK_INT >= 30) 48 else 16)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The base class returns true when it would cancel on this touch. Because cancel is empty,
        // calling onDismissRequest is the only effect.
        val z = super.onTouchEvent(event)
        if (z) {
            this.onDismissRequest.invoke()
        }
        return z
    }
}
