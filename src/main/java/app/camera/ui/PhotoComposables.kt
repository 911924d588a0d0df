/*
 * Renders a circular photo attachment slot with a confirm bottom sheet, a set of list card rows,
 * and a routine that flattens a node tree into a list. showAttachmentItem shows either a
 * placeholder or the loaded image. A long press or its corner button opens ConfirmSheet, and the
 * file is reported through event once the sheet has hidden. The three card functions share one
 * layout: a Box whose first child is a highlight layer sized to that Box, then a row whose
 * modifier either shimmers (selected) or handles taps. In each card, a LaunchedEffect keyed on
 * enabled animates remembered colours, so new colour arguments take effect only at first
 * composition or when enabled changes.
 */
package app.camera.ui

import androidx.compose.animation.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.ui.theme.CardIconSizes as Icon2
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.appearance.Shapes
import app.ui.theme.CardSpacing as Vertical
import app.file.FileModel
import app.ui.image.rememberImageLoader
import app.ui.image.rememberImageRequest
import app.resources.Res
import app.tree.Node
import app.tree.NodeGroup
import app.ui.common.IndentedDivider
import app.ui.common.currentAppLanguage
import app.ui.common.spacing
import app.ui.helpers.shimmer
import app.ui.util.ConfirmSheet
import app.ui.util.screenWidth
import app.util.Errors
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * event receives null when the empty slot is tapped, and the file when the image is tapped or the
 * sheet is confirmed. renderType is the circle's size in dp. columns == 2 switches the border
 * widths, the corner icon and the sheet texts.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun showAttachmentItem(
    file: FileModel,
    columns: Int,
    renderType: Float,
    event: (FileModel?) -> Unit,
) {

    // Despite its name, this flag decides whether the confirm sheet is showing. A long press or
    // the corner button sets it, and cancel or submit clears it.
    val isSubmitting = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
    // halfway.
    val photoScaffoldState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to this composition and runs the sheet's hide animation from onSubmit, a
    // callback that is not itself a coroutine.
    val scope = rememberCoroutineScope()

    // Only exactly two columns takes the two-column styling; 0, 1, 3 or more all take the
    // single-column path.
    val isTwoColumn = columns == 2

    // The buckets are tested in order with strict less-than, so a width of 250 is Medium and 600
    // is Large. For example, 300 gives MediumWindowSize.
    val width = screenWidth().value
    val config = when {
        width < 250 -> CompactWindowSize()
        width < 400 -> MediumWindowSize()
        width < 600 -> ExpandedWindowSize()
        else        -> LargeWindowSize()
    }
    // This is the sheet height passed to ConfirmSheet: Compact and Medium give 280, Expanded and
    // Large give 380. So a width of 300 yields 280 and a width of 450 yields 380.
    val dropRes: Float = when (config) {
        is CompactWindowSize,
        is MediumWindowSize   -> 280f
        is ExpandedWindowSize,
        is LargeWindowSize    -> 380f
    }

    // The branch tests imgUrl, but the image below is loaded from file.cover, so a file with a
    // non-empty imgUrl shows whatever cover holds.
    if (file.imgUrl.isEmpty()) {
        // The padding, border, padding, size, clip order leaves a gap between the ring and the
        // clipped content. A tap reports null so the caller can start adding a photo.
        Box(
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .border(
                    width = if (isTwoColumn) 4.dp else 1.dp,
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    shape = CircleShape,
                )
                .padding(if (isTwoColumn) 2.dp else 1.dp)
                .size(renderType.dp)
                .clip(CircleShape)
                .clickable { event(null) },
            contentAlignment = Alignment.Center,
        ) {
            // fillMaxHeight stretches the icon to the circle's height, tinted in the same colour
            // as the ring.
            Icon(
                painter = painterResource(Res.drawable.add_photo),
                contentDescription = "add photo",
                modifier = Modifier.fillMaxHeight(),
                tint = MaterialTheme.colorScheme.surfaceVariant
            )
        }
    } else {
        // The image and its corner button share this Box, so the button overlays the image's
        // top-start corner.
        Box {
            // ContentScale.Crop fills the clipped circle without letterboxing. A tap reports the
            // file at once, while a long press only opens the confirm sheet.
            AsyncImage(
                model = rememberImageRequest(file.cover),
                contentDescription = "profile",
                imageLoader = rememberImageLoader(),
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .border(
                        width = if (isTwoColumn) 3.dp else 1.dp,
                        color = MaterialTheme.colorScheme.surfaceVariant,
                        shape = CircleShape,
                    )
                    .padding(if (isTwoColumn) 2.dp else 1.dp)
                    .size(renderType.dp)
                    .clip(CircleShape)
                    .combinedClickable(
                        onLongClick = { isSubmitting.value = true },
                        onClick = { event(file) },
                    ),
                contentScale = ContentScale.Crop,
            )
            // This button is a second way to open the same confirm sheet. At 0.8 alpha it stays
            // partly see-through over the image, and it is inset further in two-column mode.
            FilledIconButton(
                onClick = { isSubmitting.value = true },
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(if (isTwoColumn) spacing(1) else spacing(0))
                    .size(spacing(7))
                    .alpha(0.8f),
                enabled = true,
                shape = Shapes.iconButton,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant
                ),
            ) {
                // Two-column mode shows Close and single-column mode shows Edit, yet both open the
                // same sheet. The icon has no content description.
                Icon(
                    imageVector = if (isTwoColumn) Icons.Filled.Close else Icons.Filled.Edit,
                    contentDescription = null,
                )
            }
        }
    }

    // The sheet texts switch on the same column test. currentAppLanguage() is called before each
    // lookup and its result is discarded, so only the call itself matters here.
    val imageShowerDialogTitle = if (isTwoColumn) {
        currentAppLanguage()
        Errors.DOUBLE_SHEET_TITLE.text()
    } else {
        currentAppLanguage()
        Errors.SINGLE_SHEET_TITLE.text()
    }
    // Single-column mode passes a null subtitle to the sheet.
    val imageShowerDialogSubtitle = if (isTwoColumn) {
        currentAppLanguage()
        Errors.DOUBLE_SHEET_SUBTITLE.text()
    } else {
        null
    }
    val imageShowerDialogSubmitText = if (isTwoColumn) {
        currentAppLanguage()
        Errors.DOUBLE_SHEET_CONFIRM.text()
    } else {
        currentAppLanguage()
        Errors.SINGLE_SHEET_CONFIRM.text()
    }

    // isSubmitting is passed as the state object itself, so ConfirmSheet reads and follows the
    // flag directly. Cancel only clears it and reports nothing.
    ConfirmSheet(
        show = isSubmitting,
        sheetState = photoScaffoldState,
        height = dropRes,
        title = imageShowerDialogTitle,
        subtitle = imageShowerDialogSubtitle,
        submitButtonText = imageShowerDialogSubmitText,
        onSubmit = {
            // Hide the sheet first, then report the selected file
            scope.launch { photoScaffoldState.hide() }.invokeOnCompletion {
                // invokeOnCompletion runs after the hide job ends, whether normally or by
                // cancellation. So the flag is cleared and event(file) fires even if the hide
                // animation is interrupted.
                isSubmitting.value = false
                event(file)
            }
        },
        onCancel = { isSubmitting.value = false })
}

