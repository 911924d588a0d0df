/*
 * Draws one row of a paged user list as a four-argument composable function that receives an item
 * index. The kind field is fixed by whichever public constructor is used and picks the layout. The
 * untyped fields are cast back to that constructor's types inside invoke. Each call reads the item
 * at the index from PagedItems and uses the change flags to decide whether the composer may skip
 * it. Otherwise it emits nested layout nodes through paired start and end calls. Click actions and
 * the date string live in the composer's remembered slots and are rebuilt only when their inputs
 * change, so the order of these remember blocks must stay the same on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.accounts.ui

import actions.IndexedAction
import adcache.AdCache
import ads.AdPlacement
import ads.AdState
import ads.AdsAction
import ads.AdsCallback
import androidx.compose.foundation.layout.LayoutWeightElement
import app.dispatch.Callback0
import app.dispatch.Callback1
import app.dispatch.ComposeFunction4
import asyncimage.AsyncImages
import banners.Banner
import brushes.Gradients
import checks.Preconditions
import common.CommonUi
import core.Done
import decor.Borders
import entries.UserEntry
import fonts.FontWeight
import format.AvatarMapper
import format.DateFormatter
import graphics.Color
import graphics.TintFilter
import app.ui.helpers.ComposeHelpers
import iconset.AppIcons
import iconset.MoreIcons
import imaging.ImageRequests
import images.Images
import interaction.InteractionSource
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import lists.Lists
import material.ColorScheme
import material.ColorSchemes
import theme.IconView as Icons
import material.Ripples
import material.Texts
import node.UiNodeOps
import numbers.Floats
import app.paging.PagedItems
import painters.IconAsset
import painters.Painters
import platform.Launcher
import requestactions.RequestAction
import requests.RequestEntry
import resources.Loadable
import resources.Strings
import app.dispatch.Composer
import runtime.Composers
import runtime.NodeUpdater
import app.accounts.ui.StateOfAny as State
import semantics.Role
import settings.Settings
import shapes.Shapes
import text.TextStyle
import text.Typographies
import theme.Dimens
import theme.Palette
import time.Timestamp
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion
import usersui.UserListModel
import viewmodels.RequestsModel
import widgets.Avatars
import widgets.Clips
import java.time.Instant

/**
 * Item content for the user lists.
 *
 * Variants:
 *   0 — user row with an undo button, followed by an inline ad slot.
 *   1 — request row with reject and accept buttons and the sent date.
 * The advertisement page of a horizontal pager (kind 2, the else) was moved unchanged into
 * AdPageContent; any other kind fails.
 */
