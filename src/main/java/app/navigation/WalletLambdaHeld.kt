// Held (moved unchanged) out of WalletLambda.kt: its case 24, the daily rewards' panels, whose
// panel is app/purchase/ContentLambda (out; its form is a composable invoke(), not this compiled
// lambda). Out of the build (out-list.txt).

package app.navigation

import app.camera.ui.TextRenderer
import app.chat.actions.HomeState
import app.chat3.PreviewChatState
import app.common.Errors
import app.common.RequestState
import app.dispatch.Composer
import app.dispatch.MutableState
import app.dispatch.NodeUpdates
import app.invite.InviteFriendsState
import app.lambdas.ComposableLambdas
import app.proxy.ComposeUtils
import app.purchase.ContentLambda
import app.purchase.DailyRewardsPage
import app.purchase.RewardState
import app.resources.Icons
import app.runtime.KeyHashSupport
import shader.ColorOps
import app.shader.Shapes
import app.text.align.TextAlignment
import app.text.font.FontFamilyConst
import app.text2.ComposeTextStyleHolder
import app.text2.ScreenUtils
import app.text2.SpanStyleOf
import app.text2.StyledTextBuilder
import app.ui.lambda.AppColors
import app.ui.lambda.ComposeTextField
import app.theme.ThemeLocals
import app.ui.common.AppUiHelpers
import app.ui.compose.AppUtils
import app.ui.measure.ImageScales
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierBase
import app.ui.modifier.ModifierMaterializer
import app.ui.node.UiNodeOps
import app.ui.screen.ChatScreens
import app.ui.screen.Arrangements
import app.ui.screen.BoxPolicies
import app.ui.screen.Boxes
import app.ui.screen.ColumnPolicies
import app.ui.screen.ComposeSheetScope
import app.ui.transform.ComposeStateHelper
import app.vector.VectorImage
import app.vector.VectorPainters

class WalletLambdaHeld(val state: MutableState<Any?>, val id: Int) {
    fun invoke(p1: Composer, p2: Int) {
        when (id) {
            24 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val fillElement = androidx.compose.foundation.layout.c_2.a
                    val measurePolicy = ColumnPolicies.columnPolicy(
                        Arrangements.columnArrangement, Alignments.columnAlignment, p1, 6
                    )
                    val keyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(p1, fillElement)
                    val factory = UiNodeOps.nodeFactory
                    // Emits the column layout node directly on the composer
                    p1.startReusableNode()
                    // A new node is created only while inserting. On later passes the existing
                    // node is reused and only updated below.
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    // Measure policy, locals and modifier are pushed into the node each pass. The
                    // key hash is set only on insert or when it differs from the remembered value.
                    NodeUpdates.update(p1, measurePolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdates.update(p1, localMap, UiNodeOps.setLocalMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (p1.inserting || p1.rememberedValue() != keyHash) {
                        KeyHashSupport.updateKeyHash(keyHash, p1, keyHash, setKeyHash)
                    }
                    NodeUpdates.update(p1, materialized, UiNodeOps.setModifier)
                    // A null reward or a null dailyReward list emits no panels. The replace group
                    // below is still opened and closed, so the group structure stays the same
                    // either way.
                    val dailyRewards = (state.value as RewardState).getAvailableReward?.dailyReward
                    p1.startReplaceGroup(972607237)
                    if (dailyRewards != null) {
                        // The fourth argument grows by 50 per index from 200: index 0 gets 200,
                        // index 1 gets 250, index 3 gets 350.
                        dailyRewards.forEachIndexed { index, reward ->
                            AppUtils.AnimatedPanel(
                                null,
                                (state.value as RewardState).activePage is DailyRewardsPage,
                                0,
                                index * 50 + 200,
                                0,
                                0.0f,
                                0.0f,
                                ComposableLambdas.remember(1479091494, ContentLambda(index, reward, 0), p1),
                                p1,
                                12582912,
                                117
                            )
                        }
                    }
                    // end(false) closes the replace group opened before the loop. end(true) then
                    // closes the reusable node started above, so these two calls must stay in this
                    // order.
                    p1.endReplaceGroup()
                    p1.endNode()
                }
                return
            }
        }
    }
}
