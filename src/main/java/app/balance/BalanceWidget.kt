/*
 * Shows the coins-balance overlay and holds the state that decides when it appears. Construction
 * looks up services lazily through ServiceLookup, subscribes on GlobalScope to navigation route
 * changes and profile events, and creates the dialogVisible, balance and autoFlag flows.
 * PendingValueFlush copies pendingValue into balance and raises dialogVisible. renderBalance then
 * draws only if autoFlag is set or can be latched from the ad settings' tutorial check; otherwise
 * it lowers dialogVisible again. Once the overlay is drawn, DelayedRevealAction starts the
 * entrance and coin animation after a second, and the close and dismiss paths hand flag, a
 * remembered coroutine scope and this widget to LaunchIfEnabledAction.
 */
package app.balance

import app.actions3.NavigationViewModel
import app.ads.settings.AdSettingsRepository
import app.animations.CoinsAnimation
import app.appearance.AppDimens
import app.profile.ProfileRepository
import app.resources.Drawables as Icons
import app.strings.Errors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import player.PlaybackStateHolder
import org.koin.core.context.GlobalContext
import A1.m
import app.balance.LaunchIfEnabledAction as BalanceRowAction

/**
 * Every Koin lookup in this widget goes to the single global Koin context, both through getKoin
 * and through ServiceLookup's root scope.
 */
class BalanceWidget : Xc.a_2 {
    /**
     * GlobalContext.get() throws if Koin has not been started, so neither this nor the init block
     * can run before startup.
     */
    override fun getKoin(): D.l_2 = GlobalContext.get()
    /**
     * Index 0 in ServiceLookup resolves NavigationViewModel. init reads it at once to subscribe to
     * currentRouteState, so this lookup happens during construction.
     */
    val walletLazy: Lazy<Any?>
    val settingsLazy: Lazy<Any?>
    /**
     * Index 4 resolves AdSettingsRepository, whose remoteCache.isTutorialShown() decides whether
     * the overlay may appear.
     */
    val billingLazy: Lazy<Any?>
    /**
     * Index 3 resolves NavigationViewModel again, the same type as walletLazy.
     */
    val callbackRef: Lazy<Any?>
    /**
     * Gate for the overlay: renderBalance draws only while this is true. PendingValueFlush sets it
     * true; DelayedHideAction and the tutorial gate in renderBalance set it false.
     */
    val dialogVisible: MutableStateFlow<Boolean>
    /**
     * The amount shown as "+ amount label". PendingValueFlush writes it from pendingValue just
     * before it opens the dialog.
     */
    val balance: MutableStateFlow<Int>
    /**
     * Latches true the first time isTutorialShown() returns true while the dialog is up. Nothing
     * in this class sets it back to false.
     */
    val autoFlag: MutableStateFlow<Boolean>
    var cache: Any? = null
    /**
     * PendingValueFlush consumes this after two seconds: it reads it and clears it to null. Only a
     * non-null value updates balance and opens the dialog, so a null leaves both untouched.
     */
    var pendingValue: Int? = null

    init {
        // SYNCHRONIZED makes each lookup run at most once, even if the GlobalScope collectors and
        // composition first touch a lazy from different threads.
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        walletLazy = lazy(mode, ServiceLookup(this, 0))
        settingsLazy = lazy(mode, ServiceLookup(this, 1))
        // Kept local because ProfileRepository is needed only for the events subscription below.
        val profileLazy = lazy(mode, ServiceLookup(this, 2))
        callbackRef = lazy(mode, ServiceLookup(this, 3))
        billingLazy = lazy(mode, ServiceLookup(this, 4))
        dialogVisible = MutableStateFlow(false)
        balance = MutableStateFlow(0)
        // Reading walletLazy.value forces the NavigationViewModel lookup here. Its route state is
        // handed to Nb.r_2 together with a SyncCheckSuspend bound to this widget.
        val collect1 = Nb.r_2((walletLazy.value as NavigationViewModel).currentRouteState, SyncCheckSuspend(this, null), 3)
        val scope = GlobalScope
        // The Job returned by launchIn is not kept, so nothing in this class cancels the
        // collectors; they run on GlobalScope independent of any screen.
        collect1.launchIn(scope)
        // Profile events go to a BalanceFlowCollector holding this widget, launched the same way.
        val collect2 = Nb.r_2((profileLazy.value as ProfileRepository).events, BalanceFlowCollector(this), 3)
        collect2.launchIn(scope)
        autoFlag = MutableStateFlow(false)
    }

