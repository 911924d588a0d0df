/*
 * Builds the showcase screen by emitting layout nodes directly through composer calls.
 * ShowCaseScreen creates a full-size root box and feeds viewModel's event flow to a remembered
 * handler built from goBack. It then places ShowCaseBody, which holds a title and a text input,
 * plus an overlay box with a bottom footer column and a back button. The remembered float state
 * showcaseProgress links the two halves. The screen hands it to the footer column's position
 * callback, and ShowCaseBody reads its value into the input's bottom padding. isPunctuation is a
 * standalone code point check.
 */
@file:JvmName("ShowCaseScreenKt")
@file:JvmMultifileClass

package app.showcase

import B0.g0_2
import B0.r_2
import N0.o_2
import U0.M_2
import app.compose.ComposeCalls
import app.dispatch.emitSpacing
import app.dispatch.rememberFloat
import app.dispatch.spacedModifier
import app.shared.BannerState
import app.shared.SharedResources
import app.ui.action.ActionButtons
import app.ui.banner.BannerContent
import app.ui.button.ButtonContent
import app.ui.common.AppUiHelpers
import app.ui.field.BodyRestarter
import app.ui.field.FieldChangeHandler
import app.ui.input.ValueCallback
import app.ui.label.LabelRestarter
import app.ui.layout.PositionCallback
import app.ui.nav.NavButtons
import app.ui.restart.ScreenRestarter
import app.ui.screen.ScreenAction
import viewmodel.ScreenViewModel
import app.ui.text.TextInputs
import app.ui.theme.ScreenModifiers
import app.location2.ActionHandler
import app.util.ComposeRememberHelper
import app.util.StateHelper
import g0.q_2
import g0.x_2
import g0.z_2
import m1.k0_2
import app.text2.P_2
import app.text2.v_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.i3_2

/**
 * changed carries the caller's per-parameter flags: viewModel is tested at 0x6 and goBack at 0x30,
 * and the working result is kept in dirty.
 */
