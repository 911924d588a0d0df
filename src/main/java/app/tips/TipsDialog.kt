/*
 * Shows a bottom sheet of tips unless the remembered tip index is above 2. TipsDialogContent
 * resolves a ProfileRepository, reads the counter once, then either calls onDismissRequest a
 * single time or builds the sheet through T0_2.a with TipsBottomSheetContent as its content. Each
 * return path closes its groups and registers a restart that reruns TipsDialogContent with the
 * same arguments.
 */
@file:JvmName("TipsDialog")

package app.tips

import Kb.F_2
import Kb.I_2
import dismiss.DismissLambda
import kotlin.coroutines.EmptyCoroutineContext
import app.resources.IconRegistry
import app.profile.ProfileRepository
import strings.Errors

/**
 * Holds three tips with indices 0 to 2, which fits the index limit of 2 in TipsDialogContent; as a
 * top-level val it is initialised once.
 */
val tipItems: List<TipsItem> = listOf(
    TipsItem(
        currentPhoto = IconRegistry.tip1CurrentPhoto.value,
        wrongPhoto = IconRegistry.tip1WrongPhoto.value,
        title = Errors.tip1Title.text(),
        subtitle = Errors.tip1Subtitle.text()
    ),
    TipsItem(
        currentPhoto = IconRegistry.tip2CurrentPhoto.value,
        wrongPhoto = IconRegistry.tip2WrongPhoto.value,
        title = Errors.tip2Title.text(),
        subtitle = Errors.tip2Subtitle.text()
    ),
    TipsItem(
        currentPhoto = IconRegistry.tip3CurrentPhoto.value,
        wrongPhoto = IconRegistry.tip3WrongPhoto.value,
        title = Errors.tip3Title.text(),
        subtitle = Errors.tip3Subtitle.text()
    )
)

fun TipsDialogContent(
    dialogModifier: N0.r_2,
    onDismissRequest: () -> Unit,
    composer: B0.r_2,
    changed: Int
) {
    var changed1: Int
    composer.startRestartGroup(1040715814)
    // Bits in mask 6 describe dialogModifier: when the caller left them at 0, 4 marks it as
    // changed and 2 as unchanged.
    if ((changed and 6) == 0) {
        changed1 = if (composer.changed(dialogModifier)) 4 else 2
        changed1 = changed1 or changed
    } else {
        changed1 = changed
    }
    // Bits in mask 48 do the same for onDismissRequest, with 32 for a new instance and 16 for the
    // same one.
    val effectiveChanged = if ((changed and 48) == 0) changed1 or (if (composer.changedInstance(onDismissRequest)) 32 else 16) else changed1
    // 18 is 2 plus 16, so the body is skipped only when both arguments are unchanged, bit 1 is
    // clear and the composer allows skipping.
    if ((effectiveChanged and 19) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        val savedState = composer.endRestartGroup()
        if (savedState != null) {
            savedState.updateScope { c: B0.r_2, changedLocal: Int ->
                TipsDialogContent(dialogModifier, onDismissRequest, c, changed)
            }
        }
        return
    }
    val koinScope = A2.a_2.s(-1168520582, -1633490746, composer, composer)
    val vmChanged = composer.changed(null) or composer.changed(koinScope)
    val rememberedVm = composer.rememberedValue()
    val empty = B0.k.a
    val vmInstance = if (vmChanged || rememberedVm == empty) {
        A2.a_2.d(ProfileRepository::class.java, koinScope, null, null, composer)
    } else {
        rememberedVm
    }
    composer.endReplaceGroup()
    composer.endReplaceGroup()
    val repository = vmInstance as ProfileRepository
    composer.startReplaceGroup(1849434622)
    // The counter is read only while this slot is empty; later compositions reuse the remembered
    // number.
    var tipIndex = composer.rememberedValue()
    if (tipIndex == empty) {
        val suspendLambda = ReadTipsCounterCoroutine(repository, null)
        val indexResult = (I_2.F(EmptyCoroutineContext, suspendLambda) as Number).toInt()
        tipIndex = indexResult
        composer.updateRememberedValue(indexResult)
    }
    val tipIndexInt = (tipIndex as Number).toInt()
    composer.endReplaceGroup()
    composer.startReplaceGroup(-599473929)
    // Every tip has been shown already: dismiss instead of opening the sheet
    if (tipIndexInt > 2) {
        // Remembering Unit after the call makes onDismissRequest run once; with index 3, later
        // recompositions find the slot filled and only close their groups.
        composer.startReplaceGroup(1849434622)
        if (composer.rememberedValue() == empty) {
            onDismissRequest()
            composer.updateRememberedValue(Unit)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val savedState = composer.endRestartGroup()
        if (savedState != null) {
            savedState.updateScope { c: B0.r_2, changedLocal: Int ->
                TipsDialogContent(dialogModifier, onDismissRequest, c, changed)
            }
        }
        return
    }
    composer.endReplaceGroup()
    val sheetState = app.ui.lambda.T0_2.f(true, composer, 6, 2)
    var rememberedScope = composer.rememberedValue()
    if (rememberedScope == empty) {
        rememberedScope = B0.b_2.n(composer)
        composer.updateRememberedValue(rememberedScope)
    }
    val scope = rememberedScope as F_2
    val containerColor = (composer.consume(x0.K_2.a) as app.ui.lambda.I_2).surfaceVariant
    composer.startReplaceGroup(5004770)
    // Mask 112 selects the onDismissRequest bits; they equal 32 only for a new instance, which
    // forces a fresh DismissLambda.
    val changedCompact = (effectiveChanged and 112) == 32
    var dismissLambda = composer.rememberedValue()
    if (changedCompact || dismissLambda == empty) {
        dismissLambda = DismissLambda(21, onDismissRequest)
        composer.updateRememberedValue(dismissLambda)
    }
    val onDismissCompose = dismissLambda as () -> Unit
    composer.endReplaceGroup()
    // The sheet content receives onDismissRequest itself, not the remembered DismissLambda.
    val dialogSlot = J0.m_2.d(
        -426763517,
        TipsBottomSheetContent(dialogModifier, scope, repository, sheetState, onDismissRequest, tipIndexInt),
        composer
    )
    // (effectiveChanged shl 3) and 112 moves the dialogModifier bits into the second parameter's
    // slot: 4 becomes 32 and 2 becomes 16.
    app.ui.lambda.T0_2.a(onDismissCompose, dialogModifier, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, ButtonContent, null, dialogSlot, composer, (effectiveChanged shl 3) and 112, 384, 3032)
    // The restart lambda passes the caller's original changed value, not effectiveChanged.
    val savedState = composer.endRestartGroup()
    if (savedState != null) {
        savedState.updateScope { c: B0.r_2, changedLocal: Int ->
            TipsDialogContent(dialogModifier, onDismissRequest, c, changed)
        }
    }
}
