package R4

import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import B0.composeWith
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Members of several libraries that R8 merged into one holder. */
object g_2 {
    /** The home deck's filter dialog (app.chat.actions.HomeFilterDialog) in its compiled form. */
    @JvmStatic
    fun e(modifier: Modifier, state: B0.g0_2<Any?>, navigator: app.nav.Navigator, onClose: yb.f_2, composer: Composer, changed: Int) =
        composeWith(composer) { app.chat.actions.HomeFilterDialog(modifier, state, navigator, onClose) }

    /** Modifier.verticalScroll(state) */
    @JvmStatic
    fun p0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState() */
    @JvmStatic
    fun e0(composer: Composer): ScrollState {
        var state: ScrollState? = null
        composeWith(composer) { state = rememberScrollState() }
        return state!!
    }

    /** kotlin.ranges coerceAtMost */
    @JvmStatic
    fun C(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    /** kotlin.ranges coerceIn */
    @JvmStatic
    fun F(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** kotlin.ranges coerceIn */
    @JvmStatic
    fun E(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** Int.sp */
    @JvmStatic
    fun Q(value: Int): TextUnit = value.sp

    /** Ktor's KtorSimpleLogger(name) */
    @JvmStatic
    fun h(name: String): org.slf4j.Logger = io.ktor.util.logging.KtorSimpleLogger(name)

    /** kotlinx.io Sink.write(source): writes all of [source] */
    @JvmStatic
    fun q0(sink: kotlinx.io.Sink, source: ByteArray) = sink.write(source)

    /** Compottie's rememberLottiePainter(composition, iterations = [iterations]) in R8's compiled form; the other arguments take their defaults. */
    @JvmStatic
    fun d0(
        composition: io.github.alexzhirkevich.compottie.LottieComposition?, isPlaying: Boolean, restartOnPlay: Boolean, reverseOnRepeat: Boolean,
        speed: Float, iterations: Int, clipToCompositionBounds: Boolean, composer: Composer, changed: Int, changed1: Int, default: Int
    ): androidx.compose.ui.graphics.painter.Painter {
        var painter: androidx.compose.ui.graphics.painter.Painter? = null
        composeWith(composer) { painter = io.github.alexzhirkevich.compottie.rememberLottiePainter(composition, iterations = iterations) }
        return painter!!
    }

    /**
     * The options dialog's two-button form (action.ComposeActionLambda 0; its other kind is
     * DialogContent.showOptionsDialog with the same values): a card with [radius] dp corners in
     * [modifier] whose OK and Cancel hand [event] true and false.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun a(modifier: Modifier, radius: Float, event: (Boolean) -> Unit) {
        androidx.compose.material3.Surface(modifier, shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)) {
            androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
                androidx.compose.material3.TextButton(onClick = { event(false) }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
                }
                androidx.compose.material3.TextButton(onClick = { event(true) }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
            }
        }
    }

    /** An app composable in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
    @JvmStatic
    fun a0(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyMedium) }

    /** An app composable in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
    @JvmStatic
    fun m(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyMedium) }

    /** An app composable in the compiled form ComposeDispatchLambda calls (changed, composer, state, onEvent): the state's value as text; no tap in it. */
    @JvmStatic
    fun T(changed: Int, composer: Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) { Text(state.value?.toString().orEmpty(), style = MaterialTheme.typography.bodyMedium) }
}