fun ShowCaseScreen(
    viewModel: ScreenViewModel,
    goBack: () -> Unit,
    composer: r_2,
    changed: Int,
) {
    composer.startRestartGroup(1656874426)
    // When the caller gave no flags for viewModel (changed and 6 is 0), the instance check
    // decides: 4 marks it changed and 2 unchanged. Otherwise the caller's bits are kept.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(viewModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(goBack)) 32 else 16)
    }
    // Skips only when both inputs are unchanged and bit 0 is clear. Unchanged viewModel (2) plus
    // unchanged goBack (16) gives 18 under mask 0x13. A changed goBack adds 32 instead, leaving 2
    // under the mask, so the body runs.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        // This slot holds showcaseProgress. The empty marker B0.k.a means nothing is cached yet,
        // and then rememberFloat(0f) supplies a state that starts at 0f.
        val cachedProgress = composer.rememberedValue()
        val empty = B0.k.a
        val showcaseProgress =
            (if (cachedProgress === empty) rememberFloat(0f, composer) else cachedProgress) as g0_2<Float>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        // Bits 0x70 equal 32 only when goBack was found changed. The ActionHandler wrapping it is
        // rebuilt then or when the slot is empty, and reused otherwise.
        val goBackChanged = (dirty and 0x70) == 32
        var cachedHandler = composer.rememberedValue()
        if (goBackChanged || cachedHandler === empty) {
            cachedHandler = ActionHandler(4, goBack)
            composer.updateRememberedValue(cachedHandler)
        }
        val handler = cachedHandler as (Any?) -> Unit
        composer.endReplaceGroup()
        // Events from viewModel.eventFlow go to the cached goBack handler for as long as this
        // screen stays composed.
        AppUiHelpers.CollectFlowEvents(viewModel.eventFlow, handler, composer, 0)
        val base = o_2.b
        val fillMaxSize = androidx.compose.foundation.layout.c_2.b
        val rootModifier =
            androidx.compose.foundation.a_2.c(fillMaxSize, (composer.consume(K_2.a) as I_2).background, M_2.a)
        val topStart = N0.c_2.a
        val rootPolicy = q_2.d(topStart, false)
        val rootHash = composer.compoundKeyHash
        val rootLocals = composer.currentCompositionLocalMap
        val rootMaterialized = N0.a_2.d(composer, rootModifier)
        val nodeFactory = l1.j_2.b
        // Every layout node here follows the same order. A reusable node is opened, then created
        // on insertion or reused. Its measure policy, composition locals, key hash and
        // materialized modifier are set next, and a matching endNode closes it. The overlay,
        // footer box and column repeat these steps.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = l1.j_2.f
        B0.b_2.A(composer, rootPolicy, setMeasurePolicy)
        val setLocals = l1.j_2.e
        B0.b_2.A(composer, rootLocals, setLocals)
        val setKeyHash = l1.j_2.g
        // The key hash is written only on insertion or when the stored value differs from the
        // current compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != rootHash) {
            ComposeCalls.updateKeyHash(rootHash, composer, rootHash, setKeyHash)
        }
        val setModifier = l1.j_2.d
        B0.b_2.A(composer, rootMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val bodyModifier = boxScope.align(ScreenModifiers.screenPadding(composer), N0.c_2.e)
        // loading and value are collected here and passed down as state objects, so ShowCaseBody
        // reads their current values itself.
        val loading = StateHelper.collectState(viewModel.loadingState, composer, 0)
        val value = StateHelper.collectState(viewModel.valueState, composer, 0)
        composer.startReplaceGroup(5004770)
        val viewModelChanged = composer.changedInstance(viewModel)
        var cachedValueChange = composer.rememberedValue()
        // The value callback wraps viewModel. It is rebuilt when changedInstance reports a
        // different viewModel or the slot is empty.
        if (viewModelChanged || cachedValueChange === empty) {
            cachedValueChange = ValueCallback(viewModel, 1)
            composer.updateRememberedValue(cachedValueChange)
        }
        val onValueChange = cachedValueChange as (Any?) -> Unit
        composer.endReplaceGroup()
        // Flag 48 fills the 0x30 slot of showcaseProgress. ShowCaseBody therefore skips its own
        // changed check for that parameter and keeps those bits, while the other parameters are
        // still checked there.
        ShowCaseBody(bodyModifier, showcaseProgress, loading, value, onValueChange, composer, 48)
        // The overlay is a second full-size node inside the root. It stays open until after the
        // back button, closed by the second-to-last endNode.
        val overlayModifier = g0.f_2.n(base).d(fillMaxSize)
        val overlayPolicy = q_2.d(topStart, false)
        val overlayHash = composer.compoundKeyHash
        val overlayLocals = composer.currentCompositionLocalMap
        val overlayMaterialized = N0.a_2.d(composer, overlayModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        B0.b_2.A(composer, overlayPolicy, setMeasurePolicy)
        B0.b_2.A(composer, overlayLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != overlayHash) {
            ComposeCalls.updateKeyHash(overlayHash, composer, overlayHash, setKeyHash)
        }
        B0.b_2.A(composer, overlayMaterialized, setModifier)
        val paddedOverlay = ScreenModifiers.screenPadding(composer)
        val bottomCenter = N0.c_2.h
        // The footer box is aligned to bottom center within the overlay and also takes
        // screenPadding.
        val footerBoxModifier = boxScope.align(paddedOverlay, bottomCenter)
        val footerBoxPolicy = q_2.d(topStart, false)
        val footerBoxHash = composer.compoundKeyHash
        val footerBoxLocals = composer.currentCompositionLocalMap
        val footerBoxMaterialized = N0.a_2.d(composer, footerBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        B0.b_2.A(composer, footerBoxPolicy, setMeasurePolicy)
        B0.b_2.A(composer, footerBoxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != footerBoxHash) {
            ComposeCalls.updateKeyHash(footerBoxHash, composer, footerBoxHash, setKeyHash)
        }
        B0.b_2.A(composer, footerBoxMaterialized, setModifier)
        val pending = StateHelper.collectState(viewModel.pendingState, composer, 0)
        val footerAligned = boxScope.align(base, bottomCenter)
        // 16f is used twice: as the fourth float given to a_2.p for the footer column, and for the
        // gap emitted between the banner and the action button.
        val spacing = 16f
        val footerPadded = androidx.compose.foundation.layout.a_2.p(footerAligned, 0f, 0f, 0f, spacing, 7)
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val footerFilled = footerPadded.then(fillMaxWidth)
        composer.startReplaceGroup(5004770)
        var cachedPosition = composer.rememberedValue()
        // Only an empty slot creates this callback, and nothing rebuilds it later. It keeps the
        // showcaseProgress state it was first given.
        if (cachedPosition === empty) {
            cachedPosition = PositionCallback(showcaseProgress, 12)
            composer.updateRememberedValue(cachedPosition)
        }
        val onPositioned = cachedPosition as (j1.t_2) -> Unit
        composer.endReplaceGroup()
        // Attaching the callback to the footer column's modifier is what ties showcaseProgress to
        // this column's layout.
        val columnModifier = androidx.compose.ui.layout.a_2.d(footerFilled, onPositioned)
        val columnPolicy = x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = N0.a_2.d(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        B0.b_2.A(composer, columnPolicy, setMeasurePolicy)
        B0.b_2.A(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            ComposeCalls.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
        }
        B0.b_2.A(composer, columnMaterialized, setModifier)
        // The visibility flag is true only while pending's value is a BannerState. The
        // BannerContent built from pending is wrapped under key 1213347354.
        androidx.compose.animation.b_2.b(
            z_2.a,
            pending.value is BannerState,
            null,
            Y.M_2.c(null, 0f, 3),
            Y.M_2.d(null, 3),
            null,
            J0.m_2.d(1213347354, BannerContent(pending, 11), composer),
            composer,
            1600518,
            18
        )
        // Emits the 16f gap between the banner and the action button.
        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(base, spacing))
        composer.startReplaceGroup(5004770)
        val viewModelChangedForAction = composer.changedInstance(viewModel)
        var cachedAction = composer.rememberedValue()
        // The action callback wraps viewModel and is rebuilt only when a new viewModel instance
        // arrives or the slot is empty.
        if (viewModelChangedForAction || cachedAction === empty) {
            cachedAction = ScreenAction(viewModel, 0)
            composer.updateRememberedValue(cachedAction)
        }
        val onAction = cachedAction as () -> Unit
        composer.endReplaceGroup()
        // The button content is built from the same pending state as the banner, so both follow
        // its value.
        ActionButtons.ActionButton(
            fillMaxWidth,
            false,
            onAction,
            null,
            J0.m_2.d(1463370822, ButtonContent(pending, 25), composer),
            composer,
            24582,
            10
        )
        // These two calls close the column and then the footer box. As a result the back button
        // below becomes a direct child of the overlay, aligned by N0.c_2.b.
        composer.endNode()
        composer.endNode()
        NavButtons.BackButton(
            spacedModifier(8, composer, boxScope.align(base, N0.c_2.b).d(fillMaxWidth), composer),
            SharedResources.backLabel.resolve(composer),
            goBack,
            composer,
            (dirty shl 3) and 0x380,
            0
        )
        // These two calls close the overlay and then the root. Four nodes were opened in this
        // function and four closed.
        composer.endNode()
        composer.endNode()
    }
    // endRestartGroup gives null when there is nothing to restart. Otherwise the scope gets a
    // ScreenRestarter holding viewModel, goBack and the original changed flags, not dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestarter(viewModel, goBack, changed, 18))
    }
}