/**
 * Generic card row with an optional contentLayer before the text column and footerLayer after it.
 * A selected card shimmers and ignores taps; otherwise a tap calls showOptions.
 */
@Composable
fun showTitledCard(
    modifier: Modifier,
    title: String,
    subtitle: String = "",
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = Color.White,
    subtitleHintColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
    subtitleMaxLines: Int = Int.MAX_VALUE,
    decorationColor: Color = MaterialTheme.colorScheme.secondary,
    backgroundColor: Color = decorationColor.copy(alpha = 0f),
    shape: Shape,
    border: Indication = ripple(bounded = true),
    enabled: Boolean = false,
    selected: Boolean = false,
    contentLayer: (@Composable () -> Unit)? = null,
    footerLayer: (@Composable () -> Unit)? = null,
    showOptions: () -> Unit = { },
) {
    // Title colour animates between its normal and highlighted value
    val animatedTitleColor = remember { Animatable(titleColor) }
    // Keyed on enabled, so a new value cancels any running animation. The title then animates
    // toward subtitleColor when enabled and titleColor when not; subtitleColor colours only the
    // title in this function.
    LaunchedEffect(enabled) {
        animatedTitleColor.animateTo(if (enabled) subtitleColor else titleColor)
    }

    // The outer Box takes its size from the Row, its only child not using matchParentSize, so the
    // highlight layer exactly covers the row.
    Box {
        // Highlight layer drawn behind the row in decorationColor, clipped to the same shape.
        Box(
            modifier = Modifier
                .matchParentSize()
                .selectionHighlight(enabled)
                .clip(shape)
                .background(decorationColor)
        )

        // Selected cards get shimmer instead of a click handler, so tapping them does nothing.
        // Both branches clip before drawing backgroundColor, which by default is decorationColor
        // at zero alpha.
        val innerModifier = if (selected) {
            modifier
                .clip(shape)
                .background(backgroundColor)
                .shimmer()
        } else {
            // The ripple indication comes from border, and Role.Button is exposed to accessibility
            // services.
            modifier
                .clip(shape)
                .background(backgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = border,
                    role = Role.Button,
                    onClick = showOptions,
                )
        }

        Row(
            modifier = innerModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 16dp start inset before any contentLayer.
            Spacer(modifier = Modifier.width(16.dp))
            contentLayer?.invoke()
            // weight(1f) gives the text column all remaining width, which pushes footerLayer to
            // the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                // The same Vertical.spacing above and below keeps the text evenly padded
                // vertically.
                Spacer(modifier = Modifier.height(Vertical.spacing))
                Text(
                    text = title,
                    color = animatedTitleColor.value,
                    style = MaterialTheme.typography.titleMedium,
                )

                // An empty subtitle is skipped entirely rather than drawn as a blank line. The
                // subtitle uses subtitleHintColor, not subtitleColor.
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        color = subtitleHintColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = subtitleMaxLines,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                Spacer(modifier = Modifier.height(Vertical.spacing))
            }
            // footerLayer sits at the far end because the column took all the weight.
            footerLayer?.invoke()
        }
    }
}

