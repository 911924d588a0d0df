/*
 * Draws one of sixteen composable bodies, chosen by `index`: the explicit cases 0 through 14, plus
 * a fallback for any other index. Each body reads the value of the shared `state` holder, casts it
 * to the type that case expects, and turns clicks into lambdas that forward to `onAction`. Click
 * lambdas are cached in the composer's remembered slots and rebuilt only when their inputs change.
 * Several cases hand off entirely to screen-level functions in ChatScreens, Panels or
 * DetailsPanel. Cases 5, 8 and the fallback emit layout nodes directly, with balanced
 * startReusableNode/endNode calls.
 */
package app.selection

import A1.y_2
import B0.g0_2
import V9.Q_2
import app.actions.ActionLambda
import app.attach.AttachLambda
import app.attach.AttachSingletons
import app.attach.AttachState
import app.callbacks.StateActionLambda
import app.cancel.UploadLambda
import app.chat.actions.HomeState
import app.chat3.PreviewChatState
import app.clicks.ClickLambda
import app.components.Buttons
import app.details.DetailsPanel
import app.drawables.Drawables
import app.events.PermissionEvent
import app.labels.LabelLambda
import app.logging.LogMessageLambda
import app.media.MediaUpload
import app.mediaactions.MediaLambda
import app.mediaicons.MediaSingletons
import app.menu.MenuSingletons
import app.options.ChipItem
import app.panels.Panels
import app.permissions.PermissionResult
import app.profile.ProfileSheetState
import app.sheets.StateContentLambda
import app.sheets.StateLabelLambda
import app.theme.Dimens
import app.theme.Shapes
import app.theme.Spacing
import app.ui.screen.AttachmentPanelKt
import app.ui.screen.ChatScreens
import app.upload.UploadScreenState
import app.upload.UploadSingletons
import app.uploads.UploadListState
import core.common.resource.Resource
import core.common.resource.Strings
import g0.A0_2
import g0.x_2
import g0.z_2
import m1.k0_2
import app.text2.P_2
import app.ui.lambda.B1_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.i3_2
import app.ui.lambda.t1_2

/**
 * Compiled composable content shared by several screens; [index] selects which content is drawn
 * for the given [state] and [onAction] callback.
 */
