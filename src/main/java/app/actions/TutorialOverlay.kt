package app.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.models.ActionItem
import app.resources.AppIcons
import app.selection.SelectionItem
import io.github.alexzhirkevich.compottie.LottieAnimationState
import io.github.alexzhirkevich.compottie.LottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** The swipe tutorial's state. */
typealias TutorialOverlayState = SettingsRepository

/** The tutorial picks its backdrop as JsonLoader picks its animation: the alternate one for the Persian interface. */
val SettingsRepository.isActive: MutableState<Boolean>
    get() = useAlternate

/** The backdrop of the right-to-left (Persian) interface: dark on the right, where its swipe starts. */
val SettingsRepository.activeColor: Brush
    get() = Brush.horizontalGradient(listOf(Color.Black.copy(alpha = 0.3f), Color.Black.copy(alpha = 0.8f)))

/** The backdrop of the left-to-right interface: dark on the left. */
val SettingsRepository.inactiveColor: Brush
    get() = Brush.horizontalGradient(listOf(Color.Black.copy(alpha = 0.8f), Color.Black.copy(alpha = 0.3f)))

/** The tutorial animation's loader (the compiled suspend lambda takes its continuation second). */
@Suppress("UNUSED_PARAMETER")
fun LoadTutorialComposition(owner: SettingsRepository, completion: Any?): JsonLoader = JsonLoader(owner)

/** Once the animation has played through: hides the tutorial a second later and runs its callback. */
class TutorialFinishedEffect(
    private val scope: CoroutineScope,
    private val owner: SettingsRepository,
    private val visible: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(effectScope: CoroutineScope) = delayedLaunch(scope, owner, visible as MutableState<Boolean>)
}

/** The tutorial's click: hides the shown tutorial (the first commit's DeferredAction kind 0). */
@Suppress("UNCHECKED_CAST")
fun ClickActions(shown: MutableState<Any?>, scope: CoroutineScope, owner: SettingsRepository, visible: MutableState<Any?>): () -> Any =
    DeferredAction(shown as MutableState<Boolean>, scope, owner, visible as MutableState<Boolean>)

/** A selectable row's click: picks the entry (DeferredAction kind 5). */
fun ClickActions(keyboard: SoftwareKeyboardController?, onSelect: (Any?) -> Unit, entry: SelectionItem, onDone: () -> Unit): () -> Any =
    DeferredAction(keyboard, onSelect, entry, onDone)

/** The action button's click, [kind] 7: marks [item] as the target and running, and runs it. */
fun ClickActions(target: MutableState<Any?>, viewModel: ActionsViewModel, running: MutableState<Any?>, item: ActionItem, kind: Int): () -> Unit = {
    target.value = item
    running.value = true
    viewModel.run(item)
}

/** The actions panel's view model: the item last run. */
class ActionsViewModel : ViewModel() {
    val lastAction = MutableStateFlow<ActionItem?>(null)

    fun run(item: ActionItem) {
        lastAction.value = item
    }
}

/** A getter of the animation's progress, read when the painter draws. */
class ValueGetter(private val state: State<Float>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Float {
    override fun invoke(): Float = state.value
}

/** The tutorial's close button, at the bottom of the overlay: hides it and runs its callback. */
class TutorialOverlayContent(
    private val scope: CoroutineScope,
    private val owner: SettingsRepository,
    private val visible: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(animatedScope: AnimatedVisibilityScope, composer: Composer, changed: Int) = B0.composeWith(composer) {
        IconButton({ scope.launch(block = HideAfterDelay(owner, visible as MutableState<Boolean>)) }, Modifier.padding(bottom = 32.dp)) {
            Icon(painterResource(app.resources.Drawables.closeIcon()), "Close", tint = Color.White)
        }
    }
}

/** LottieAnimationState's progress as the compiled callers read it. */
fun LottieAnimationState.d(): Float = progress

fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Compottie's rememberLottiePainter(composition, progress) in R8's compiled form; the other arguments take their defaults. */
@Suppress("UNUSED_PARAMETER")
fun R4.g_2.c0(
    composition: LottieComposition?, progress: () -> Float, assets: Any?, fonts: Any?, enableMergePaths: Boolean, enableExpressions: Boolean,
    applyOpacityToLayers: Boolean, applyShadowToLayers: Boolean, clipToCompositionBounds: Boolean, composer: Composer, changed: Int, changed1: Int, default: Int
): Painter {
    var painter: Painter? = null
    B0.composeWith(composer) { painter = rememberLottiePainter(composition, progress = progress) }
    return painter!!
}

/** The actions panel's gallery icon. */
fun vd.d_2.g(): DrawableResource = AppIcons.getPhotoIcon()
