package app.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import dialog.DialogController
import order.OrderActions
import org.jetbrains.compose.resources.painterResource
import payment.PaymentHandler
import resources.Res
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

object AppUtils {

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
                // the caller's modifier is applied again here, bordered when selected
                .then(if (value) modifier.border(2.dp, primaryColor, shape) else modifier)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(Res.drawable.ic_time),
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
                    painter = painterResource(Res.drawable.coin),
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
                    painter = painterResource(Res.drawable.coin),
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
                        painter = painterResource(Res.drawable.ic_time_small),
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
}