class ListItemContent private constructor(
    val kind: Int,
    val items: Any?,
    val owner: Any?,
    val handler: Any?,
    val context: Any?,
    val callback: Any?
) : ComposeFunction4 {

    /**
     * Kind-0 constructor. owner is the ad placement: it feeds the row's click action and also
     * renders the ad slot under the row. handler is the row click callback and callback is the
     * undo callback, and invoke casts each back to exactly these types.
     */
    constructor(
        items: PagedItems<*>,
        owner: AdPlacement,
        handler: Callback1,
        context: UserListModel,
        callback: Callback1
    ) : this(0, items, owner, handler, context, callback)

    /**
     * Kind-1 constructor. Here handler comes before owner, unlike the kind-0 one, so positional
     * callers must follow this order. handler receives avatar taps, callback receives both reject
     * and accept, and context must be a State whose value is a Settings, read for the date style.
     */
    constructor(
        items: PagedItems<*>,
        handler: Callback1,
        owner: RequestsModel,
        context: State,
        callback: Callback1
    ) : this(1, items, owner, handler, context, callback)

    /**
     * arg2 is the item index, arg3 the Composer and arg4 the change flags; arg1 is not read. Each
     * variant casts its fields to the types its constructor took, so a wrong type throws
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        // Both variants return this Unit value, so the caller gets the same result whether the
        // item was drawn or skipped.
        val done = Unit
        // The composer returns this sentinel from rememberedValue for a slot that has never been
        // written. Each remember block compares against it by identity to detect the first
        // composition.
        val empty = Composers.empty
        when (kind) {
            0 -> {
                val index = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                // Declared var because the index-changed bit may be added just below, and the
                // later remember blocks and the ad call read the result.
                var dirty = (arg4 as Number).toInt()
                // When the caller left both 0x30 bits clear, the index's own change state fills
                // them in: a changed index adds 32, an unchanged one adds 16. For example, arg4 =
                // 0 with a new index gives dirty = 32.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Nothing changed since the last composition: skip the item.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    // The skip needs bits 128 and 16 set and bit 1 clear, since 0x91 keeps those
                    // three bits and 144 is 128 + 16. A dirty of 16 from a zero arg4 masks to 16,
                    // not 144, so that item is drawn.
                    composer.skipToGroupEnd()
                } else {
                    val list = items as PagedItems<*>
                    // The cast throws if the paged item at this index is not a UserEntry; the
                    // index comes straight from arg2.
                    val entry = list.get(index) as UserEntry
                    // This replace group surrounds only the click-action remember slot and closes
                    // before any node is emitted, which keeps the slot sequence aligned between
                    // compositions.
                    composer.startReplaceGroup(-1224400529)
                    val ads = owner as AdPlacement
                    // The ad placement is compared by instance, while the callback and the list go
                    // through changed.
                    val adsChanged = composer.changedInstance(ads)
                    val onClick = handler as Callback1
                    val inputsChanged = adsChanged or composer.changed(onClick) or composer.changed(list)
                    // Keeps only the bits in 0x70. It equals 32 exactly when the index was found
                    // changed above, or when the caller passed that state in.
                    val indexBits = dirty and 0x70
                    // The click action also captures the index, so a new index forces a fresh
                    // action even when the ads, callback and list are the same objects.
                    val clickInvalid = inputsChanged or (indexBits == 32)
                    var clickAction = composer.rememberedValue()
                    // The action is rebuilt on any input change or on first composition. Otherwise
                    // the remembered action from the last pass is reused, so its identity stays
                    // stable across recompositions.
                    if (clickInvalid || clickAction === empty) {
                        clickAction = ItemClickAction(ads, onClick, list, index, 0)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onRowClick = clickAction as Callback0
                    composer.endReplaceGroup()
                    val base = ModifierCompanion.instance
                    val clickable = androidx.compose.foundation.a_2.g(base, false, null, onRowClick, 7)
                    // This 8f value is shared by the row padding and by the gaps before the name
                    // row and the undo button.
                    val spacing = 8f
                    val padded = androidx.compose.foundation.layout.a_2.l(clickable, spacing)
                    val centerVertically = Alignments.centerVertically
                    val start = Arrangements.start
                    // Outer row with start arrangement and vertical centering. It holds the
                    // avatar, the name row, the spacer and the undo box, in that order.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifiers.materialize(composer, padded)
                    val factory = UiNodeOps.factory
                    // Each startReusableNode here is matched by an endNode further down. This one
                    // closes last, after the undo box, so the divider and the ad fall outside the
                    // row.
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting new content;
                    // otherwise the existing node is reused. The setters below run in both cases.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    // Every node in this class receives its measure policy, locals, key hash and
                    // modifier in this same order.
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.setLocals
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current compound key hash, rather than on every pass.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    // The avatar is built from the entry's avatarParts, cast to List and passed
                    // through AvatarMapper.fromParts.
                    Avatars.avatar(base, AvatarMapper.fromParts(entry.avatarParts as List<*>), null, 0.0f, 0.0f, composer, 0, 28)
                    val namePadding = androidx.compose.foundation.layout.a_2.n(base, spacing, 0.0f, 2)
                    // Inner row, top-aligned, that keeps the name and the optional verified badge
                    // together.
                    val nameRowPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.top, composer, 0)
                    val nameKeyHash = composer.compoundKeyHash
                    val nameLocals = composer.currentCompositionLocalMap
                    val nameModifier = ComposedModifiers.materialize(composer, namePadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, nameRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, nameLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != nameKeyHash) {
                        ComposeHelpers.applyKeyHash(nameKeyHash, composer, nameKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, nameModifier, setModifier)
                    // This gets its own replace group because the fallback lookup below runs only
                    // for some entries. The group keeps the following slots in place whether the
                    // lookup runs or not.
                    composer.startReplaceGroup(-619536686)
                    var name = entry.name
                    // An empty name shows the localized default name instead of a blank line.
                    // ensureStrings runs before each Strings lookup in this class.
                    if (name.length == 0) {
                        CommonUi.ensureStrings(composer)
                        name = Strings.defaultName.resolve(composer)
                    }
                    composer.endReplaceGroup()
                    val typography = Typographies.current(composer)
                    // The text color is onSurface from the color scheme provided through
                    // ColorSchemes.local, applied over the bodyMedium style.
                    val textColor = (composer.consume(ColorSchemes.local) as ColorScheme).onSurface
                    Texts.text(
                        name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyOf(typography.bodyMedium, textColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                        composer, 0, 0, 65534
                    )
                    // This replace group wraps the conditional badge, so entries with and without
                    // verified leave the same slot layout after it.
                    composer.startReplaceGroup(-619525488)
                    val dimens = Dimens.instance
                    // The badge is drawn only for verified entries, sized by Dimens.iconSize and
                    // left untinted through Color.unspecified.
                    if (entry.verified) {
                        val iconModifier = androidx.compose.foundation.layout.c_2.j(base, dimens.iconSize(composer))
                        val tint = Color.unspecified
                        Icons.icon(Painters.vectorPainter(AppIcons.verified(), composer, 0), "verified", iconModifier, tint, composer, 3120, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the name row; the spacer and undo box that follow are children of the
                    // outer row.
                    composer.endNode()
                    // With the constant weight 1.0 this check passes, and coerceAtMost below
                    // returns 1.0 unchanged.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weight = Floats.coerceAtMost(1.0f, Float.MAX_VALUE)
                    // A weighted spacer with fill set takes the width left over in the row, which
                    // pushes the undo button to the row's end.
                    Spacers.spacer(composer, LayoutWeightElement(weight, true))
                    val undoSize = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.n(base, spacing, 0.0f, 2),
                        Dimens.buttonSize(composer)
                    )
                    // A two-stop palette gradient, start color then end color, painted
                    // horizontally behind the undo icon.
                    val colors = arrayOfNulls<Color>(2)
                    val gradientStart = Palette.gradientStart
                    colors[0] = Color(gradientStart)
                    val gradientEnd = Palette.gradientEnd
                    colors[1] = Color(gradientEnd)
                    val gradient = Gradients.horizontal(Lists.of(colors))
                    val circle = Shapes.circle
                    // The same circle shape is passed to the gradient call and to the clip, so the
                    // button is drawn as a circle.
                    val undoButton = Clips.clip(androidx.compose.foundation.a_2.b(undoSize, gradient, circle, 4), circle)
                    composer.startReplaceGroup(-1746271574)
                    val onUndo = callback as Callback1
                    // Unlike the row click, the undo action does not depend on the ad placement.
                    // It is rebuilt when the undo callback, the list or the index changes.
                    val undoInvalid = composer.changed(onUndo) or composer.changed(list) or (indexBits == 32)
                    var undoAction = composer.rememberedValue()
                    if (undoInvalid || undoAction === empty) {
                        // Captures the callback, the list and the current index, so a tap refers
                        // to the position as it was when the action was last rebuilt.
                        undoAction = IndexedAction(onUndo, list, index, 2)
                        composer.updateRememberedValue(undoAction)
                    }
                    val onUndoClick = undoAction as Callback0
                    composer.endReplaceGroup()
                    val undoClickable = androidx.compose.foundation.a_2.g(undoButton, false, null, onUndoClick, 7)
                    // Box with top-start alignment that holds only the undo image.
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposedModifiers.materialize(composer, undoClickable)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    Images.image(Painters.painter(AppIcons.undo(), composer, 0), "undo", null, null, null, 0.0f, null, composer, 48, 124)
                    // The first endNode closes the undo box and the second closes the outer row.
                    composer.endNode()
                    composer.endNode()
                    // The divider is drawn below the row as a sibling, not inside it.
                    CommonUi.divider(base, 0.0f, composer, 0, 2)
                    // Remembered with no inputs: the AdState and its AdCache are created on the
                    // first composition of this item position and kept across recompositions, even
                    // when the index changes.
                    composer.startReplaceGroup(1849434622)
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        val cache = AdCache()
                        rememberedState = AdState(cache)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val adState = rememberedState as AdState
                    composer.endReplaceGroup()
                    (owner as AdPlacement).render(base, adState, index, composer, ((dirty shl 3) and 0x380) or 0x30)
                }
                return done
            }
            1 -> {
                val index = (arg2 as Number).toInt()
                val composer = arg3 as Composer
                val changed = (arg4 as Number).toInt()
                // Same index-change rule as kind 0, written without reassignment: 32 for a changed
                // index and 16 otherwise, when the caller left the 0x30 bits clear.
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                // Nothing changed since the last composition: skip the item.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val list = items as PagedItems<*>
                    list.get(index) as RequestEntry
                    // The cast throws if the item at this index is not a RequestEntry.
                    val entry = list.get(index) as RequestEntry
                    val base = ModifierCompanion.instance
                    val spacing = 8f
                    // Unlike kind 0, the outer row here has no click handler; only the avatar
                    // reacts to taps.
                    val padded = androidx.compose.foundation.layout.a_2.l(base, spacing)
                    val centerVertically = Alignments.centerVertically
                    val start = Arrangements.start
                    val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposedModifiers.materialize(composer, padded)
                    val factory = UiNodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.setLocals
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    composer.startReplaceGroup(-1633490746)
                    val onOpen = handler as Callback1
                    // This action is keyed on the callback and the entry rather than the index, so
                    // an equal entry at a new position keeps its remembered action.
                    val openInvalid = composer.changed(onOpen) or composer.changed(entry)
                    var openAction = composer.rememberedValue()
                    if (openInvalid || openAction === empty) {
                        // RequestAction receives 0 here, 1 for reject and 2 for accept. Reject and
                        // accept also share the same callback field.
                        openAction = RequestAction(onOpen, entry, 0)
                        composer.updateRememberedValue(openAction)
                    }
                    val onAvatarClick = openAction as Callback0
                    composer.endReplaceGroup()
                    Avatars.avatar(
                        androidx.compose.foundation.a_2.g(base, false, null, onAvatarClick, 7), entry.avatar, null, 0.0f, 0.0f, composer, 0,
                        28
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    val weight = Floats.coerceAtMost(1.0f, Float.MAX_VALUE)
                    // The weighted column takes the width between the avatar and the action
                    // column. It holds the name row and the subtitle.
                    val element = LayoutWeightElement(weight, true)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materialize(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // The name row passes 4f here, where kind 0 passes the 8f spacing.
                    val namePadding = androidx.compose.foundation.layout.a_2.n(base, 4f, 0.0f, 2)
                    val nameRowPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.top, composer, 0)
                    val nameKeyHash = composer.compoundKeyHash
                    val nameLocals = composer.currentCompositionLocalMap
                    val nameModifier = ComposedModifiers.materialize(composer, namePadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, nameRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, nameLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != nameKeyHash) {
                        ComposeHelpers.applyKeyHash(nameKeyHash, composer, nameKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, nameModifier, setModifier)
                    val typography = Typographies.current(composer)
                    val colorSchemeKey = ColorSchemes.local
                    val nameColor = (composer.consume(colorSchemeKey) as ColorScheme).onSurface
                    val bold = FontWeight.bold
                    // The name uses titleMedium with bold weight, unlike kind 0's plain
                    // bodyMedium.
                    val nameStyle = TextStyle.copyOf(typography.titleMedium, nameColor, 0L, bold, null, null, 0L, null, 0, 0, 0L, null, null, 16777210)
                    Texts.text(
                        entry.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer,
                        0, 3072, 57342
                    )
                    // Same conditional verified badge as kind 0, in its own replace group for the
                    // same slot reason.
                    composer.startReplaceGroup(-82774499)
                    val dimens = Dimens.instance
                    if (entry.verified) {
                        val iconModifier = androidx.compose.foundation.layout.c_2.j(base, dimens.iconSize(composer))
                        val tint = Color.unspecified
                        Icons.icon(Painters.vectorPainter(AppIcons.verified(), composer, 0), "verified", iconModifier, tint, composer, 3120, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the name row; the subtitle below is the column's second child.
                    composer.endNode()
                    CommonUi.ensureStrings(composer)
                    // A fixed localized subtitle, the same for every request entry.
                    val subtitle = Strings.requestSubtitle.resolve(composer)
                    val subtitleTypography = Typographies.current(composer)
                    val subtitleColor = (composer.consume(colorSchemeKey) as ColorScheme).onSurface
                    Texts.text(
                        subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyle.copyOf(subtitleTypography.bodyMedium, subtitleColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                        composer, 0, 3072, 57342
                    )
                    // Closes the weighted column; the action column that follows is the outer
                    // row's last child.
                    composer.endNode()
                    val end = Alignments.end
                    // Action column with bottom arrangement and end alignment: the button row sits
                    // above the date, and both sit at the right edge.
                    val actionsPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.bottom, end, composer, 48)
                    val actionsKeyHash = composer.compoundKeyHash
                    val actionsLocals = composer.currentCompositionLocalMap
                    val actionsModifier = ComposedModifiers.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, actionsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, actionsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
                        ComposeHelpers.applyKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, actionsModifier, setModifier)
                    // Row holding the two buttons, reject first and then accept.
                    val buttonsPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                    val buttonsKeyHash = composer.compoundKeyHash
                    val buttonsLocals = composer.currentCompositionLocalMap
                    val buttonsModifier = ComposedModifiers.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, buttonsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                        ComposeHelpers.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, buttonsModifier, setModifier)
                    val rejectSize = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.a_2.p(base, spacing, 0.0f, 0.0f, 0.0f, 14),
                            Dimens.buttonSize(composer)
                        ), 1f
                    )
                    val borderWidth = 2f
                    val accent = Palette.accent
                    val circle = Shapes.circle
                    // Reject is outlined with a 2f accent border on a circle and clipped to that
                    // circle; accept below has no border.
                    val rejectButton = androidx.compose.foundation.layout.a_2.l(
                        Clips.clip(Borders.border(rejectSize, borderWidth, accent, circle), circle),
                        borderWidth
                    )
                    // Rebuilt when the shared respond callback or the entry changes, the same
                    // inputs the accept group uses.
                    composer.startReplaceGroup(-1633490746)
                    val onRespond = callback as Callback1
                    val rejectInvalid = composer.changed(onRespond) or composer.changed(entry)
                    var rejectAction = composer.rememberedValue()
                    if (rejectInvalid || rejectAction === empty) {
                        rejectAction = RequestAction(onRespond, entry, 1)
                        composer.updateRememberedValue(rejectAction)
                    }
                    val onReject = rejectAction as Callback0
                    composer.endReplaceGroup()
                    val rejectClickable = androidx.compose.foundation.a_2.g(rejectButton, false, null, onReject, 7)
                    val topStart = Alignments.topStart
                    val rejectPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                    val rejectKeyHash = composer.compoundKeyHash
                    val rejectLocals = composer.currentCompositionLocalMap
                    val rejectModifier = ComposedModifiers.materialize(composer, rejectClickable)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rejectPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rejectLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rejectKeyHash) {
                        ComposeHelpers.applyKeyHash(rejectKeyHash, composer, rejectKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, rejectModifier, setModifier)
                    // The reject icon is tinted with the same accent color as its border.
                    val tint = TintFilter(accent, 5)
                    Images.image(
                        Painters.painter(MoreIcons.close.value as IconAsset, composer, 0), "reject", null, null, null, 0.0f, tint,
                        composer, 1572912, 60
                    )
                    composer.endNode()
                    // The accept button is sized from Dimens.buttonSize and clipped to a circle,
                    // but has no border or tint.
                    val acceptButton = Clips.clip(
                        androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.a_2.n(base, spacing, 0.0f, 2),
                            Dimens.buttonSize(composer)
                        ), circle
                    )
                    composer.startReplaceGroup(-1633490746)
                    val acceptInvalid = composer.changed(onRespond) or composer.changed(entry)
                    var acceptAction = composer.rememberedValue()
                    if (acceptInvalid || acceptAction === empty) {
                        acceptAction = RequestAction(onRespond, entry, 2)
                        composer.updateRememberedValue(acceptAction)
                    }
                    val onAccept = acceptAction as Callback0
                    composer.endReplaceGroup()
                    val acceptClickable = androidx.compose.foundation.a_2.g(acceptButton, false, null, onAccept, 7)
                    val acceptPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                    val acceptKeyHash = composer.compoundKeyHash
                    val acceptLocals = composer.currentCompositionLocalMap
                    val acceptModifier = ComposedModifiers.materialize(composer, acceptClickable)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, acceptPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, acceptLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != acceptKeyHash) {
                        ComposeHelpers.applyKeyHash(acceptKeyHash, composer, acceptKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, acceptModifier, setModifier)
                    // The tick image is sized to Dimens.buttonSize, the same value that sizes the
                    // accept button.
                    val tickModifier = androidx.compose.foundation.layout.c_2.j(base, Dimens.buttonSize(composer))
                    Images.image(
                        Painters.painter(AppIcons.tick.value as IconAsset, composer, 0), "tick", tickModifier, null, null, 0.0f, null,
                        composer, 48, 120
                    )
                    composer.endNode()
                    // The first endNode closes the accept box and the second closes the button
                    // row.
                    composer.endNode()
                    val datePadding = androidx.compose.foundation.layout.a_2.n(base, spacing, 0.0f, 2)
                    composer.startReplaceGroup(5004770)
                    // sentAt is read as epoch milliseconds. Its string form is remembered and
                    // recomputed only when sentAt changes.
                    val sentAt = entry.sentAt
                    val sentAtChanged = composer.changed(sentAt)
                    var rememberedDate = composer.rememberedValue()
                    if (sentAtChanged || rememberedDate === empty) {
                        val instant = Instant.ofEpochMilli(sentAt)
                        // Only the Timestamp string is cached. Formatting with the date style
                        // happens on every pass below, so a style change takes effect without
                        // invalidating this slot.
                        rememberedDate = Timestamp(instant).toString()
                        composer.updateRememberedValue(rememberedDate)
                    }
                    val isoDate = rememberedDate as String
                    composer.endReplaceGroup()
                    // context must hold a Settings value; otherwise one of these casts throws
                    // ClassCastException.
                    val dateText = DateFormatter.format(isoDate, ((context as State).value as Settings).dateStyle)
                    val dateTypography = Typographies.current(composer)
                    val dateColor = (composer.consume(colorSchemeKey) as ColorScheme).onSurface
                    Texts.text(
                        dateText, datePadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyOf(dateTypography.bodyMedium, dateColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                        composer, 48, 0, 65532
                    )
                    // Closes the action column; the next endNode closes the outer row.
                    composer.endNode()
                    composer.endNode()
                    // The divider sits under the request row, outside it, as in kind 0.
                    CommonUi.divider(base, 0.0f, composer, 6, 2)
                }
                return done
            }
            else -> throw IllegalArgumentException("No item content kind $kind")
        }
    }
}
