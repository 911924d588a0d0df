package app.accounts.ui

import B0.g0_2
import B0.p0_2
import V9.Q_2
import ads.ContentViewModel
import app.actions.ActionHandler
import app.ads.settings.ConfigurationStore
import app.ads.settings.SettingsStore
import app.balance.BalanceFormatter
import app.browse.AccountPanel
import app.camera.LoginState
import app.camera.ValueChangeLambda
import app.chat.actions.SheetUiState
import app.confirm.ConfirmResultLambda
import app.dialogs.ConfirmDialog
import app.download.Downloader
import app.events.EventLambda
import app.filters.FilterState
import app.host.ScreenHost
import app.menu.MenuClickLambda
import app.paging.ListState
import app.placeholders.Placeholders
import app.refresh.RetryLambda
import app.sections.ListContentLambda
import app.sections.SectionContentLambda
import app.sheets.ConfirmClickLambda
import app.sheets.SaveClickLambda
import app.theme.Brushes
import app.theme.IconSizes
import app.theme.Shapes
import app.theme.Spacing
import app.ui.screen.EmptyState
import g0.q0_2
import g0.z_2
import app.lazy.A_2
import m1.k0_2
import app.text2.P_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.i3_2

/**
 * The branches of the R8-merged ContentLambda2 (moved unchanged, same kinds) that name classes no
 * file declares: the account list (0: ListState, ContentViewModel, AccountListContent, Downloader),
 * the login panel (1: LoginState, AccountPanel), the sections (2: ActionHandler, SaveClickLambda,
 * SectionContentLambda), the filter sheet (3: SettingsStore, BalanceFormatter), the filtered list
 * (5: FilterState, ListContentLambda, Placeholders, RetryLambda, EmptyState) and the two-action row
 * (the else: ConfirmDialog, ConfirmResultLambda, MenuClickLambda). Held.
 */
class ContentLambda2Held : yb.i_2 {
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?