/**
 * Card with optional leading and trailing icons. The leading icon is followed by a 24dp gap and
 * the trailing one by 8dp.
 */
@Composable
fun showIconTitledCard(
    modifier: Modifier,
    title: String,
    subtitle: String = "",
    titleColor: Color,
    subtitleColor: Color,
    errorColor: Color = Color.White,
    decorationColor: Color = errorColor,
    backgroundColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
    subtitleMaxLines: Int = Int.MAX_VALUE,
    iconLeading: ImageVector?,
    iconTrailing: ImageVector?,
    leadingDesc: Color = MaterialTheme.colorScheme.secondary,
    trailingDesc: Color = leadingDesc.copy(alpha = 0f),
    shape: Shape,
    border: Indication = ripple(bounded = true),
    enabled: Boolean = false,
    selected: Boolean = false,
    showOptions: () -> Unit,
) {
    // Title and icon colours animate between their normal and highlighted values
    val animatedTitleColor = remember { Animatable(titleColor) }
    // The icon tint starts from subtitleColor and is shared by both icons.
    val animatedIconColor = remember { Animatable(subtitleColor) }
    LaunchedEffect(enabled) {
        // The title animation runs in a child coroutine so it proceeds alongside the icon
        // animation, and both are cancelled together when enabled changes. When enabled, the title
        // goes to errorColor and the icons to decorationColor, which defaults to errorColor.
        launch { animatedTitleColor.animateTo(if (enabled) errorColor else titleColor) }
        animatedIconColor.animateTo(if (enabled) decorationColor else subtitleColor)
    }

    Box {
        // As in showTitledCard, this layer covers the row and draws leadingDesc behind it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .selectionHighlight(enabled)
                .clip(shape)
                .background(leadingDesc)
        )

        // trailingDesc is the row background; it defaults to leadingDesc at zero alpha.
        val innerModifier = if (selected) {
            modifier
                .clip(shape)
                .background(trailingDesc)
                .shimmer()
        } else {
            modifier
                .clip(shape)
                .background(trailingDesc)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = border,
                    role = Role.Button,
                    onClick = showOptions,
                )
        }

        Row(
            modifier = innerModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // A null icon removes both the icon and its 24dp gap.
            if (iconLeading != null) {
                // The content description is the subtitle followed by "Icon", and the trailing
                // icon uses the same text.
                Icon(
                    imageVector = iconLeading,
                    contentDescription = "${subtitle}Icon",
                    modifier = Modifier.size(Icon2.leadingSize),
                    tint = animatedIconColor.value,
                )
                Spacer(modifier = Modifier.width(24.dp))
            }

            Column(modifier = Modifier.weight(1f)) {
                Spacer(modifier = Modifier.height(Vertical.spacing))

                Text(
                    text = title,
                    color = animatedTitleColor.value,
                    style = MaterialTheme.typography.titleMedium,
                )

                if (subtitle.isNotEmpty()) {
                    // Subtitle text is drawn in backgroundColor, which defaults to onSurface at
                    // 70% alpha.
                    Text(
                        text = subtitle,
                        color = backgroundColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = subtitleMaxLines,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                Spacer(modifier = Modifier.height(Vertical.spacing))
            }

            // The trailing icon uses the same animated tint as the leading one.
            if (iconTrailing != null) {
                Icon(
                    imageVector = iconTrailing,
                    contentDescription = "${subtitle}Icon",
                    modifier = Modifier.size(Icon2.trailingSize),
                    tint = animatedIconColor.value,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * The empty title and default empty subtitle leave only the spacers. selected = true makes the
 * card shimmer and ignore taps.
 */
@Composable
fun showEmptyCard(
    modifier: Modifier = Modifier.fillMaxWidth(),
) {
    // Loading placeholder: an empty, shimmering card
    showTitledCard(
        modifier = modifier,
        title = "",
        shape = CircleShape,
        selected = true,
    )
}

/**
 * Works like showIconTitledCard, with four differences. showOptions may be null to make the row
 * inert, and the subtitle line is always drawn. The trailing icon sits in a tinted circle, and a
 * divider follows the row.
 */
@Composable
fun showIconCardWithActions(
    modifier: Modifier = Modifier.fillMaxWidth(),
    title: String,
    subtitle: String,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color,
    errorColor: Color = Color.White,
    decorationColor: Color = errorColor,
    backgroundColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
    subtitleMaxLines: Int,
    iconLeading: ImageVector? = null,
    iconTrailing: ImageVector? = null,
    leadingDesc: Color = MaterialTheme.colorScheme.secondary,
    trailingDesc: Color = leadingDesc.copy(alpha = 0f),
    shape: Shape,
    border: Indication = ripple(bounded = true),
    enabled: Boolean = false,
    selected: Boolean = false,
    showOptions: (() -> Unit)?,
) {
    // Title and icon colours animate between their normal and highlighted values
    val animatedTitleColor = remember { Animatable(titleColor) }
    val animatedIconColor = remember { Animatable(subtitleColor) }
    // Same concurrent title and icon animations as in showIconTitledCard, restarted whenever
    // enabled changes.
    LaunchedEffect(enabled) {
        launch { animatedTitleColor.animateTo(if (enabled) errorColor else titleColor) }
        animatedIconColor.animateTo(if (enabled) decorationColor else subtitleColor)
    }

    Box {
        // Here the parent Box is sized by the Column, so this layer also spans the divider under
        // the row.
        Box(
            modifier = Modifier
                .matchParentSize()
                .selectionHighlight(enabled)
                .clip(shape)
                .background(leadingDesc)
        )

        val innerModifier = if (selected) {
            modifier
                .clip(shape)
                .background(trailingDesc)
                .shimmer()
        } else {
            var clickableModifier = modifier
                .clip(shape)
                .background(trailingDesc)
            // Without showOptions no clickable is added, so the row gives no ripple and exposes no
            // button role.
            if (showOptions != null) {
                clickableModifier = clickableModifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = border,
                    role = Role.Button,
                    onClick = showOptions,
                )
            }
            clickableModifier
        }

        Column {
            Row(
                modifier = innerModifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                if (iconLeading != null) {
                    Icon(
                        imageVector = iconLeading,
                        contentDescription = "${subtitle}Icon",
                        modifier = Modifier.size(Icon2.leadingSize),
                        tint = animatedIconColor.value,
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                }

                Column(modifier = Modifier.weight(1f)) {
                    Spacer(modifier = Modifier.height(Vertical.spacing))
                    Text(
                        text = title,
                        color = animatedTitleColor.value,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Unlike the other cards, the subtitle is drawn even when empty, so the row
                    // height always includes a subtitle line.
                    Text(
                        text = subtitle,
                        color = backgroundColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = subtitleMaxLines,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.height(Vertical.spacing))
                }

                if (iconTrailing != null) {
                    // A circle filled with subtitleColor at 20% alpha surrounds the smaller inner
                    // icon. The 32dp spacer after it sets the end inset.
                    Box(
                        modifier = Modifier
                            .size(Icon2.trailingSize)
                            .background(subtitleColor.copy(alpha = 0.2f), CircleShape)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = iconTrailing,
                            contentDescription = "${subtitle}Icon",
                            modifier = Modifier.size(Icon2.innerSize),
                            tint = animatedIconColor.value,
                        )
                    }
                    Spacer(modifier = Modifier.width(32.dp))
                }
            }
            // The divider is indented by 16dp, matching the row's start spacer.
            IndentedDivider(Modifier, 16.dp)
        }
    }
}

/**
 * Flattens [node] into [list]: groups are walked recursively, leaves add their
 * value and any other node is added wrapped.
 */
fun collectLeafItems(node: Node, list: ArrayList<Any?>) {
    // The walk is depth-first in child order. For example, a group holding leaf a, a group with
    // leaf b, and node x gives [a, b, WrappedNode(x)]. An empty group adds nothing.
    if (node is NodeGroup) {
        for (child in node.children) {
            // Each level of nesting adds one call frame, so the recursion goes as deep as the
            // tree.
            collectLeafItems(child, list)
        }
    } else if (node is LeafNode) {
        // The value is added as is; the list is typed Any?, so nullable values are accepted.
        list.add(node.value)
    } else {
        // Any node that is neither a group nor a leaf is kept wrapped instead of being dropped.
        list.add(WrappedNode(node))
    }
}
