/*
 * Renders one of several composable bodies, chosen by the constructor id, each time the instance
 * is invoked with a composer and change flags. Most ids show a status message: the shared state is
 * cast to a request result, or to a screen state that holds one, a message is resolved, a
 * typography style is derived, and all of them go to TextRenderer. Ids 14 and 15 choose a block or
 * unblock wording from the profile's blocked flag, and id 26 lays out a coins card from a reward
 * state. The cast in each branch fixes which state type the caller must store for that id, and a
 * mismatch throws during composition.
 */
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

/**
 * Composable content for result messages, the daily rewards list and the coins card, picked by [id].
 */
class WalletLambda(
    val state: MutableState<Any?>,
    val id: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Dispatches on id, and every branch either skips or emits its content and then returns, so no
     * branch falls through. p2 carries the caller's change flags and only its low two bits are
     * tested, except for id 26, where it is passed on to coinsCard.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Ids are matched exactly. Any id without its own branch, such as 24, 29 or a negative
        // value, reaches the else branch and so needs state to hold an InviteFriendsState.
        when (id) {
            // Id 0 is the plain result message: the state value itself is the request result, and
            // it is shown with the default message text.
            0 -> {
                // When the low two bits of the change flags equal 2 and the composer reports that
                // it may skip, nothing is emitted and the group's earlier output stays. For
                // example, p2 = 6 gives 6 and 3 = 2, so the branch may skip, while p2 = 0 gives 0
                // and the content is always emitted.
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The cast throws if state holds null or any type other than RequestState, so
                    // for this id the caller must store the result itself.
                    val result = state.value as RequestState
                    // In every message branch this is called before the message is resolved, which
                    // keeps the same call order on each composition.
                    AppUiHelpers.emptySpacer(p1)
                    // The text is resolved through the composer, so it is looked up during
                    // composition rather than stored on the instance.
                    val text = Errors.defaultMessage.resolve(p1)
                    // Every message branch shown here uses this same default color.
                    val color = ColorOps.defaultColor
                    // Starts from the message style of the remembered typography and replaces only
                    // the weight with messageWeight. The remaining zero, null and integer
                    // arguments are passed exactly as given.
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    // The request result goes to the renderer together with the text, style and
                    // color, and the modifier argument is null here.
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            // Ids 1 to 10, 12, 13, 16, 17, 21, 22, 27 and 28 repeat branch 0 step for step. A
            // change to the message layout has to be made in each of them to keep them alike.
            1 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            2 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            3 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            4 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            5 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            6 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            7 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            8 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            9 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            10 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            11 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    // Id 11 differs from branch 0 only here: it uses alternateMessage instead of
                    // defaultMessage.
                    val text = Errors.alternateMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            12 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            13 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            14 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Id 14 reads two fields of a PreviewChatState. One is the block result to
                    // show, and the other is the profile used to choose the wording.
                    val blockResult = (state.value as PreviewChatState).blockUserResult
                    // A missing profile counts as not blocked, because only an exact true passes
                    // the == true test. For example, otherUserProfile = null yields the block
                    // message.
                    val isBlocked = (state.value as PreviewChatState).otherUserProfile?.isBlocked == true
                    val text = if (isBlocked) {
                        // Each wording sits in its own replace group with a distinct key.
                        // Switching between blocked and unblocked therefore replaces the group's
                        // content instead of matching old slots against the new call.
                        p1.startReplaceGroup(1991340446)
                        AppUiHelpers.emptySpacer(p1)
                        Errors.unblockUserMessage.resolve(p1)
                    } else {
                        p1.startReplaceGroup(1991341470)
                        AppUiHelpers.emptySpacer(p1)
                        Errors.blockUserMessage.resolve(p1)
                    }
                    // Closes whichever of the two groups was opened above. It must stay after the
                    // if so that both paths end exactly one group.
                    p1.endReplaceGroup()
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    // Unlike branch 0, the result passed to the renderer is the block result
                    // field, not the whole state.
                    TextRenderer.render(null, text, mergedStyle, blockResult, color, p1, 229376, 1)
                }
                return
            }
            15 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Id 15 shows the same block or unblock wording as plain text, with no request
                    // result attached.
                    val isBlocked = (state.value as PreviewChatState).otherUserProfile?.isBlocked == true
                    val errorInfo = if (isBlocked) {
                        p1.startReplaceGroup(-574379302)
                        AppUiHelpers.emptySpacer(p1)
                        Errors.unblockUserMessage
                    } else {
                        p1.startReplaceGroup(-574378278)
                        AppUiHelpers.emptySpacer(p1)
                        Errors.blockUserMessage
                    }
                    // The message is resolved after the if but still inside the open replace
                    // group, so the resolve call belongs to the group chosen above.
                    val text = errorInfo.resolve(p1)
                    p1.endReplaceGroup()
                    // Only the text is supplied. Every other parameter is left at the null, zero
                    // or false value given here, together with the final integer arguments.
                    ComposeTextField.plainText(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        p1, 0, 0, 131070
                    )
                }
                return
            }
            16 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            17 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            18 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Id 18 always uses the block message and skips the blocked check that ids 14
                    // and 15 make. It reads the result from a HomeState.
                    val result = (state.value as HomeState).blockUserResult
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.blockUserMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            19 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Id 19 shows the home users list result, taken from the same HomeState type
                    // that ids 18 and 20 use.
                    val homeUsersListResult = (state.value as HomeState).homeUsersListResult
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.homeUsersMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, homeUsersListResult, color, p1, 229376, 1)
                }
                return
            }
            20 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Id 20 pairs the user report result from the HomeState with the report
                    // message.
                    val result = (state.value as HomeState).userReportResult
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.reportUserMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            21 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            22 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            23 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Ids 23 and 25 both need state to hold a RewardState. Id 23 shows the claim
                    // result with the claim message, and id 25 shows the pin purchase result.
                    val claimRewardResult = (state.value as RewardState).claimRewardResult
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.claimRewardMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, claimRewardResult, color, p1, 229376, 1)
                }
                return
            }
            25 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = (state.value as RewardState).purchasePinResult
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.purchasePinMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            26 -> {
                // The whole card is built in coinsCard, which applies the same skip test to p2
                // itself, so no check is made here.
                coinsCard(p1, p2)
                return
            }
            27 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            28 -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val result = state.value as RequestState
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.defaultMessage.resolve(p1)
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    TextRenderer.render(null, text, mergedStyle, result, color, p1, 229376, 1)
                }
                return
            }
            else -> {
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The else branch aligns its text inside the sheet scope and takes the result
                    // from an InviteFriendsState, not from a RequestState.
                    AppUiHelpers.emptySpacer(p1)
                    val text = Errors.referralCodeMessage.resolve(p1)
                    val base = ModifierBase.empty
                    val alignment = Alignments.referralAlignment
                    // align is applied to the empty base modifier, so the referral alignment is
                    // the only modifier element handed to the renderer.
                    val modifier = ComposeSheetScope.instance.align(base, alignment)
                    val result = (state.value as InviteFriendsState).referralCodeResult
                    val color = ColorOps.defaultColor
                    val mergedStyle = ComposeTextStyleHolder.copyWith(
                        ScreenUtils.rememberTypography(p1).messageStyle, 0L, 0L, FontFamilyConst.messageWeight,
                        null, null, 0L, null, 0, 0, 0L, null, null, 16777211
                    )
                    // Unlike the other message branches, this call passes a modifier instead of
                    // null, and 0 instead of 1 as the last argument.
                    TextRenderer.render(modifier, text, mergedStyle, result, color, p1, 229376, 0)
                }
                return
            }
        }
    }

    /**
     * Lays out the coins card as one box node holding a background fill, the avatar, a styled line
     * made of prefix, coin count and suffix, and a coins icon. state must hold a RewardState whose
     * profile carries the user and the coin count. changed goes through the same low-two-bit skip
     * test that invoke uses.
     */
    private fun coinsCard(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // companion is the empty modifier that starts each child's alignment chain below.
        val companion = ModifierBase.empty
        val fillElement = androidx.compose.foundation.layout.c_2.a
        // The outer box node's modifier is built from the fill element and a size resolved with
        // dimen(30).
        val modifier = androidx.compose.foundation.layout.c_2.f(
            fillElement,
            AppUiHelpers.dimen(30, composer)
        )
        // boxAlignment positions any child that sets no alignment of its own, and false is passed
        // as the second argument.
        val measurePolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
        // The key hash and the current local map are read before the node is started, so the
        // values later applied to the node come from the enclosing group.
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        // Materializing resolves any composed modifier elements against this composer before the
        // modifier is set on the node.
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = UiNodeOps.nodeFactory
        // Emits the box layout node directly on the composer
        composer.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node at this
        // position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure policy is set first and the local map second. Each update is given its value
        // together with its setter from UiNodeOps.
        NodeUpdates.update(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
        NodeUpdates.update(composer, localMap, UiNodeOps.setLocalMap)
        val setKeyHash = UiNodeOps.setCompositeKeyHash
        // The key hash is written only when the node is new or the remembered value differs from
        // the current hash, so an unchanged hash never reaches the setter.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        // The modifier is applied last, after the measure policy, local map and key hash are in
        // place.
        NodeUpdates.update(composer, materialized, UiNodeOps.setModifier)

        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The background child uses a modifier derived from the same fill element as the outer
        // box.
        val fillElement3 = androidx.compose.foundation.layout.c_2.c(fillElement)
        // The theme colors local is consumed separately for the background and for each text span.
        // Every read is cast to AppColors, so the theme must provide that type.
        val colorsLocal = ThemeLocals.colors
        // Because it is emitted first, the background sits under the avatar, text and icon emitted
        // after it, and its color is the theme's cardBackground.
        Boxes.emptyBox(
            composer,
            androidx.compose.foundation.a_2.c(
                fillElement3,
                (composer.consume(colorsLocal) as AppColors).cardBackground,
                Shapes.background
            )
        )
        val align = boxScope.align(companion, Alignments.iconAlignment)
        val horizontalPadding = 16.0f
        // The same 16.0f value is reused below for the coins icon, which gives both ends of the
        // card the same offset.
        val n = androidx.compose.foundation.layout.a_2.n(align, horizontalPadding, 0.0f, 2)

        // A user without an avatar gives null here, and that null is passed on unchanged to
        // ShowProfileImage.
        val previewMedium = (state.value as RewardState).profile.user.avatar?.previewMedium

        // The image size comes from dimen(20), and the remaining arguments are passed as given.
        ChatScreens.ShowProfileImage(
            n,
            previewMedium,
            null,
            AppUiHelpers.dimen(20, composer),
            0.0f,
            composer,
            0,
            20
        )

        // This outer replace group wraps the whole text build. It is closed only after build, so
        // every resolve and consume made for the text stays inside it.
        composer.startReplaceGroup(1058306494)
        val builder = StyledTextBuilder()
        // The prefix span and the suffix span each get their own nested group, opened and closed
        // around their style and text. The count span between them gets none.
        composer.startReplaceGroup(1058306967)
        val color2 = (composer.consume(colorsLocal) as AppColors).labelText
        val labelWeight = FontFamilyConst.labelWeight
        val size1 = AppUiHelpers.textSize(4, composer)
        // pushStyle returns an index that must later be handed to pop. Prefix and suffix use
        // labelText with labelWeight, the count uses accent with countWeight, and all three use
        // textSize(4).
        val index1 = builder.pushStyle(
            SpanStyleOf(color2, size1, labelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528)
        )
        // pop runs in finally, so the style stack stays balanced even if resolving the text
        // throws. A missed pop would let this style spread into the next span.
        try {
            AppUiHelpers.emptySpacer(composer)
            builder.append(Errors.coinsPrefix.resolve(composer))
        } finally {
            builder.pop(index1)
        }
        composer.endReplaceGroup()
        val color3 = (composer.consume(colorsLocal) as AppColors).accent
        val countWeight = FontFamilyConst.countWeight
        val size2 = AppUiHelpers.textSize(4, composer)
        val index2 = builder.pushStyle(
            SpanStyleOf(color3, size2, countWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528)
        )
        try {
            // The coin count goes through toInt before it becomes a string. On a fractional type
            // the fraction is dropped, not rounded, so 12.9 would read 12.
            builder.append((state.value as RewardState).profile.coins.toInt().toString())
        } finally {
            builder.pop(index2)
        }
        composer.startReplaceGroup(1058330071)
        val color4 = (composer.consume(colorsLocal) as AppColors).labelText
        val size3 = AppUiHelpers.textSize(4, composer)
        val index3 = builder.pushStyle(
            SpanStyleOf(color4, size3, labelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528)
        )
        try {
            AppUiHelpers.emptySpacer(composer)
            builder.append(Errors.coinsSuffix.resolve(composer))
        } finally {
            builder.pop(index3)
        }
        composer.endReplaceGroup()
        // build joins the three appended pieces into one styled text. All three spans have been
        // popped by this point.
        val text = builder.build()
        composer.endReplaceGroup()

        // The styled line is aligned with labelAlignment inside the box, and the other arguments
        // are passed as given.
        ComposeTextField.styledText(
            text, boxScope.align(companion, Alignments.labelAlignment), 0L, 0L, null, null, null, 0L, null,
            TextAlignment(3), 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 261628
        )

        // dimen(56) is resolved through the composer and passed to c_2.m before the coinsAlignment
        // is added to the chain.
        val modifier2 = boxScope.align(
            androidx.compose.foundation.layout.c_2.m(
                companion,
                AppUiHelpers.dimen(56, composer)
            ),
            Alignments.coinsAlignment
        )

        // Mirrors the coins icon horizontally for right-to-left layouts
        val fraction = (AppUiHelpers.mirrored(1.0f, -1.0f, composer) as Number).toFloat()
        // Only the horizontal scale takes the mirrored value, and the vertical scale stays 1.0.
        // With -1.0 the icon is flipped left to right at the same size, and with 1.0 it is drawn
        // as is. The scale is applied before the 16.0f offset call.
        val result = androidx.compose.foundation.layout.a_2.n(
            ComposeStateHelper.scale(modifier2, fraction, 1.0f),
            horizontalPadding,
            0.0f,
            2
        )

        // The painter is remembered from Icons.coins, whose value must be a VectorImage or the
        // cast throws.
        ComposeUtils.image(
            VectorPainters.rememberPainter(Icons.coins.value as VectorImage, composer, 0),
            "coins",
            result,
            null,
            ImageScales.standard,
            0.0f,
            null,
            composer,
            24624,
            104
        )
        // Closes the node started by startReusableNode, which makes the background, avatar, text
        // and icon children of this box.
        composer.endNode()
    }
}
