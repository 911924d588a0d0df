/*
 * Builds several Jetpack Compose screens from one two-argument function object, with the integer
 * variant choosing which body runs when the composer calls it. The four untyped slots (content,
 * controller, state, extra) mean something different in each variant, and each body casts them to
 * the types it needs. Every body first checks whether it may skip, then remembers its click
 * handlers and effects in replace groups keyed on the inputs they capture. It then emits nested
 * layout nodes whose start and end calls must stay balanced in reverse nesting order.
 */
package app.actions

import A1.m
import B0.g0_2
import app.buttons.ButtonContent
import app.common.CallbackAction
import app.common.TextContent
import app.components.AppButton
import app.dialogs.DialogAction
import app.dialogs.DialogHost
import app.entries.EntryLeadingContent
import app.lists.SelectableRow
import app.models.ActionItem
import app.panel.PanelAction
import app.selection.SelectableEntry
import app.tabs.SelectTabAction
import app.tabs.TabLabel
import app.theme.AppShapes
import app.theme.IconSizes
import app.theme.Spacing
import g0.q0_2
import m1.Q0_2
import m1.k0_2
import app.ui.lambda.O2_2
import app.ui.lambda.i3_2

/**
 * Composable content for several screens; [variant] selects which one is emitted.
 */
class TutorialComposable(
    @JvmField val content: Any?,
    @JvmField val controller: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val variant: Int
) : (Any?, Any?) -> Any? {

    /**
     * Maps its named arguments onto the primary slots in a different order and sets variant 5,
     * which no explicit branch matches, so invoke runs the else branch. There content must be an
     * ActionItem, state and extra are state holders captured by the click handler, and controller
     * is the holder read by ButtonContent.
     */
    constructor(state: g0_2<Any?>, content: ActionItem, extra: g0_2<Any?>, controller: g0_2<Any?>) :
        this(content, controller, state, extra, 5)

    /**
     * Sets variant 1, the tab row body: content is the list of labels, state holds the selected
     * index, controller is the scope passed to SelectTabAction, and extra is the holder handed to
     * every TabLabel.
     */
    constructor(content: List<*>, state: g0_2<Any?>, controller: Kb.F_2, extra: g0_2<Any?>) :
        this(content, controller, state, extra, 1)

    /**
     * composerArg must be the composer and changedArg a Number; any slot that does not hold the
     * type its variant casts to throws ClassCastException on first use. Every branch returns Unit,
     * so callers cannot read a result from this function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 to 4 have their own branch; 5, the value set by the first secondary constructor,
        // and every other value fall through to the else branch.
        when (variant) {
            0 -> {
                val composer = composerArg as B0.r_2
                // Only the low two bits of the changed flags are kept; when they equal 2 and the
                // composer reports it is skipping, the whole body is replaced by skipToGroupEnd
                // and nothing below runs.
                val changedBits = (changedArg as Number).toInt() and 3
                if (changedBits == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val keys = arrayOf<Any?>()
                    // Each startReplaceGroup must be closed by its own endReplaceGroup before the
                    // next sibling group starts; removing either half would unbalance the groups
                    // the composer tracks.
                    composer.startReplaceGroup(5004770)
                    val overlayState = content as TutorialOverlayState
                    val overlayChanged = composer.changedInstance(overlayState)
                    var loader = composer.rememberedValue()
                    val empty = B0.k.a
                    // The loader is rebuilt only when a different overlayState instance arrives or
                    // nothing has been stored yet; otherwise the remembered one is reused across
                    // recompositions, so its work is not restarted on every frame.
                    if (overlayChanged || loader === empty) {
                        loader = LoadTutorialComposition(overlayState, null)
                        composer.updateRememberedValue(loader)
                    }
                    composer.endReplaceGroup()
                    // An empty keys array is passed, so only the loader itself varies what
                    // Nc.b_2.J is given.
                    val composition = Nc.b_2.J(keys, loader as Function1<Any?, Any?>, composer)
                    // The progress object is derived from composition.value; the remaining flags
                    // and numbers are passed through unchanged, and the code below reads progress
                    // only through d() and the remembered getter.
                    val progress = F.o_2.p(composition.value, false, false, false, 0.0f, 1, null, false, composer, 1572864, 446)
                    // This group wraps the conditional effect so the group structure stays the
                    // same whether or not the effect is emitted on this pass.
                    composer.startReplaceGroup(-1206901865)
                    val progressValue = progress.d()
                    val stepState = state as g0_2<Any?>
                    val scope = controller as Kb.F_2
                    // The comparison is exact float equality: a progress of 0.999f does not emit
                    // the finishing effect, and it only fires once d() returns exactly 1.0f.
                    if (progressValue == 1.0f) {
                        composer.startReplaceGroup(-1746271574)
                        // The effect is rebuilt when the scope or overlayState instance changes;
                        // stepState is captured but is not a key, so a different stepState holder
                        // alone keeps the old effect.
                        val effectKeysChanged = composer.changedInstance(scope) or composer.changedInstance(overlayState)
                        var effect = composer.rememberedValue()
                        if (effectKeysChanged || effect === empty) {
                            effect = TutorialFinishedEffect(scope, overlayState, stepState, null)
                            composer.updateRememberedValue(effect)
                        }
                        composer.endReplaceGroup()
                        // The remembered effect is handed to B0.b_2.f with Unit as its key, so the
                        // key itself never changes between recompositions.
                        B0.b_2.f(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                    }
                    composer.endReplaceGroup()
                    val modifier = N0.o_2.b
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                    // The background colour is read from overlayState.isActive.value on each
                    // composition: true selects activeColor and false selects inactiveColor.
                    val background = androidx.compose.foundation.a_2.b(
                        fillMaxSize,
                        if (overlayState.isActive.value) overlayState.activeColor else overlayState.inactiveColor, null, 6
                    )
                    composer.startReplaceGroup(1849434622)
                    val storedSource = composer.rememberedValue()
                    // A stored interaction source is reused; only when the slot holds the empty
                    // marker is a new one obtained from Y.a_2.k.
                    val interactionSource = (if (storedSource === empty) Y.a_2.k(composer) else storedSource) as e0.k
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    // Like the effect, the click handler is keyed only on scope and overlayState;
                    // visibleState and stepState are captured when it is built and are not
                    // rechecked here.
                    val clickKeysChanged = composer.changedInstance(scope) or composer.changedInstance(overlayState)
                    var onClick = composer.rememberedValue()
                    val visibleState = extra as g0_2<Any?>
                    if (clickKeysChanged || onClick === empty) {
                        onClick = ClickActions(visibleState, scope, overlayState, stepState)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The clickable modifier wraps the coloured background modifier, so the same
                    // full-size box both paints the overlay colour and receives the taps handled
                    // by ClickActions.
                    val clickable = androidx.compose.foundation.a_2.f(background, interactionSource, null, false, null, onClick as () -> Unit, 28)
                    val boxPolicy = g0.q_2.d(N0.c_2.a, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = N0.a_2.d(composer, clickable)
                    val constructor = l1.j_2.b
                    // Each layout node follows the same sequence: start a reusable node, create it
                    // when inserting or reuse the existing one, then set measure policy,
                    // composition locals, compound hash and modifier, and finally close it with
                    // endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, boxPolicy, l1.j_2.f)
                    B0.b_2.A(composer, boxLocals, l1.j_2.e)
                    val setHash = l1.j_2.g
                    // The compound key hash is written only on insertion or when the stored value
                    // differs from the current boxHash, which avoids rewriting it on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        Y.a_2.s(boxHash, composer, boxHash, setHash)
                    }
                    B0.b_2.A(composer, boxModifier, l1.j_2.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The image is aligned inside the box through the box scope, using fillMaxSize
                    // as its base modifier, so it covers the same area as the overlay.
                    val imageModifier = boxScope.align(fillMaxSize, N0.c_2.e)
                    val compositionValue = composition.value
                    composer.startReplaceGroup(5004770)
                    val progressChanged = composer.changed(progress)
                    var progressGetter = composer.rememberedValue()
                    // changed compares progress by equality, unlike the changedInstance checks
                    // above, so an equal progress object keeps the existing ValueGetter.
                    if (progressChanged || progressGetter === empty) {
                        progressGetter = ValueGetter(progress, 0)
                        composer.updateRememberedValue(progressGetter)
                    }
                    composer.endReplaceGroup()
                    // The image receives the composition value plus the remembered getter, so
                    // progress is read through the getter at draw time rather than captured once;
                    // "Swipe card tutorial" is passed as its accessible description.
                    Nc.b_2.e(R4.g_2.c0(compositionValue, progressGetter as () -> Float, null, null, false, false, false, false, false, composer, 1572864, 0,
                            1980), "Swipe card tutorial", imageModifier, null, null, 0.0f, null, composer, 48, 120)
                    // visibleState.value must be a non-null Boolean or the cast throws; the
                    // overlay content lambda is aligned through the box scope and receives scope,
                    // overlayState and stepState.
                    androidx.compose.animation.b_2.d(visibleState.value as Boolean, boxScope.align(g0.f_2.n(modifier), N0.c_2.c), null,
                            null, null, J0.m_2.d(1420175096, TutorialOverlayContent(scope, overlayState, stepState, 0), composer), composer, 196608, 28)
                    // Closes the single box node opened above; all children emitted between
                    // startReusableNode and here become its children.
                    composer.endNode()
                }
                return Unit
            }
            // content must be a List whose items are all Strings; each item becomes one tab, and
            // an empty list emits no tabs at all.
            1 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (content as List<*>).forEachIndexed { index, item ->
                        val label = item as String
                        // The primary and onSurface colours are looked up again for each item;
                        // they are the colours used for the selected and unselected states of
                        // every tab.
                        val colorScheme = app.ui.lambda.K_2.a
                        val selectedColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).primary
                        val unselectedColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).onSurface
                        val selectedIndex = state as g0_2<Any?>
                        // A tab is selected when the index stored in state equals its position,
                        // e.g. a stored 2 selects the third label; if the stored index is outside
                        // the list, no tab is selected.
                        val isSelected = (selectedIndex.value as Number).toInt() == index
                        // Each iteration opens its own group with the same key, so the remembered
                        // click handler belongs to that item's position in the loop.
                        composer.startReplaceGroup(-1746271574)
                        val scope = controller as Kb.F_2
                        // The handler is rebuilt when the scope instance or this item's index
                        // changes, so tabs at different positions never share a handler.
                        val keysChanged = composer.changedInstance(scope) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (keysChanged || onClick === B0.k.a) {
                            // SelectTabAction captures the scope, the index holder and this tab's
                            // index; this code does not write the new selection itself.
                            onClick = SelectTabAction(scope, selectedIndex, index, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // The tab receives its selection flag, the remembered click handler, the
                        // two colours and a TabLabel built from the label, its index and the extra
                        // holder.
                        O2_2.b(isSelected, onClick as () -> Unit, null, false, J0.m_2.d(1075128743, TabLabel(label, index, extra as g0_2<Any?>), composer), null, selectedColor,
                                unselectedColor, null, composer, 24576, 300)
                    }
                }
                return Unit
            }
            // content is the result callback, controller the scope, state the panel state holder
            // and extra the DialogHost; the nodes nest as backdrop box, panel box, row, and two
            // columns inside the row.
            2 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = N0.o_2.b
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                    composer.startReplaceGroup(1849434622)
                    val storedSource = composer.rememberedValue()
                    val empty = B0.k.a
                    val interactionSource = (if (storedSource === empty) Y.a_2.k(composer) else storedSource) as e0.k
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    // The same onResult callback feeds three handlers: the backdrop dismissal, the
                    // first action and the second action.
                    val onResult = content as (Any?) -> Unit
                    val resultChanged = composer.changed(onResult)
                    var onDismiss = composer.rememberedValue()
                    // The dismissal handler is rebuilt only when onResult changes; CallbackAction
                    // receives 14 and onResult, and its behaviour lies outside this code.
                    if (resultChanged || onDismiss === empty) {
                        onDismiss = CallbackAction(14, onResult)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    // The backdrop covers the full size and is clickable, so taps that miss the
                    // panel reach the dismissal handler.
                    val backdrop = androidx.compose.foundation.a_2.f(fillMaxSize, interactionSource, null, false, null, onDismiss as () -> Unit, 28)
                    val topStart = N0.c_2.a
                    val backdropPolicy = g0.q_2.d(topStart, false)
                    val backdropHash = composer.compoundKeyHash
                    val backdropLocals = composer.currentCompositionLocalMap
                    val backdropModifier = N0.a_2.d(composer, backdrop)
                    val constructor = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = l1.j_2.f
                    B0.b_2.A(composer, backdropPolicy, setMeasurePolicy)
                    val setLocals = l1.j_2.e
                    B0.b_2.A(composer, backdropLocals, setLocals)
                    val setHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != backdropHash) {
                        Y.a_2.s(backdropHash, composer, backdropHash, setHash)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, backdropModifier, setModifier)
                    // The panel is aligned through the box scope at N0.c_2.i and gets 52 of
                    // padding on one side, before the 16 padding and rounded background are added.
                    val panelPosition = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.b_2.a.align(modifier,
                            N0.c_2.i), 0.0f, 0.0f, 0.0f, 52f, 7)
                    val padding16 = 16f
                    val panelPadded = androidx.compose.foundation.layout.a_2.n(panelPosition, padding16, 0.0f, 2)
                    val colorScheme = app.ui.lambda.K_2.a
                    val panelColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).surfaceVariant
                    // The same rounded shape is used for the panel background and for both action
                    // areas.
                    val shape = AppShapes.rounded
                    val panelModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(panelPadded, panelColor,
                            shape), padding16)
                    val panelPolicy = g0.q_2.d(topStart, false)
                    val panelHash = composer.compoundKeyHash
                    val panelLocals = composer.currentCompositionLocalMap
                    val panelMaterialized = N0.a_2.d(composer, panelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, panelPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, panelLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != panelHash) {
                        Y.a_2.s(panelHash, composer, panelHash, setHash)
                    }
                    B0.b_2.A(composer, panelMaterialized, setModifier)
                    // The row nests inside the panel box and holds the first action column, the
                    // divider and the second action column in that order.
                    val rowPolicy = q0_2.a(g0.l_2.a, N0.c_2.j, composer, 0)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = N0.a_2.d(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, rowPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        Y.a_2.s(rowHash, composer, rowHash, setHash)
                    }
                    B0.b_2.A(composer, rowModifier, setModifier)
                    val centerHorizontally = N0.c_2.n
                    val padding8 = 8f
                    // The first action's base modifier takes 8 of padding on one side plus the
                    // shared shape, before its click handler is attached.
                    val firstActionBase = V9.Q_2.y(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, padding8, 0.0f, 11),
                            shape)
                    composer.startReplaceGroup(-1746271574)
                    val scope = controller as Kb.F_2
                    // The first handler's keys combine the scope instance, onResult and
                    // panelState; a change to any one of them rebuilds the PanelAction.
                    val scopeOrResultChanged = composer.changedInstance(scope) or composer.changed(onResult)
                    val panelState = state as g0_2<Any?>
                    val firstKeysChanged = scopeOrResultChanged or composer.changed(panelState)
                    var firstAction = composer.rememberedValue()
                    if (firstKeysChanged || firstAction === empty) {
                        firstAction = PanelAction(scope, onResult, panelState)
                        composer.updateRememberedValue(firstAction)
                    }
                    composer.endReplaceGroup()
                    // The click handler is attached to the padded, shaped base, so the whole first
                    // column is the tap target.
                    val firstActionModifier = androidx.compose.foundation.a_2.g(firstActionBase, false, null, firstAction as () -> Unit, 7)
                    val verticalArrangement = g0.l_2.b
                    // Both action columns use the same vertical arrangement and horizontal
                    // centring, so icon and label are stacked and centred.
                    val firstColumnPolicy = g0.x_2.a(verticalArrangement, centerHorizontally, composer, 48)
                    val firstColumnHash = composer.compoundKeyHash
                    val firstColumnLocals = composer.currentCompositionLocalMap
                    val firstColumnModifier = N0.a_2.d(composer, firstActionModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, firstColumnPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, firstColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != firstColumnHash) {
                        Y.a_2.s(firstColumnHash, composer, firstColumnHash, setHash)
                    }
                    B0.b_2.A(composer, firstColumnModifier, setModifier)
                    // Icon size comes from IconSizes.medium, which is read through the composer at
                    // composition time.
                    val firstIconModifier = androidx.compose.foundation.layout.c_2.j(modifier, IconSizes.medium(composer))
                    val firstIcon = Oc.n_2.b(vd.d_2.g(), composer, 0)
                    val firstTint = (composer.consume(colorScheme) as app.ui.lambda.I_2).onBackground
                    Nc.b_2.e(firstIcon, null, firstIconModifier, null, null, 0.0f, U0.l_2(firstTint, 5), composer, 48, 56)
                    val firstLabelModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, padding8, padding8, padding8, 1)
                    d1.c_2.V(composer)
                    val firstLabel = Q8.l_2.A4.d(composer)
                    val firstLabelColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).onBackground
                    val typography = w1.v_2.d(composer)
                    val fontWeight = A1.y_2.m
                    // The label style is titleSmall with fontWeight replaced; the last argument
                    // selects which fields of the copy are applied.
                    val firstLabelStyle = app.text2.P_2.a(typography.titleSmall, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211)
                    i3_2.b(firstLabel, firstLabelModifier, firstLabelColor, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null, firstLabelStyle,
                            composer, 0, 0, 65016)
                    // Closes only the first column; the row stays open for the divider and the
                    // second column.
                    composer.endNode()
                    // A divider built from height 92 and width 1 is emitted between the two
                    // columns, coloured from onSurfaceVariant adjusted by 0.4f.
                    g0.f_2.d(composer,
                            androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.f(modifier,
                            92f), 1f), U0.r_2.b((composer.consume(colorScheme) as app.ui.lambda.I_2).onSurfaceVariant, 0.4f), U0.M_2.a))
                    // The second action mirrors the first, with its 8 of padding on the side
                    // facing the divider.
                    val secondActionBase = V9.Q_2.y(androidx.compose.foundation.layout.a_2.p(modifier, padding8, 0.0f, 0.0f, 0.0f, 14),
                            shape)
                    composer.startReplaceGroup(-1633490746)
                    val dialogHost = extra as DialogHost
                    // This handler is keyed on the DialogHost instance and onResult; panelState
                    // and the scope are not involved here.
                    val secondKeysChanged = composer.changedInstance(dialogHost) or composer.changed(onResult)
                    var secondAction = composer.rememberedValue()
                    if (secondKeysChanged || secondAction === empty) {
                        secondAction = DialogAction(12, dialogHost, onResult)
                        composer.updateRememberedValue(secondAction)
                    }
                    composer.endReplaceGroup()
                    val secondActionModifier = androidx.compose.foundation.a_2.g(secondActionBase, false, null, secondAction as () -> Unit, 7)
                    val secondColumnPolicy = g0.x_2.a(verticalArrangement, centerHorizontally, composer, 48)
                    val secondColumnHash = composer.compoundKeyHash
                    val secondColumnLocals = composer.currentCompositionLocalMap
                    val secondColumnModifier = N0.a_2.d(composer, secondActionModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, secondColumnPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, secondColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != secondColumnHash) {
                        Y.a_2.s(secondColumnHash, composer, secondColumnHash, setHash)
                    }
                    B0.b_2.A(composer, secondColumnModifier, setModifier)
                    val secondIconModifier = androidx.compose.foundation.layout.c_2.j(modifier, IconSizes.medium(composer))
                    val secondIcon = Oc.n_2.b(vd.i_2.c(), composer, 0)
                    val secondTint = (composer.consume(colorScheme) as app.ui.lambda.I_2).onBackground
                    Nc.b_2.e(secondIcon, null, secondIconModifier, null, null, 0.0f, U0.l_2(secondTint, 5), composer, 48, 56)
                    val secondLabelModifier = androidx.compose.foundation.layout.a_2.p(modifier, padding8, padding8, 0.0f, padding8, 4)
                    d1.c_2.V(composer)
                    val secondLabel = Q8.l_2.B4.d(composer)
                    val secondLabelColor = (composer.consume(colorScheme) as app.ui.lambda.I_2).onBackground
                    val secondLabelStyle = app.text2.P_2.a(w1.v_2.d(composer).titleSmall, 0L, 0L, fontWeight, null, null, 0L, null, 0, 0, 0L, null, null,
                            16777211)
                    i3_2.b(secondLabel, secondLabelModifier, secondLabelColor, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null,
                            secondLabelStyle, composer, 0, 0, 65016)
                    // The four endNode calls close the second column, the row, the panel box and
                    // the backdrop box, in the reverse of the order they were opened.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }
            // content is the SelectableEntry, controller the currently selected id as a nullable
            // String, state the selection callback and extra the done callback.
            3 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The value read from k0_2.p is captured in the click handler and is also one
                    // of its remember keys.
                    val keyboard = composer.consume(k0_2.p) as Q0_2
                    val entry = content as SelectableEntry
                    val title = entry.title
                    // The row is marked selected when the controller string equals entry.id, so a
                    // null controller only matches an entry whose id is also null.
                    val isSelected = (controller as String?) == entry.id
                    // The leading content is a composable lambda built from the entry, so it
                    // follows whichever entry this row is given.
                    val leadingContent = J0.m_2.d(2141609759, EntryLeadingContent(entry, 1), composer)
                    composer.startReplaceGroup(-1224400529)
                    val keyboardChanged = composer.changed(keyboard)
                    val onSelect = state as (Any?) -> Unit
                    val selectChanged = keyboardChanged or composer.changed(onSelect) or composer.changedInstance(entry)
                    val onDone = extra as () -> Unit
                    // The click handler is rebuilt when the consumed value, the select callback,
                    // the entry instance or the done callback changes.
                    val keysChanged = selectChanged or composer.changed(onDone)
                    var onClick = composer.rememberedValue()
                    if (keysChanged || onClick === B0.k.a) {
                        onClick = ClickActions(keyboard, onSelect, entry, onDone)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The row gets the entry's title, the selection flag, the leading content and
                    // the remembered click handler; the other arguments are left null.
                    SelectableRow(null, title, null, isSelected, leadingContent, null, onClick as () -> Unit, composer, 24576)
                }
                return Unit
            }
            // content is an optional title, controller an optional subtitle, extra the button text
            // and state the button's click callback.
            4 -> {
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = N0.o_2.b
                    // The outer box and the column both fill the available width, and the button's
                    // modifier reuses fillMaxWidth as well.
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val boxPolicy = g0.q_2.d(N0.c_2.a, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = N0.a_2.d(composer, fillMaxWidth)
                    val constructor = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = l1.j_2.f
                    B0.b_2.A(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = l1.j_2.e
                    B0.b_2.A(composer, boxLocals, setLocals)
                    val setHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        Y.a_2.s(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, boxModifier, setModifier)
                    val centerHorizontally = N0.c_2.n
                    val columnPolicy = g0.x_2.a(g0.l_2.b, centerHorizontally, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = N0.a_2.d(composer, fillMaxWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, columnPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        Y.a_2.s(columnHash, composer, columnHash, setHash)
                    }
                    B0.b_2.A(composer, columnModifier, setModifier)
                    // Each optional block sits in its own replace group, so the group structure
                    // keeps the same shape whether or not the text is present.
                    composer.startReplaceGroup(1261976611)
                    // A null title emits nothing in this group; otherwise the title is drawn with
                    // titleMedium, 16 of horizontal padding and onSurfaceVariant.
                    val title = content as String?
                    if (title != null) {
                        val horizontalPadding = 16f
                        val titleModifier = androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                        val titleColor = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onSurfaceVariant
                        val typography = w1.v_2.d(composer)
                        i3_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null,
                                typography.titleMedium, composer, 48, 0, 65016)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1261991933)
                    val subtitle = controller as String?
                    if (title != null && subtitle != null) {
                        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1261997518)
                    // A null subtitle emits nothing in this group; otherwise it is drawn with
                    // bodyMedium using the same padding and colour as the title.
                    if (subtitle != null) {
                        val horizontalPadding = 16f
                        val subtitleModifier = androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                        val subtitleColor = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onSurfaceVariant
                        val typography = w1.v_2.d(composer)
                        i3_2.b(subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null,
                                typography.bodyMedium, composer, 48, 0, 65016)
                    }
                    composer.endReplaceGroup()
                    // A fixed 32 spacer always separates the texts from the button, even when both
                    // texts are null.
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 32f))
                    val horizontalPadding = 16f
                    // then appends fillMaxWidth after the 16 horizontal padding, so the button
                    // spans the width inside that padding.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10).then(fillMaxWidth)
                    // extra must be a non-null String, since it is cast with a non-nullable as; a
                    // null value throws before the button is emitted.
                    val buttonContent = J0.m_2.d(-1595816881, TextContent(extra as String, 3), composer)
                    AppButton(buttonModifier, false, state as () -> Unit, null, buttonContent, composer, 24582, 10)
                    // The bottom spacer height comes from Spacing.bottom, which is read through
                    // the composer at composition time.
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, Spacing.bottom(composer)))
                    // Closes the column, then the box, in reverse of the order they were opened.
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                // Handles variant 5 from the first secondary constructor and any other value not
                // matched above, reading the slots the way that constructor fills them.
                val composer = composerArg as B0.r_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A2.a_2.s is given two group keys, and the two endReplaceGroup calls below
                    // have no matching start in this branch, so they must stay paired with this
                    // call.
                    val koinScope = A2.a_2.s(-1168520582, -1633490746, composer, composer)
                    val scopeChanged = composer.changed(null) or composer.changed(koinScope)
                    val stored = composer.rememberedValue()
                    val empty = B0.k.a
                    // The ActionsViewModel is resolved through A2.a_2.d with koinScope only when
                    // the scope changed or nothing is stored yet; otherwise the stored value is
                    // used.
                    val resolved = if (scopeChanged || stored === empty) A2.a_2.d(ActionsViewModel::class.java, koinScope, null, null, composer) else stored
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    val viewModel = resolved as ActionsViewModel
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    composer.startReplaceGroup(-1224400529)
                    val targetState = state as g0_2<Any?>
                    // The click handler is keyed on the target state holder, the view model and
                    // the ActionItem instance; extra is captured but not a key.
                    val stateOrModelChanged = composer.changed(targetState) or composer.changed(viewModel)
                    val item = content as ActionItem
                    val keysChanged = stateOrModelChanged or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (keysChanged || onClick === empty) {
                        // ClickActions receives the target state, the view model, extra as a state
                        // holder, the item and 7; any action it performs lies outside this code.
                        onClick = ClickActions(targetState, viewModel, extra as g0_2<Any?>, item, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The button fills the width and shows ButtonContent built from the controller
                    // holder, so its label follows that holder's value.
                    AppButton(fillMaxWidth, false, onClick as () -> Unit, null, J0.m_2.d(-778461380, ButtonContent(controller as g0_2<Any?>), composer), composer, 24582,
                            10)
                }
                return Unit
            }
        }
    }
}