    /**
     * kind is fixed to 0. Parameters are assigned by name, so quaternary comes before tertiary in
     * the list without swapping the fields.
     */
    constructor(primary: ListState?, secondary: yb.f_2?, quaternary: Downloader?, tertiary: yb.f_2?) {
        this.kind = 0
        this.primary = primary
        this.secondary = secondary
        this.quaternary = quaternary
        this.tertiary = tertiary
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val baseModifier = N0.o_2.b
        val emptyMarker = B0.k.a
        val unit = Unit
        // p2 must be the composer in every branch; any other value throws here before any kind
        // runs.
        val composer = p2 as B0.r_2
        when (kind) {
            0 -> {
                // The cast only checks the receiver type; p1 is not used further, and a wrong type
                // throws.
                p1 as g0.u_2
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip this group.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-423808887)
                    val listState = primary as ListState
                    val refreshing = listState.isRefreshing()
                    val centerHorizontally = N0.c_2.n
                    val items = listState.items
                    // The list is left out only when a refresh is running with no items. With 0
                    // items while refreshing, only the empty state below is composed. With 0 items
                    // and not refreshing, both the list and the empty state are composed. With 3
                    // items, only the list.
                    if (!refreshing || items.size > 0) {
                        val koinScope = A2.a_2.s(-1168520582, -1633490746, composer, composer)
                        val scopeChanged = composer.changed(null) or composer.changed(koinScope)
                        val rememberedModel = composer.rememberedValue()
                        // A new model is requested when the scope changed or when the slot still
                        // holds emptyMarker, which is what M() returns before anything is stored.
                        // Otherwise the slot's value is reused.
                        val modelValue = if (scopeChanged || rememberedModel === emptyMarker) {
                            A2.a_2.d(ContentViewModel::class.java, koinScope, null, null, composer)
                        } else {
                            rememberedModel
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        val viewModel = modelValue as ContentViewModel
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                        composer.startReplaceGroup(-1224400529)
                        // Non-short-circuit or makes every g and i call run on each pass. Each
                        // call reads and advances the composer's stored comparison, so stopping at
                        // the first true would leave later reads out of step on the next
                        // recomposition.
                        val invalid = composer.changed(listState) or composer.changed(baseModifier) or composer.changedInstance(viewModel) or
                            composer.changed(secondary as yb.f_2) or composer.changedInstance(quaternary as Downloader) or
                            composer.changed(tertiary as yb.f_2)
                        var rememberedContent = composer.rememberedValue()
                        // The list content is cached and rebuilt only when a captured input changes.
                        if (invalid || rememberedContent === emptyMarker) {
                            // viewModel is among the keys above, so a different model instance
                            // rebuilds this content, and so does a different ListState, Downloader
                            // or either callback.
                            rememberedContent = AccountListContent(
                                primary as ListState,
                                viewModel,
                                secondary as yb.f_2,
                                quaternary as Downloader,
                                tertiary as yb.f_2,
                            )
                            composer.updateRememberedValue(rememberedContent)
                        }
                        val listContent = rememberedContent as yb.f_2
                        composer.endReplaceGroup()
                        Q_2.b(fillMaxSize, null, null, false, null, centerHorizontally, null, false, null, listContent, composer, 196614, 478)
                    }
                    composer.endReplaceGroup()
                    // This check ignores isRefreshing, so an empty list shows the empty state even
                    // during a refresh.
                    if (items.size == 0) {
                        val scrollModifier = R4.g_2.p0(androidx.compose.foundation.layout.c_2.b, R4.g_2.e0(composer))
                        val columnPolicy = g0.x_2.a(g0.l_2.d, centerHorizontally, composer, 54)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = N0.a_2.d(composer, scrollModifier)
                        val nodeFactory = l1.j_2.b
                        composer.startReusableNode()
                        // O is true while the node is being inserted. Then a node is created from
                        // nodeFactory; otherwise the existing node is reused. The setters below
                        // push measure policy, locals, key hash and modifier into it, and a later
                        // p(true) closes it. Every layout block in this file follows this order.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        B0.b_2.A(composer, columnPolicy, l1.j_2.f)
                        B0.b_2.A(composer, localMap, l1.j_2.e)
                        val setKeyHash = l1.j_2.g
                        // The key hash is written only on insert or when the stored value differs,
                        // so an unchanged node is not updated again.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            Y.a_2.s(keyHash, composer, keyHash, setKeyHash)
                        }
                        B0.b_2.A(composer, materialized, l1.j_2.d)
                        val emptyIcon = J0.m_2.d(1194304833, ComposableContentLambda(1), composer)
                        composer.startReplaceGroup(5004770)
                        val state = primary as ListState
                        val stateChanged = composer.changed(state)
                        var rememberedRetry = composer.rememberedValue()
                        // RetryLambda is rebuilt only when a different ListState instance arrives.
                        // The same instance keeps the cached callback across recompositions.
                        if (stateChanged || rememberedRetry === emptyMarker) {
                            rememberedRetry = RetryLambda(state, 4)
                            composer.updateRememberedValue(rememberedRetry)
                        }
                        val onRetry = rememberedRetry as yb.a_2
                        composer.endReplaceGroup()
                        EmptyState.render(state, null, emptyIcon, 20f, onRetry, composer, 3456)
                        // Closes the empty-state column node opened by c0 above.
                        composer.endNode()
                    }
                }
                return unit
            }
            // No skip check here: the panel body runs on every invoke, and p3 is cast but unused.
            1 -> {
                p1 as Y.A_2
                (p3 as Number).toInt()
                val state = tertiary as g0_2<Any?>
                val loginState = quaternary as LoginState
                // All four slots are handed through. primary must be a ScreenHost, tertiary a
                // g0_2, quaternary a LoginState and secondary a yb.f_2.
                AccountPanel.render(primary as ScreenHost, state, loginState, secondary as yb.f_2, composer, 560)
                return unit
            }
            // No skip check; every invoke rebuilds the column, and the remembered click below
            // keeps the callback stable.
            2 -> {
                p1 as Y.A_2
                (p3 as Number).toInt()
                val columnPolicy = g0.x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = N0.a_2.d(composer, baseModifier)
                val nodeFactory = l1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, columnPolicy, l1.j_2.f)
                B0.b_2.A(composer, localMap, l1.j_2.e)
                val setKeyHash = l1.j_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Y.a_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                B0.b_2.A(composer, materialized, l1.j_2.d)
                g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 16f))
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                composer.startReplaceGroup(-1746271574)
                val state = primary as g0_2<Any?>
                val stateChanged = composer.changed(state)
                val actionHandler = secondary as ActionHandler
                val handlerChanged = stateChanged or composer.changed(actionHandler)
                val extraState = tertiary as p0_2
                val invalid = handlerChanged or composer.changed(extraState)
                var rememberedClick = composer.rememberedValue()
                // The save click is rebuilt when state, actionHandler or extraState changes, and
                // is otherwise reused from the slot.
                if (invalid || rememberedClick === emptyMarker) {
                    rememberedClick = SaveClickLambda(actionHandler, state, extraState)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as yb.a_2
                composer.endReplaceGroup()
                a.a_2.a(
                    fillMaxWidth,
                    false,
                    onClick,
                    null,
                    J0.m_2.d(1266054618, SectionContentLambda(quaternary as g0_2<Any?>, 12), composer),
                    composer,
                    24582,
                    10,
                )
                composer.endNode()
                return unit
            }
            3 -> {
                p1 as z_2
                val changed = (p3 as Number).toInt()
                // Same skip rule as kind 0. Skipping needs bit 0x10 set and bit 0x01 clear in p3,
                // and composer.C() returning true. For example, 0x10 may skip, while 0x11 and 0x00
                // always run the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = N0.o_2.b
                    // Only the bottom edge is padded, by Spacing.bottom; the other three sides
                    // stay 0.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, Spacing.bottom(composer), 7)
                    val columnPolicy = g0.x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, paddedModifier)
                    val nodeFactory = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, columnPolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setKeyHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Y.a_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    B0.b_2.A(composer, materialized, l1.j_2.d)
                    val spacing = 16f
                    val titleModifier = Q_2.y(androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, 2), Shapes.rounded)
                    composer.startReplaceGroup(5004770)
                    val onEvent = secondary as yb.f_2
                    val eventChanged = composer.changed(onEvent)
                    var rememberedTitleClick = composer.rememberedValue()
                    // The title click and the submit button each wrap the same onEvent with a
                    // different EventLambda code (1 and 2). Each is cached against onEvent only.
                    if (eventChanged || rememberedTitleClick === emptyMarker) {
                        rememberedTitleClick = EventLambda(1, onEvent)
                        composer.updateRememberedValue(rememberedTitleClick)
                    }
                    val onTitleClick = rememberedTitleClick as yb.a_2
                    composer.endReplaceGroup()
                    val clickableTitle = androidx.compose.foundation.a_2.g(titleModifier, false, null, onTitleClick, 7)
                    d1.c_2.V(composer)
                    val title = Q8.l_2.o4.d(composer)
                    val typography = w1.v_2.d(composer)
                    val colorsLocal = K_2.a
                    val titleColor = (composer.consume(colorsLocal) as I_2).primary
                    i3_2.b(
                        title, clickableTitle, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P_2.a(typography.bodyMedium, titleColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                        composer, 0, 0, 65532,
                    )
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
                    // state and onEvent are shared by every section below, so one onEvent change
                    // invalidates the title, submit and section callbacks together.
                    val state = primary as g0_2<Any?>
                    R4.g_2.m(0, composer, state, onEvent)
                    R4.g_2.T(0, composer, state, onEvent)
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
                    R4.g_2.a0(0, composer, state, onEvent)
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
                    val settingsStore = tertiary as SettingsStore
                    val balanceFormatter = quaternary as BalanceFormatter
                    R4.g_2.L(onEvent, state, settingsStore, balanceFormatter, composer, 0)
                    R4.g_2.W(onEvent, state, settingsStore, balanceFormatter, composer, 0)
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
                    composer.startReplaceGroup(-1353900548)
                    // An empty notice composes nothing. The Y/p(false) group around this check is
                    // opened and closed either way, so the calls after it keep the same group
                    // position whether or not the notice shows.
                    if ((state.value as SheetUiState).notice.length > 0) {
                        val noticeModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.a,
                            spacing,
                            0.0f,
                            2,
                        )
                        val notice = (state.value as SheetUiState).notice
                        val noticeTypography = w1.v_2.d(composer)
                        val noticeColor = (composer.consume(colorsLocal) as I_2).primary
                        val noticeStyle = P_2.a(noticeTypography.bodyMedium, noticeColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214)
                        i3_2.b(
                            notice, noticeModifier, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null,
                            noticeStyle, composer, 48, 0, 65020,
                        )
                    }
                    composer.endReplaceGroup()
                    val buttonModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.a,
                        spacing,
                        0.0f,
                        spacing,
                        spacing,
                        2,
                    )
                    composer.startReplaceGroup(5004770)
                    val submitEventChanged = composer.changed(onEvent)
                    var rememberedSubmit = composer.rememberedValue()
                    if (submitEventChanged || rememberedSubmit === emptyMarker) {
                        rememberedSubmit = EventLambda(2, onEvent)
                        composer.updateRememberedValue(rememberedSubmit)
                    }
                    val onSubmit = rememberedSubmit as yb.a_2
                    composer.endReplaceGroup()
                    a.a_2.a(
                        buttonModifier,
                        false,
                        onSubmit,
                        null,
                        J0.m_2.d(2138366921, SectionContentLambda(state, 19), composer),
                        composer,
                        24576,
                        10,
                    )
                    composer.startReplaceGroup(2078916307)
                    // The last spacer is sized from insets.k converted with the current density,
                    // after the submit button.
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(k0_2.h) as J1.c_2
                    g0.f_2.d(composer, K5.a_2.c(insets.k, density, composer, false, modifier))
                    composer.endNode()
                }
                return unit
            }
            5 -> {
                p1 as g0.u_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                    composer.startReplaceGroup(-1224400529)
                    val listState = primary as ListState
                    val stateChanged = composer.changed(listState)
                    val filterState = tertiary as FilterState
                    val filterChanged = stateChanged or composer.changed(filterState)
                    val sheetState = quaternary as g0_2<Any?>
                    val sheetChanged = filterChanged or composer.changed(sheetState)
                    val onEvent = secondary as yb.f_2
                    val invalid = sheetChanged or composer.changed(onEvent)
                    var rememberedContent = composer.rememberedValue()
                    // ListContentLambda is rebuilt when listState, filterState, sheetState or
                    // onEvent changes.
                    if (invalid || rememberedContent === emptyMarker) {
                        rememberedContent = ListContentLambda(listState, filterState, sheetState, onEvent)
                        composer.updateRememberedValue(rememberedContent)
                    }
                    val listContent = rememberedContent as yb.f_2
                    composer.endReplaceGroup()
                    // Unlike kind 0, the list here is composed regardless of refresh state.
                    Q_2.b(fillMaxSize, null, null, false, null, null, null, false, null, listContent, composer, 6, 510)
                    // With 0 items, the empty state is composed in addition to the list.
                    if (listState.items.size == 0) {
                        val scrollModifier = R4.g_2.p0(fillMaxSize, R4.g_2.e0(composer))
                        val centerHorizontally = N0.c_2.n
                        val columnPolicy = g0.x_2.a(g0.l_2.d, centerHorizontally, composer, 54)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = N0.a_2.d(composer, scrollModifier)
                        val nodeFactory = l1.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        B0.b_2.A(composer, columnPolicy, l1.j_2.f)
                        B0.b_2.A(composer, localMap, l1.j_2.e)
                        val setKeyHash = l1.j_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            Y.a_2.s(keyHash, composer, keyHash, setKeyHash)
                        }
                        B0.b_2.A(composer, materialized, l1.j_2.d)
                        // Kind 5 uses Placeholders.content as the icon, where kind 0 builds one
                        // with ComposableContentLambda.
                        val emptyIcon = Placeholders.content
                        composer.startReplaceGroup(5004770)
                        val state = primary as ListState
                        val retryStateChanged = composer.changed(state)
                        var rememberedRetry = composer.rememberedValue()
                        if (retryStateChanged || rememberedRetry === emptyMarker) {
                            rememberedRetry = RetryLambda(state, 19)
                            composer.updateRememberedValue(rememberedRetry)
                        }
                        val onRetry = rememberedRetry as yb.a_2
                        composer.endReplaceGroup()
                        EmptyState.render(state, null, emptyIcon, 20f, onRetry, composer, 3456)
                        composer.endNode()
                    }
                }
                return unit
            }
            else -> {
                // No skip check: the action row is rebuilt on every invoke, and p3 is cast but
                // unused.
                p1 as Y.A_2
                (p3 as Number).toInt()
                val centerVertically = N0.c_2.k
                val modifier = N0.o_2.b
                val rowPolicy = q0_2.a(g0.l_2.a, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = N0.a_2.d(composer, modifier)
                val nodeFactory = l1.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = l1.j_2.f
                B0.b_2.A(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = l1.j_2.e
                B0.b_2.A(composer, localMap, setLocalMap)
                val setKeyHash = l1.j_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Y.a_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = l1.j_2.d
                B0.b_2.A(composer, materialized, setModifier)
                composer.startReplaceGroup(1849434622)
                // Remembered with no keys, so it is created once with false when first inserted.
                // It then survives recompositions even when primary, secondary, tertiary or
                // quaternary change.
                var rememberedVisible = composer.rememberedValue()
                if (rememberedVisible === emptyMarker) {
                    rememberedVisible = B0.b_2.v(false)
                    composer.updateRememberedValue(rememberedVisible)
                }
                val dialogVisible = rememberedVisible as g0_2<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(632678417)
                val showDialog = dialogVisible.value as Boolean
                val onEvent = secondary as yb.f_2
                // The dialog is composed only while the flag is true. ConfirmResultLambda receives
                // the same flag holder as the menu click below.
                if (showDialog) {
                    val dialog = ConfirmDialog
                    composer.startReplaceGroup(-1746271574)
                    val eventChanged = composer.changed(onEvent)
                    val state = primary as g0_2<Any?>
                    val invalid = eventChanged or composer.changed(state)
                    var rememberedResult = composer.rememberedValue()
                    // The result callback is rebuilt when onEvent or state changes. It always gets
                    // the same dialogVisible holder.
                    if (invalid || rememberedResult === emptyMarker) {
                        rememberedResult = ConfirmResultLambda(dialogVisible, onEvent, state)
                        composer.updateRememberedValue(rememberedResult)
                    }
                    val onResult = rememberedResult as yb.f_2
                    composer.endReplaceGroup()
                    dialog.show(onResult, composer, 48)
                }
                composer.endReplaceGroup()
                val centerHorizontally = N0.c_2.n
                val smallSpacing = 4f
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, smallSpacing, 0.0f, 2)
                val shape = Shapes.rounded
                val clippedModifier = Q_2.y(paddedModifier, shape)
                composer.startReplaceGroup(-1633490746)
                val host = tertiary as ScreenHost
                val hostChanged = composer.changedInstance(host)
                var rememberedFirstClick = composer.rememberedValue()
                if (hostChanged || rememberedFirstClick === emptyMarker) {
                    // MenuClickLambda also gets dialogVisible, so the first action shares the flag
                    // that gates the dialog above. It is rebuilt only when host changes.
                    rememberedFirstClick = MenuClickLambda(dialogVisible, host, 1)
                    composer.updateRememberedValue(rememberedFirstClick)
                }
                val onFirstClick = rememberedFirstClick as yb.a_2
                composer.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a_2.g(clippedModifier, false, null, onFirstClick, 7)
                val spacing = 8f
                val firstItemModifier = androidx.compose.foundation.layout.a_2.n(clickableModifier, spacing, 0.0f, 2)
                val vertical = g0.l_2.b
                val firstColumnPolicy = g0.x_2.a(vertical, centerHorizontally, composer, 48)
                val firstKeyHash = composer.compoundKeyHash
                val firstLocalMap = composer.currentCompositionLocalMap
                val firstMaterialized = N0.a_2.d(composer, firstItemModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, firstColumnPolicy, setMeasurePolicy)
                B0.b_2.A(composer, firstLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != firstKeyHash) {
                    Y.a_2.s(firstKeyHash, composer, firstKeyHash, setKeyHash)
                }
                B0.b_2.A(composer, firstMaterialized, setModifier)
                val iconSizes = IconSizes
                val firstIconModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconSizes.medium(composer))
                val firstPainter = Oc.n_2.b(vd.d_2.g(), composer, 0)
                val colorsLocal = K_2.a
                val firstIconColor = (composer.consume(colorsLocal) as I_2).onBackground
                Nc.b_2.e(firstPainter, null, firstIconModifier, null, null, 0.0f, U0.l_2(firstIconColor, 5), composer, 48, 56)
                val firstLabelModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, spacing, 0.0f, spacing, 5)
                d1.c_2.V(composer)
                val firstLabel = Q8.l_2.A4.d(composer)
                val firstLabelColor = (composer.consume(colorsLocal) as I_2).onBackground
                val typography = w1.v_2.d(composer)
                val mediumWeight = A1.y_2.m
                val firstLabelStyle = P_2.a(typography.titleSmall, 0L, 0L, mediumWeight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211)
                i3_2.b(
                    firstLabel, firstLabelModifier, firstLabelColor, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false,
                    0, 0, null, firstLabelStyle, composer, 0, 0, 65016,
                )
                composer.endNode()
                // Thin vertical divider between the two actions.
                g0.f_2.d(
                    composer,
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.a_2.l(modifier, spacing),
                                92f,
                            ),
                            1f,
                        ),
                        U0.r_2.b((composer.consume(colorsLocal) as I_2).onSurfaceVariant, 0.4f),
                        U0.M_2.a,
                    ),
                )
                val secondClipped = Q_2.y(androidx.compose.foundation.layout.a_2.n(modifier, smallSpacing, 0.0f, 2), shape)
                composer.startReplaceGroup(-1633490746)
                // The second action is cached against otherState and onEvent, not host, so a host
                // change leaves it untouched.
                val otherState = quaternary as g0_2<Any?>
                val secondInvalid = composer.changed(otherState) or composer.changed(onEvent)
                var rememberedSecondClick = composer.rememberedValue()
                if (secondInvalid || rememberedSecondClick === emptyMarker) {
                    rememberedSecondClick = ClickLambda(otherState, onEvent, 24)
                    composer.updateRememberedValue(rememberedSecondClick)
                }
                val onSecondClick = rememberedSecondClick as yb.a_2
                composer.endReplaceGroup()
                val secondItemModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.g(secondClipped, false, null, onSecondClick, 7),
                    spacing,
                    0.0f,
                    2,
                )
                val secondColumnPolicy = g0.x_2.a(vertical, centerHorizontally, composer, 48)
                val secondKeyHash = composer.compoundKeyHash
                val secondLocalMap = composer.currentCompositionLocalMap
                val secondMaterialized = N0.a_2.d(composer, secondItemModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, secondColumnPolicy, setMeasurePolicy)
                B0.b_2.A(composer, secondLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                    Y.a_2.s(secondKeyHash, composer, secondKeyHash, setKeyHash)
                }
                B0.b_2.A(composer, secondMaterialized, setModifier)
                val secondIconModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconSizes.medium(composer))
                val secondPainter = Oc.n_2.b(vd.i_2.c(), composer, 0)
                val secondIconColor = (composer.consume(colorsLocal) as I_2).onBackground
                Nc.b_2.e(secondPainter, null, secondIconModifier, null, null, 0.0f, U0.l_2(secondIconColor, 5), composer, 48, 56)
                val secondLabelModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, spacing, 0.0f, spacing, 5)
                d1.c_2.V(composer)
                val secondLabel = Q8.l_2.B4.d(composer)
                val secondLabelColor = (composer.consume(colorsLocal) as I_2).onBackground
                val secondLabelStyle = P_2.a(w1.v_2.d(composer).titleSmall, 0L, 0L, mediumWeight, null, null, 0L, null, 0, 0, 0L, null, null, 16777211)
                i3_2.b(
                    secondLabel, secondLabelModifier, secondLabelColor, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0,
                    false, 0, 0, null, secondLabelStyle, composer, 0, 0, 65016,
                )
                composer.endNode()
                // The first p(true) closes the second action's column and the second closes the
                // outer row.
                composer.endNode()
                return unit
            }
        }
    }
}
