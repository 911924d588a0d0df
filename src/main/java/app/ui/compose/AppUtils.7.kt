package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.generated.resources.Res
import app.generated.resources.coin
import app.generated.resources.reaction
import org.jetbrains.compose.resources.painterResource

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

// Shows the content with a scale and fade transition; enter and exit may be delayed separately.
@Composable
fun ScaleFadeVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    durationMillis: Int = 300,
    enterDelayMillis: Int = 0,
    exitDelayMillis: Int = 0,
    enterScale: Float = 0.2f,
    exitScale: Float = 0.2f,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // The delay is added before the tween starts. With a 100 ms exit delay and 300 ms duration,
    // the exit ends after 400 ms.
    val enterSpec = tween<Float>(durationMillis, enterDelayMillis, FastOutSlowInEasing)
    val exitSpec = tween<Float>(durationMillis, exitDelayMillis, FastOutSlowInEasing)
    // Using + runs scale and fade at the same time on the same spec. A scale of 0.2 means the
    // content grows from 20% of its size, or shrinks to 20% on exit.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = scaleIn(animationSpec = enterSpec, initialScale = enterScale) + fadeIn(animationSpec = enterSpec),
        exit = scaleOut(animationSpec = exitSpec, targetScale = exitScale) + fadeOut(animationSpec = exitSpec)
    ) {
        content()
    }
}
