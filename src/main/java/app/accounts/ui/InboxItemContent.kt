/*
 * Draws one row of a paged list inside a lazy list: an avatar, a title with a fallback and an
 * optional verified badge, a weighted spacer, a formatted time, an undo action on a gradient
 * background, and a divider, followed by content drawn by navigator.renderItem. Each call reads
 * the row's item by index, remembers its click and undo actions in the composer, and builds layout
 * nodes in a strict start/end order that must stay balanced. The constructor's variant picks one
 * of three near-identical branches. Variant 1 also records the row's measured size in two
 * remembered int states and draws the renderItem content only once the height passes 32.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.accounts.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import avatar.AvatarImage
import avatar.ShapeClip
import app.balance.ChatFeatureState
import app.ads.settings.AdSettingsLoader
import checks.Preconditions
import collections.ListUtils
import core.UnitResult
import dimens.Dimens
import dimens.Palette
import dispatch.ItemHolder
import dispatch.ViewModel
import drawables.Drawables
import events.Emitter
import format.AvatarFormat
import format.TimeFormat
import functions.Action
import functions.Action1
import functions.ComposeFunction4
import gradient.Gradients
import graphics.ColorValue
import helpers.KeyHashes
import image.Images
import items.ItemConfig
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import layout.Spacers
import lazy.LazyItemScope
import app.model.ActivityListDataModel
import node.NodeOps
import app.paging.LazyPagingItems
import prefs.ListPreferences
import resources.ResourceLoader
import retry.RetryEmitter
import app.dispatch.ComposeRuntimeDefaults
import app.dispatch.Composer
import app.dispatch.MutableState
import runtime.NodeUpdater
import app.download.SessionDataSource
import shapes.Shapes
import state.StateUtils
import strings.Strings
import style.TextAlignment
import theme.IconView
import theme.Texts
import theme.ThemeColors
import theme.ThemeLocals
import typography.TextStyles
import typography.TypographyLocals
import ui.Alignments
import ui.ModifierMaterializer
import ui.Modifiers
import uiutil.UiUtils
import units.Units

/**
 * Holds everything a row needs besides its index. The remembered click and undo actions capture
 * these values, so a change to any of them that the composer reports rebuilds those actions.
 * variant is fixed per instance and only selects a branch in invoke.
 */