class ScreenComposables : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch in `invoke`; 0 to 14 have their own bodies and every other value, negative
     * ones included, runs the fallback branch.
     */
    @JvmField
    val index: Int

    /**
     * Holder whose `value` each branch casts to its own type (a ChipItem iterable,
     * PreviewChatState, HomeState, a MediaUpload list and others); case 13 also writes `false`
     * into it, so the same holder is both read and written.
     */
    @JvmField
    val state: g0_2<Any?>

    /**
     * Sink for every user event: it is captured by the remembered click lambdas in most cases and
     * called directly by case 13 with a PermissionEvent.
     */
    @JvmField
    val onAction: (Any?) -> Unit

    /**
     * Stores the three values unchanged; the other constructor takes the same arguments with
     * onAction first.
     */
    constructor(state: g0_2<Any?>, onAction: (Any?) -> Unit, index: Int) {
        this.index = index
        this.state = state
        this.onAction = onAction
    }

    /**
     * p2 is cast to the composer in every branch, and p3, when read, is the change-flag integer.
     * p1 is used only by cases 2, 4 and 14, as a scope, and by case 13, as a PermissionResult.
     * Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These three locals are read before the branch is chosen: the default title string, the
        // base modifier reused across branches, and the `empty` marker compared by identity with
        // remembered slots.
        val sheetTitle = Strings.sheetTitle
        val modifier = N0.o_2.b
        val empty = B0.k.a
        when (this.index) {
            0 -> {
                val composer = p2 as B0.r_2
                val changed = (p3 as Number).toInt()
                // Skips only when bit 16 is set, bit 1 is clear and the composer is skipping; for
                // example, changed = 16 gives 16 and 0x11 = 16, so it skips, while changed = 17
                // gives 17, so the chips are redrawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One chip is drawn for each ChipItem in iteration order; an empty iterable
                    // draws nothing.
                    for (item in state.value as Iterable<ChipItem>) {
                        val label = item.label
                        // The fixed group key wraps each chip's remembered click, so every loop
                        // pass reads and writes its own slot.
                        composer.startReplaceGroup(-1633490746)
                        // The lambda is rebuilt when onAction changes or the item instance
                        // differs, and also on first composition, when the slot still holds
                        // `empty`.
                        val invalid = composer.changed(onAction) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = ChipClickLambda(onAction, item, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        Buttons.chip(null, label, onClick as () -> Unit, ScreenSingletons.chipIcon, composer, 24960)
                        // After every chip, including the last, this call runs with the base
                        // modifier and 8f.
                        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8f))
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p2 as B0.r_2
                // Passes only the details part of PreviewChatState on, together with onAction, so
                // this case adds no layout of its own.
                DetailsPanel.render((state.value as PreviewChatState).details, onAction, composer, 0)
                return Unit
            }
            2 -> {
                val scope = p1 as z_2
                val composer = p2 as B0.r_2
                var changed = (p3 as Number).toInt()
                // If the caller left the scope bits (2 and 4) unset, this fills them in from the
                // composer: 4 when the scope changed, 2 when it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // With the scope bits filled in, skipping needs bits 2 and 16 set and bit 1 clear;
                // for example, 16 with an unchanged scope becomes 18, and 18 and 0x13 = 18, so it
                // skips, while a changed scope gives 20 and 20 and 0x13 = 16, so it redraws.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                    val padding = 16f
                    // The same padded full-width modifier is built again below for the button,
                    // with 16f on the horizontal sides and at the bottom.
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, padding, 0.0f, padding, padding, 2)
                    val item = (state.value as PreviewChatState).item
                    // A null item counts as not existing, so the default sheet title is used.
                    val existing = item?.isExisting == true
                    val title: String
                    // Each title choice uses its own replace-group key, so switching between the
                    // edit title and the default title replaces that group instead of reusing it.
                    if (existing) {
                        composer.startReplaceGroup(-1567796478)
                        d1.c_2.V(composer)
                        title = Strings.sheetTitleEdit.resolve(composer)
                    } else {
                        composer.startReplaceGroup(-1567795358)
                        d1.c_2.V(composer)
                        title = sheetTitle.resolve(composer)
                    }
                    composer.endReplaceGroup()
                    val typography = w1.v_2.d(composer)
                    val textColor = (composer.consume(K_2.a) as I_2).onBackground
                    val weight = y_2.n
                    // Starts from the theme's titleMedium style, overriding only the color
                    // (onBackground) and the weight.
                    val textStyle = P_2.a(typography.titleMedium, textColor, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null, 16777210)
                    i3_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65020)
                    // Passes the scope, a flag that is true only when errorText has at least one
                    // character, and state-bound content; only the scope's change bits (changed
                    // and 0xe) are forwarded, together with the constant 0x180000.
                    androidx.compose.animation.b_2.b(scope, (state.value as PreviewChatState).errorText.length > 0, null, null, null,
                            null, J0.m_2.d(-320674592, StateContentLambda(state, 14), composer), composer, (changed and 0xe) or 0x180000, 30)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, padding, 0.0f, padding, padding, 2)
                    composer.startReplaceGroup(5004770)
                    val actionChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    // The button's ActionLambda depends only on onAction, so only a new onAction,
                    // or an empty slot on first composition, rebuilds it.
                    if (actionChanged || onClick === empty) {
                        onClick = ActionLambda(16, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    Buttons.primaryButton(buttonModifier, false, onClick as () -> Unit, null,
                            J0.m_2.d(435591220, StateLabelLambda(state, 14), composer), composer, 24576, 10)
                    // Measures the inset value `k` through the current density and passes the
                    // result to g0.f_2.d, so the sheet's bottom follows that inset.
                    composer.startReplaceGroup(2078916307)
                    val insetsCache = A0_2.v
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(k0_2.h) as J1.c_2
                    g0.f_2.d(composer, K5.a_2.c(insets.k, density, composer, false, modifier))
                }
                return Unit
            }
            3 -> {
                val composer = p2 as B0.r_2
                val changed = (p3 as Number).toInt()
                // Uses the same skip test as case 0: bit 16 set, bit 1 clear, and the composer
                // skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label content is built from state through StateLabelLambda, so the text
                    // follows state changes without this block rebuilding it.
                    val text = J0.m_2.d(-782719728, StateLabelLambda(state, 15), composer)
                    composer.startReplaceGroup(5004770)
                    val actionChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (actionChanged || onClick === empty) {
                        onClick = ActionLambda(19, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The 3078 argument carries fixed change flags for the leading icon and the
                    // other constant arguments.
                    x0.d_2.b(text, onClick as () -> Unit, null, MenuSingletons.leadingIcon, null, false, null, null, null, composer, 3078)
                }
                return Unit
            }
            4 -> {
                val scope = p1 as z_2
                val composer = p2 as B0.r_2
                var changed = (p3 as Number).toInt()
                // Fills in the scope bits the same way as case 2, so the skip test on the next
                // lines reads them.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                    val padding = 16f
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, padding, 0.0f, padding, padding, 2)
                    d1.c_2.V(composer)
                    // Unlike cases 2 and 14, the title here is always the default sheet title,
                    // whatever the state.
                    val title = sheetTitle.resolve(composer)
                    val typography = w1.v_2.d(composer)
                    val textColor = (composer.consume(K_2.a) as I_2).onBackground
                    val weight = y_2.n
                    val textStyle = P_2.a(typography.titleMedium, textColor, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null, 16777210)
                    i3_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65020)
                    // The error flag comes from HomeState.errorText, so casting fails if this case
                    // is paired with a holder of another type.
                    androidx.compose.animation.b_2.b(scope, (state.value as HomeState).errorText.length > 0, null, null, null,
                            null, J0.m_2.d(479605773, StateContentLambda(state, 17), composer), composer, (0xe and changed) or 0x180000, 30)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, padding, 0.0f, padding, padding, 2)
                    composer.startReplaceGroup(-1633490746)
                    // This button lambda captures state as well as onAction, so a change in either
                    // one rebuilds it.
                    val invalid = composer.changed(onAction) or composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = StateActionLambda(onAction, state, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    Buttons.primaryButton(buttonModifier, false, onClick as () -> Unit, null,
                            J0.m_2.d(-305872071, StateLabelLambda(state, 18), composer), composer, 24576, 10)
                    composer.startReplaceGroup(2078916307)
                    val insetsCache = A0_2.v
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(k0_2.h) as J1.c_2
                    g0.f_2.d(composer, K5.a_2.c(insets.k, density, composer, false, modifier))
                }
                return Unit
            }
            5 -> {
                // Builds a box node by hand: its children are a close icon and a centered column
                // holding the status message and a clickable action text.
                val composer = p2 as B0.r_2
                val fillMax: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.b
                val boxPolicy = g0.q_2.d(N0.c_2.a, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = N0.a_2.d(composer, fillMax)
                val createNode = l1.j_2.b
                // The node is created only while the composer is inserting; on later passes the
                // existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                // The setter order is measure policy, composition locals, compound key, then
                // modifier; the column below repeats the same sequence.
                val setMeasurePolicy = l1.j_2.f
                B0.b_2.A(composer, boxPolicy, setMeasurePolicy)
                val setLocals = l1.j_2.e
                B0.b_2.A(composer, boxLocals, setLocals)
                val setCompoundKey = l1.j_2.g
                // The compound key is written only on insert or when the remembered key differs,
                // which avoids rewriting an unchanged key.
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    Y.a_2.s(boxKey, composer, boxKey, setCompoundKey)
                }
                val setModifier = l1.j_2.d
                B0.b_2.A(composer, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The close icon is aligned inside the box, sized by Dimens.closeIconSize, and
                // clipped to Shapes.rounded before being made clickable.
                val iconModifier = androidx.compose.foundation.layout.c_2.j(boxScope.align(modifier, N0.c_2.c), Dimens.closeIconSize(composer))
                val shape = Shapes.rounded
                val clippedIcon = Q_2.y(iconModifier, shape)
                composer.startReplaceGroup(1849434622)
                val remembered = composer.rememberedValue()
                // On first composition the interaction source comes from Y.a_2.k; later passes
                // reuse the remembered one.
                val interactionSource = (if (remembered === empty) Y.a_2.k(composer) else remembered) as e0.k
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val closeChanged = composer.changed(onAction)
                var onClose = composer.rememberedValue()
                if (closeChanged || onClose === empty) {
                    // Close sends ClickLambda with code 4, and the action text below sends code 5,
                    // both routed through the same onAction.
                    onClose = ClickLambda(4, onAction)
                    composer.updateRememberedValue(onClose)
                }
                composer.endReplaceGroup()
                val closeModifier = androidx.compose.foundation.a_2.f(clippedIcon, interactionSource, null, false, null, onClose as () -> Unit, 28)
                Panels.image(Oc.n_2.b(Drawables.close.value as Oc.e_2, composer, 0), null, closeModifier, null, null, 0.0f, null,
                        composer, 48, 120)
                val columnModifier = boxScope.align(modifier, N0.c_2.e)
                val centerHorizontally = N0.c_2.n
                // The column's children are centered horizontally, and the result is applied to a
                // second node built like the box above.
                val columnPolicy = x_2.a(g0.l_2.b, centerHorizontally, composer, 48)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = N0.a_2.d(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, columnPolicy, setMeasurePolicy)
                B0.b_2.A(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    Y.a_2.s(columnKey, composer, columnKey, setCompoundKey)
                }
                B0.b_2.A(composer, columnMaterialized, setModifier)
                val message: String
                // The status message depends on HomeState.isActive, with a separate replace group
                // for each of the two strings.
                if ((state.value as HomeState).isActive) {
                    composer.startReplaceGroup(451332221)
                    d1.c_2.V(composer)
                    message = Strings.statusTitleActive.resolve(composer)
                } else {
                    composer.startReplaceGroup(451333437)
                    d1.c_2.V(composer)
                    message = Strings.statusTitle.resolve(composer)
                }
                composer.endReplaceGroup()
                val horizontalPadding = 32f
                // Only the horizontal sides get 32f; the action text below reuses that 32f
                // horizontally and adds 16f vertically.
                val messageModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2)
                val localTextStyle = i3_2.a
                val messageStyle = composer.consume(localTextStyle) as androidx.compose.ui.text.TextStyle
                val localColors = K_2.a
                i3_2.b(message, messageModifier, (composer.consume(localColors) as I_2).onSurface, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0,
                        false, 0, 0, null, messageStyle, composer, 0, 0, 65016)
                d1.c_2.V(composer)
                val actionText = Strings.actionText.resolve(composer)
                val clippedAction = Q_2.y(modifier, shape)
                composer.startReplaceGroup(5004770)
                val actionChanged = composer.changed(onAction)
                var onActionClick = composer.rememberedValue()
                if (actionChanged || onActionClick === empty) {
                    onActionClick = ClickLambda(5, onAction)
                    composer.updateRememberedValue(onActionClick)
                }
                composer.endReplaceGroup()
                // The clickable is applied after clipping and before padding, so the clickable
                // area is the clipped shape including its padding.
                val actionModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.g(clippedAction, false,
                        null, onActionClick as () -> Unit, 7), horizontalPadding, 16f)
                val actionStyle = composer.consume(localTextStyle) as androidx.compose.ui.text.TextStyle
                i3_2.b(actionText, actionModifier, (composer.consume(localColors) as I_2).primary, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0,
                        false, 0, 0, null, actionStyle, composer, 0, 0, 65016)
                // The first endNode closes the column and the second closes the box, matching the
                // two startReusableNode calls in reverse order.
                composer.endNode()
                composer.endNode()
                return Unit
            }
            6 -> {
                val composer = p2 as B0.r_2
                // Hands the whole state holder and onAction to the attachment sheet, which does
                // its own casting.
                ChatScreens.attachmentSheet(0, composer, state, onAction)
                return Unit
            }
            7 -> {
                val composer = p2 as B0.r_2
                val items = (state.value as UploadListState).items() as Iterable<*>
                // Any result carrying error code 1 switches to the error content.
                if (items !is Collection<*> || !items.isEmpty()) {
                    for (item in items) {
                        // Only Resource.Error items are checked, and an error with a null error
                        // object is passed over.
                        if (item is Resource.Error<*>) {
                            val error = item.error
                            if (error != null && error.code == 1) {
                                composer.startReplaceGroup(1783045235)
                                // The first matching error shows the error content and returns, so
                                // later items are not examined.
                                ChatScreens.errorContent(0, composer, state, onAction)
                                composer.endReplaceGroup()
                                return Unit
                            }
                        }
                    }
                }
                // Reached when no item carries error code 1, including when the list is empty; the
                // distinct group key keeps this content apart from the error content.
                composer.startReplaceGroup(1783047030)
                ChatScreens.uploadContent(0, composer, state, onAction)
                composer.endReplaceGroup()
                return Unit
            }
            8 -> {
                val composer = p2 as B0.r_2
                val fillWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                val padding = 4f
                // The box spans the full width with 4f of padding on every side, and the indicator
                // inside reuses the same 4f.
                val boxModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, padding)
                val boxPolicy = g0.q_2.d(N0.c_2.e, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = N0.a_2.d(composer, boxModifier)
                val createNode = l1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, boxPolicy, l1.j_2.f)
                B0.b_2.A(composer, boxLocals, l1.j_2.e)
                val setCompoundKey = l1.j_2.g
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    Y.a_2.s(boxKey, composer, boxKey, setCompoundKey)
                }
                B0.b_2.A(composer, boxMaterialized, l1.j_2.d)
                val progress = (state.value as UploadScreenState).progress
                // Progress must equal 1.0f exactly; for example, 0.999f still takes the else
                // branch, which shows the cancel button and a determinate progress value.
                if (progress == 1.0f) {
                    composer.startReplaceGroup(-1363296116)
                    val indicatorModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.j(modifier,
                            Dimens.progressSize(composer)), padding)
                    val localColors = K_2.a
                    // Called without a progress value, in the primary color, with a second color
                    // derived from primary and 0.3f.
                    t1_2.c(0.0f, 0, 0, 20, (composer.consume(localColors) as I_2).primary, U0.r_2.b((composer.consume(localColors) as I_2).primary, 0.3f),
                            composer, indicatorModifier)
                    composer.endReplaceGroup()
                } else {
                    // While progress is below completion, a cancel icon button is drawn ahead of
                    // the progress indicator in the same box.
                    composer.startReplaceGroup(-1364387812)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(modifier, Dimens.iconButtonSize(composer))
                    composer.startReplaceGroup(5004770)
                    val actionChanged = composer.changed(onAction)
                    var onCancel = composer.rememberedValue()
                    if (actionChanged || onCancel === empty) {
                        // The cancel lambda depends only on onAction and carries code 19, so it
                        // does not refer to any particular upload.
                        onCancel = UploadLambda(19, onAction)
                        composer.updateRememberedValue(onCancel)
                    }
                    composer.endReplaceGroup()
                    B1_2.h(onCancel as () -> Unit, buttonModifier, false, null, null, UploadSingletons.cancelIcon, composer, 196608, 28)
                    val indicatorModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.j(modifier,
                            Dimens.progressSize(composer)), padding)
                    // Progress is read from state a second time, so the indicator shows the
                    // current value.
                    val currentProgress = (state.value as UploadScreenState).progress
                    val localColors = K_2.a
                    t1_2.a(currentProgress, indicatorModifier, (composer.consume(localColors) as I_2).primary, 0.0f,
                            U0.r_2.b((composer.consume(localColors) as I_2).primary, 0.3f), 0, composer, 0, 40)
                    composer.endReplaceGroup()
                }
                // Closes the box node opened above on both branches.
                composer.endNode()
                return Unit
            }
            9 -> {
                val composer = p2 as B0.r_2
                // Cases 9, 10 and 11 pass the whole holder and onAction to a Panels function
                // without adding layout.
                Panels.mainContent(0, composer, state, onAction)
                return Unit
            }
            10 -> {
                val composer = p2 as B0.r_2
                Panels.listContent(0, composer, state, onAction)
                return Unit
            }
            11 -> {
                val composer = p2 as B0.r_2
                Panels.detailContent(0, composer, state, onAction)
                return Unit
            }
            12 -> {
                val composer = p2 as B0.r_2
                val panelModifier = N0.o_2.b
                // Only the resource is taken from AttachState; the click handler goes through
                // rememberClickHandler before reaching the panel.
                val resource = (state.value as AttachState).resource
                composer.startReplaceGroup(5004770)
                val actionChanged = composer.changed(onAction)
                var onClick = composer.rememberedValue()
                if (actionChanged || onClick === empty) {
                    // AttachLambda with code 1 is rebuilt only when onAction changes or on first
                    // composition.
                    onClick = AttachLambda(1, onAction)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                AttachmentPanelKt.attachmentPanel(panelModifier, resource, AttachmentPanelKt.rememberClickHandler(onClick as () -> Unit, composer),
                        AttachSingletons.content, false, null, null, null, null, composer, 3142, 496)
                return Unit
            }
            13 -> {
                val result = p1 as PermissionResult
                val composer = p2 as B0.r_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // The change bit here is based on the result's ordinal, not the enum object,
                    // so a different result value sets bit 4.
                    changed = changed or (if (composer.changed(result.ordinal)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val logger = G9.b_2.a
                    composer.startReplaceGroup(5004770)
                    // When the ordinal-derived bits equal 4, the result is known to have changed,
                    // which forces the message lambda to be rebuilt.
                    val resultChanged = (changed and 0xe) == 4
                    var message = composer.rememberedValue()
                    if (resultChanged || message === empty) {
                        message = LogMessageLambda(result, 10)
                        composer.updateRememberedValue(message)
                    }
                    composer.endReplaceGroup()
                    // Passes the remembered message lambda to G9.b_2.b, with null first arguments
                    // and the flag value 3.
                    G9.b_2.b(null, null, message as () -> Any?, 3)
                    // Once the permission is decided, close the prompt and report the result.
                    if (result != PermissionResult.UNDETERMINED) {
                        // Writing false into the shared holder happens before onAction receives
                        // the event, so the holder already reads false when the event arrives.
                        state.value = false
                        onAction(PermissionEvent(result))
                    }
                }
                return Unit
            }
            14 -> {
                val scope = p1 as z_2
                val composer = p2 as B0.r_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // Fills in the scope bits the same way as cases 2 and 4.
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                    val padding = 16f
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, padding, 0.0f, padding, padding, 2)
                    val title: String
                    // The title switches on ProfileSheetState.isEditing, with one replace-group
                    // key per branch.
                    if ((state.value as ProfileSheetState).isEditing) {
                        composer.startReplaceGroup(21353305)
                        d1.c_2.V(composer)
                        title = Strings.sheetTitleEdit.resolve(composer)
                    } else {
                        composer.startReplaceGroup(21354425)
                        d1.c_2.V(composer)
                        title = sheetTitle.resolve(composer)
                    }
                    composer.endReplaceGroup()
                    val typography = w1.v_2.d(composer)
                    val textColor = (composer.consume(K_2.a) as I_2).onBackground
                    val weight = y_2.n
                    val textStyle = P_2.a(typography.titleMedium, textColor, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null, 16777210)
                    i3_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65020)
                    androidx.compose.animation.b_2.b(scope, (state.value as ProfileSheetState).errorText.length > 0, null, null, null,
                            null, J0.m_2.d(2147233959, StateContentLambda(state, 28), composer), composer, (changed and 0xe) or 0x180000,
                            30)
                    // The button's start, end and bottom padding all come from Spacing.horizontal,
                    // read three times, instead of the fixed 16f used in cases 2 and 4.
                    val endPadding = Spacing.horizontal(composer)
                    val bottomPadding = Spacing.horizontal(composer)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, Spacing.horizontal(composer), 0.0f,
                            endPadding, bottomPadding, 2)
                    composer.startReplaceGroup(-1633490746)
                    // The button lambda captures both onAction and state, using code 22.
                    val invalid = composer.changed(onAction) or composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = StateActionLambda(onAction, state, 22)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    Buttons.primaryButton(buttonModifier, false, onClick as () -> Unit, null,
                            J0.m_2.d(-1430601005, LabelLambda(state, 20), composer), composer, 24576, 10)
                    composer.startReplaceGroup(2078916307)
                    val insetsCache = A0_2.v
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(k0_2.h) as J1.c_2
                    g0.f_2.d(composer, K5.a_2.c(insets.k, density, composer, false, modifier))
                }
                return Unit
            }
            else -> {
                val composer = p2 as B0.r_2
                // The holder must contain a List; an empty one draws nothing at all, not even the
                // box.
                if (!(state.value as Collection<*>).isEmpty()) {
                    // Only the most recent upload is shown.
                    val upload = (state.value as List<*>)[(state.value as List<*>).size - 1] as MediaUpload
                    val fillWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                    val boxPolicy = g0.q_2.d(N0.c_2.e, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = N0.a_2.d(composer, fillWidth)
                    val createNode = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, boxPolicy, l1.j_2.f)
                    B0.b_2.A(composer, boxLocals, l1.j_2.e)
                    val setCompoundKey = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        Y.a_2.s(boxKey, composer, boxKey, setCompoundKey)
                    }
                    B0.b_2.A(composer, boxMaterialized, l1.j_2.d)
                    // If the upload's status is not Loading, this group stays empty and only the
                    // bare box node is emitted.
                    composer.startReplaceGroup(-1381402873)
                    if (upload.status.value is Resource.Loading<*>) {
                        val loading = upload.status.value as Resource.Loading<*>
                        composer.startReplaceGroup(-1381397642)
                        composer.startReplaceGroup(-1381398171)
                        val progress = loading.progress
                        // Collects the progress stream into composable state inside its own group,
                        // so its slot is not shared with the later collections.
                        val progressState = progress?.collectAsState(composer)
                        composer.endReplaceGroup()
                        // The cancel button appears only while the collected progress is not
                        // exactly 1.0f.
                        if ((progressState!!.value as Number).toFloat() != 1.0f) {
                            val buttonModifier = androidx.compose.foundation.layout.c_2.j(modifier, Dimens.iconButtonSize(composer))
                            composer.startReplaceGroup(-1633490746)
                            // The cancel lambda depends on the upload instance as well as
                            // onAction, so a new last upload gets a new lambda.
                            val invalid = composer.changed(onAction) or composer.changedInstance(upload)
                            var onCancel = composer.rememberedValue()
                            if (invalid || onCancel === empty) {
                                onCancel = MediaLambda(onAction, upload, 1)
                                composer.updateRememberedValue(onCancel)
                            }
                            composer.endReplaceGroup()
                            B1_2.h(onCancel as () -> Unit, buttonModifier, false, null, null, MediaSingletons.cancelIcon, composer, 196608, 28)
                        }
                        composer.endReplaceGroup()
                        // Collects the same stream again; a value of exactly 1.0f draws the
                        // indicator without a progress value, and any other value shows that
                        // value.
                        if ((progress!!.collectAsState(composer).value as Number).toFloat() == 1.0f) {
                            composer.startReplaceGroup(127836013)
                            val localColors = K_2.a
                            t1_2.c(0.0f, 0, 0, 21, (composer.consume(localColors) as I_2).primary, U0.r_2.b((composer.consume(localColors) as I_2).primary, 0.3f),
                                    composer, null)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(127384777)
                            // The third collection supplies the value shown by the determinate
                            // indicator.
                            val currentProgress = (progress.collectAsState(composer).value as Number).toFloat()
                            val localColors = K_2.a
                            t1_2.a(currentProgress, null, (composer.consume(localColors) as I_2).primary, 0.0f,
                                    U0.r_2.b((composer.consume(localColors) as I_2).primary, 0.3f), 0, composer, 0, 42)
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                    // Closes the box that was opened only for a non-empty list, so node start and
                    // end stay balanced.
                    composer.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * Takes onAction before state; it stores the same three fields as the first constructor.
     */
    constructor(onAction: (Any?) -> Unit, state: g0_2<Any?>, index: Int) {
        this.index = index
        // Both branches assign onAction and state in the same way, so index 5 ends up with the
        // same fields as any other index.
        when (index) {
            5 -> {
                this.onAction = onAction
                this.state = state
            }
            else -> {
                this.onAction = onAction
                this.state = state
            }
        }
    }
}
