/*
 * Holds three composable bodies, chosen by kind, whose eight untyped fields mean different things
 * depending on which constructor built the instance. Kind 0, created by SheetBodyLambda, walks the
 * HomeState list and passes entries to UserListItem. Kind 1 emits a column containing, in order: a
 * box with a close button, an optional header slot, a title and subtitle, one row per SheetItem,
 * an optional message surface, an optional action button and an inset-sized bottom spacer. Kind 2
 * emits a column of three SectionContentLambda sections, each gated on the screen state being
 * Loaded and on the data of earlier sections. Each body casts its fields back to the types its own
 * constructor accepted.
 */
package app.chat.actions

import A1.n
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.home.Loaded
import app.home.SectionContentLambda
import app.nav.Navigator
import app.paging.PagedItems
import app.profile3.PublicProfileModel
import app.sheet.SheetItem
import app.sheet.SheetItemRowKt
import app.theme.Spacing
import app.ui.lambda.HideSheetLambda
import app.ui.lambda.TextContentLambda
import app.ui.screen.ActionButtonKt
import app.ui.screen.CloseButtonKt
import app.ui.screen.HomeViewModel
import app.ui.screen.UserListItemKt
import java.util.WeakHashMap
import app.ui.lambda.V1_2
import app.ui.lambda.i3_2

/**
 * Composable lambda bodies merged into one class; [kind] selects the body.
 */
class SheetContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val suggestions: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val tabState: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val label: Any?,
    @JvmField val onAction: jb.e_2<Any?>,
    @JvmField val payload: Any?,
    @JvmField val fallback: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds kind 2. Field names do not match roles here. suggestions is the screen state.
     * stateHolder and callbacks are the paged items checked by the second and third sections.
     * tabState, label and fallback are the three sections' holders, and payload is the view model.
     */
    constructor(
        suggestions: B0.g0_2<Any?>,
        stateHolder: PagedItems<*>,
        tabState: B0.g0_2<Any?>,
        callbacks: PagedItems<*>,
        label: B0.g0_2<Any?>,
        onAction: yb.f_2,
        payload: HomeViewModel,
        fallback: B0.g0_2<Any?>
    ) : this(
        kind = 2,
        suggestions = suggestions,
        stateHolder = stateHolder,
        tabState = tabState,
        callbacks = callbacks,
        label = label,
        onAction = onAction,
        payload = payload,
        fallback = fallback
    )

    /**
     * Builds kind 0, taking parameters in SheetBodyLambda's order. payload holds the modifier and
     * fallback the Navigator. stateHolder, tabState, callbacks and label hold the Kb.F_2, L0.v_2,
     * repository and loader values handed on to UserListItem.
     */
    constructor(
        suggestions: B0.g0_2<Any?>,
        payload: N0.r_2,
        fallback: Navigator,
        onAction: yb.f_2,
        stateHolder: Kb.F_2,
        tabState: L0.v_2,
        callbacks: AdSettingsRepository,
        label: AdSettingsLoader
    ) : this(
        kind = 0,
        suggestions = suggestions,
        stateHolder = stateHolder,
        tabState = tabState,
        callbacks = callbacks,
        label = label,
        onAction = onAction,
        payload = payload,
        fallback = fallback
    )

    /**
     * Builds kind 1. suggestions is the optional header slot and tabState the header SheetItem.
     * callbacks holds the rows, label the optional message and payload the optional action item.
     * stateHolder, fallback and onAction are the values captured by the close callback.
     */
    constructor(
        suggestions: Function2<Any?, Any?, Any?>?,
        tabState: SheetItem,
        callbacks: List<*>,
        label: String?,
        payload: SheetItem?,
        stateHolder: Kb.F_2,
        fallback: V1_2,
        onAction: yb.a_2
    ) : this(
        kind = 1,
        suggestions = suggestions,
        stateHolder = stateHolder,
        tabState = tabState,
        callbacks = callbacks,
        label = label,
        onAction = onAction,
        payload = payload,
        fallback = fallback
    )

    /**
     * A field read by the wrong kind fails at its cast, so each branch must only use fields its
     * constructor assigned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Unlike the other branches, kind 0 does no skip test and iterates the whole list
                // on every call.
                val composer = composerArg as B0.r_2
                // Worked example: for a list of five, lastIndex is 4, so indices 3 and 4 render.
                // For one entry, lastIndex - 1 is -1, so only index 0 renders. An empty list emits
                // nothing.
                val state = suggestions as B0.g0_2<Any?>
                (state.value as HomeState).list.forEachIndexed { index, item ->
                    composer.startReplaceGroup(-1332046262)
                    // Only the last two entries are rendered here
                    if (index == (state.value as HomeState).list.lastIndex
                        || index == (state.value as HomeState).list.lastIndex - 1
                    ) {
                        val blockUser2Sec = (state.value as HomeState).blockUser2Sec
                        val list = (state.value as HomeState).list
                        val navigator = fallback as Navigator
                        // Besides the entry and its index, UserListItem receives the full list,
                        // the state holder and blockUser2Sec.
                        UserListItemKt.UserListItem(
                            null,
                            item as PublicProfileModel,
                            index,
                            stateHolder as Kb.F_2,
                            blockUser2Sec,
                            list,
                            state,
                            tabState as L0.v_2,
                            callbacks as AdSettingsRepository,
                            label as AdSettingsLoader,
                            payload as N0.r_2,
                            navigator,
                            onAction as yb.f_2,
                            composer,
                            0,
                            0
                        )
                    }
                    // The replace group closes for every entry, rendered or not, so each entry
                    // contributes exactly one group.
                    composer.endReplaceGroup()
                }
                return Unit
            }

            1 -> {
                val composer = composerArg as B0.r_2
                val changed = (changedArg as Number).toInt()
                // The skip test masks 0x11 and compares with 16, so bit 4 must be set and bit 0
                // clear. For example, 16 and 18 can skip, but 17 and 0 cannot.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                    // The column modifier starts from fillWidth. It is passed through R4.g_2.p0
                    // with a value from R4.g_2.e0, then through a_2.n with 16f.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        R4.g_2.p0(fillWidth, R4.g_2.e0(composer)), 16f, 0.0f, 2
                    )
                    val centerHorizontally = N0.c_2.n
                    val columnPolicy = g0.x_2.a(g0.l_2.b, centerHorizontally, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = N0.a_2.d(composer, columnModifier)
                    val constructor = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals because the nested box below reuses them with
                    // the same constructor.
                    val setMeasurePolicy = l1.j_2.f
                    B0.b_2.A(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = l1.j_2.e
                    B0.b_2.A(composer, columnLocals, setLocals)
                    val setHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        Y.a_2.s(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = l1.j_2.d
                    B0.b_2.A(composer, columnMaterialized, setModifier)

                    // Box holding the close button
                    val boxPolicy = g0.q_2.d(N0.c_2.a, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    // The box takes the full-width modifier, and its close button is aligned
                    // inside it through align with N0.c_2.c.
                    val boxMaterialized = N0.a_2.d(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, boxPolicy, setMeasurePolicy)
                    B0.b_2.A(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        Y.a_2.s(boxHash, composer, boxHash, setHash)
                    }
                    B0.b_2.A(composer, boxMaterialized, setModifier)
                    val closeModifier = androidx.compose.foundation.layout.b_2.a.align(N0.o_2.b, N0.c_2.c)
                    composer.startReplaceGroup(-1746271574)
                    val scope = stateHolder as Kb.F_2
                    val sheetState = fallback as V1_2
                    val onDismiss = onAction as yb.a_2
                    // `or` evaluates all three checks without stopping at the first true one. Any
                    // changed value, or nothing remembered yet, rebuilds the HideSheetLambda;
                    // otherwise the stored instance is reused.
                    val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDismiss)
                    var onClose = composer.rememberedValue()
                    if (invalid || onClose === B0.k.a) {
                        onClose = HideSheetLambda(scope, sheetState, onDismiss, 4)
                        composer.updateRememberedValue(onClose)
                    }
                    composer.endReplaceGroup()
                    CloseButtonKt.CloseButton(closeModifier, onClose as yb.a_2, composer, 0)
                    // This endNode closes only the box, so the column stays open for the remaining
                    // content.
                    composer.endNode()

                    // The header slot is invoked with changed 0 only when it is non-null, but its
                    // group is opened either way.
                    composer.startReplaceGroup(934518558)
                    (suggestions as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(934520646)
                    val header = tabState as SheetItem
                    val spacing = Spacing
                    // A null title emits neither text nor spacer. Otherwise the text uses
                    // titleLarge with the primary color and weight A1.y_2.n, followed by a section
                    // spacer.
                    if (header.title != null) {
                        val text = header.title.resolve(composer)
                        val typography = w1.v_2.d(composer)
                        val primary = (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).primary
                        val weight = A1.y_2.n
                        val style = app.text2.P_2.a(
                            typography.titleLarge, primary, 0L, weight, null, null, 0L, null, 0, 0, 0L, null, null,
                            16777210
                        )
                        i3_2.b(
                            text, fillWidth, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null,
                            style, composer, 48, 0, 65020
                        )
                        g0.f_2.d(
                            composer,
                            androidx.compose.foundation.layout.c_2.f(N0.o_2.b, spacing.sectionSpacing(composer))
                        )
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(934537836)
                    val subtitle = header.subtitle
                    // The subtitle uses bodySmall, with onSurface passed to U0.r_2.b with 0.54f.
                    // Like the title, it adds its own section spacer.
                    if (subtitle != null) {
                        val text = subtitle.resolve(composer)
                        val typography = w1.v_2.d(composer)
                        val color = U0.r_2.b((composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).onSurface, 0.54f)
                        val style = app.text2.P_2.a(
                            typography.bodySmall, color, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null,
                            16777214
                        )
                        i3_2.b(
                            text, fillWidth, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null,
                            style, composer, 48, 0, 65020
                        )
                        g0.f_2.d(
                            composer,
                            androidx.compose.foundation.layout.c_2.f(N0.o_2.b, spacing.sectionSpacing(composer))
                        )
                    }
                    composer.endReplaceGroup()
                    // This section spacer is emitted unconditionally. With both title and subtitle
                    // present, three section spacers precede the rows; with neither, one does.
                    g0.f_2.d(
                        composer,
                        androidx.compose.foundation.layout.c_2.f(N0.o_2.b, spacing.sectionSpacing(composer))
                    )

                    composer.startReplaceGroup(934556312)
                    // Each row is followed by an item spacer, including the last one. An empty
                    // list emits no rows or row spacers.
                    for (item in callbacks as List<SheetItem>) {
                        SheetItemRowKt.SheetItemRow(item, composer, 0)
                        g0.f_2.d(
                            composer,
                            androidx.compose.foundation.layout.c_2.f(N0.o_2.b, spacing.itemSpacing(composer))
                        )
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(934561989)
                    // The message surface uses surfaceVariant and wraps a TextContentLambda. The
                    // item spacer after it is emitted even when the message is null.
                    val message = label as String?
                    if (message != null) {
                        T0.b_2.n(
                            null,
                            (composer.consume(app.ui.lambda.K_2.a) as app.ui.lambda.I_2).surfaceVariant,
                            J0.m_2.d(-153501265, TextContentLambda(message, 4), composer),
                            composer,
                            384
                        )
                    }
                    composer.endReplaceGroup()
                    g0.f_2.d(
                        composer,
                        androidx.compose.foundation.layout.c_2.f(N0.o_2.b, spacing.itemSpacing(composer))
                    )

                    composer.startReplaceGroup(934594934)
                    // The action button appears only when payload is non-null and has a title, and
                    // its onClick is passed through unchanged.
                    val action = payload as SheetItem?
                    if (action?.title != null) {
                        ActionButtonKt.ActionButton(null, action.title.resolve(composer), action.onClick, composer, 0)
                    }
                    composer.endReplaceGroup()

                    // Bottom spacer sized from the window insets
                    composer.startReplaceGroup(2078916307)
                    val viewMap: WeakHashMap<*, *> = g0.A0_2.v
                    val insets = g0.e_2.e(composer)
                    val density = composer.consume(m1.k0_2.h) as J1.c_2
                    // The spacer size comes from K5.a_2.c, given insets.k and the density read
                    // from m1.k0_2.h.
                    g0.f_2.d(composer, K5.a_2.c(insets.k, density, composer, false, N0.o_2.b))
                    // This endNode closes the column started at the top of this branch.
                    composer.endNode()
                }
                return Unit
            }

            else -> {
                val composer = composerArg as B0.r_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This column uses N0.c_2.m with the bare N0.o_2.b modifier and no extra
                    // padding.
                    val columnPolicy = g0.x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = N0.a_2.d(composer, N0.o_2.b)
                    val constructor = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, columnPolicy, l1.j_2.f)
                    B0.b_2.A(composer, columnLocals, l1.j_2.e)
                    val setHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        Y.a_2.s(columnHash, composer, columnHash, setHash)
                    }
                    B0.b_2.A(composer, columnMaterialized, l1.j_2.d)
                    // The 4f gap is placed before, between and after the three sections, giving
                    // four spacers in all.
                    val gap = 4f
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(N0.o_2.b, gap))

                    // Sections appear one after another with growing delays
                    val screenState: B0.f1_2<Any?> = suggestions as B0.g0_2<Any?>
                    val value = screenState.value
                    val loaded = Loaded
                    val onEvent = onAction as yb.f_2
                    val firstSelected = tabState as B0.g0_2<Any?>
                    val viewModel = payload as HomeViewModel
                    // The first section needs only the screen value to equal Loaded. The third
                    // argument grows from 100 to 200 to 300 across sections, while the fifth stays
                    // 300.
                    c5.a_2.s(
                        null, value == loaded, 100, 0, 300, null,
                        J0.m_2.d(695772589, SectionContentLambda(onEvent, firstSelected, viewModel, 0), composer),
                        composer, 1597824, 41
                    )
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(N0.o_2.b, gap))
                    val secondSelected = label as B0.g0_2<Any?>
                    // The second section needs Loaded, non-empty stateHolder items, and a non-null
                    // value in the first holder.
                    c5.a_2.s(
                        null,
                        screenState.value == loaded && (stateHolder as PagedItems<*>).items.size > 0
                            && firstSelected.value != null, 200, 0, 300, null,
                        J0.m_2.d(1247843940, SectionContentLambda(onEvent, secondSelected, viewModel, 1), composer),
                        composer, 1597824, 41
                    )
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(N0.o_2.b, gap))
                    // The third section checks callbacks' items, not stateHolder's. Example: if
                    // the screen is Loaded, both holders are set, stateHolder is empty and
                    // callbacks is not, the third section shows while the second stays hidden.
                    c5.a_2.s(
                        null,
                        screenState.value == loaded && (callbacks as PagedItems<*>).items.size > 0
                            && firstSelected.value != null && secondSelected.value != null, 300, 0, 300, null,
                        J0.m_2.d(
                            -21772251,
                            SectionContentLambda(onEvent, fallback as B0.g0_2<Any?>, viewModel, 2),
                            composer
                        ),
                        composer, 1597824, 41
                    )
                    g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(N0.o_2.b, gap))
                    // This endNode closes the column, after the trailing gap spacer.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
