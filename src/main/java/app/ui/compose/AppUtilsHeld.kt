// Held (moved unchanged) out of AppUtils.kt: the parts that name classes and members no file declares.
// Out of the build (out-list.txt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import A1.y_2
import B0.r_2
import M3.f_2
import N0.o_2
import Oc.n_2
import P2.q_2
import R4.g_2
import com.google.common.util.concurrent.ListenableFuture as d_2
import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.core.content.FileProvider
import app.ui.common.c_2
import g0.q0_2
import g3.i_2
import ads.sdk.U2_2
import ads.sdk.h5_2
import ads.sdk.p3_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.ExecutionException
import kotlin.random.Random
import kotlin.random.nextUInt
import l1.j_2
import app.navigation2.e_2
import app.text2.P_2
import app.ui.lambda.I_2
import app.ui.lambda.K_2
import app.ui.lambda.h0_2
import app.ui.lambda.i3_2
import action.StickerPickerContent
import kotlinx.serialization.builtins.nullable
import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import app.chat.database.ChatEntity
import app.chat.model.MessageKind
import app.chat3.PreviewChatState
import app.network.MessageDto
import app.reactions.ReactionSummary
import app.serialization.MessageModel
import app.time.InstantFactory
import app.time.InstantWrapper
import app.ui.events.EventLambda
import app.camera.RenderComposable
import app.ui.util.UiUtils
import kotlin.reflect.KType
import B0.g0_2
import Y.E_2
import Y.M_2
import Z.A_2
import Z.B_2
import Z.F0_2
import Z.G0_2
import a0.w0_2
import dialog.Dialogs
import g0.l0_2
import g0.m0_2
import localization.ExceptionType
import localization.Strings
import m1.k0_2
import model.Item
import di.provider.Page
import remote.PageDto
import app.ui.lambda.T0_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.DeviceType
import app.common.PlatformProvider
import app.common.dashedBorder
import app.config.ConfigRepository
import app.generated.resources.Res
import app.generated.resources.invite_friends
import app.invite.InviteFriendsAction
import app.invite.InviteFriendsState
import app.invite.InviteFriendsViewModel
import app.text.SuccessMessage
import app.workconstraints.LabeledTextField
import app.ui.components.PrimaryButton
import app.ui.insets.navigationBarHeight
import app.ui.insets.statusBarHeight
import app.ui.theme.CardShape
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.util.ObserveLocale
import app.ui.util.scaledDp
import app.ui.util.scaledHeight
import app.async.callbacks.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import kotlinx.coroutines.Job
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import dialog.DialogController
import order.OrderActions
import payment.PaymentHandler
import resources.coin
import resources.ic_time
import resources.ic_time_small
import app.ui.common.AppUiHelpers
import session.SessionState
import state.asComposeState
import strings.AppStrings
import theme.AppShapes
import theme.Dimens
import wallet.WalletViewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.TextField
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.appearance.ContentWidth
import app.camera.ui.CameraLensComponents
import app.navigation2.NavUtils
import app.search.model.SearchResults
import app.search.ui.EmptyResultsIcon
import app.search.ui.SearchFieldLabel
import search.ui.SearchViewModel
import app.search.ui.searchResultItems
import app.shared.ErrorEvents
import app.shared.FailedState
import app.ui.common.FailureMessage
import app.ui.common.SubmitButtonContent
import app.ui.util.ObserveAsEvents as CollectFlowEvents
import app.ui.helpers.scaledDp
import app.ui.helpers.scrollablePadding
import app.ui.insets.bottomInset as safeBottomPadding
import app.ui.insets.endInset as safeEndPadding
import app.ui.insets.startInset as safeStartPadding
import app.ui.insets.topInset as safeTopPadding
import app.ui.list.EmptyListPlaceholder
import app.ui.list.VerticalList
import app.ui.state.StateHelper
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import app.generated.resources.coin
import app.generated.resources.reaction
import B0.p0_2
import androidx.compose.foundation.layout.FillElement
import balance.BalanceViewModel
import content.StateContent
import filters.ItemFilter
import host.ScreenHost
import icons.CoinIcon
import icons.Drawables
import items.ItemDetailsRestart
import items.ItemRowContent
import labels.LabeledValue
import nodes.NodeHelpers
import options.OptionsAction
import options.OptionsViewModel
import paging.PagingAction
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
import app.ui.lambda.t1_2
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import app.actions.SheetPosition
import app.resources.coin
import app.resources.generic_large
import app.resources.generic_medium
import app.resources.generic_small
import app.resources.sticker_large
import app.resources.sticker_medium
import app.resources.sticker_small
import app.resources.voice_large
import app.resources.voice_medium
import app.resources.voice_small
import app.ui.theme.AppDimens
import app.ui.theme.coinIconSize
import O3.D_2
import android.os.Bundle
import com.google.android.gms.ads.MobileAds
import com.inmobi.compliance.InMobiPrivacyCompliance
import ads.sdk.E1_2
import ads.sdk.F4_2
import ads.sdk.J2_2
import ads.sdk.L1_2
import ads.sdk.d2_2
import ads.sdk.r1_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.camera.ui.u_2

