/*
 * Renders one of six composable bodies, chosen by kind, from three untyped slots that each branch
 * casts back to the types it needs. The primary constructor fills the slots as given. The two
 * secondary constructors fix kind to 2 for a zoomable gallery image and 1 for an emoji cell, and
 * reorder their parameters into the slots. invoke takes a receiver and an argument. The argument
 * is an Int index for kinds 1, 3 and the tab branch, and the receiver is an image scope for kind
 * 2. A slot whose object has the wrong class for its kind makes the cast fail at run time.
 */
package app.profile2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import chat.ChatViewModel
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImageScope
import common.AppShapes
import common.Dimens
import components.ItemDivider
import components.textSize
import domain.ProfileUseCase
import feed.FeedUiState
import home.HomeViewModel
import images.rememberImageLoader
import images.rememberImageRequest
import model.Emoji
import navigation.Navigator
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel
import pagination.FeedItems
import androidx.paging.compose.LazyPagingItems as PagedItems
import resources.Res
import resources.verified
import screens.ChatScreen
import tabs.TabRowState
import app.ui.screen.ChatScreens as ScreenUtils
import widgets.PostCard
import widgets.TabItem

/** Item and scene content for the profile screens, selected by [kind]. */
class ProfileItemLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {
    /**
     * Arguments go in as (scale, offsetX, offsetY): the first one lands in third, which branch 2
     * reads as the scale.
     */
    constructor(
        third: MutableState<Float>,
        first: MutableState<Float>,
        second: MutableState<Float>,
    ) : this(first, second, third, 2)

    /**
     * The picker-visibility state, passed second, goes into third, and the paged emojis, passed
     * third, go into second, which is where branch 1 reads them.
     */
    constructor(
        first: (Emoji?) -> Unit,
        third: MutableState<Boolean>,
        second: PagedItems<Emoji>,
    ) : this(first, second, third, 1)

