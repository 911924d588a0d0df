/*
 * Renders one of four section composables chosen by variant, after wrapping onDismiss in two
 * cached callback objects. Each call to invoke opens two replace groups in turn. In each group,
 * the composer's changed check on onDismiss and the remembered slot decide whether to build a new
 * wrapper or reuse the stored one. The two wrappers are then passed with modifier, enter,
 * visibleItems, exit and transition to the chosen section function, along with the composer and 0.
 * The scope and changed arguments of invoke are never read.
 */
package app.ui.lists

import app.callbacks.CallbackAction
import app.panels.PanelCallback
import app.profile.ui.ProfileScreens
import app.span.StateHelper

/**
 * The fields hold what one call site supplies, and variant is fixed at construction, so one
 * instance always renders the same section.
 */
class AnimatedVisibilityLambda(
    val modifier: N0.r_2,
    val enter: B0.g0_2<*>,
    val visibleItems: Ic.d_2<*>,
    val exit: B0.g0_2<*>,
    val transition: B0.g0_2<*>,
    val onDismiss: (Any?) -> Unit,
    val variant: Int,
) : (Y.A_2, B0.r_2, Int) -> Unit {
    /**
     * Each branch repeats the same remember steps and differs only in the wrapper class, its int
     * argument and the section it calls. Variant 0 uses CallbackAction 7 and 8 with editSection.
     * Variant 1, variant 2 and every other value use PanelCallback 0 and 1, 2 and 3, or 4 and 5,
     * with primarySection, secondarySection or tertiarySection.
     */
    override fun invoke(scope: Y.A_2, composer: B0.r_2, changed: Int): Unit {
        when (variant) {
            0 -> {
                run {
                    composer.startReplaceGroup(5004770)
                    val callback = onDismiss
                    // changed compares onDismiss with the value recorded at this point on the
                    // previous pass, so a different onDismiss forces a rebuilt wrapper.
                    val callbackChanged = composer.changed(callback)
                    var rememberedFirst = composer.rememberedValue()
                    val empty = B0.k.a
                    // A new wrapper is built when onDismiss changed or when the slot still holds
                    // the same object as empty, as on a first pass. Otherwise the stored wrapper
                    // is reused, so the section receives the same instance across passes.
                    if (callbackChanged || rememberedFirst === empty) {
                        rememberedFirst = CallbackAction(7, callback)
                        composer.updateRememberedValue(rememberedFirst)
                    }
                    val firstCallback = (rememberedFirst as (Any?) -> Unit)
                    composer.endReplaceGroup()
                    // This second group has the same key but keeps its own changed record and
                    // remembered slot, so the second wrapper is cached apart from the first. For
                    // that reason the changed check is repeated here instead of reusing
                    // callbackChanged.
                    composer.startReplaceGroup(5004770)
                    val callbackChangedAgain = composer.changed(callback)
                    var rememberedSecond = composer.rememberedValue()
                    if (callbackChangedAgain || rememberedSecond === empty) {
                        rememberedSecond = CallbackAction(8, callback)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val secondCallback = (rememberedSecond as (Any?) -> Unit)
                    composer.endReplaceGroup()
                    val items = visibleItems
                    val exitState = exit
                    // The wrappers go to editSection after exit and transition, the 7 wrapper
                    // first and the 8 wrapper second, and the trailing 0 is passed as it stands.
                    ProfileScreens.editSection(modifier, enter, items, exitState, transition, firstCallback, secondCallback, composer, 0)
                    return Unit
                }
            }
            1 -> {
                run {
                    composer.startReplaceGroup(5004770)
                    val callback = onDismiss
                    val callbackChanged = composer.changed(callback)
                    var rememberedFirst = composer.rememberedValue()
                    val empty = B0.k.a
                    if (callbackChanged || rememberedFirst === empty) {
                        rememberedFirst = PanelCallback(0, callback)
                        composer.updateRememberedValue(rememberedFirst)
                    }
                    val firstCallback = (rememberedFirst as (Any?) -> Unit)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val callbackChangedAgain = composer.changed(callback)
                    var rememberedSecond = composer.rememberedValue()
                    if (callbackChangedAgain || rememberedSecond === empty) {
                        rememberedSecond = PanelCallback(1, callback)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val secondCallback = (rememberedSecond as (Any?) -> Unit)
                    composer.endReplaceGroup()
                    val items = visibleItems
                    val exitState = exit
                    StateHelper.primarySection(modifier, enter, items, exitState, transition, firstCallback, secondCallback, composer, 0)
                    return Unit
                }
            }
            2 -> {
                run {
                    composer.startReplaceGroup(5004770)
                    val callback = onDismiss
                    val callbackChanged = composer.changed(callback)
                    var rememberedFirst = composer.rememberedValue()
                    val empty = B0.k.a
                    if (callbackChanged || rememberedFirst === empty) {
                        rememberedFirst = PanelCallback(2, callback)
                        composer.updateRememberedValue(rememberedFirst)
                    }
                    val firstCallback = (rememberedFirst as (Any?) -> Unit)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val callbackChangedAgain = composer.changed(callback)
                    var rememberedSecond = composer.rememberedValue()
                    if (callbackChangedAgain || rememberedSecond === empty) {
                        rememberedSecond = PanelCallback(3, callback)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val secondCallback = (rememberedSecond as (Any?) -> Unit)
                    composer.endReplaceGroup()
                    val items = visibleItems
                    val exitState = exit
                    StateHelper.secondarySection(modifier, enter, items, exitState, transition, firstCallback, secondCallback, composer, 0)
                    return Unit
                }
            }
            else -> {
                // This branch is reached for any variant other than 0, 1 or 2, for example 3 or
                // -1, and all such values render tertiarySection.
                run {
                    composer.startReplaceGroup(5004770)
                    val callback = onDismiss
                    val callbackChanged = composer.changed(callback)
                    var rememberedFirst = composer.rememberedValue()
                    val empty = B0.k.a
                    if (callbackChanged || rememberedFirst === empty) {
                        rememberedFirst = PanelCallback(4, callback)
                        composer.updateRememberedValue(rememberedFirst)
                    }
                    val firstCallback = (rememberedFirst as (Any?) -> Unit)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val callbackChangedAgain = composer.changed(callback)
                    var rememberedSecond = composer.rememberedValue()
                    if (callbackChangedAgain || rememberedSecond === empty) {
                        rememberedSecond = PanelCallback(5, callback)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val secondCallback = (rememberedSecond as (Any?) -> Unit)
                    composer.endReplaceGroup()
                    val items = visibleItems
                    val exitState = exit
                    StateHelper.tertiarySection(modifier, enter, items, exitState, transition, firstCallback, secondCallback, composer, 0)
                    return Unit
                }
            }
        }
    }
}
