/*
 * Composes a navigation host through one of two code paths chosen by kind. Kind 0 renders the
 * current back-stack entry inside an animated content switch. It picks either a seekable
 * transition driven by back progress or a plain transition keyed on the entry, then renders an
 * optional overlay entry after the main content. Kind 1 hands all of its states to
 * StateHelper.hostContent. Both constructors fill the same four untyped slots, and invoke casts
 * those slots back to the types its kind expects.
 */
package app.navigation2

import app.chat.CapturingFunction
import app.destinations.MarkedDestination
import app.lambdas.IndexedFunction
import app.state.DerivedCalculation
import app.transitions.TransitionConfig
import app.util.StateHelper

/**
 * For kind 0 the four Any slots hold controller, transitions, progress and state holder; for kind
 * 1 they hold modifier, two item collections and a callback. Reading them under the other kind
 * fails with ClassCastException.
 */
internal class NavHostContent private constructor(
    val kind: Int,
    private val entryState: B0.g0_2<SceneItem?>,
    private val previousEntryState: B0.g0_2<SceneItem?>,
    private val backInProgress: B0.g0_2<Boolean>,
    private val targetEntryState: B0.g0_2<SceneItem?>,
    private val overlayEntryState: B0.g0_2<SceneItem?>,
    private val controllerOrModifier: Any,
    private val transitionsOrItems: Any,
    private val progressOrItems: Any,
    private val holderOrCallback: Any,
) : yb.i_2 {

    /**
     * Parameters are reordered into slots here, so any change to this parameter list must be
     * matched in the delegation call below.
     */
    constructor(
        entryState: B0.g0_2<SceneItem?>,
        previousEntryState: B0.g0_2<SceneItem?>,
        controller: NavController,
        transitions: TransitionConfig,
        progress: B0.l0_2,
        backInProgress: B0.g0_2<Boolean>,
        targetEntryState: B0.g0_2<SceneItem?>,
        stateHolder: K0.i_2,
        overlayEntryState: B0.g0_2<SceneItem?>,
    ) : this(
        0,
        entryState,
        previousEntryState,
        backInProgress,
        targetEntryState,
        overlayEntryState,
        controller,
        transitions,
        progress,
        stateHolder
    )

    /**
     * Modifier goes to the controller slot, items to transitions, otherItems to progress and
     * callback to holder.
     */
    constructor(
        modifier: N0.r_2,
        entryState: B0.g0_2<SceneItem?>,
        previousEntryState: B0.g0_2<SceneItem?>,
        backInProgress: B0.g0_2<Boolean>,
        targetEntryState: B0.g0_2<SceneItem?>,
        overlayEntryState: B0.g0_2<SceneItem?>,
        items: Ic.d_2<*>,
        otherItems: Ic.d_2<*>,
        callback: yb.f_2,
    ) : this(
        1,
        entryState,
        previousEntryState,
        backInProgress,
        targetEntryState,
        overlayEntryState,
        modifier,
        items,
        otherItems,
        callback
    )

    override fun invoke(scopeValue: Any?, composerValue: Any?, flagsValue: Any?): Any? {
        when (kind) {
            0 -> {
                var scope = scopeValue as g0.w_2
                var composer = composerValue as B0.r_2
                var intValue = (flagsValue as Number).toInt()
                var flags = intValue
                // When bits 1-2 of the flags are empty, the composer is asked whether scope
                // changed: changed gives flags or 4, unchanged gives flags or 2.
                if ((intValue and 6) == 0) {
                    var scopeBits = if (composer.changed(scope)) 4 else 2
                    flags = intValue or scopeBits
                }
                // Skips only when bit 0 is clear, bits 1 and 4 are set, and the composer is
                // skipping. Flags 18 skips; flags 2 gives 2 and 19 = 2, so it recomposes.
                if ((flags and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var value = entryState.value
                    // This group is closed after the null check, so it stays balanced whether or
                    // not an entry is present; the overlay is composed outside it.
                    composer.startReplaceGroup(1655901422)
                    var empty = B0.k.a
                    var stateHolder = holderOrCallback as K0.i_2
                    if (value != null) {
                        var isMarked = value.destination is MarkedDestination
                        composer.startReplaceGroup(1655901392)
                        composer.endReplaceGroup()
                        var inProgress = backInProgress.value
                        var previousEntry = previousEntryState.value
                        var targetEntry = targetEntryState.value
                        composer.startReplaceGroup(-1746271574)
                        var stateChanged = composer.changed(inProgress) or composer.changed(previousEntry) or composer.changed(targetEntry)
                        var rememberedValue = composer.rememberedValue()
                        var progress = progressOrItems as B0.l0_2
                        // The Boolean that decides seek mode is rebuilt when the back-in-progress,
                        // previous-entry or target-entry values change, or when nothing is stored
                        // yet. It is built from a DerivedCalculation over those states and
                        // progress.
                        if (stateChanged || rememberedValue == empty) {
                            rememberedValue = B0.b_2.q(DerivedCalculation(backInProgress, progress, previousEntryState, targetEntryState, 8))
                            composer.updateRememberedValue(rememberedValue)
                        }
                        var seeking = rememberedValue as B0.f1_2<Boolean>
                        composer.endReplaceGroup()
                        var isSeeking = seeking.value
                        var controller = controllerOrModifier as NavController
                        val transition: Z.A0_2<Any?>
                        // While seeking, a seekable state is used so NavBackStackEffect can move
                        // the transition by hand; otherwise the transition follows the entry value
                        // directly.
                        if (isSeeking) {
                            composer.startReplaceGroup(107179975)
                            composer.startReplaceGroup(5004770)
                            var entryChanged = composer.changed(value)
                            var rememberedValue1 = composer.rememberedValue()
                            if (entryChanged || rememberedValue1 == empty) {
                                // A fresh Z.g0_2 starting at the current entry replaces the stored
                                // one whenever the entry changes, so each seek begins from the
                                // entry now shown.
                                var seekableState = Z.g0_2(value)
                                rememberedValue1 = B0.b_2.v(seekableState)
                                composer.updateRememberedValue(rememberedValue1)
                            }
                            var seekableStateHolder = rememberedValue1 as B0.g0_2<Z.g0_2>
                            composer.endReplaceGroup()
                            var progressKey = progress.floatValue
                            composer.startReplaceGroup(-1224400529)
                            var effectChanged = composer.changed(seekableStateHolder) or composer.changed(previousEntryState) or composer.changedInstance(controller) or composer.changed(null)
                            var rememberedValue3 = composer.rememberedValue()
                            if (effectChanged || rememberedValue3 == empty) {
                                // The effect receives previousEntryState as its target and
                                // backInProgress as its visibility flag. Progress 1 animates to
                                // the previous entry, clears backInProgress, pops the controller
                                // and resets progress to 0. Any other value of 0 or more seeks to
                                // that fraction. -1 seeks back to 0, clears backInProgress and
                                // resets progress.
                                var effect = NavBackStackEffect(controller, progress, seekableStateHolder, previousEntryState, backInProgress)
                                rememberedValue3 = effect
                                composer.updateRememberedValue(effect)
                            }
                            var effectBlock = rememberedValue3 as suspend (Kb.F_2) -> Unit
                            composer.endReplaceGroup()
                            // The current progress value is passed in as the key next to the
                            // remembered effect block.
                            B0.b_2.f(composer, progressKey, effectBlock)
                            // The transition is built from the seekable state under the label
                            // "entry".
                            transition = Z.F0_2.d(seekableStateHolder.value, "entry", composer, 56)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(108324464)
                            transition = Z.F0_2.e(value, "entry", composer, 48, 0)
                            composer.endReplaceGroup()
                        }
                        composer.startReplaceGroup(-1746271574)
                        // The content transform is a CapturingFunction over transitions,
                        // controller and the seeking state, rebuilt only when one of those three
                        // instances changes.
                        var specChanged = composer.changedInstance(controller) or composer.changed(seeking)
                        var transitions = transitionsOrItems as TransitionConfig
                        var anySpecChanged = specChanged or composer.changedInstance(transitions)
                        var rememberedValue6 = composer.rememberedValue()
                        if (anySpecChanged || rememberedValue6 == empty) {
                            var transitionFunction = CapturingFunction(transitions, controller, seeking, 21)
                            rememberedValue6 = transitionFunction
                            composer.updateRememberedValue(transitionFunction)
                        }
                        var contentTransform = rememberedValue6 as yb.f_2
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(110682107)
                        composer.startReplaceGroup(1849434622)
                        var rememberedValue7 = composer.rememberedValue()
                        // The content key function has no keys, so it is created once and then
                        // reused.
                        if (rememberedValue7 == empty) {
                            rememberedValue7 = IndexedFunction(11)
                            composer.updateRememberedValue(rememberedValue7)
                        }
                        var contentKey = rememberedValue7 as yb.f_2
                        composer.endReplaceGroup()
                        // Each entry shown by the animated switch is drawn by
                        // AnimatedContentContent kind 0, which passes the entry and stateHolder to
                        // AppUiHelpers.entryContent.
                        androidx.compose.animation.a_2.a(
                            transition,
                            null,
                            contentTransform,
                            null,
                            contentKey,
                            J0.m_2.d(-1482595155, AnimatedContentContent(stateHolder, 0), composer),
                            composer,
                            221184,
                            5
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // The overlay is read after the main group closes, so it is composed even when
                    // there is no current entry; a null overlay composes nothing here.
                    var overlayEntry = overlayEntryState.value
                    if (overlayEntry != null) {
                        composer.startReplaceGroup(1849434622)
                        var rememberedValue8 = composer.rememberedValue()
                        if (rememberedValue8 == empty) {
                            rememberedValue8 = IndexedFunction(12)
                            composer.updateRememberedValue(rememberedValue8)
                        }
                        var overlayKey = rememberedValue8 as yb.f_2
                        composer.endReplaceGroup()
                        // The overlay uses its own once-created key function and
                        // AnimatedContentContent kind 1, which renders through the same
                        // entryContent call as kind 0.
                        androidx.compose.animation.a_2.b(
                            overlayEntry,
                            null,
                            null,
                            null,
                            null,
                            overlayKey,
                            J0.m_2.d(2075206384, AnimatedContentContent(stateHolder, 1), composer),
                            composer,
                            1769472,
                            30
                        )
                    }
                }
                return Unit
            }
            else -> {
                // Kind 1 casts scope and flags but uses neither, and passes 0 as the last argument
                // to hostContent.
                var scope = scopeValue as Y.A_2
                var composer = composerValue as B0.r_2
                (flagsValue as Number).toInt()
                var items = transitionsOrItems as Ic.d_2<*>
                var otherItems = progressOrItems as Ic.d_2<*>
                StateHelper.hostContent(
                    controllerOrModifier as N0.r_2,
                    entryState,
                    previousEntryState,
                    backInProgress,
                    targetEntryState,
                    overlayEntryState,
                    items,
                    otherItems,
                    holderOrCallback as yb.f_2,
                    composer,
                    0
                )
                return Unit
            }
        }
    }
}