    /**
     * receiver is read only by kind 2, and argument only by kinds 1, 3 and the tab branch; other
     * kinds ignore them.
     */
    @Composable
    operator fun invoke(receiver: Any?, argument: Any?) {
        // else catches every kind outside 0 to 4, so any unexpected value renders a tab item
        // rather than nothing.
        when (kind) {
            // A list row where a tap anywhere on the row calls the onClick slot. The use case and
            // the state only feed the date text.
            0 -> {
                val onClick = first as () -> Unit
                val profileUseCase = second as ProfileUseCase
                val state = third as State<ProfileState>
                Row(
                    modifier = Modifier.padding(8.dp).clickable { onClick() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ScreenUtils.ProfileImage(Modifier, "profileUseCase.getProfileImageUrl(item.files)")
                    // weight(1f) gives the text column all the leftover width, which pushes the
                    // date-and-badge column to the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(modifier = Modifier.padding(horizontal = 4.dp)) {
                            Text(
                                "Alex Rivera",
                                maxLines = 1,
                                style = MaterialTheme.typography.titleSmall.copy(
                                    color = MaterialTheme.colorScheme.onBackground,
                                    fontWeight = FontWeight.Medium,
                                ),
                            )
                            // An unspecified tint leaves the drawable in its own colours instead
                            // of tinting it.
                            Icon(
                                modifier = Modifier.size(Dimens.verifiedIconSize()),
                                tint = Color.Unspecified,
                                painter = painterResource(Res.drawable.verified),
                                contentDescription = "verified",
                            )
                        }
                        Text(
                            "What was the best years of your life?",
                            Modifier.padding(horizontal = 4.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onBackground),
                        )
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        // The date reads isLocalized from the state, so a language change
                        // re-formats it.
                        Text(
                            profileUseCase.timeFormatter.formatDate("2024-03-24T07:21:33.615Z", state.value.isLocalized),
                            Modifier.padding(horizontal = 4.dp),
                            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onBackground),
                        )
                        // The modifier order first adds an outer gap, then clips and paints a
                        // rounded red background, then pads the text inside that background.
                        Text(
                            "21",
                            Modifier
                                .padding(horizontal = 4.dp)
                                .clip(AppShapes.rounded)
                                .background(Color.Red)
                                .padding(horizontal = 4.dp),
                            style = MaterialTheme.typography.labelSmall.copy(color = Color.White, fontSize = textSize(2)),
                        )
                    }
                }
                // Drawn after the row, so each item ends with a divider.
                ItemDivider(Modifier)
            }
            1 -> {
                // The index comes in as the argument, and the same index is used for both the
                // image and the click.
                val index = argument as Int
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val onEmojiSelected = first as (Emoji?) -> Unit
                    val pickerVisible = third as MutableState<Boolean>
                    val emojis = second as PagedItems<Emoji>
                    // LazyPagingItems indexing can return null for an item that has not loaded
                    // yet. In that case the image request gets a null URL, and a click passes null
                    // to the callback.
                    AsyncImage(
                        modifier = Modifier
                            .size(Dimens.emojiSize())
                            .clip(AppShapes.rounded)
                            .clickable {
                                onEmojiSelected(emojis[index])
                                // The picker is hidden only after the selection callback has run.
                                pickerVisible.value = false
                            },
                        model = rememberImageRequest(emojis[index]?.imageUrl),
                        contentDescription = "emoji",
                        imageLoader = rememberImageLoader(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            2 -> {
                // The painter comes from the caller's async-image scope, so this kind must be
                // invoked with that scope as receiver.
                val scope = receiver as SubcomposeAsyncImageScope
                val scale = third as MutableState<Float>
                val offsetX = first as MutableState<Float>
                val offsetY = second as MutableState<Float>
                // The block is remembered without keys and reads the states when the layer is
                // drawn, so changing zoom or pan redraws without rebuilding it. For example, scale
                // 2 and offsetX 100 draw the image at twice its size, moved 100 pixels right.
                val layerBlock = remember<GraphicsLayerScope.() -> Unit> {
                    {
                        scaleX = scale.value
                        scaleY = scale.value
                        translationX = offsetX.value
                        translationY = offsetY.value
                    }
                }
                Image(
                    scope.painter,
                    "gallery",
                    Modifier.graphicsLayer(layerBlock),
                    contentScale = ContentScale.FillWidth,
                )
            }
            // first must be indexable by the Int argument. The two .value reads unwrap the feed
            // state and then its showActions holder.
            3 -> {
                val index = argument as Int
                val post = (first as FeedItems)[index]
                val showActions = (third as State<FeedUiState>).value.showActions.value
                PostCard(post, second as ProfileUseCase, showActions)
            }
            // The chat view model comes from Koin rather than from a slot. The refresh and back
            // callbacks close over the home view model and navigator taken from the slots.
            4 -> {
                val viewModel = koinViewModel<ChatViewModel>()
                val homeViewModel = second as HomeViewModel
                val navigator = third as Navigator
                ChatScreen(
                    viewModel,
                    first as SnackbarHostState,
                    { homeViewModel.refresh() },
                    { navigator.goBack() },
                )
            }
            else -> {
                val index = argument as Int
                val progress = first as () -> Float
                // Calling progress() during composition makes the fraction a key, so the derived
                // width is recreated whenever it changes.
                val fraction = progress()
                val tabs = second as TabRowState
                val onSelect = third as (Int) -> Unit
                // Width follows the progress; the modifier is rebuilt only when the width changes.
                val itemWidth = remember(fraction) { derivedStateOf { tabs.itemWidth(index, progress()) } }
                // Keying on the width means a progress step that leaves the width unchanged (for
                // example 0.40 to 0.41) reuses the same modifier and click handler.
                val itemModifier = remember(itemWidth.value) {
                    mutableStateOf(Modifier.width(itemWidth.value).clickable { onSelect(index) })
                }
                // Every tab item gets the full item list together with the width and click handler
                // for its own index.
                TabItem(tabs.items, itemModifier.value)
            }
        }
    }
}