/**
 * Composes a column inside modifier holding a title and a text input placed between two identical
 * 1f emissions. The input's bottom padding depends on showcaseProgress.
 */
fun ShowCaseBody(
    modifier: N0.r_2,
    showcaseProgress: g0_2<Float>,
    loadingState: g0_2<*>,
    valueState: g0_2<*>,
    uiEventHandler: (Any?) -> Unit,
    composer: r_2,
    changed: Int,
) {
    composer.startRestartGroup(-612196005)
    // The five parameters are tested at 0x6, 0x30, 0x180, 0xc00 and 0x6000, each only when the
    // caller left that slot at 0. 4, 32, 256, 2048 and 16384 mark changed; half of each marks
    // unchanged.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(showcaseProgress)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(loadingState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(valueState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(uiEventHandler)) 16384 else 8192)
    }
    // 9362 is 2 + 16 + 128 + 1024 + 8192: every parameter unchanged with bit 0 clear. The 48 from
    // ShowCaseScreen sets 16 and 32, and the mask keeps only 16, so that slot still counts as
    // unchanged.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val columnPolicy = x_2.a(g0.l_2.b, N0.c_2.n, composer, 48)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = N0.a_2.d(composer, modifier)
        val nodeFactory = l1.j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        B0.b_2.A(composer, columnPolicy, l1.j_2.f)
        B0.b_2.A(composer, columnLocals, l1.j_2.e)
        val setKeyHash = l1.j_2.g
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            ComposeCalls.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
        }
        B0.b_2.A(composer, columnMaterialized, l1.j_2.d)
        val base = o_2.b
        emitSpacing(15, composer, base, composer, composer)
        // The title comes from rememberText on SharedResources.bodyTitle and is cast to String, so
        // that helper must produce a String here.
        val text = ComposeRememberHelper.rememberText(SharedResources.bodyTitle, composer, 200L, composer) as String
        val typography = v_2.d(composer)
        // The title uses the theme's primary color read through K_2.a and the headlineSmall style
        // of the current typography.
        i3_2.b(
            text, null, (composer.consume(K_2.a) as I_2).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, typography.headlineSmall, composer, 0, 0, 65530
        )
        // The same 1f call is repeated after the input, so the input sits between two identical
        // emissions.
        g0.f_2.d(composer, z_2.b(base, 1f))
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        composer.startReplaceGroup(2078916307)
        // The inset height comes from insets.k at the current density and is added to
        // showcaseProgress after pxToDp. Because showcaseProgress.value is read here, this padding
        // is recomputed whenever that state changes.
        val insets = g0.e_2.e(composer)
        val density = composer.consume(k0_2.h) as J1.c_2
        val insetHeight = ComposeCalls.insetHeight(insets.k, density, composer, false)
        val fieldModifier = androidx.compose.foundation.layout.a_2.p(
            fillMaxWidth, 0f, 0f, 0f,
            AppUiHelpers.pxToDp(showcaseProgress.value, composer) + insetHeight, 7
        )
        composer.startReplaceGroup(-1746271574)
        // The handler captures only uiEventHandler, loadingState and valueState. It is rebuilt
        // when any of their dirty slots shows changed (16384, 256, 2048), or when the slot is
        // empty. Changes to modifier or showcaseProgress leave it cached.
        val inputsChanged = (dirty and 0xe000) == 16384 ||
            (dirty and 0x380) == 256 ||
            (dirty and 0x1c00) == 2048
        var cachedChange = composer.rememberedValue()
        if (inputsChanged || cachedChange === B0.k.a) {
            cachedChange = FieldChangeHandler(loadingState, valueState, uiEventHandler, 13)
            composer.updateRememberedValue(cachedChange)
        }
        val onFieldChange = cachedChange as (Any?) -> Unit
        composer.endReplaceGroup()
        // Only the padded modifier and the change handler are supplied; the other arguments are
        // null, false or 0.
        TextInputs.TextInput(
            fieldModifier, null, null, false, null, null, null, false, null, onFieldChange, composer, 0, 510
        )
        g0.f_2.d(composer, z_2.b(base, 1f))
        // Closes the column opened at the start of this function.
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restarter receives the original changed, so a restart repeats the same per-parameter
        // checks.
        scope.updateScope(BodyRestarter(modifier, showcaseProgress, loadingState, valueState, uiEventHandler, changed, 12))
    }
}

/**
 * The seven matched values are the Java Character codes for dash, start, end, connector, other,
 * initial-quote and final-quote punctuation. For example, '(' gives START_PUNCTUATION (21) and
 * returns true, while a letter or digit returns false.
 */
fun isPunctuation(cp: Int): Boolean {
    // Unicode punctuation categories as reported by Character.getType
    return when (Character.getType(cp)) {
        23, 20, 22, 30, 29, 24, 21 -> true
        else -> false
    }
}
