package app.ui.compose

import A1.y_2
import B0.p0_2
import B0.r_2
import N0.o_2
import P3.c_2
import balance.BalanceViewModel
import content.StateContent
import filters.ItemFilter
import host.ScreenHost
import icons.CoinIcon
import icons.Drawables
import items.ItemDetailsRestart
import items.ItemRowContent
import l1.j_2
import labels.LabeledValue
import nodes.NodeHelpers
import options.OptionsAction
import options.OptionsViewModel
import paging.PagingAction
import resources.Strings
import restart.RestartLambda
import routes.RouteHandler
import shared.SharedHelpers
import sheets.SheetController
import spacers.SpacerHelpers
import state.StateHelpers
import text.TextHelpers
import theme.HorizontalGap
import theme.RowHeight
import theme.cardShape
import toggles.ToggleRow
import app.text2.P_2
import app.ui.lambda.K_2
import app.ui.lambda.i3_2
import app.ui.lambda.t1_2

fun showStatusCard(statusCard: p0_2, visible: Boolean, onClick: yb.a_2, composer: r_2, changedBits: Int): Unit {
    composer.startRestartGroup(-1650804039)
    var dirty: Int
    // changedBits holds one small group of bits per parameter (0x6, 0x30, 0x180 here). A zero
    // group means the caller did not say, so the slot comparison decides: 4 means changed and 2
    // means the same. For onClick the values are 256 and 128.
    if ((changedBits and 6) == 0) {
        dirty = (if (composer.changed(statusCard)) 4 else 2) or changedBits
    } else {
        dirty = changedBits
    }
    if ((changedBits and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(visible)) 32 else 16)
    }
    val allDirty = if ((changedBits and 0x180) == 0) dirty or (if (composer.changedInstance(onClick)) 256 else 128) else dirty
    // Nothing changed and skipping is allowed
    if ((allDirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val koinScope = SharedHelpers.currentKoinScope(-1168520582, -1633490746, composer, composer)
        // The cached view model is reused until the Koin scope changes or the slot is still empty.
        // Resolving it on every pass would give a fresh instance each time.
        val invalid = composer.changed(null) or composer.changed(koinScope)
        val cachedViewModel = composer.rememberedValue()
        val empty = B0.k.a
        val viewModelValue = if (invalid || cachedViewModel === empty) {
            SharedHelpers.resolveViewModel(OptionsViewModel::class.java, koinScope, null, null, composer)
        } else {
            cachedViewModel
        }
        // There is one close for each of the two keys handed to currentKoinScope. Groups must
        // close in the order they opened, or later slots misalign.
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        val viewModel = viewModelValue as OptionsViewModel
        val selectedState = a7.b_2.C(viewModel.selection, composer, 0)
        val centerVertically = N0.c_2.k
        val modifier = o_2.b
        val fillWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a

        // Outer row: selected value box and toggle
        val rowPolicy = g0.q0_2.a(g0.l_2.a, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = N0.a_2.d(composer, fillWidth)
        val constructor = j_2.b
        composer.startReusableNode()
        // When inserting, a new layout node is created with constructor. Otherwise the existing
        // node at this position is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = j_2.f
        B0.b_2.A(composer, rowPolicy, setPolicy)
        val setLocals = j_2.e
        B0.b_2.A(composer, rowLocals, setLocals)
        val setKeyHash = j_2.g
        // The key hash is written only on first insert or when the stored value differs, so
        // unchanged nodes skip the write.
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            NodeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
        }
        val setModifier = j_2.d
        B0.b_2.A(composer, rowModifier, setModifier)

        val gap = HorizontalGap
        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap.size(composer)))
        val weighted = g0.s0_2.b(modifier, 1.0f)
        val rowHeight = RowHeight
        val sizedBox = androidx.compose.foundation.layout.c_2.f(weighted, rowHeight.size(composer))
        val shape = cardShape
        val clipped = V9.Q_2.y(sizedBox, shape)
        composer.startReplaceGroup(5004770)
        val viewModelChanged = composer.changedInstance(viewModel)
        var clickAction = composer.rememberedValue()
        // A new OptionsAction is created only when the view model instance changes. Keeping the
        // same instance avoids giving the clickable a new lambda on every recomposition.
        if (viewModelChanged || clickAction === empty) {
            clickAction = OptionsAction(viewModel, 3)
            composer.updateRememberedValue(clickAction)
        }
        val onSelect = clickAction as yb.a_2
        composer.endReplaceGroup()
        val clickable = androidx.compose.foundation.a_2.g(clipped, false, null, onSelect, 7)
        val colorLocal = K_2.a
        val boxModifier = androidx.compose.foundation.layout.a_2.n(
            r7.v0_2.k(clickable, 2f, composer.consume(colorLocal).primary, shape), 8f, 0.0f, 2
        )

        // Box holding the selected value label
        val boxPolicy = g0.q_2.d(N0.c_2.e, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxContentModifier = N0.a_2.d(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        B0.b_2.A(composer, boxPolicy, setPolicy)
        B0.b_2.A(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            NodeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
        }
        B0.b_2.A(composer, boxContentModifier, setModifier)
        val label = Strings.selectionLabel.resolve(composer)
        val value = selectedState.value
        val typography = w1.v_2.d(composer)
        val labelColor = composer.consume(colorLocal).onBackground
        LabeledValue.render(null, label, typography.titleSmall, value, labelColor, composer, 32768, 1)
        // This ends the box node before the trailing spacer and toggle, which belong to the outer
        // row.
        composer.endNode()

        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap.size(composer)))
        ToggleRow.render(
            androidx.compose.foundation.layout.c_2.f(g0.s0_2.b(modifier, 1.0f), rowHeight.size(composer)), visible, onClick, null,
            J0.m_2.d(-1694321887, StateContent(statusCard, 12), composer), composer,
            (allDirty and 0x70) or 0x6000 or (allDirty and 0x380), 8
        )
        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap.size(composer)))
        // This closes the outer row opened above. Node starts and ends must pair exactly.
        composer.endNode()
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart stores the caller's changedBits rather than allDirty, so a rerun recomputes
        // the dirty bits from scratch.
        scopeUpdate.updateScope(RestartLambda(statusCard, visible, onClick, changedBits, 4))
    }
}