    /**
     * Coins balance overlay, composed while [dialogVisible] is set.
     */
    fun renderBalance(changed: Int, composer: B0.r_2) {
        composer.startRestartGroup(-2027033726)
        // Bits 1–2 of changed describe this receiver. When the caller left them at 0, they are
        // filled from changedInstance(this): 4 if the instance differs from last time, 2 if it is
        // the same. Example: changed = 0 with an unchanged widget gives dirty = 2.
        val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(this)) 4 else 2) or changed else changed
        // dirty and 3 equal to 2 means the receiver is unchanged and bit 0 is clear. If the
        // composer also allows skipping, the whole body is skipped and only the restart scope is
        // updated.
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val visibleFlow = dialogVisible
            val dialogState = a7.b_2.C(visibleFlow, composer, 0)
            composer.startReplaceGroup(1849434622)
            var rememberedFlag = composer.rememberedValue()
            // Every remember slot below is compared by identity with this sentinel. A match means
            // the slot was never filled, so the value is built and stored once.
            val empty = B0.k.a
            if (rememberedFlag === empty) {
                rememberedFlag = B0.b_2.v(false)
                composer.updateRememberedValue(rememberedFlag)
            }
            // flag starts false. It drives the entrance modifier and is shared with
            // DelayedRevealAction and both LaunchIfEnabledAction instances.
            val flag = rememberedFlag as B0.g0_2<Boolean>
            composer.endReplaceGroup()
            if (dialogState.value as Boolean) {
                // Worked case: the dialog is raised, autoFlag is false and isTutorialShown()
                // returns true, so autoFlag latches and the overlay draws. If isTutorialShown()
                // returns false, the next check fails and the dialog is closed without drawing. If
                // autoFlag is already true, the tutorial check is not called at all.
                if (!autoFlag.value && (billingLazy.value as AdSettingsRepository).remoteCache.isTutorialShown()) {
                    autoFlag.value = true
                }
                if (!autoFlag.value) {
                    visibleFlow.value = false
                    // The early return still ends the restart group and registers a
                    // RecomposeAction, which keeps the groups balanced with startRestartGroup; no
                    // replace group is open at this point.
                    val recomposeScope = composer.endRestartGroup()
                    if (recomposeScope != null) {
                        recomposeScope.updateScope(RecomposeAction(this, changed, 0))
                    }
                    return
                }
                val koinScope = A2.a_2.s(-1168520582, -1633490746, composer, composer)
                // The PlaybackStateHolder is resolved from koinScope when that scope differs from
                // the last composition or the slot is empty; otherwise the remembered value is
                // taken.
                val scopeChanged = composer.changed(null) or composer.changed(koinScope)
                val rememberedHolder = composer.rememberedValue()
                val resolvedHolder = if (scopeChanged || rememberedHolder === empty) {
                    A2.a_2.d(PlaybackStateHolder::class.java, koinScope, null, null, composer)
                } else {
                    rememberedHolder
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val holder = resolvedHolder as PlaybackStateHolder
                // This coroutine scope is created once and reused. Both button actions capture it
                // and are rebuilt if its instance changes.
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = B0.b_2.n(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                composer.startReplaceGroup(1849434622)
                var rememberedReveal = composer.rememberedValue()
                if (rememberedReveal === empty) {
                    rememberedReveal = B0.b_2.v(false)
                    composer.updateRememberedValue(rememberedReveal)
                }
                // revealFlag starts false and is fed into the animation state; DelayedRevealAction
                // sets it true after one second.
                val revealFlag = rememberedReveal as B0.g0_2<Boolean>
                composer.endReplaceGroup()
                val jsonString = CoinsAnimation.json
                // stateHolder.value supplies the animation both to animationState and to the
                // drawing call in the animation box.
                val stateHolder = Nc.b_2.I(I9.c_2(jsonString), composer, 6)
                val animationState = F.o_2.p(
                    stateHolder.value,
                    revealFlag.value,
                    false,
                    false,
                    0.0f,
                    Int.MAX_VALUE,
                    null,
                    false,
                    composer,
                    1572864,
                    444
                )
                composer.startReplaceGroup(-1746271574)
                val holderChanged = composer.changedInstance(holder)
                var rememberedAction = composer.rememberedValue()
                // The reveal action is rebuilt only when the holder instance changes; it captures
                // flag, revealFlag and holder.
                if (holderChanged || rememberedAction === empty) {
                    rememberedAction = DelayedRevealAction(flag, revealFlag, holder)
                    composer.updateRememberedValue(rememberedAction)
                }
                val revealAction = rememberedAction as suspend (CoroutineScope) -> Unit
                composer.endReplaceGroup()
                B0.b_2.f(composer, Unit, revealAction)
                val baseModifier = N0.o_2.b
                // flag.value goes into the entrance modifier, so this modifier reacts to the
                // false-to-true change that DelayedRevealAction makes.
                val entranceModifier = app.camera.ui.Y_2.d(baseModifier, flag.value, 0, 0, 0.0f, 30)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val fadedModifier = V9.P_2.D(entranceModifier.d(fillMaxSize), 0.9f)
                val colorsLocal = app.ui.lambda.K_2.a
                val backgroundModifier = g0.f_2.n(
                    androidx.compose.foundation.a_2.c(
                        fadedModifier,
                        (composer.consume(colorsLocal) as app.ui.lambda.I_2).surfaceVariant,
                        U0.M_2.a
                    )
                )
                composer.startReplaceGroup(1849434622)
                val rememberedSource = composer.rememberedValue()
                val interactionSource =
                    (if (rememberedSource === empty) Y.a_2.k(composer) else rememberedSource) as e0.k
                // The no-op lambda is remembered so that the backdrop's click handler gets the
                // same instance on every recomposition.
                var rememberedNoOp = pc.s_2.g(1849434622, composer, false)
                if (rememberedNoOp === empty) {
                    rememberedNoOp = {}
                    composer.updateRememberedValue(rememberedNoOp)
                }
                val noOp = rememberedNoOp as () -> Unit
                composer.endReplaceGroup()
                // Swallows clicks on the backdrop.
                val backdropModifier = androidx.compose.foundation.a_2.f(
                    backgroundModifier, interactionSource, null, false, null, noOp, 28
                )
                val center = N0.c_2.a
                val boxPolicy = g0.q_2.d(center, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = N0.a_2.d(composer, backdropModifier)
                val nodeFactory = l1.j_2.b
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and the setters below update its measure policy, locals, compound key
                // and modifier. The column and the animation box repeat this sequence, each closed
                // by its own endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = l1.j_2.f
                B0.b_2.A(composer, boxPolicy, setMeasurePolicy)
                val setLocals = l1.j_2.e
                B0.b_2.A(composer, boxLocals, setLocals)
                val setCompositeKey = l1.j_2.g
                // The compound key is written only on insertion or when the stored value differs
                // from boxKey.
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    Y.a_2.s(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = l1.j_2.d
                B0.b_2.A(composer, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val closeModifier = V9.Q_2.y(
                    androidx.compose.foundation.layout.a_2.l(boxScope.align(baseModifier, center), 32),
                    o0.e_2.a
                )
                val dimens = AppDimens
                val paddedModifier = androidx.compose.foundation.layout.c_2.j(
                    closeModifier,
                    AppDimens.iconSpacingLarge(composer)
                )
                composer.startReplaceGroup(-1746271574)
                // Rebuilt when either the coroutine scope or this widget instance changes;
                // otherwise the remembered lambda is reused.
                val closeChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(this)
                var rememberedClose = composer.rememberedValue()
                if (closeChanged || rememberedClose === empty) {
                    // The close icon and the dismiss action both wrap flag, coroutineScope and
                    // this widget in LaunchIfEnabledAction. They differ only in the last argument:
                    // 0 here and 1 below.
                    rememberedClose = BalanceRowAction(flag, coroutineScope, this, 0)
                    composer.updateRememberedValue(rememberedClose)
                }
                val openActionButton = rememberedClose as () -> Unit
                composer.endReplaceGroup()
                val clickableClose = androidx.compose.foundation.a_2.g(paddedModifier, false, null, openActionButton, 7)
                val closePainter = Oc.n_2.c(Icons.closeIcon, composer, 0)
                val tint = (composer.consume(colorsLocal) as app.ui.lambda.I_2).onSurfaceVariant
                Nc.b_2.f(closePainter, "Close balance", clickableClose, U0.l_2(tint, 5), composer, 48, 56)
                composer.startReplaceGroup(-1746271574)
                val backChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(this)
                var rememberedBack = composer.rememberedValue()
                if (backChanged || rememberedBack === empty) {
                    rememberedBack = BalanceRowAction(flag, coroutineScope, this, 1)
                    composer.updateRememberedValue(rememberedBack)
                }
                val dismissAction = rememberedBack as () -> Unit
                composer.endReplaceGroup()
                bd.c_2.a(false, dismissAction, composer, 0, 1)
                val topCenter = N0.c_2.e
                val columnModifier = boxScope.align(baseModifier, topCenter)
                val horizontalCenter = N0.c_2.n
                val columnPolicy = g0.x_2.a(g0.l_2.b, horizontalCenter, composer, 48)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnNodeModifier = N0.a_2.d(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, columnPolicy, setMeasurePolicy)
                B0.b_2.A(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    Y.a_2.s(columnKey, composer, columnKey, setCompositeKey)
                }
                B0.b_2.A(composer, columnNodeModifier, setModifier)
                g0.f_2.d(composer, g0.z_2.b(baseModifier, 1.0f))
                // The column's content comes in this order: the title, then the animation box
                // holding the coin animation and image, then the amount text.
                val title = Errors.balanceTitle.d(composer)
                val typography = w1.v_2.d(composer)
                x0.i3_2.b(
                    title,
                    null,
                    (composer.consume(colorsLocal) as app.ui.lambda.I_2).onSurfaceVariant,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography.titleLarge,
                    composer,
                    0,
                    0,
                    65530
                )
                g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 8))
                val animationBoxModifier = androidx.compose.foundation.layout.c_2.j(baseModifier, d1.c_2.R(96, composer))
                val animationPolicy = g0.q_2.d(topCenter, false)
                val animationKey = composer.compoundKeyHash
                val animationLocals = composer.currentCompositionLocalMap
                val animationNodeModifier = N0.a_2.d(composer, animationBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, animationPolicy, setMeasurePolicy)
                B0.b_2.A(composer, animationLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != animationKey) {
                    Y.a_2.s(animationKey, composer, animationKey, setCompositeKey)
                }
                B0.b_2.A(composer, animationNodeModifier, setModifier)
                val animation = stateHolder.value
                composer.startReplaceGroup(5004770)
                val animationChanged = composer.changed(animationState)
                var rememberedProgress = composer.rememberedValue()
                if (animationChanged || rememberedProgress === empty) {
                    // The lambda reads animationState.value each time it is called, so drawing
                    // gets the current progress without the lambda itself changing. It is rebuilt
                    // only when animationState changes.
                    rememberedProgress = { animationState.value }
                    composer.updateRememberedValue(rememberedProgress)
                }
                val progress = rememberedProgress as () -> Float
                composer.endReplaceGroup()
                G.f_2.e(animation, progress, fillMaxSize, null, null, false, composer, 384, 56)
                val coinsModifier = androidx.compose.foundation.layout.c_2.j(baseModifier, dimens.imageSize(composer))
                Nc.b_2.e(
                    Oc.n_2.b(Icons.coinsBalance.value as Oc.e_2, composer, 0),
                    "coins balance",
                    coinsModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
                )
                composer.endNode()
                val amountModifier = androidx.compose.foundation.layout.a_2.j(
                    baseModifier,
                    0.0f,
                    d1.c_2.R(-32, composer),
                    1
                )
                val amount = balance.value
                val coinsLabel = Errors.coinsLabel.d(composer)
                // Example: a balance of 50 with a coinsLabel of "coins" yields "+ 50 coins".
                val amountText = "+ $amount $coinsLabel"
                val amountTypography = w1.v_2.d(composer)
                val weight = A1.y_2.m
                val amountStyle = app.text2.P_2.a(
                    amountTypography.headlineLarge,
                    0L,
                    0L,
                    weight,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    16777211
                )
                x0.i3_2.b(
                    amountText,
                    amountModifier,
                    (composer.consume(colorsLocal) as app.ui.lambda.I_2).onSurfaceVariant,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    amountStyle,
                    composer,
                    0,
                    0,
                    65528
                )
                g0.f_2.d(composer, g0.z_2.b(baseModifier, 1.0f))
                // These two endNode calls close the column and then the outer box, in reverse of
                // the order they were opened.
                composer.endNode()
                composer.endNode()
            }
        }
        // Reached on the skip path, after drawing, and when the dialog is not visible. The
        // RecomposeAction registered here carries the same changed bits.
        val recomposeScope2 = composer.endRestartGroup()
        if (recomposeScope2 != null) {
            recomposeScope2.updateScope(RecomposeAction(this, changed, 1))
        }
    }
}