class InboxItemContent(
    val items: LazyPagingItems<ActivityListDataModel>,
    val navigator: ViewModel,
    val expanded: Action1,
    val onSelect: Emitter,
    val onRetry: RetryEmitter,
    val presenter: MutableState<*>,
    val theme: ChatFeatureState,
    val viewModel: AdSettingsLoader,
    val repository: Action1,
    val variant: Int
) : ComposeFunction4 {

    /**
     * Arguments arrive untyped: the lazy item scope, the row index, the Composer and the change
     * flags. A wrong type in any of them fails at the cast. Every branch returns
     * Unit, whether it recomposed or skipped.
     */
    override fun invoke(itemScope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These are read on every call, including calls that end up skipping, because all three
        // branches share them.
        val dimens = Dimens.INSTANCE
        val fallbackTitle = Strings.untitled
        // Marks a composer slot that has never been written; each remember block below compares
        // against it by identity to decide whether to create its value.
        val emptyHolder = ComposeRuntimeDefaults.empty

        // Only 0 and 1 have their own branches; every other value, negative ones included, takes
        // the else branch.
        when (variant) {
            0 -> {
                itemScope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                // Change bits for the index parameter
                if ((dirty and 0x30) == 0) {
                    // Fills in the index change bits only when the caller left both unset. For
                    // example, changedArg 0 with an unchanged index gives dirty 16, and with a
                    // changed index gives dirty 32.
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // The mask 0x91 keeps bits 0x80, 0x10 and 0x01, so skipping needs 0x80 and 0x10
                // set, 0x01 clear, and the composer in skipping mode. For example, changedArg 128
                // with an unchanged index gives 144, which may skip; with a changed index it gives
                // 160, and 160 and 0x91 is 128, so the row recomposes.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item at index must be present and of this type. A null or different
                    // value fails the cast before any group is opened.
                    val item = items.get(index) as ActivityListDataModel
                    // The group must be closed at 109 on every path, because the composer pairs
                    // each startReplaceGroup with the next endReplaceGroup.
                    composer.startReplaceGroup(-1224400529)
                    // Kotlin's or on Booleans evaluates both sides, so all three changed calls run
                    // on every pass and in the same order, whichever dependency changed. Replacing
                    // or with || would stop calling the later ones after the first true result.
                    val clickDeps = composer.changedInstance(navigator) or composer.changed(expanded) or composer.changed(items)
                    val indexBits = dirty and 0x70
                    // indexBits is 32 only when the index bits say the index changed. For example,
                    // dirty 16 gives indexBits 16 and keeps the old action, while dirty 32
                    // rebuilds it.
                    val clickInvalid = clickDeps or (indexBits == 32)
                    var onClick = composer.rememberedValue()
                    if (clickInvalid || onClick === emptyHolder) {
                        // The index is captured inside the action, so a stale action would act on
                        // the wrong row. That is why an index change alone forces a new one.
                        onClick = InboxClick(navigator, expanded, items, index, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Action
                    composer.endReplaceGroup()
                    val root = Modifiers.root
                    val clickable = androidx.compose.foundation.a_2.g(root, false, null, clickAction, 7)
                    val spacing = 8f
                    val padded = androidx.compose.foundation.layout.a_2.l(clickable, spacing)
                    val arrangement = Arrangements.start

                    // Outer row: avatar, title column, spacer, time and undo action
                    val rowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    // This must run before startReusableNode at 122, because it reads composer
                    // state for the node about to be opened.
                    val rowModifier = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    // A new node is created on the first composition of this slot. Otherwise the
                    // existing node is reused and only the setters below change it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current compound key hash, which avoids a node update on every
                    // pass.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    // item.avatars must be a List; any other type fails the cast. The avatar is
                    // the first child of the outer row.
                    AvatarImage.show(root, AvatarFormat.fromList(item.avatars as List<*>), null, 0.0f, 0.0f, composer, 0, 28)

                    // Title row with the optional verified badge
                    val titlePadding = androidx.compose.foundation.layout.a_2.n(root, spacing, 0.0f, 2)
                    val titlePolicy = RowPolicies.rowPolicy(arrangement, Alignments.top, composer, 0)
                    val titleKeyHash = composer.compoundKeyHash
                    val titleLocals = composer.currentCompositionLocalMap
                    val titleModifier = ModifierMaterializer.materialize(composer, titlePadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, titlePolicy, setPolicy)
                    NodeUpdater.set(composer, titleLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        KeyHashes.update(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, titleModifier, setModifier)
                    // Keeping the fallback lookup in its own group keeps the slot layout the same
                    // whether or not the title is empty.
                    composer.startReplaceGroup(651373722)
                    var title = item.title
                    // An empty title is replaced by the resolved untitled string. A title of only
                    // spaces has length above zero and is shown as it is.
                    if (title.length == 0) {
                        UiUtils.prepareStrings(composer)
                        title = fallbackTitle.resolve(composer)
                    }
                    composer.endReplaceGroup()
                    val typography = TypographyLocals.current(composer)
                    val colorsLocal = ThemeLocals.colors
                    // The title colour comes from the ThemeColors value current in the
                    // composition. Consuming it makes this row depend on that local.
                    val titleColor = (composer.consume(colorsLocal) as ThemeColors).contentColor
                    Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.copy(typography.bodyStyle, titleColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214), composer,
                            0, 0, 65534)
                    composer.startReplaceGroup(651384920)
                    // The badge sits in its own replace group, so toggling isVerified adds or
                    // removes only this group's content.
                    if (item.isVerified) {
                        val badgeModifier = androidx.compose.foundation.layout.c_2.j(root, dimens.badgeSize(composer))
                        val tint = ColorValue.defaultTint
                        IconView.icon(ResourceLoader.painter(Drawables.verified(), composer, 0), "verified", badgeModifier, tint, composer, 3120, 0)
                    }
                    composer.endReplaceGroup()
                    // This closes the title row. The spacer, time and undo box that follow are
                    // therefore children of the outer row.
                    composer.endNode()
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight is 1.0 capped at Float.MAX_VALUE with fill set, so within the
                    // outer row the spacer takes whatever width is left. This pushes the time and
                    // undo action to the end.
                    Spacers.spacer(composer, LayoutWeightElement(Units.coerceAtMost(1.0f, Float.MAX_VALUE), true))

                    val timeModifier = androidx.compose.foundation.layout.a_2.n(root, 4f, 0.0f, 2)
                    // presenter must hold a ListPreferences whose formatOption holds a Boolean.
                    // Otherwise either cast throws during composition.
                    val formatOption = (presenter.value as ListPreferences).formatOption.value as Boolean
                    // The same timestamp can render differently depending on formatOption. Reading
                    // presenter.value here ties the text to that state.
                    val time = TimeFormat.format(item.timestamp, formatOption)
                    val timeTypography = TypographyLocals.current(composer)
                    val timeColor = (composer.consume(colorsLocal) as ThemeColors).contentColor
                    val fontSize = Units.sp(14)
                    // The time keeps the body style and content colour but uses a 14 sp font size.
                    val timeStyle = TextStyles.copy(timeTypography.bodyStyle, timeColor, 0L, null, null, null, 0L, null, 0, 0, fontSize, null, null, 16646142)
                    Texts.text(time, timeModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, timeStyle,
                            composer, 0, 0, 65020)

                    // Undo action on a gradient background
                    val actionModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.n(root,
                            spacing, 0.0f, 2), Dimens.actionSize(composer))
                    // The gradient is built from the two palette colours, in order: start colour
                    // first, end colour second.
                    val gradient = Gradients.fromColors(ListUtils.listOf(arrayOf(ColorValue(Palette.gradientStart), ColorValue(Palette.gradientEnd))))
                    val shape = Shapes.rounded
                    // The same rounded shape is passed to the background call and to the clip, so
                    // the drawn gradient and the clipped bounds match.
                    val actionBackground = ShapeClip.clip(androidx.compose.foundation.a_2.b(actionModifier, gradient, shape, 4), shape)
                    // The click group and the undo group share the key -1224400529. They are still
                    // told apart by their position in the sequence of calls.
                    composer.startReplaceGroup(-1224400529)
                    val undoDeps = composer.changedInstance(theme) or composer.changed(presenter) or
                            composer.changedInstance(viewModel) or composer.changed(repository)
                    // The undo action depends on more values than the click action, namely theme,
                    // presenter, viewModel and repository, as well as on items and the index bits.
                    // A change to any of them rebuilds it.
                    val undoInvalid = undoDeps or composer.changed(items) or (indexBits == 32)
                    var onUndo = composer.rememberedValue()
                    if (undoInvalid || onUndo === emptyHolder) {
                        // Like the click action, this captures the index, so a remembered undo
                        // action always refers to the row it was built for.
                        onUndo = UndoClick(theme, presenter, viewModel, repository, items, index, 0)
                        composer.updateRememberedValue(onUndo)
                    }
                    val undoAction = onUndo as Action
                    composer.endReplaceGroup()
                    val undoModifier = androidx.compose.foundation.a_2.g(actionBackground, false, null, undoAction, 7)
                    // A non-propagating top-start box holds only the undo image.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ModifierMaterializer.materialize(composer, undoModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    Images.image(ResourceLoader.vector(Drawables.undo(), composer, 0), "undo", null, null, null, 0.0f, null, composer, 48, 124)
                    // Node ends close in reverse order of opening: first the undo box, then the
                    // outer row. Removing one of them would leave the divider and renderItem
                    // content inside the row.
                    composer.endNode()
                    composer.endNode()
                    // The divider is added after the row is closed, so it sits below the row
                    // rather than beside it.
                    UiUtils.divider(root, 0.0f, composer, 0, 2)

                    // The holder is created only on the first pass for this slot and is never
                    // invalidated, so renderItem receives the same instance on every recomposition
                    // of the row.
                    composer.startReplaceGroup(1849434622)
                    var remembered = composer.rememberedValue()
                    if (remembered === emptyHolder) {
                        remembered = ItemHolder(ItemConfig())
                        composer.updateRememberedValue(remembered)
                    }
                    val holder = remembered as ItemHolder
                    composer.endReplaceGroup()
                    // The index change bits (0x70) are shifted into the 0x380 position and 0x30 is
                    // added. For example, dirty 32 passes 304, and dirty 16 passes 176.
                    navigator.renderItem(root, holder, index, composer, ((dirty shl 3) and 0x380) or 0x30)
                }
                // Unit is returned after both the skip path and the full composition.
                return Unit
            }
            1 -> {
                itemScope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                var dirty = (changedArg as Number).toInt()
                // Change bits for the index parameter
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same precondition holds as in variant 0: a missing item fails here.
                    val item = items.get(index) as ActivityListDataModel

                    // Measured size of the row, kept in two int states
                    composer.startReplaceGroup(1849434622)
                    val firstRemembered = composer.rememberedValue()
                    val widthState = (if (firstRemembered === emptyHolder) StateUtils.newIntState(0, composer) else firstRemembered) as MutableState<*>
                    // The second slot is read through nextRememberedValue with the same group key.
                    // It is compared with emptyHolder in the same way as the first.
                    val secondRemembered = StateUtils.nextRememberedValue(1849434622, composer, false)
                    val heightState = (if (secondRemembered === emptyHolder) StateUtils.newIntState(0, composer) else secondRemembered) as MutableState<*>
                    composer.endReplaceGroup()
                    UiUtils.toDp((widthState.value as Number).toInt(), composer)
                    // heightDp is the only measured value used later, in the 32 check at 413.
                    val heightDp = UiUtils.toDp((heightState.value as Number).toInt(), composer)

                    composer.startReplaceGroup(-1224400529)
                    val clickDeps = composer.changedInstance(navigator) or composer.changed(expanded) or composer.changed(items)
                    val indexBits = dirty and 0x70
                    val clickInvalid = (indexBits == 32) or clickDeps
                    var onClick = composer.rememberedValue()
                    if (clickInvalid || onClick === emptyHolder) {
                        // This differs from variant 0 only in the final constructor argument, 2
                        // instead of 1. The invalidation rule is the same.
                        onClick = InboxClick(navigator, expanded, items, index, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Action
                    composer.endReplaceGroup()
                    val root = Modifiers.root
                    val clickable = androidx.compose.foundation.a_2.g(root, false, null, clickAction, 7)
                    composer.startReplaceGroup(-1633490746)
                    // SizeCallback is built only once because the two states it receives are
                    // themselves remembered. The same state instances reach it on every pass.
                    var sizeCallback = composer.rememberedValue()
                    if (sizeCallback === emptyHolder) {
                        sizeCallback = SizeCallback(widthState, heightState, 0)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onSize = sizeCallback as Action1
                    composer.endReplaceGroup()
                    // The size callback is attached after clickable, and padded at 292 is built
                    // from measured. The row's chain is therefore clickable, then size, then
                    // spacing.
                    val measured = androidx.compose.ui.layout.a_2.d(clickable, onSize)
                    val spacing = 8f
                    // Unlike variants 0 and the else branch, padding here wraps the measured
                    // modifier rather than clickable directly.
                    val padded = androidx.compose.foundation.layout.a_2.l(measured, spacing)
                    val arrangement = Arrangements.start

                    // Outer row: avatar, title column, spacer, time and undo action
                    val rowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    AvatarImage.show(root, AvatarFormat.fromList(item.avatars as List<*>), null, 0.0f, 0.0f, composer, 0, 28)

                    // Title row with the optional verified badge
                    val titlePadding = androidx.compose.foundation.layout.a_2.n(root, spacing, 0.0f, 2)
                    val titlePolicy = RowPolicies.rowPolicy(arrangement, Alignments.top, composer, 0)
                    val titleKeyHash = composer.compoundKeyHash
                    val titleLocals = composer.currentCompositionLocalMap
                    val titleModifier = ModifierMaterializer.materialize(composer, titlePadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, titlePolicy, setPolicy)
                    NodeUpdater.set(composer, titleLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        KeyHashes.update(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, titleModifier, setModifier)
                    composer.startReplaceGroup(1885384236)
                    var title = item.title
                    if (title.length == 0) {
                        UiUtils.prepareStrings(composer)
                        title = fallbackTitle.resolve(composer)
                    }
                    composer.endReplaceGroup()
                    val typography = TypographyLocals.current(composer)
                    val colorsLocal = ThemeLocals.colors
                    val titleColor = (composer.consume(colorsLocal) as ThemeColors).contentColor
                    Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.copy(typography.bodyStyle, titleColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214), composer,
                            0, 0, 65534)
                    composer.startReplaceGroup(1885395434)
                    if (item.isVerified) {
                        val badgeModifier = androidx.compose.foundation.layout.c_2.j(root, dimens.badgeSize(composer))
                        val tint = ColorValue.defaultTint
                        IconView.icon(ResourceLoader.painter(Drawables.verified(), composer, 0), "verified", badgeModifier, tint, composer, 3120, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    Spacers.spacer(composer, LayoutWeightElement(Units.coerceAtMost(1.0f, Float.MAX_VALUE), true))

                    val timeModifier = androidx.compose.foundation.layout.a_2.n(root, 4f, 0.0f, 2)
                    val formatOption = (presenter.value as ListPreferences).formatOption.value as Boolean
                    val time = TimeFormat.format(item.timestamp, formatOption)
                    val timeTypography = TypographyLocals.current(composer)
                    val timeColor = (composer.consume(colorsLocal) as ThemeColors).contentColor
                    val fontSize = Units.sp(14)
                    val timeStyle = TextStyles.copy(timeTypography.bodyStyle, timeColor, 0L, null, null, null, 0L, null, 0, 0, fontSize, null, null, 16646142)
                    Texts.text(time, timeModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, timeStyle,
                            composer, 0, 0, 65020)

                    // Undo action on a gradient background
                    val actionModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.n(root,
                            spacing, 0.0f, 2), Dimens.actionSize(composer))
                    val gradient = Gradients.fromColors(ListUtils.listOf(arrayOf(ColorValue(Palette.gradientStart), ColorValue(Palette.gradientEnd))))
                    val shape = Shapes.rounded
                    val actionBackground = ShapeClip.clip(androidx.compose.foundation.a_2.b(actionModifier, gradient, shape, 4), shape)
                    composer.startReplaceGroup(-1224400529)
                    val undoDeps = composer.changedInstance(theme) or composer.changed(presenter) or
                            composer.changedInstance(viewModel) or composer.changed(repository)
                    // This is the same set of conditions as variant 0; only the grouping of the or
                    // terms differs. All terms are still evaluated, because or does not
                    // short-circuit.
                    val undoInvalid = (indexBits == 32) or (undoDeps or composer.changed(items))
                    var onUndo = composer.rememberedValue()
                    if (undoInvalid || onUndo === emptyHolder) {
                        // The final argument is 2 here, against 0 in variant 0.
                        onUndo = UndoClick(theme, presenter, viewModel, repository, items, index, 2)
                        composer.updateRememberedValue(onUndo)
                    }
                    val undoAction = onUndo as Action
                    composer.endReplaceGroup()
                    val undoModifier = androidx.compose.foundation.a_2.g(actionBackground, false, null, undoAction, 7)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ModifierMaterializer.materialize(composer, undoModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    Images.image(ResourceLoader.vector(Drawables.undo(), composer, 0), "undo", null, null, null, 0.0f, null, composer, 48, 124)
                    composer.endNode()
                    composer.endNode()
                    UiUtils.divider(root, 0.0f, composer, 0, 2)

                    // The item content below is only shown once the row is taller than 32
                    if (heightDp.compareTo(32f) > 0) {
                        // The holder group is opened only when the check passes. When the height
                        // later drops to 32 or below, the group and its holder leave the
                        // composition.
                        composer.startReplaceGroup(1849434622)
                        var remembered = composer.rememberedValue()
                        if (remembered === emptyHolder) {
                            remembered = ItemHolder(ItemConfig())
                            composer.updateRememberedValue(remembered)
                        }
                        val holder = remembered as ItemHolder
                        composer.endReplaceGroup()
                        // The same flag arithmetic as in variant 0 applies. For example, dirty 48
                        // gives 0x180 or 0x30, which is 432.
                        navigator.renderItem(root, holder, index, composer, ((dirty shl 3) and 0x380) or 0x30)
                    }
                }
                return Unit
            }
            else -> {
                itemScope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Change bits for the index parameter
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                // The skip rule matches the other branches: with changedArg 128 and an unchanged
                // index, dirty is 144 and the row may skip.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items.get(index) as ActivityListDataModel
                    composer.startReplaceGroup(-1224400529)
                    val clickDeps = composer.changedInstance(navigator) or composer.changed(expanded) or composer.changed(items)
                    val indexBits = dirty and 0x70
                    val clickInvalid = clickDeps or (indexBits == 32)
                    var onClick = composer.rememberedValue()
                    if (clickInvalid || onClick === emptyHolder) {
                        // The final argument is 4 here, where variants 0 and 1 pass 1 and 2.
                        onClick = InboxClick(navigator, expanded, items, index, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Action
                    composer.endReplaceGroup()
                    val root = Modifiers.root
                    val clickable = androidx.compose.foundation.a_2.g(root, false, null, clickAction, 7)
                    val spacing = 8f
                    val padded = androidx.compose.foundation.layout.a_2.l(clickable, spacing)
                    val arrangement = Arrangements.start

                    // Outer row: avatar, title column, spacer, time and undo action
                    val rowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(composer, rowPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    AvatarImage.show(root, AvatarFormat.fromList(item.avatars as List<*>), null, 0.0f, 0.0f, composer, 0, 28)

                    // Title row with the optional verified badge
                    val titlePadding = androidx.compose.foundation.layout.a_2.n(root, spacing, 0.0f, 2)
                    val titlePolicy = RowPolicies.rowPolicy(arrangement, Alignments.top, composer, 0)
                    val titleKeyHash = composer.compoundKeyHash
                    val titleLocals = composer.currentCompositionLocalMap
                    val titleModifier = ModifierMaterializer.materialize(composer, titlePadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, titlePolicy, setPolicy)
                    NodeUpdater.set(composer, titleLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        KeyHashes.update(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, titleModifier, setModifier)
                    composer.startReplaceGroup(2084424410)
                    var title = item.title
                    if (title.length == 0) {
                        UiUtils.prepareStrings(composer)
                        title = fallbackTitle.resolve(composer)
                    }
                    composer.endReplaceGroup()
                    val typography = TypographyLocals.current(composer)
                    val colorsLocal = ThemeLocals.colors
                    val titleColor = (composer.consume(colorsLocal) as ThemeColors).contentColor
                    Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.copy(typography.bodyStyle, titleColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214), composer,
                            0, 0, 65534)
                    composer.startReplaceGroup(2084435608)
                    if (item.isVerified) {
                        val badgeModifier = androidx.compose.foundation.layout.c_2.j(root, dimens.badgeSize(composer))
                        val tint = ColorValue.defaultTint
                        IconView.icon(ResourceLoader.painter(Drawables.verified(), composer, 0), "verified", badgeModifier, tint, composer, 3120, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    Spacers.spacer(composer, LayoutWeightElement(Units.coerceAtMost(1.0f, Float.MAX_VALUE), true))

                    val timeModifier = androidx.compose.foundation.layout.a_2.n(root, 4f, 0.0f, 2)
                    val formatOption = (presenter.value as ListPreferences).formatOption.value as Boolean
                    val time = TimeFormat.format(item.timestamp, formatOption)
                    val timeTypography = TypographyLocals.current(composer)
                    val timeColor = (composer.consume(colorsLocal) as ThemeColors).contentColor
                    val fontSize = Units.sp(14)
                    val timeStyle = TextStyles.copy(timeTypography.bodyStyle, timeColor, 0L, null, null, null, 0L, null, 0, 0, fontSize, null, null, 16646142)
                    Texts.text(time, timeModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, timeStyle,
                            composer, 0, 0, 65020)

                    // Undo action on a gradient background
                    val actionModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.n(root,
                            spacing, 0.0f, 2), Dimens.actionSize(composer))
                    val gradient = Gradients.fromColors(ListUtils.listOf(arrayOf(ColorValue(Palette.gradientStart), ColorValue(Palette.gradientEnd))))
                    val shape = Shapes.rounded
                    val actionBackground = ShapeClip.clip(androidx.compose.foundation.a_2.b(actionModifier, gradient, shape, 4), shape)
                    composer.startReplaceGroup(-1224400529)
                    val undoDeps = composer.changedInstance(theme) or composer.changed(presenter) or
                            composer.changedInstance(viewModel) or composer.changed(repository)
                    // The undo action is rebuilt on the same conditions as in the other two
                    // branches.
                    val undoInvalid = (indexBits == 32) or (undoDeps or composer.changed(items))
                    var onUndo = composer.rememberedValue()
                    if (undoInvalid || onUndo === emptyHolder) {
                        // Both actions in this branch receive 4 as their final argument.
                        onUndo = UndoClick(theme, presenter, viewModel, repository, items, index, 4)
                        composer.updateRememberedValue(onUndo)
                    }
                    val undoAction = onUndo as Action
                    composer.endReplaceGroup()
                    val undoModifier = androidx.compose.foundation.a_2.g(actionBackground, false, null, undoAction, 7)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ModifierMaterializer.materialize(composer, undoModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    Images.image(ResourceLoader.vector(Drawables.undo(), composer, 0), "undo", null, null, null, 0.0f, null, composer, 48, 124)
                    composer.endNode()
                    // This closes the outer row opened at 461. The calls from 461 to this line
                    // must stay balanced with it.
                    composer.endNode()
                    UiUtils.divider(root, 0.0f, composer, 0, 2)

                    composer.startReplaceGroup(1849434622)
                    var remembered = composer.rememberedValue()
                    if (remembered === emptyHolder) {
                        remembered = ItemHolder(ItemConfig())
                        composer.updateRememberedValue(remembered)
                    }
                    val holder = remembered as ItemHolder
                    composer.endReplaceGroup()
                    // The holder is remembered unconditionally here, as in variant 0, so the item
                    // content is always drawn, with no height check.
                    navigator.renderItem(root, holder, index, composer, ((dirty shl 3) and 0x380) or 0x30)
                }
                return Unit
            }
        }
    }
}