// Reaction list with its load states, followed by the balance row.
@Composable
private fun ReactionPanel(
    reactions: LazyPagingItems<Reaction>,
    navigator: AppNavigator,
    session: Session,
    selectedReaction: MutableState<Reaction?>,
    messenger: SnackbarController,
    sheetVisible: MutableState<Boolean>,
    sheetController: ReactionSheetController,
    onClose: () -> Unit,
    viewModel: WalletViewModel
) {
    // -1 means nothing is selected, because real indices start at 0 and no cell can match.
    val selectedIndex = remember { mutableIntStateOf(-1) }
    // The no-argument collectAsState only accepts a StateFlow, so the balance row always has a
    // current value to show.
    val balance by viewModel.balanceRepository.balanceFlow().collectAsState()
    Column {
        Box {
            LazyRow(
                modifier = Modifier.fillMaxWidth().height(172.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                items(count = reactions.itemCount) { index ->
                    val reaction = reactions[index] ?: return@items
                    ReactionCell(
                        reaction = reaction,
                        selected = selectedIndex.intValue == index,
                        onClick = {
                            selectedIndex.intValue = index
                            selectedReaction.value = reaction
                        }
                    )
                }
            }
            // Only the refresh state is read, so these overlays cover the first load and full
            // reloads. They sit in the Box on top of the row.
            if (reactions.loadState.refresh is LoadState.Error) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = Strings.loadFailed.resolve(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onBackground
                        )
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = Strings.retry.resolve(),
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // retry() reloads whatever load failed, which here is the refresh.
                            reactions.retry()
                        },
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
            if (reactions.loadState.refresh is LoadState.Loading) {
                CircularProgressIndicator()
            }
            // During Loading the count can also be zero. Checking NotLoading keeps the empty text
            // from showing under the spinner.
            if (reactions.loadState.refresh is LoadState.NotLoading && reactions.itemCount == 0) {
                Text(
                    text = Strings.nothingHere.resolve(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = MaterialTheme.colorScheme.onBackground
                    )
                )
            }
        }
        // A 1 dp full-width line in the foreground colour separates the list from the balance row.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.onBackground)
        )
        Spacer(Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(16.dp))
            Text(
                text = "${Strings.balance.resolve()}: ",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onBackground
                )
            )
            Image(
                painter = painterResource(Res.drawable.coin),
                contentDescription = "coin",
                modifier = Modifier.size(14.dp)
            )
            // toInt drops any fraction, so 12.9 coins would show as "12 ×".
            Text(
                text = "${balance.coins.toInt()} \u00d7 ",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onBackground
                )
            )
            Spacer(Modifier.width(16.dp))
            Image(
                painter = painterResource(Res.drawable.reaction),
                contentDescription = "reaction",
                modifier = Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            )
            Text(
                text = "${balance.reactions.count} \u00d7 ",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onBackground
                )
            )
            Spacer(Modifier.width(16.dp))
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * ModalBottomSheet and its state are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReactionSheet(
    reactions: LazyPagingItems<Reaction>,
    selectedIndex: MutableIntState?,
    contentHeight: Float,
    event: (ReactionSheetEvent) -> Unit
) {
    // With the default state, a tall sheet can stop at partial expansion before opening fully.
    val sheetState = rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = { event(ReactionSheetEvent.Dismiss) },
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        ReactionSheetContent(
            contentHeight = contentHeight,
            reactions = reactions,
            event = event,
            selectedIndex = selectedIndex
        )
    }
}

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
        val koinScope = A2.a_2.s(-1168520582, -1633490746, composer, composer)
        // The cached view model is reused until the Koin scope changes or the slot is still empty.
        // Resolving it on every pass would give a fresh instance each time.
        val invalid = composer.changed(null) or composer.changed(koinScope)
        val cachedViewModel = composer.rememberedValue()
        val empty = B0.k.a
        val viewModelValue = if (invalid || cachedViewModel === empty) {
            A2.a_2.d(OptionsViewModel::class.java, koinScope, null, null, composer)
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
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a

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
        val label = resources.Strings.selectionLabel.resolve(composer)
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
    itemDetails: P3.c_2, host: ScreenHost, filter: ItemFilter, selectedItem: p0_2, router: RouteHandler,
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
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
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
        if (itemDetails.loadState.refresh is O3.D_2) {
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
            val errorText = resources.Strings.loadErrorMessage.resolve(composer)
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
            val retryText = resources.Strings.retryLabel.resolve(composer)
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
        if (itemDetails.loadState.refresh is O3.E_2) {
            t1_2.c(0.0f, 0, 0, 31, 0L, 0L, composer, null)
        }
        composer.endReplaceGroup()

        // Loaded without items
        composer.startReplaceGroup(-1273273661)
        // The empty message appears only once loading has finished with zero items. It never
        // appears while loading or on error.
        if (itemDetails.loadState.refresh is O3.F_2 && itemDetails.itemCount == 0) {
            val emptyText = resources.Strings.emptyMessage.resolve(composer)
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
        val totalText = SharedHelpers.concat(resources.Strings.totalLabel.resolve(composer), ": ")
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

/**
 * Compose pieces for the media count card and its animated wrapper.
 */

/**
 * Balance panel composable, data-use consent registration, ad request parameters,
 * char-tree construction and index checks.
 */

object AppUtilsHeld {
    @Throws(IOException::class)
    fun isWavHeader(input: i_2): Boolean{
        val header = q_2(8)
        val riffType: Int = f_2.b(input, header).a
        // RIFF or RF64
        if (riffType != 1380533830 && riffType != 1380333108) {
            return false
        }

        input.peekFully(header.a, /* offset= */ 0, /* length= */ 4, false)
        header.F(0)
        val formType = header.g()
        // WAVE
        if (formType != 1463899717) {
            P2.a_2.m("WavHeaderReader", "Unsupported form type: $formType")
            return false
        }

        return true
    }

    fun Context.checkPermissionWithAppOps(
        permission: String,
        pid: Int,
        uid: Int,
        packageName: String?
    ): Int {
        // The plain permission check runs first, so a denied permission returns before any app-op
        // lookup.
        if (checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED
        }

        // A permission with no app op is granted once the plain check has passed.
        val op = AppOpsManager.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED

        // A null package name is resolved from the uid; a uid with no packages is denied rather
        // than guessed.
        val resolvedPackageName = packageName ?: run {
            val packages = packageManager.getPackagesForUid(uid)
            if (packages == null || packages.size <= 0) {
                return PackageManager.PERMISSION_DENIED
            }
            packages[0]
        }

        val myUid = Process.myUid()
        val myPackageName = this.packageName
        // A check for another uid or package notes a proxy op on the resolved package. Only a
        // check for this app's own uid and package takes the direct path.
        val mode = if ((myUid != uid || myPackageName != resolvedPackageName)) {
            getSystemService(AppOpsManager::class.java)
                .noteProxyOpNoThrow(op, resolvedPackageName)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val appOps = getSystemService(AppOpsManager::class.java)
                // On Q and later the op is checked for the calling uid first, then for uid with
                // the value from Q1.f_2.e(this). Both must give MODE_ALLOWED, and a missing
                // AppOpsManager counts as MODE_IGNORED.
                var m = appOps?.checkOpNoThrow(op,
                    Binder.getCallingUid(),
                    resolvedPackageName) ?: AppOpsManager.MODE_IGNORED
                if (m == AppOpsManager.MODE_ALLOWED) {
                    val tag = Q1.f_2.e(this)
                    m = appOps?.checkOpNoThrow(op, uid, tag) ?: AppOpsManager.MODE_IGNORED
                }
                m
            } else {
                getSystemService(AppOpsManager::class.java)
                    .noteProxyOpNoThrow(op, resolvedPackageName)
            }
        }
        // -2: denied by the app op
        return if ((mode == AppOpsManager.MODE_ALLOWED)) PackageManager.PERMISSION_GRANTED else -2
    }

    fun badPositionIndexMessage(index: Int, size: Int, desc: String?): String {
        // The index is tested before the size, so a negative index with a negative size returns a
        // message instead of throwing.
        if (index < 0) {
            return c_2.w("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else { // index > size
            // This branch does not check that index exceeds size, so callers must call it only for
            // that case.
            return c_2.w("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }

    fun matchesRoute(entry: e_2, route: String, path: String, isSheetRoute: Boolean): Boolean {
        if (isSheetRoute) {
            val entryRoute = entry.b.a
            // Sheet routes match only when the entry's c also equals path; other routes compare
            // the route alone.
            return entryRoute == route && entry.c == path
        }

        val entryRoute = entry.b.a
        return entryRoute == route
    }

    // Row aligned inside the enclosing box: back button, flexible space, then the title
    fun GoBackButton(goBack: () -> Unit, composer: r_2, changed: Int) {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.startRestartGroup(-2120984845)
        // Each parameter has 3 change bits, where 4 means changed and 2 means unchanged. boxScope
        // uses the low slot and goBack uses 0x30.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(boxScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(goBack)) 32 else 16
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = o_2.b
            val aligned = boxScope.align(androidx.compose.foundation.layout.c_2.a, N0.c_2.b)
            val measurePolicy = q0_2.a(g0.l_2.a, N0.c_2.k, composer, 48)
            val compoundKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, aligned)
            val factory = j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, j_2.f)
            B0.b_2.A(composer, localMap, j_2.e)
            val setCompoundKey = j_2.g
            // The compound key is written only on insert or when the stored key differs.
            if (composer.inserting || composer.rememberedValue() != compoundKey) {
                Y.a_2.s(compoundKey, composer, compoundKey, setCompoundKey)
            }
            B0.b_2.A(composer, materialized, j_2.d)
            val backIcon = n_2.c(c_2.b(vd.d_2.c(), vd.d_2.d(), composer) as Oc.e_2, composer, 0)
            val contentColor = U0.r_2.f
            a.a_2.r(
                null, null, backIcon, "Go Back", goBack, U0.l_2(contentColor, 5), composer,
                (dirty shl 9) and 0xe000 or 0x30c00, 3
            )
            if (!(1.0f > 0.0)) {
                h0.a_2.a("invalid weight; must be greater than zero")
            }
            // With weight 1f and fill true, the spacer takes all remaining width between the
            // button and the title.
            g0.f_2.d(composer, LayoutWeightElement(g_2.C(1.0f, Float.MAX_VALUE), true))
            val padded = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 8f)
            c_2.V(composer)
            val title = Q8.l_2.U.d(composer)
            val typography = w1.v_2.d(composer)
            val fontWeight = y_2.n
            i3_2.b(
                title, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                P_2.a(typography.titleMedium, contentColor, 0L, fontWeight, null, null, 0L, null, 0, 0, 0L, null, null, 16777210),
                composer, 48, 0, 65532
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Restarts this group on recomposition
            scope.updateScope { updatedComposer: r_2, _: Int -> GoBackButton(goBack, updatedComposer, changed or 1) }
        }
    }

    fun isConfiguredFlagEnabled(): Boolean {
        val sdk = h5_2.b
        // The flag is read only when sdk.b() is true and both config.a and config.b are non-empty;
        // any other case returns false.
        if (sdk.b()) {
            val config = sdk.a
            val first = config.a
            if (first != null && first.length != 0) {
                val second = config.b
                if (second != null && second.length != 0) {
                    try {
                        // A failed cast anywhere in this chain is caught and gives false.
                        return ((config.k.value as p3_2).b.value as U2_2).p
                    } catch (e: Exception) {
                        // an unreadable configuration counts as disabled
                    }
                }
            }
        }
        return false
    }

    /**
     * Fills [root] with the autofill data taken from the semantics of [node].
     */
    fun applyAutofillSemantics(
        root: ViewStructure,
        node: l1.G_2,
        parentAutofillId: AutofillId,
        virtualId: String,
        callbacks: u1.a_2
    ) {
        var contentDataType: O0.d_2? = null
        // 1 = text, 2 = toggle, null = no autofill type
        var fieldType: Int? = 1
        var isPasswordField = false
        var isTextField = false
        var contentType: O0.m_2? = null
        var selected: Boolean? = null
        var maxTextLength: Int? = null
        var role: t1.g_2? = null
        var toggleState: v1.a_2? = null
        var editableTextContent: w1.g_2? = null
        val config = node.w()
        if (config != null) {
            for ((key, value) in config) {
                when (key) {
                    t1.p_2.q -> contentDataType = value as O0.d_2
                    t1.p_2.a -> {
                        val contentDescription = (value as List<String>).firstOrNull()
                        if (contentDescription != null) {
                            root.setContentDescription(contentDescription)
                        }
                    }
                    t1.p_2.p -> contentType = value as O0.m_2
                    t1.p_2.D -> editableTextContent = value as w1.g_2
                    t1.p_2.k -> root.setFocused(value as Boolean)
                    t1.p_2.M -> maxTextLength = value as Int
                    t1.p_2.I -> isPasswordField = true
                    t1.p_2.w -> role = value as t1.g_2
                    t1.p_2.G -> selected = value as Boolean
                    t1.p_2.H -> toggleState = value as v1.a_2
                    t1.i_2.b -> root.setClickable(true)
                    t1.i_2.c -> root.setLongClickable(true)
                    t1.i_2.v -> root.setFocusable(true)
                    t1.i_2.j -> isTextField = true
                    else -> Unit
                }
            }
        }
        // Merges the configurations of the children into a copy when the node merges its descendants.
        var effectiveConfig = node.w()
        // Children are merged only when the node's config has c set and d clear. A child with c
        // set is skipped along with its subtree. A child with d set is merged, but its own
        // children are not queued.
        if (effectiveConfig != null && effectiveConfig.c && !effectiveConfig.d) {
            effectiveConfig = effectiveConfig.b()
            val pending = W.G_2(node.o().size)
            pending.b(node.o())
            while (pending.h()) {
                // This takes the last entry, so the walk runs depth-first in stack order.
                val child = pending.j(pending.b - 1) as l1.G_2
                val childConfig = child.w()
                if (childConfig != null && !childConfig.c) {
                    effectiveConfig.d(childConfig)
                    if (!childConfig.d) {
                        pending.b(child.o())
                    }
                }
            }
        }
        var editableTextContent2: List<w1.g_2>? = null
        if (effectiveConfig != null) {
            for ((key2, value2) in effectiveConfig) {
                when (key2) {
                    // This reads the merged config, so a disabling entry on any merged descendant
                    // disables this node.
                    t1.p_2.i -> root.setEnabled(false)
                    t1.p_2.z -> editableTextContent2 = value2 as List<w1.g_2>
                    else -> Unit
                }
            }
        }
        // Nodes for which u() returns null get id -1.
        val semanticsId = if (node.u() != null) node.b else null
        val id = semanticsId ?: -1
        root.setAutofillId(parentAutofillId, id)
        root.setId(id, virtualId, null, null)
        // Type 1 (text) survives only when a content data type or a text-field action is present.
        // Otherwise a toggle state gives 2, and anything else gives no type.
        if (contentDataType == null && !isTextField) {
            fieldType = if (toggleState != null) 2 else null
        }
        if (fieldType != null) {
            root.setAutofillType(fieldType)
        }
        if (contentType != null) {
            val autofillHints = bd.c_2.u(contentType)
            if (autofillHints != null) {
                root.setAutofillHints(autofillHints)
            }
        }
        callbacks.a.s(node.b, E1.c_2(root, 1))
        if (selected != null) {
            root.setSelected(selected)
        }
        if (toggleState != null) {
            root.setCheckable(true)
            root.setChecked(toggleState == v1.a_2.On)
        } else if (selected != null) {
            // A selected node whose role has a == 4 is not made checkable.
            if (role == null || role.a != 4) {
                root.setCheckable(true)
                root.setChecked(selected)
            }
        }
        // The !! throws if no hints exist for O0.l_2.b.
        val defaultAutofillHints = bd.c_2.u(O0.l_2.b)!!
        val autofillHint = defaultAutofillHints.first()
        val contentHints = if (contentType != null) bd.c_2.u(contentType) else null
        val hasAutofillHint = contentHints != null && autofillHint in contentHints
        val isAutofillType = isPasswordField || hasAutofillHint
        if (isAutofillType) {
            Bh.v_2.z(root)
        }
        root.setVisibility(if (!(node.F.d as l1.f0_2).e1()) View.VISIBLE else View.INVISIBLE)
        val text = editableTextContent2
        if (text != null) {
            // Every entry gets a trailing newline, including the last, so ["a", "b"] becomes
            // "a\nb\n".
            var textContent = ""
            for (annotatedString in text) {
                textContent = textContent + annotatedString.b + '\n'
            }
            root.setText(textContent)
            root.setClassName("android.widget.TextView")
        }
        // Role class names apply only to leaf nodes.
        if (node.o().isEmpty() && role != null) {
            val name = m1.L_2.r(role.a)
            if (name != null) {
                root.setClassName(name)
            }
        }
        // This runs last, so EditText overrides any class name set above.
        if (isTextField) {
            root.setClassName("android.widget.EditText")
            // setMaxTextLength requires API 28.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                root.setMaxTextLength(maxTextLength)
            }
            if (editableTextContent != null) {
                root.setAutofillValue(
                    AutofillValue.forText(editableTextContent.b)
                )
            }
            if (isAutofillType) {
                Bh.v_2.o(root)
            }
        }
    }

    fun ReactionBar(
        reactions: ReactionSummary,
        state: B0.g0_2<PreviewChatState>,
        event: (Any?) -> Unit,
        composer: B0.r_2,
        changed: Int
    ) {
        composer.startRestartGroup(-949301336)
        var dirty: Int
        // Each parameter owns a pair of bits in changed. When a pair is zero, the state is
        // computed here: reactions gets 4 (changed) or 2 (same), state gets 32 or 16, and event
        // gets 256 or 128.
        if ((changed and 6) == 0) {
            val reactionsChanged =
                if ((changed and 8) == 0) composer.changed(reactions) else composer.changedInstance(reactions)
            dirty = (if (reactionsChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(event)) 256 else 128)
        }
        // 146 is 2|16|128, meaning all three parameters are reported unchanged with bit 0 clear.
        // Only then, and only if composer.C() agrees, is the body skipped.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isOwn = state.value.messageModel?.senderUser != state.value.profile?.profileId
            val theme = g0.e_2.e(composer)
            val density = composer.consume(m1.k0_2.h)
            val roundedCornerShape = theme.e.e().d
            if (state.value.expandedReactions) {
                // Truncates both float coordinates to integers and packs x into the high and y into the low 32 bits.
                val offset = (Float.fromBits((state.value.menuPosition shr 32).toInt()).toInt().toLong() shl 32) or
                        (Float.fromBits((state.value.menuPosition and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
                composer.startReplaceGroup(5004770)
                // The cached dismiss lambda is rebuilt only when event changed or the slot still
                // holds B0.k.a.
                val eventChanged = (dirty and 0x380) == 256
                var dismiss = composer.rememberedValue()
                if (eventChanged || dismiss === B0.k.a) {
                    dismiss = EventLambda(21, event)
                    composer.updateRememberedValue(dismiss)
                }
                composer.endReplaceGroup()
                N1.r_2.b(
                    null,
                    offset,
                    dismiss as () -> Unit,
                    N1.H_2(true, 14),
                    J0.m_2.d(
                        -1862288384,
                        StickerPickerContent(
                            roundedCornerShape,
                            event,
                            reactions,
                            state,
                            isOwn
                        ),
                        composer
                    ),
                    composer,
                    27648
                )
            }
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(RenderComposable(
                changed,
                6,
                reactions,
                state,
                event
            ))
        }
    }

    fun rememberSaved(
        inputs: Array<Any?>,
        saver: r0.q_2,
        key: String?,
        init: () -> Any?,
        composer: B0.r_2,
        changed: Int,
        defaultMask: Int
    ): Any? {
        var saver = saver
        var key = key
        // Bit 2 of defaultMask selects the default saver, and bit 4 drops the key.
        if ((defaultMask and 2) != 0) {
            saver = K0.p_2.a
        }
        var saveState: Any? = null
        if ((defaultMask and 4) != 0) {
            key = null
        }
        val compoundKeyHash: Int = composer.compoundKeyHash
        // A missing or empty key falls back to the compound key hash in base 36, so 1295 becomes
        // "zz".
        if (key == null || key.length == 0) {
            key = compoundKeyHash.toString(36)
        }
        val registry = composer.consume(K0.n_2.a) as K0.l_2?
        var saveHolder = composer.rememberedValue()
        if (saveHolder === B0.k.a) {
            val restored = registry?.e(key)
            val value = if (restored != null) {
                (saver.c as (Any?) -> Any?).invoke(restored)
            } else {
                null
            }
            // A restored value wins. init() runs only when nothing was restored or restoring
            // yields null.
            val value2 = value ?: init()
            saveHolder = K0.c_2(saver, registry, key, value2, inputs)
            composer.updateRememberedValue(saveHolder)
        }
        val holder = saveHolder as K0.c_2
        // The held value is reused only when inputs match element by element. Otherwise, or when
        // the held value is null, init() runs again on this composition.
        if (inputs.contentEquals(holder.e)) {
            saveState = holder.d
        }
        if (saveState == null) {
            saveState = init()
        }
        val inputs2 = composer.changedInstance(holder) or composer.changedInstance(saver) or composer.changedInstance(registry) or composer.changed(key) or
                composer.changedInstance(saveState) or composer.changedInstance(inputs)
        var value: Any? = composer.rememberedValue()
        // The effect is recreated whenever any of the listed values changed, or when the slot is
        // empty.
        if (inputs2 || value === B0.k.a) {
            value = K0.b_2(holder, saver, registry, key, saveState, inputs)
            composer.updateRememberedValue(value)
        }
        B0.b_2.i(value as () -> Unit, composer)
        return saveState
    }

    fun buildTypeFromProjection(
        module: S.d_2,
        type: KType,
        strict: Boolean
    ): gc.b_2? {
        val clazz = kc.b0_2.h(type)
        val isNullable = type.isMarkedNullable
        val args = type.arguments
        // A star projection has a null type, and requireNotNull then throws
        // IllegalArgumentException.
        val serializers = args.map { (_, value2) ->
            requireNotNull(value2) {
                "Star projections in type arguments are not allowed, but had ${value2}"
            }
        }
        var serializer: gc.b_2?
        if (serializers.isEmpty()) {
            // For a class without type arguments, the cached lookup is bypassed when
            // kc.b0_2.g(clazz) holds and module.b finds an entry.
            serializer = if (!kc.b0_2.g(clazz) || module.b(clazz, emptyList()) == null) {
                if (isNullable) gc.l_2.b.f(clazz) else gc.l_2.a.f(clazz)
            } else {
                null
            }
        } else if (!module.a) {
            val result = if (!isNullable) {
                gc.l_2.c.g(clazz, serializers)
            } else {
                gc.l_2.d.g(clazz, serializers)
            }
            serializer = result.getOrNull()
        } else {
            serializer = null
        }
        if (serializer != null) {
            return serializer
        }

        serializer = if (serializers.isEmpty()) {
            bd.c_2.B(clazz) ?: module.b(
                clazz, emptyList()
            ) ?: if (kc.b0_2.g(clazz)) gc.e_2(clazz) else null
        } else {
            // If any argument serializer cannot be built, the whole type yields null with no
            // further fallback.
            val array = bd.c_2.D(module, serializers, strict) ?: return null
            bd.c_2.z(clazz, array, Ca.K_2(1, serializers)) ?: module.b(
                clazz, array
            ) ?: if (kc.b0_2.g(clazz)) gc.e_2(clazz) else null
        }
        // Nullable types get the found serializer wrapped by T0.b_2.I.
        return if (serializer != null) if (isNullable) serializer.nullable else serializer else null
    }

    @Throws(IOException::class)
    fun findWavChunk(
        type: Int,
        input: g3.i_2,
        scratch: P2.q_2
    ): M3.f_2 {
        var chunk = M3.f_2.b(input, scratch)
        do {
            if (chunk.a == type) {
                return chunk
            }
            ErrorsKt.logWarning(
                chunk.a,
                "Ignoring unknown WAV chunk: ",
                "WavHeaderReader"
            )
            // Each RIFF chunk has an 8-byte header (4-byte id, 4-byte size), and odd-sized bodies
            // carry one pad byte. Size 13 therefore skips 8 + 13 + 1 = 22 bytes.
            var chunkSize = 8 + chunk.b
            if (chunk.b % 2L != 0L) {
                chunkSize++
            }
            // skipFully takes an Int, so larger skips are rejected.
            if (chunkSize > Int.MAX_VALUE) {
                throw M2.I_2.b("Chunk is too large (~2GB+) to skip; id: " + chunk.a)
            }
            input.skipFully(chunkSize.toInt())
            chunk = M3.f_2.b(input, scratch)
        } while (true)
    }

    /**
     * Converts a message DTO to a [MessageModel].
     */
    fun toMessageModel(dto: MessageDto): MessageModel {
        // Null receiver or sender keys become empty strings, and null content becomes an empty
        // list.
        return MessageModel(
            dto.pubKeyHex,
            dto.receiverUserPubKeyHex ?: "",
            dto.senderUserPubKeyHex ?: "",
            dto.content ?: emptyList(),
            dto.timestamp,
            dto.msgId
        )
    }

    /**
     * Content that crossfades between the states of a transition. Every state that is still
     * visible keeps its own content, which is drawn in a box in the order of the visible list.
     */
    @Suppress("MagicNumber", "UNCHECKED_CAST")
    @JvmStatic
    fun animatedContentItems(
        transition: Z.A0_2<*>,
        modifier: N0.r_2,
        animationSpec: B_2<Float>,
        contentKey: ((Any?) -> Any?)?,
        content: J0.g_2,
        composer: r_2,
        changed: Int
    ) {
        composer.startRestartGroup(679005231)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 32 else 16
        }
        // The contentKey slot is forced to 0xc00, so contentKey never decides whether the body
        // runs.
        dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 16384 else 8192
        }
        val usedKey: ((Any?) -> Any?)?
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // In this branch the restart receives defaultKey rather than the contentKey argument.
            val defaultKey = Y.d_2.l
            var rememberedVisible = composer.rememberedValue()
            val empty = B0.k.a
            val transitionState = transition.a
            // The visible list is created once, seeded with the transition's current state.
            if (rememberedVisible === empty) {
                val list = L0.s_2<Any?>()
                rememberedVisible = list
                list.add(transitionState.o())
                composer.updateRememberedValue(rememberedVisible)
            }
            val visible = rememberedVisible as L0.s_2<Any?>
            var rememberedMap = composer.rememberedValue()
            if (rememberedMap === empty) {
                rememberedMap = W.K_2<Any?, Any?>()
                composer.updateRememberedValue(rememberedMap)
            }
            val contentMap = rememberedMap as W.K_2<Any?, Any?>
            val currentState = transitionState.o()
            val targetState = transition.d
            // Once the transition has settled and visible holds more than the single target,
            // visible is filtered with a predicate built from the transition and contentMap.a() is
            // called.
            if (currentState == targetState.value) {
                composer.startReplaceGroup(860925177)
                if (visible.size == 1 && visible[0] == targetState.value) {
                    composer.startReplaceGroup(861249809)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(861059531)
                    val transitionChanged = (dirty and 0xe) == 4
                    var predicate = composer.rememberedValue()
                    if (transitionChanged || predicate === empty) {
                        predicate = E_2(transition, 0)
                        composer.updateRememberedValue(predicate)
                    }
                    kb.r_2.h0(visible, predicate as (Any?) -> Boolean)
                    contentMap.a()
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(861255761)
                composer.endReplaceGroup()
            }
            // Content lambdas are rebuilt for every visible state whenever the target has no
            // entry. An outgoing state therefore keeps its content until it leaves visible.
            if (!contentMap.b(targetState.value)) {
                composer.startReplaceGroup(861316428)
                // A target already listed is written back at its own index, so it is never listed
                // twice and keeps its draw position.
                val index = visible.indexOfFirst { it == targetState.value }
                if (index == -1) {
                    visible.add(targetState.value)
                } else {
                    visible[index] = targetState.value
                }
                contentMap.a()
                for (i in 0 until visible.size) {
                    val stateKey = visible[i]
                    contentMap.l(
                        stateKey,
                        J0.m_2.d(-1426421288, Y.G_2(transition, animationSpec, stateKey, content), composer)
                    )
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(862059281)
                composer.endReplaceGroup()
            }
            // Box layout holding the content of every visible state
            val measurePolicy = g0.q_2.d(N0.c_2.a, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = N0.a_2.d(composer, modifier)
            val factory = j_2.b
            composer.startReusableNode()
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused and its policy, locals and modifier are updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, measurePolicy, j_2.f)
            B0.b_2.A(composer, locals, j_2.e)
            val setKeyHash = j_2.g
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                Y.a_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            B0.b_2.A(composer, materialized, j_2.d)
            composer.startReplaceGroup(-187474512)
            for (i in 0 until visible.size) {
                val stateKey = visible[i]
                // A group keyed by stateKey keeps each state's content tied to that state when
                // other entries are removed.
                composer.startMovableGroup(-1081865889, stateKey)
                val child = contentMap.g(stateKey) as ((r_2, Int) -> Unit)?
                if (child == null) {
                    composer.startReplaceGroup(821932266)
                } else {
                    composer.startReplaceGroup(-1081864713)
                    child.invoke(composer, 0)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endNode()
            usedKey = defaultKey
        } else {
            composer.skipToGroupEnd()
            usedKey = contentKey
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: r_2, _: Int ->
                animatedContentItems(transition, modifier, animationSpec, usedKey, content, restartComposer, changed or 1)
            }
        }
    }

    /** Crossfades the content for the given target state, using a transition labelled "Crossfade". */
    @Suppress("MagicNumber")
    @JvmStatic
    fun crossfadeContent(
        targetState: Boolean?,
        modifier: N0.r_2,
        animationSpec: B_2<Float>,
        label: String?,
        content: J0.g_2,
        composer: r_2,
        changed: Int
    ) {
        composer.startRestartGroup(-310686752)
        // The modifier slot is forced to 0x30 and the label slot to 0xc00, so neither decides
        // whether the body runs.
        var dirty = (if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed
        } else {
            changed
        }) or 0x30
        dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 16384 else 8192
        }
        val usedModifier: N0.r_2
        val usedLabel: String?
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // The modifier and label arguments are not used here. The content gets o_2.b and the
            // transition is always labelled "Crossfade", and these are what the restart receives.
            usedModifier = o_2.b
            // The label slot 0xc00 shifted right by 6 gives 0x30, the label slot of F0_2.e. Mask
            // 0xe3f0 drops the transition and contentKey slots, since the transition passed on is
            // a new argument.
            animatedContentItems(
                F0_2.e(targetState, "Crossfade", composer, (dirty and 0xe) or ((dirty shr 6) and 0x70), 0),
                usedModifier, animationSpec, null, content, composer, dirty and 0xe3f0
            )
            usedLabel = "Crossfade"
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
            usedLabel = label
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: r_2, _: Int ->
                crossfadeContent(targetState, usedModifier, animationSpec, usedLabel, content, restartComposer, changed or 1)
            }
        }
    }

    /**
     * A layout container that animates its content visibility.
     * When shown, the content fades in and expands vertically.
     */
    @Suppress("MagicNumber")
    @JvmStatic
    fun animatedLayoutContainer(
        modifier: N0.r_2,
        show: Boolean,
        maxHeight: Int,
        topMargin: Int,
        reserved: Int,
        content: J0.g_2,
        composer: r_2,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1443287728)
        val modifierDefault = defaults and 1
        var usedModifier = modifier
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(show)) 32 else 16
        }
        val maxHeightDefault = defaults and 4
        if (maxHeightDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(maxHeight)) 256 else 128
        }
        val topMarginDefault = defaults and 8
        if (topMarginDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changed(topMargin)) 2048 else 1024
        }
        var allDirty = dirty or 0x6000
        if ((changed and 0x30000) == 0) {
            allDirty = allDirty or if (composer.changedInstance(content)) 131072 else 65536
        }
        var duration = maxHeight
        var delay = topMargin
        var extra = reserved
        // The body is skipped only when every slot reads the unchanged value, bit 0 is clear and
        // composer.C() returns true.
        if ((0x12493 and allDirty) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                usedModifier = o_2.b
            }
            if (maxHeightDefault != 0) {
                // With both defaults the fade and the expansion start together and both last 300.
                duration = 300
            }
            if (topMarginDefault != 0) {
                delay = 0
            }
            val easing = A_2.a
            val fadeSpec = G0_2<Float>(duration, delay, easing)
            val fadeIn = M_2.c(fadeSpec, 0.0F, 2)
            // The expansion never waits for delay. With topMargin 100 the content expands at once
            // while the fade starts 100 later.
            val expand = M_2.d(G0_2(duration, 0, easing), 2)
            val animatedContent = J0.m_2.d(74765192, Bh.e_2(content, 0), composer)
            // reserved plays no part in the animation, and the restart passes 0 for it.
            extra = 0
            // Show's slot 0x70 shifted right by 3 becomes 0xe, and the modifier's 0xe shifted left
            // by 3 becomes 0x70, matching b_2.d's argument order. The final 16 selects the default
            // for the fifth argument, passed as null.
            androidx.compose.animation.b_2.d(
                show, usedModifier, fadeIn, expand, null, animatedContent, composer,
                ((allDirty shl 3) and 0x70) or (((allDirty shr 3) and 0xe) or 0x30000), 16
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: r_2, _: Int ->
                animatedLayoutContainer(
                    usedModifier, show, duration, delay, extra, content, restartComposer, changed or 1, defaults
                )
            }
        }
    }

    /**
     * A vertical pager. Page spacing, page size, alignment, key, scroll and layout direction
     * flags are always set to their fixed values unless the default group is skipped.
     */
    @Suppress("MagicNumber", "LongParameterList")
    @JvmStatic
    fun verticalPagerLayout(
        state: l0.d_2,
        modifier: N0.r_2,
        contentPadding: l0_2,
        pageSize: l0.j_2,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        horizontalAlignment: N0.i_2,
        flingBehavior: d0.j_2,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: ((Int) -> Any)?,
        nestedScrollConnection: e1.a_2,
        snapPosition: d0.q_2,
        overscrollEffect: a0.n_2,
        content: J0.g_2,
        composer: r_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1372972868)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
        val modifierDefault = defaults and 2
        var usedModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 32 else 16
        }
        val paddingDefault = defaults and 4
        var usedPadding: l0_2 = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(contentPadding)) 256 else 128
        }
        var countDirty = dirty or 0xc00
        val countDefault = defaults and 0x10
        var pageCount = beyondViewportPageCount
        if (countDefault != 0) {
            countDirty = dirty or 0x6c00
        } else if ((changed and 0x6000) == 0) {
            countDirty = countDirty or if (composer.changed(pageCount)) 16384 else 8192
        }
        // The slots of arguments that are replaced by fixed values are forced, so they never
        // decide whether the body runs.
        val dirty0 = 0x36000000 or (if ((changed and 0xc00000) == 0) 0x5b0000 or countDirty else 0x1b0000 or countDirty)
        var dirty1Base = changed1 or 6
        if ((changed1 and 0x30) == 0) {
            dirty1Base = changed1 or 0x16
        }
        var dirty1 = dirty1Base or 0x180
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1Base or 0x580
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(content)) 16384 else 8192
        }
        var spacing = pageSpacing
        var enabled = userScrollEnabled
        var reverse = reverseLayout
        val usedPageSize: l0.j_2
        val usedAlignment: N0.i_2
        val usedFling: d0.j_2
        val usedKey: ((Int) -> Any)?
        val usedConnection: e1.a_2
        val usedSnap: d0.q_2
        val usedOverscroll: a0.n_2
        if (composer.shouldExecute((0x12492493 and dirty0) != 306783378 || (dirty1 and 0x2493) != 9362, dirty0 and 1)) {
            composer.startDefaults()
            val flags0: Int
            val flags1: Int
            // On a restart (bit 0 of changed) where composer.A() is false, the values of the
            // earlier run are kept instead of being rebuilt.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // Clears the flingBehavior slot 0x1c00000; flags1 clears the
                // nestedScrollConnection (0x70) and overscrollEffect (0x1c00) slots.
                flags0 = dirty0 and 0x1c00000.inv()
                flags1 = dirty1 and 0x1c70.inv()
                usedPageSize = pageSize
                usedAlignment = horizontalAlignment
                usedFling = flingBehavior
                usedKey = key
                usedConnection = nestedScrollConnection
                usedSnap = snapPosition
                usedOverscroll = overscrollEffect
            } else {
                // Only state, modifier, contentPadding, beyondViewportPageCount and content come
                // from the arguments. Page size, spacing, alignment, fling, key, connection, snap,
                // overscroll and both flags take fixed values.
                usedModifier = if (modifierDefault != 0) o_2.b else usedModifier
                if (paddingDefault != 0) {
                    // The default padding is zero on all four sides.
                    usedPadding = m0_2(0f, 0f, 0f, 0f)
                }
                usedPageSize = l0.j_2.a
                pageCount = if (countDefault != 0) 0 else pageCount
                spacing = 0f
                usedAlignment = N0.c_2.k
                val flingDirty = (dirty0 and 0xe) or 0x30000
                val layoutInfo = l0.y_2()
                val decay = Y.h0_2.a(composer)
                val spring = Z.e_2.r<Float>(400.0F, 1f, 1)
                val density = composer.consume(k0_2.h) as J1.c_2
                val layoutDirection = composer.consume(k0_2.n) as J1.m_2
                // The state is compared only when its slot is 0 or has bit 3 set. Slot 2 gives 2
                // xor 6 = 4, which is not above 4, so there is no comparison, and slot 4 counts as
                // changed without one.
                val inputsChanged = ((((flingDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (flingDirty and 6) == 4) or
                    composer.changed(decay) or composer.changed(spring) or composer.changed(layoutInfo)
                val flingChanged = composer.changed(density) or inputsChanged or composer.changed(layoutDirection)
                var rememberedFling = composer.rememberedValue()
                val empty = B0.k.a
                // The fling behaviour is rebuilt when the state, decay, spring, layoutInfo,
                // density or layout direction differs, with 0.5F passed to l0.m_2.
                if (flingChanged || rememberedFling === empty) {
                    val snapProvider = l0.m_2(state, layoutDirection, 0.5F)
                    val snapLayout = d0.d_2(state, snapProvider, layoutInfo)
                    rememberedFling = d0.j_2(snapLayout, decay, spring)
                    composer.updateRememberedValue(rememberedFling)
                }
                usedFling = rememberedFling as d0.j_2
                flags0 = 0x1c00000.inv() and dirty0
                val connectionDirty = (dirty0 and 0xe) or 0x1b0
                val stateChanged = (((connectionDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (connectionDirty and 6) == 4
                var rememberedConnection = composer.rememberedValue()
                // The nested scroll connection depends on the state alone.
                if (stateChanged || rememberedConnection === empty) {
                    rememberedConnection = l0.a_2(state)
                    composer.updateRememberedValue(rememberedConnection)
                }
                val connection = rememberedConnection as l0.a_2
                val snap = d0.p_2.c
                usedOverscroll = w0_2.a(composer)
                usedConnection = connection
                usedSnap = snap
                flags1 = dirty1 and 0x1c70.inv()
                usedKey = null
                enabled = true
                reverse = false
            }
            composer.endDefaults()
            val shiftedRight = flags0 shr 6
            val shiftedLeft = flags0 shl 12
            val shifted1 = flags1 shl 6
            bd.c_2.d(
                usedModifier, state, usedPadding, reverse, usedFling, enabled, usedOverscroll, pageCount, spacing,
                usedPageSize, usedConnection, usedKey, usedAlignment, usedSnap, content, composer,
                ((flags0 shr 3) and 0xe) or 0x6000 or ((flags0 shl 3) and 0x70) or (flags0 and 0x380) or
                    ((flags0 shr 18) and 0x1c00) or (shiftedRight and 0x380000) or (0xe000000 and shiftedLeft) or
                    (shiftedLeft and 0x70000000),
                ((flags0 shr 9) and 0xe) or 0xc00 or (shifted1 and 0x380) or (shiftedRight and 0xe000) or
                    ((flags1 shl 9) and 0x70000) or (shifted1 and 0x380000)
            )
        } else {
            composer.skipToGroupEnd()
            usedFling = flingBehavior
            usedKey = key
            usedConnection = nestedScrollConnection
            usedSnap = snapPosition
            usedOverscroll = overscrollEffect
            usedAlignment = horizontalAlignment
            usedPageSize = pageSize
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer: r_2, _: Int ->
                verticalPagerLayout(
                    state, usedModifier, usedPadding, usedPageSize, pageCount, spacing, usedAlignment, usedFling,
                    enabled, reverse, usedKey, usedConnection, usedSnap, usedOverscroll, content,
                    restartComposer, changed or 1, changed1, defaults
                )
            }
        }
    }

    /** Maps the page received from the server to the app model; missing numbers become 0 and missing texts "". */
    @JvmStatic
    fun PageDto.toPage(): Page = Page(
        page ?: 0,
        pageSize ?: 0,
        total ?: 0,
        totalPages ?: 0,
        items?.map { item ->
            Item(
                item.id,
                item.name ?: "",
                item.description ?: "",
                item.count ?: 0,
                item.category,
                item.status,
                item.attribute?.let { toAttribute(it) },
                item.attributes?.map { toAttribute(it) } ?: emptyList()
            )
        } ?: emptyList()
    )

    @Composable
    fun showBackdrop() {
        // Offsets are converted to pixels because drawing in the Canvas works in px; the negative
        // values shift the backdrop left and up.
        val offsetX = AppUiHelpers.toPx(AppUiHelpers.scaledWidth(-30))
        val offsetY = AppUiHelpers.toPx(AppUiHelpers.scaledHeight(-15))
        Canvas(modifier = Modifier.fillMaxWidth().height(AppUiHelpers.scaledHeight(21))) {
            drawBackdrop(offsetX, offsetY)
        }
    }

    @Composable
    fun showPriceRow(
        modifier: Modifier,
        title: String,
        index: Int,
        value: Boolean
    ) {
        val primaryColor = MaterialTheme.colorScheme.primary
        val shape = AppShapes.priceRow
        // Outer padding acts as spacing between cards; clip comes before background so the 40%
        // translucent fill follows the shape, and the inner padding comes after the border so only
        // the contents are inset.
        Column(
            modifier = modifier
                .width(112.dp)
                .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
                .clip(shape)
                .background(MaterialTheme.colorScheme.background.copy(alpha = 0.4f))
                // bordered when selected
                .then(if (value) Modifier.border(2.dp, primaryColor, shape) else Modifier)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(resources.Res.drawable.ic_time),
                contentDescription = "ic time",
                modifier = Modifier.size(Dimens.iconSize()),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            )
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // minLines and maxLines are both 2, so every card has the same height whatever the
                // title length, and cards in a row stay aligned.
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    minLines = 2,
                    style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onBackground)
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(resources.Res.drawable.coin),
                    contentDescription = "coin",
                    modifier = Modifier.size(Dimens.coinIconSize())
                )
                // Renders e.g. index 3 as "3 × " next to the coin.
                Text(
                    text = "$index \u00d7 ",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onBackground)
                )
            }
        }
    }

    @Composable
    fun showOrderDetails(
        orders: LazyPagingItems<*>,
        onClick: String,
        session: SessionState,
        paymentHandler: PaymentHandler,
        selectionState: MutableState<*>,
        dialogController: DialogController,
        detailState: MutableState<*>,
        orderActions: OrderActions,
        messageModel: () -> Unit,
        viewModel: WalletViewModel
    ) {
        // -1 means no card is selected; remember keeps the choice across recompositions and resets
        // it when this leaves composition.
        val selectedIndex = remember { mutableIntStateOf(-1) }
        // Reading the balance as Compose state makes the row below recompose whenever the wallet
        // balance changes.
        val balance = viewModel.wallet.balance().asComposeState()

        Column {
            Box(contentAlignment = Alignment.Center) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth().height(172.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection is held here and passed down, so it survives the list items
                    // scrolling out of view.
                    orderItems(orders, selectionState, selectedIndex)
                }

                // overlays for the refresh state of the list
                if (orders.loadState.refresh is LoadState.Error) {
                    // The overlays sit in the same Box as the LazyRow, centered on top of it; each
                    // one checks a different refresh state, so at most one of error, spinner or
                    // empty text shows.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = AppStrings.loadError.resolve(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onBackground)
                        )
                        Spacer(Modifier.height(8.dp))
                        // indication = null means no ripple on tap, and the remembered interaction
                        // source keeps the same instance across recompositions; retry() asks the
                        // paging source to reload after the failure.
                        Text(
                            modifier = Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { orders.retry() },
                            text = AppStrings.retry.resolve(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium.copy(
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                }
                if (orders.loadState.refresh is LoadState.Loading) {
                    CircularProgressIndicator()
                }
                // The empty message waits for the refresh to finish, because itemCount is also 0
                // while loading and the spinner covers that case.
                if (orders.loadState.refresh is LoadState.NotLoading && orders.itemCount == 0) {
                    Text(
                        text = AppStrings.noItems.resolve(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onBackground)
                    )
                }
            }

            // A 1 dp high full-width spacer with a background serves as the divider line.
            Spacer(Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.onBackground))
            Spacer(Modifier.height(4.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(16.dp))
                Text(
                    text = "${AppStrings.balance.resolve()}: ",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onBackground)
                )
                Image(
                    painter = painterResource(resources.Res.drawable.coin),
                    contentDescription = "coin",
                    modifier = Modifier.size(14.dp)
                )
                // toInt() on a fractional amount truncates toward zero, e.g. 12.9 shows as "12 ×
                // ".
                Text(
                    text = "${balance.value.amount.toInt()} \u00d7 ",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onBackground)
                )
                Spacer(Modifier.width(16.dp))
                // An empty onClick hides both the small time icon and its text.
                if (onClick.isNotEmpty()) {
                    Image(
                        painter = painterResource(resources.Res.drawable.ic_time_small),
                        contentDescription = "ic time",
                        modifier = Modifier.size(14.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
                    )
                    Spacer(Modifier.width(2.dp))
                    Text(
                        text = onClick,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onBackground)
                    )
                }
                Spacer(Modifier.width(16.dp))
            }

            Spacer(Modifier.height(16.dp))
        }
    }

    /**
     * Any type other than exactly "VOICE" or "STICKER", lowercase included, falls back to the
     * generic artwork. drawableRes picks the artwork tier and is shown as the item count; count is
     * shown beside the coin.
     */
    @Composable
    fun MediaCountRow(
        modifier: Modifier,
        type: String,
        count: Int,
        drawableRes: Int,
        isAllOrMore: Boolean
    ) {
        val primary = MaterialTheme.colorScheme.primary

        // The first padding sits outside the clip, leaving a 4dp gap around the card. The 16dp
        // padding after the optional border keeps the content clear of it.
        Column(
            modifier = modifier
                .width(102.dp)
                .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
                .clip(CardShape)
                .background(MaterialTheme.colorScheme.background.copy(alpha = 0.4f), RectangleShape)
                .then(if (isAllOrMore) Modifier.border(2.dp, primary, CardShape) else Modifier)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Artwork tier: up to 5, 6 to 10, or more than 10 items
            val artwork = when (type) {
                "VOICE" -> when {
                    // Zero and negative values also land in the small tier. For example, 5 gives
                    // small, 7 gives medium and 11 gives large.
                    drawableRes <= 5 -> app.resources.Res.drawable.voice_small
                    drawableRes in 6..10 -> app.resources.Res.drawable.voice_medium
                    else -> app.resources.Res.drawable.voice_large
                }
                "STICKER" -> when {
                    drawableRes <= 5 -> app.resources.Res.drawable.sticker_small
                    drawableRes in 6..10 -> app.resources.Res.drawable.sticker_medium
                    else -> app.resources.Res.drawable.sticker_large
                }
                else -> when {
                    drawableRes <= 5 -> app.resources.Res.drawable.generic_small
                    drawableRes in 6..10 -> app.resources.Res.drawable.generic_medium
                    else -> app.resources.Res.drawable.generic_large
                }
            }

            Image(
                painter = painterResource(artwork),
                contentDescription = "img",
                modifier = Modifier.size(AppDimens.mediaIconSize),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Always uses the small icon of the type, whatever the tier of the artwork above.
                Image(
                    painter = painterResource(
                        when (type) {
                            "VOICE" -> app.resources.Res.drawable.voice_small
                            "STICKER" -> app.resources.Res.drawable.sticker_small
                            else -> app.resources.Res.drawable.generic_small
                        }
                    ),
                    contentDescription = "imgCount",
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
                )

                // For drawableRes 3 this reads "3 × ".
                Text(
                    text = "$drawableRes × ",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onBackground)
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Not tinted, so the coin keeps its own colours, unlike the tinted icons.
                Image(
                    painter = painterResource(app.resources.Res.drawable.coin),
                    contentDescription = "coin",
                    modifier = Modifier.size(coinIconSize())
                )

                Text(
                    text = "$count × ",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onBackground)
                )
            }
        }

    }

    /**
     * Paged list with its error, loading and empty states, followed by the coin and voice balance row.
     */
    fun balanceHistoryPanel(
        items: P3.c_2,
        owner: Nb.o0_2,
        controller: nf.c_2,
        selectionState: p0_2,
        host: Kb.F_2,
        dialogState: p0_2,
        scope: Bh.Q_2,
        onAction: () -> Unit,
        viewModel: mf.o_2,
        composer: r_2,
        changed: Int
    ) {
        composer.startRestartGroup(706048848)
        // Flags recording which parameters changed since the last composition
        var dirty: Int
        // When the caller has not flagged items (bits 0x6 clear), items is checked here, and bit 8
        // picks which of the two comparisons is used. A result of 4 marks items as changed and 2
        // as unchanged; the same pattern is used for selectionState (2048/1024) and viewModel
        // (67108864/33554432).
        if ((changed and 6) == 0) {
            val itemsChanged = if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)
            dirty = (if (itemsChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(selectionState)) 2048 else 1024)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(viewModel)) 67108864 else 33554432)
        }
        // Skips the body only when dirty has 0x2 (items unchanged), 0x400 (selectionState
        // unchanged) and 0x2000000 (viewModel unchanged) set, 0x1 clear, and composer.C() allows
        // it. For example, 0x2000402 equals 33555458, so the body is skipped.
        if ((0x2000403 and dirty) == 33555458 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val balance = a7.b_2.C(viewModel.b.G(), composer, 0)
            // Each Y(...) group must be closed by a matching p(false), and each c0() node by
            // p(true). Adding or removing a branch without keeping these balanced breaks the
            // composition's slot order.
            composer.startReplaceGroup(1849434622)
            val rememberedIndex = composer.rememberedValue()
            val empty = B0.k.a
            // The selected index starts at -1 when the slot still holds the empty marker.
            val selectedIndex = (if (rememberedIndex === empty) pc.s_2.d(-1, composer) else rememberedIndex) as g0_2<Any?>
            composer.endReplaceGroup()
            val modifier = o_2.b
            val verticalArrangement = g0.l_2.b
            val columnPolicy = g0.x_2.a(verticalArrangement, N0.c_2.m, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = N0.a_2.d(composer, modifier)
            val nodeFactory = j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = j_2.f
            B0.b_2.A(composer, columnPolicy, setPolicy)
            val setLocals = j_2.e
            B0.b_2.A(composer, columnLocals, setLocals)
            val setHash = j_2.g
            // The node's hash is written only on first insertion or when the stored value differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Y.a_2.s(columnHash, composer, columnHash, setHash)
            }
            val setModifier = j_2.d
            B0.b_2.A(composer, columnModifier, setModifier)

            // Box holding the list and its state messages
            val boxPolicy = g0.q_2.d(N0.c_2.e, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = N0.a_2.d(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, boxPolicy, setPolicy)
            B0.b_2.A(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                Y.a_2.s(boxHash, composer, boxHash, setHash)
            }
            B0.b_2.A(composer, boxModifier, setModifier)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val listModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, 172f)
            val centerAlignment = N0.c_2.k
            composer.startReplaceGroup(-1746271574)
            val itemsFlags = dirty and 0xe
            // The list content lambda is rebuilt when selectionState is flagged changed (0x1c00
            // bits equal 2048) or items changed. Otherwise the remembered lambda is reused, so the
            // lambda captures selectedIndex only when it is first built.
            val listInvalid = ((dirty and 0x1c00) == 2048) or
                !(itemsFlags != 4 && ((dirty and 8) == 0 || !composer.changedInstance(items)))
            var listContent = composer.rememberedValue()
            if (listInvalid || listContent === empty) {
                listContent = sh.L_2(items, selectionState, selectedIndex, 1)
                composer.updateRememberedValue(listContent)
            }
            @Suppress("UNCHECKED_CAST")
            val content = listContent as Function1<Any?, Unit>
            composer.endReplaceGroup()
            V9.Q_2.c(listModifier, null, null, false, null, centerAlignment, null, false, null, content, composer, 196614, 478)

            // Error state: message and a clickable text that triggers the retry action
            composer.startReplaceGroup(-636581691)
            // The error column lays out over the list inside the same box, not below it.
            if (items.loadState.refresh is D_2) {
                val errorPolicy = g0.x_2.a(verticalArrangement, N0.c_2.n, composer, 48)
                val errorHash = composer.compoundKeyHash
                val errorLocals = composer.currentCompositionLocalMap
                val errorModifier = N0.a_2.d(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                B0.b_2.A(composer, errorPolicy, setPolicy)
                B0.b_2.A(composer, errorLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != errorHash) {
                    Y.a_2.s(errorHash, composer, errorHash, setHash)
                }
                B0.b_2.A(composer, errorModifier, setModifier)
                val errorText = Q8.l_2.a0.d(composer)
                val errorAlign = H1.k(3)
                val errorTypography = w1.v_2.d(composer)
                val colorsLocal = K_2.a
                val errorColor = (composer.consume(colorsLocal) as I_2).onBackground
                i3_2.b(errorText, null, 0L, 0L, null, null, null, 0L, null, errorAlign, 0L, 0, false, 0, 0, null,
                    P_2.a(errorTypography.bodyMedium, errorColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                    composer, 0, 0, 65022)
                g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                composer.startReplaceGroup(1849434622)
                val rememberedInteraction = composer.rememberedValue()
                val interactionSource =
                    (if (rememberedInteraction === empty) Y.a_2.k(composer) else rememberedInteraction) as e0.k
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                // Keyed only on items, so the retry lambda is recreated just when items is flagged
                // changed or the slot is still empty.
                val retryInvalid = !(itemsFlags != 4 && ((dirty and 8) == 0 || !composer.changedInstance(items)))
                var retryAction = composer.rememberedValue()
                if (retryInvalid || retryAction === empty) {
                    retryAction = Nf.i_2(items, 3)
                    composer.updateRememberedValue(retryAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onRetry = retryAction as () -> Unit
                composer.endReplaceGroup()
                val retryModifier =
                    androidx.compose.foundation.a_2.f(modifier, interactionSource, null, false, null, onRetry, 28)
                val retryText = Q8.l_2.L0.d(composer)
                val retryTypography = w1.v_2.d(composer)
                val retryWeight = y_2.m
                val accentColor = (composer.consume(colorsLocal) as I_2).primary
                val retryStyle = P_2.a(retryTypography.titleMedium, accentColor, 0L, retryWeight, null, null, 0L, null, 0, 0, 0L,
                    null, null, 16777210)
                i3_2.b(retryText, retryModifier, 0L, 0L, null, null, null, 0L, null, H1.k(3), 0L, 0, false, 0, 0, null,
                    retryStyle, composer, 0, 0, 65020)
                composer.endNode()
            }
            composer.endReplaceGroup()

            // Loading state
            composer.startReplaceGroup(-636543898)
            if (items.loadState.refresh is O3.E_2) {
                t1_2.c(0.0f, 0, 0, 31, 0L, 0L, composer, null)
            }
            composer.endReplaceGroup()

            // Empty state
            composer.startReplaceGroup(-636539510)
            // The empty message shows only when the state is F_2 and no item has been loaded. An
            // F_2 state that has items shows just the list.
            if (items.loadState.refresh is O3.F_2 && items.itemCount == 0) {
                val emptyText = Q8.l_2.V3.d(composer)
                val emptyAlign = H1.k(3)
                val emptyTypography = w1.v_2.d(composer)
                val emptyColor = (composer.consume(K_2.a) as I_2).onBackground
                i3_2.b(emptyText, null, 0L, 0L, null, null, null, 0L, null, emptyAlign, 0L, 0, false, 0, 0, null,
                    P_2.a(emptyTypography.titleLarge, emptyColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                    composer, 0, 0, 65022)
            }
            composer.endReplaceGroup()
            composer.endNode()

            // Divider line under the list
            val dividerModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, 1f)
            val colors = K_2.a
            g0.f_2.d(composer, androidx.compose.foundation.a_2.c(dividerModifier, (composer.consume(colors) as I_2).onBackground, U0.M_2.a))
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))

            // Balance row: coin count and voice count
            val rowPolicy = q0_2.a(g0.l_2.a, centerAlignment, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = N0.a_2.d(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            B0.b_2.A(composer, rowPolicy, setPolicy)
            B0.b_2.A(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                Y.a_2.s(rowHash, composer, rowHash, setHash)
            }
            B0.b_2.A(composer, rowModifier, setModifier)
            val spacing = 16f
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
            val label = A2.a_2.m(Q8.l_2.I6.d(composer), ": ")
            val labelAlign = H1.k(3)
            val labelTypography = w1.v_2.d(composer)
            val labelColor = (composer.consume(colors) as I_2).onBackground
            i3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, labelAlign, 0L, 0, false, 0, 0, null,
                P_2.a(labelTypography.bodySmall, labelColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                composer, 0, 0, 65022)
            val iconSize = 14f
            val coinModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconSize)
            Nc.b_2.e(n_2.b(vd.d_2.b(), composer, 0), "coin", coinModifier, null, null, 0.0f, null, composer, 432, 120)
            // The coin count is converted to Int before being formatted with the " × " separator.
            val coinCount = E1_2.g((balance.value as Re.i_2).b.toInt(), " \u00d7 ")
            val coinAlign = H1.k(3)
            val coinTypography = w1.v_2.d(composer)
            val coinColor = (composer.consume(colors) as I_2).onBackground
            i3_2.b(coinCount, null, 0L, 0L, null, null, null, 0L, null, coinAlign, 0L, 0, false, 0, 0, null,
                P_2.a(coinTypography.bodySmall, coinColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                composer, 0, 0, 65022)
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
            val voiceColor = (composer.consume(colors) as I_2).onBackground
            val voiceTint = U0.l_2(voiceColor, 5)
            val voiceModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconSize)
            Nc.b_2.e(n_2.b(vd.i_2.p0.value as Oc.e_2, composer, 0), "voice", voiceModifier, null, null, 0.0f,
                voiceTint, composer, 432, 56)
            val voiceCount = u_2.c((balance.value as Re.i_2).o.a, " \u00d7 ", " ")
            val voiceAlign = H1.k(3)
            val voiceTypography = w1.v_2.d(composer)
            val voiceTextColor = (composer.consume(colors) as I_2).onBackground
            i3_2.b(voiceCount, null, 0L, 0L, null, null, null, 0L, null, voiceAlign, 0L, 0, false, 0, 0, null,
                P_2.a(voiceTypography.bodySmall, voiceTextColor, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214),
                composer, 0, 0, 65022)
            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
            composer.endNode()
            K5.a_2.s(modifier, spacing, composer, true)
        }
        // Lets the composition call this function again with the same arguments
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(app.balance.M_2(items, owner, controller, selectionState, host, dialogState, scope, onAction,
                viewModel, changed, 1))
        }
    }

    /**
     * Добавляет согласие на использование данных для указанного стандарта приватности.
     *
     * @param context Контекст приложения
     * @param consent Объект согласия, представляющий стандарт приватности
     */
    fun addDataUseConsent(context: Context, consent: l5.e_2) {
        val sdk = h5_2.b
        // If initialization still leaves the SDK uninitialized, the method returns without logging
        // or storing anything.
        if (!sdk.b()) {
            // Инициализируем SDK, если он еще не инициализирован
            sdk.a(context)
        }

        // Проверяем, инициализирован ли SDK
        if (sdk.b()) {
            val session = ((sdk.a.f.value as J2_2).a.value as L1_2).a

            // Проверяем, что стандарт приватности не пустой
            if (consent.b == null || consent.b!!.isEmpty()) {
                // Logging a failure event
                try {
                    session.a_6(
                        r1_2(
                            d2_2.PERSISTENCE_ERROR,
                            "",
                            "",
                            "",
                            null,
                            48,
                            1
                        )
                    )
                } catch (e: Exception) {
                    // Ошибку логирования игнорируем
                }
                F4_2.k("addDataUseConsent failed", null)
                return
            }

            // Проверка на корректность приводимого типа согласия
            if (consent !is l5.d_2 && consent !is l5.a_2 && consent !is l5.b_2 &&
                consent !is l5.f_2 && consent !is l5.c_2
            ) {
                // Логируем событие ошибки подклассирования
                try {
                    session.a_6(
                        r1_2(
                            d2_2.SUBCLASSING_ERROR,
                            consent.javaClass.name,
                            "",
                            "",
                            16
                        )
                    )
                } catch (e: Exception) {
                    // Ошибку логирования игнорируем
                }
                F4_2.m("Attempt to addDataUseConsent. Context and DataUseConsent cannot be null.")
                return
            }

            // Добавляем согласие о стандарте приватности
            val privacyStandards = session.a
            F4_2.i(
                "Added privacy standard: " + consent.b + " with consent: " + consent.d(),
                null
            )
            @Suppress("UNCHECKED_CAST")
            val standards = privacyStandards.b as HashMap<String?, l5.e_2>
            // The map is keyed by standard name, so adding a standard again replaces its earlier
            // consent.
            standards[consent.b] = consent
            val sp = privacyStandards.c as SharedPreferences?
            if (sp != null) {
                // Сохраняем стандарт приватности в SharedPreferences
                val standardsArray = JSONArray()
                // The whole map is rewritten on every call, not just the new entry, and apply()
                // writes asynchronously.
                for (standard in standards.values) {
                    val standardJson = JSONObject()
                    try {
                        standardJson.put("privacyStandard", standard.b)
                        standardJson.put("consent", standard.d())
                    } catch (e: JSONException) {
                        // If put fails, the partly filled object is still added to the array.
                        e.printStackTrace()
                    }
                    standardsArray.put(standardJson)
                }
                sp.edit().putString("privacy_standards", standardsArray.toString()).apply()
            }
        }
    }

    /**
     * Строит char-tree (префиксное дерево) по списку записей
     *
     * @param from Список записей
     * @param areaCodeValue Функция, возвращающая длину записи
     * @param codeValueAt Функция для получения символа записи на указанной позиции
     */
    fun <T> buildCharTree(
        from: List<T>,
        areaCodeValue: Function1<T, Int>,
        codeValueAt: Function2<T, Int, Char>
    ): G7.f_2 {
        // Определяем максимальную глубину дерева
        val maxLevel = from.maxByOrNull(areaCodeValue)?.let(areaCodeValue)
            ?: throw NoSuchElementException("Unable to build char tree from an empty list")

        // Проверяем, что нет пустых записей
        for (areaCodeValue1 in from) {
            // A zero-length entry would reach codeValueAt at position 0 and could never end at a
            // node, so it is rejected with IllegalArgumentException.
            require(areaCodeValue(areaCodeValue1) != 0) { "There should be no empty entries" }
        }

        // Создаем дерево на основе записей.
        val root = ArrayList<Fa.a_2<T>>()
        appendThreeByteCharTree(root, from, maxLevel, 0, areaCodeValue, codeValueAt)
        root.trimToSize()
        val rootNode = Fa.a_2<T>('\u0000', emptyList(), root)

        return G7.f_2(rootNode)
    }

    /**
     * Рекурсивно строит ветки char-tree для заданной группы
     *
     * @param group Список, в который добавляются узлы
     * @param entries Записи, относящиеся к этому узлу
     * @param maxLevel Максимальная длина записей
     * @param level Текущий уровень иерархии
     * @param areaCodeValue Функция, возвращающая длину записи
     * @param codeValueAt Функция для извлечения символа записи на указанной позиции
     */
    fun <T> appendThreeByteCharTree(
        group: ArrayList<Fa.a_2<T>>,
        entries: List<T>,
        maxLevel: Int,
        level: Int,
        areaCodeValue: Function1<T, Int>,
        codeValueAt: Function2<T, Int, Char>
    ) {
        // Группируем записи по символу на текущем уровне
        val entriesByAreaCode = entries.groupBy { codeValueAt(it, level) }

        // Для каждой группы создаём узел.
        for ((key, value) in entriesByAreaCode) {
            val newLevel = level + 1

            // Рекурсивно формируем дочерние узлы для текущей группы значений
            val children = ArrayList<Fa.a_2<T>>()
            // Only entries longer than newLevel go deeper, so codeValueAt is never asked for a
            // position at or past an entry's length. Recursion depth equals the longest entry
            // length.
            appendThreeByteCharTree(
                children, value.filter { areaCodeValue(it) > newLevel }, maxLevel, newLevel,
                areaCodeValue, codeValueAt
            )
            // The list is trimmed only after the recursion has finished filling it.
            children.trimToSize()

            // Формируем записи, относящиеся только к текущему узлу
            val entriesForNode = value.filter { areaCodeValue(it) == newLevel }

            // Создаем новый узел дерева и добавляем его в группу
            val charValue = key
            group.add(Fa.a_2(charValue, entriesForNode, children))
        }
    }

    /**
     * Bound check for a range.
     *
     * @param start Range start.
     * @param end   Range end.
     * @param size  Range size.
     */
    fun checkStartEndIndex(start: Int, end: Int, size: Int) {
        // Valid when 0 <= start <= end <= size. For example, start 2, end 2, size 2 passes as an
        // empty range at the end.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size)
                    badPositionIndexMessage(start, size, "start index")
                else if (end < 0 || end > size)
                    badPositionIndexMessage(end, size, "end index")
                else
                    c_2.w(
                        "end index (%s) must not be less than start index (%s)",
                        end, start
                    )
            )
        }
    }

    /**
     * Bound check for an index.
     *
     * @param index Index to check.
     * @param size  Range size.
     */
    fun checkElementIndex(index: Int, size: Int) {
        // Valid indices are 0 to size-1, so a size of 0 rejects every index. For example, index 3
        // with size 3 fails.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index < 0) {
                    c_2.w("%s (%s) must not be negative", "index", index)
                } else {
                    // With a negative size and a non-negative index, this throws
                    // IllegalArgumentException rather than IndexOutOfBoundsException.
                    require(size >= 0) { "negative size: $size" }
                    c_2.w("%s (%s) must be less than size (%s)", "index", index, size)
                }
            )
        }
    }

    fun checkCallingPermission(context: Context, permission: String): Int {
        // The package name is passed only when the caller is this process; otherwise null makes
        // checkPermissionWithAppOps look up the first package registered for the calling uid.
        val packageName = if (Binder.getCallingPid() == Process.myPid()) {
            context.packageName
        } else {
            null
        }
        return context.checkPermissionWithAppOps(
            permission,
            Binder.getCallingPid(),
            Binder.getCallingUid(),
            packageName
        )
    }

    /**
     * This passes this process's own pid, uid and package, so it always takes the direct app-op
     * path.
     */
    fun Context.checkOwnPermission(permission: String): Int {
        return checkPermissionWithAppOps(
            permission,
            Process.myPid(),
            Process.myUid(),
            packageName
        )
    }

}
