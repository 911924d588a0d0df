/*
 * Builds the body of the tips sheet as a layout node that holds a pager of tip pages, a page
 * indicator, an action button and spacers between them. One pager state created here links the
 * children. The button's action is a SaveTipsAction remembered with the sheet's scope, repository,
 * source, onDismiss and tipIndex. Each node opened with startReusableNode is closed by endNode in
 * reverse order.
 */
package app.tips

import Kb.F_2
import actions.SaveTipsAction
import buttons.ActionRow
import cache.ComposeWeakCache
import app.ui.screen.ChatScreens
import pages.PageContent
import slots.TipsContentSlot
import app.profile.ProfileRepository
import app.ui.lambda.V1_2

internal class TipsSheetContent(
    private val modifier: N0.r_2,
    private val scope: F_2,
    private val repository: ProfileRepository,
    private val source: V1_2,
    private val onDismiss: () -> Unit,
    private val tipIndex: Int
) : Function2<B0.r_2, Int, Unit> {

    override fun invoke(composer: B0.r_2, changed: Int) {
        // Mask 3 equal to 2, with skipping allowed, skips the whole body; changed 3 or 0 always
        // composes.
        if ((changed and 3) != 2 || !composer.skipping) {
            val fillMax = androidx.compose.foundation.layout.c_2.a
            val modifierFillWidth = modifier.then(fillMax)
            val arrangement = g0.l_2.b
            val columnPolicy = g0.x_2.a(arrangement, N0.c_2.n, composer, 48)
            val compositeKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, modifierFillWidth)
            val nodeFactory = l1.j_2.b
            // Emits the outer node, created on first insertion and reused afterwards, then gives
            // it its policy, locals, key and modifier; it stays open until the last endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = l1.j_2.f
            B0.b_2.A(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = l1.j_2.e
            B0.b_2.A(composer, localMap, setLocalMap)
            val setCompositeKey = l1.j_2.g
            // The composite key is written only on insertion or when the remembered key differs,
            // so unchanged recompositions skip the setter.
            if (composer.inserting || composer.rememberedValue() != compositeKey) {
                Y.a_2.s(compositeKey, composer, compositeKey, setCompositeKey)
            }
            val setModifier = l1.j_2.d
            B0.b_2.A(composer, materialized, setModifier)
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val keyEmpty = B0.k.a
            // The ComposeWeakCache is created once and kept across recompositions; it is then used
            // as the page count lambda for the pager state.
            if (remembered == keyEmpty) {
                val factory = ComposeWeakCache(15)
                remembered = factory
                composer.updateRememberedValue(factory)
            }
            val pageCount = remembered as () -> Int
            composer.endReplaceGroup()
            // pagerState is shared by the pager, the indicator, the save action and the button
            // slot, so all of them follow the same page.
            val pagerState = l0.K_2.b(0, pageCount, composer, 384, 3)
            val tipsPager = J0.m_2.d(945907681, PageContent(pagerState, 3), composer)
            c5.a_2.d(pagerState, null, null, null, 1, 0.0f, null, null, false, false, null, null, null, null, tipsPager, composer, 24576, 24576, 16366)
            val modifierCompanion = N0.o_2.b
            val spacing = 16f
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
            val indicatorModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 24f)
            val indicatorPolicy = g0.x_2.a(arrangement, N0.c_2.m, composer, 0)
            val indicatorKey = composer.compoundKeyHash
            val indicatorLocalMap = composer.currentCompositionLocalMap
            val indicatorMaterialized = N0.a_2.d(composer, indicatorModifier)
            // Opens a second node for the indicator; the endNode right after PagerIndicator closes
            // it and returns to the outer node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, indicatorPolicy, setMeasurePolicy)
            B0.b_2.A(composer, indicatorLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != indicatorKey) {
                Y.a_2.s(indicatorKey, composer, indicatorKey, setCompositeKey)
            }
            B0.b_2.A(composer, indicatorMaterialized, setModifier)
            // The indicator is given 3 pages, the same 3 that is passed to PageContent.
            ChatScreens.PagerIndicator(null, 3, pagerState, composer, 48)
            composer.endNode()
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
            val modifierFinal0 = androidx.compose.foundation.layout.a_2.p(fillMax, spacing, 0.0f, spacing, spacing, 2)
            composer.startReplaceGroup(-1224400529)
            val changed1 = composer.changed(pagerState)
            val changed2 = changed1 or composer.changedInstance(scope)
            val changed3 = changed2 or composer.changedInstance(repository)
            val changed4 = changed3 or composer.changed(source)
            val changed5 = changed4 or composer.changed(onDismiss)
            var remembered1 = composer.rememberedValue()
            // The save action is rebuilt on first composition or when pagerState, scope,
            // repository, source or onDismiss changes.
            if (changed5 || remembered1 == keyEmpty) {
                val saveLambda = SaveTipsAction(pagerState, scope, repository, tipIndex, source, onDismiss)
                remembered1 = saveLambda
                composer.updateRememberedValue(saveLambda)
            }
            val saveAction = remembered1 as () -> Unit
            composer.endReplaceGroup()
            val changeQuality = J0.m_2.d(110866340, TipsContentSlot(pagerState, 8), composer)
            ActionRow.Button(modifierFinal0, false, saveAction, null, changeQuality, composer, 24576, 10)
            composer.startReplaceGroup(2078916307)
            val insets = g0.e_2.e(composer)
            val density = composer.consume(m1.k0_2.h) as J1.c_2
            // Bottom spacer sized to the navigation bar insets
            g0.f_2.d(composer, K5.a_2.c(insets.k, density, composer, false, modifierCompanion))
            // Closes the outer node opened at the start; it must come after every child so that
            // the children attach to it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