fun showItemDetails(
    itemDetails: c_2, host: ScreenHost, filter: ItemFilter, selectedItem: p0_2, router: RouteHandler,
    pendingItem: p0_2, sheet: SheetController, onDismiss: yb.a_2, balanceViewModel: BalanceViewModel,
    composer: r_2, changedBits: Int
): Unit {
    composer.startRestartGroup(-1351559003)
    var dirty: Int
    if ((changedBits and 6) == 0) {
        // If bit 8 is set, itemDetails is compared with composer.i rather than composer.g.
        dirty = (if (if ((changedBits and 8) == 0) composer.changed(itemDetails) else composer.changedInstance(itemDetails)) 4 else 2) or changedBits
    } else {
        dirty = changedBits
    }
    if ((changedBits and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(selectedItem)) 2048 else 1024)
    }
    if ((0x6000000 and changedBits) == 0) {
        dirty = dirty or (if (composer.changedInstance(balanceViewModel)) 67108864 else 33554432)
    }
    // Nothing changed and skipping is allowed
    if ((0x2000403 and dirty) == 33555458 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        val cachedIndex = composer.rememberedValue()
        val empty = B0.k.a
        // The selected index starts at -1, which comes before any valid row index. It is
        // remembered once and then read back from the slot.
        val selectedIndex = (if (cachedIndex === empty) StateHelpers.rememberIntState(-1, composer) else cachedIndex) as B0.g0_2<Any?>
        composer.endReplaceGroup()
        val totalsState = a7.b_2.C(balanceViewModel.repository.totals(), composer, 0)
        val modifier = o_2.b
        val top = g0.l_2.b

        // Outer column
        val columnPolicy = g0.x_2.a(top, N0.c_2.m, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = N0.a_2.d(composer, modifier)
        val constructor = j_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = j_2.f
        B0.b_2.A(composer, columnPolicy, setPolicy)
        val setLocals = j_2.e
        B0.b_2.A(composer, columnLocals, setLocals)
        val setKeyHash = j_2.g
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            NodeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
        }
        val setModifier = j_2.d
        B0.b_2.A(composer, columnModifier, setModifier)

        // Box with the item list and its load state messages
        val boxPolicy = g0.q_2.d(N0.c_2.e, false)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = N0.a_2.d(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        B0.b_2.A(composer, boxPolicy, setPolicy)
        B0.b_2.A(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            NodeHelpers.updateKeyHash(boxHash, composer, boxHash, setKeyHash)
        }
        B0.b_2.A(composer, boxModifier, setModifier)
        val fillWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
        // The list has a fixed height of 172, so the load state messages below overlay it inside
        // the same box.
        val listModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, 172f)
        val centerVertically = N0.c_2.k
        composer.startReplaceGroup(-1746271574)
        val itemsBits = dirty and 0xe
        // The row lambda is rebuilt when selectedItem is known changed (2048) or itemDetails is
        // known changed (4, or checked through bit 8). Otherwise the cached lambda would keep
        // drawing with stale values.
        val rowChanged = (if ((dirty and 0x1c00) == 2048) 1 else 0) or
            (if (itemsBits != 4 && ((dirty and 8) == 0 || !composer.changedInstance(itemDetails))) 0 else 1)
        var rowContent = composer.rememberedValue()
        if (rowChanged != 0 || rowContent === empty) {
            rowContent = ItemRowContent(itemDetails, selectedItem, selectedIndex, 0)
            composer.updateRememberedValue(rowContent)
        }
        val content = rowContent as yb.f_2
        composer.endReplaceGroup()
        V9.Q_2.c(listModifier, null, null, false, null, centerVertically, null, false, null, content, composer, 196614, 478)

        // Error state with a retry action
        composer.startReplaceGroup(-1273316034)
        // Only this load state shows the error text and retry action.
        if (itemDetails.e().a is O3.D_2) {
            val errorPolicy = g0.x_2.a(top, N0.c_2.n, composer, 48)
            val errorHash = composer.compoundKeyHash
            val errorLocals = composer.currentCompositionLocalMap
            val errorModifier = N0.a_2.d(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, errorPolicy, setPolicy)
            B0.b_2.A(composer, errorLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != errorHash) {
                NodeHelpers.updateKeyHash(errorHash, composer, errorHash, setKeyHash)
            }
            B0.b_2.A(composer, errorModifier, setModifier)
            val errorText = Strings.loadErrorMessage.resolve(composer)
            val errorAlign = H1.k(3)
            val errorTypography = w1.v_2.d(composer)
            val colorLocal = K_2.a
            val errorColor = composer.consume(colorLocal).onBackground
            i3_2.b(
                errorText, null, 0L, 0L, null, null, null, 0L, null, errorAlign, 0L, 0, false, 0, 0, null,
                P_2.a(errorTypography.bodyMedium, errorColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214), composer, 0, 0,
                65022
            )
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
            // The interaction source is created once and reused, so the retry click keeps its
            // state across recompositions.
            composer.startReplaceGroup(1849434622)
            val cachedSource = composer.rememberedValue()
            val interactionSource = (if (cachedSource === empty) NodeHelpers.rememberInteractionSource(composer) else cachedSource) as e0.k
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            // This uses the same itemDetails test as the row lambda, so retry always calls paging
            // on the current itemDetails.
            val retryChanged = if (itemsBits != 4 && ((dirty and 8) == 0 || !composer.changedInstance(itemDetails))) 0 else 1
            var retryAction = composer.rememberedValue()
            if (retryChanged != 0 || retryAction === empty) {
                retryAction = PagingAction(itemDetails, 2)
                composer.updateRememberedValue(retryAction)
            }
            val onRetry = retryAction as yb.a_2
            composer.endReplaceGroup()
            val retryModifier = androidx.compose.foundation.a_2.f(modifier, interactionSource, null, false, null, onRetry, 28)
            val retryText = Strings.retryLabel.resolve(composer)
            val retryTypography = w1.v_2.d(composer)
            val retryWeight = y_2.m
            val retryColor = composer.consume(colorLocal).primary
            val retryStyle = P_2.a(retryTypography.titleMedium, retryColor, 0L, retryWeight, null, null, 0L, null, 0, 0, 0L, null, null, 16777210)
            i3_2.b(
                retryText, retryModifier, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null, retryStyle, composer, 0, 0,
                65020
            )
            composer.endNode()
        }
        // This closes the error group on both paths.
        composer.endReplaceGroup()

        // Loading state
        composer.startReplaceGroup(-1273278115)
        if (itemDetails.e().a is O3.E_2) {
            t1_2.c(0.0f, 0, 0, 31, 0L, 0L, composer, null)
        }
        composer.endReplaceGroup()

        // Loaded without items
        composer.startReplaceGroup(-1273273661)
        // The empty message appears only once loading has finished with zero items. It never
        // appears while loading or on error.
        if (itemDetails.e().a is O3.F_2 && itemDetails.d() == 0) {
            val emptyText = Strings.emptyMessage.resolve(composer)
            val emptyAlign = H1.k(3)
            val emptyTypography = w1.v_2.d(composer)
            val emptyColor = composer.consume(K_2.a).onBackground
            i3_2.b(
                emptyText, null, 0L, 0L, null, null, null, 0L, null, emptyAlign, 0L, 0, false, 0, 0, null,
                P_2.a(emptyTypography.titleLarge, emptyColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214), composer, 0, 0,
                65022
            )
        }
        composer.endReplaceGroup()
        // This ends the box node. The divider and totals row that follow are children of the
        // column.
        composer.endNode()

        // Divider
        val dividerModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, 1f)
        val colorLocal = K_2.a
        // The divider is full width and 1 high, drawn in the same theme colour as the text.
        g0.f_2.d(composer, androidx.compose.foundation.a_2.c(dividerModifier, composer.consume(colorLocal).onBackground, U0.M_2.a))
        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))

        // Totals row: coins and stickers
        val rowPolicy = g0.q0_2.a(g0.l_2.a, centerVertically, composer, 48)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = N0.a_2.d(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        B0.b_2.A(composer, rowPolicy, setPolicy)
        B0.b_2.A(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            NodeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
        }
        B0.b_2.A(composer, rowModifier, setModifier)
        // The same 16 gap is used before the label, between the coin and sticker pairs, and at the
        // end of the row.
        val gap = 16f
        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap))
        val totalText = SharedHelpers.concat(Strings.totalLabel.resolve(composer), ": ")
        val totalAlign = H1.k(3)
        val totalTypography = w1.v_2.d(composer)
        val totalColor = composer.consume(colorLocal).onBackground
        i3_2.b(
            totalText, null, 0L, 0L, null, null, null, 0L, null, totalAlign, 0L, 0, false, 0, 0, null,
            P_2.a(totalTypography.bodySmall, totalColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214), composer, 0, 0, 65022
        )
        val iconSize = 14f
        val coinModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconSize)
        Nc.b_2.e(Oc.n_2.b(CoinIcon.drawable(), composer, 0), "coin", coinModifier, null, null, 0.0f, null, composer, 432, 120)
        val coinText = TextHelpers.concat(totalsState.value.coins.toInt(), " \u00d7 ")
        val coinAlign = H1.k(3)
        val coinTypography = w1.v_2.d(composer)
        val coinColor = composer.consume(colorLocal).onBackground
        i3_2.b(
            coinText, null, 0L, 0L, null, null, null, 0L, null, coinAlign, 0L, 0, false, 0, 0, null,
            P_2.a(coinTypography.bodySmall, coinColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214), composer, 0, 0, 65022
        )
        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap))
        val tintColor = composer.consume(colorLocal).onBackground
        val tint = U0.l_2(tintColor, 5)
        val stickerModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconSize)
        Nc.b_2.e(Oc.n_2.b(Drawables.sticker.value, composer, 0), "sticker", stickerModifier, null, null, 0.0f, tint, composer, 432, 56)
        val stickerText = TextHelpers.concat(totalsState.value.stickers.count, " \u00d7 ")
        val stickerAlign = H1.k(3)
        val stickerTypography = w1.v_2.d(composer)
        val stickerColor = composer.consume(colorLocal).onBackground
        i3_2.b(
            stickerText, null, 0L, 0L, null, null, null, 0L, null, stickerAlign, 0L, 0, false, 0, 0, null,
            P_2.a(stickerTypography.bodySmall, stickerColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214), composer, 0, 0, 65022
        )
        g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap))
        composer.endNode()
        SpacerHelpers.spacerAndEnd(modifier, gap, composer, true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // As above, changedBits is stored unmasked so the restarted call checks its parameters
        // again.
        scopeUpdate.updateScope(ItemDetailsRestart(
            itemDetails, host, filter, selectedItem, router, pendingItem, sheet, onDismiss, balanceViewModel, changedBits, 0
        ))
    }
}
