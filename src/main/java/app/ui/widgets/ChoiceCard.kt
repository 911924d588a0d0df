/*
 * Draws a selectable list card with an optional leading icon, a title and subtitle, and two round
 * action buttons, where the primary button runs the same callback as the card row. A highlight
 * layer behind the card is revealed when `highlighted` is true. At the same moment, the title and
 * accent tints animate toward their highlighted colors. While `loading` is true, the card row
 * shows a loading effect and drops its click handling, but the two action buttons keep theirs.
 * `titleText` is a separate centered-text helper.
 */
package app.ui.widgets

import androidx.compose.animation.Animatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.ic_primary_action
import app.generated.resources.ic_secondary_action
import app.ui.common.VerticalSpace
import app.ui.modifiers.animatedReveal
import app.ui.modifiers.loadingEffect
import app.ui.theme.Paddings
import app.ui.theme.Sizes
import app.ui.theme.Spacings
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.vectorResource

var cachedVector: ImageVector? = null

@Composable
fun ChoiceCard(
    modifier: Modifier = Modifier.fillMaxWidth(),
    title: String,
    subtitle: String,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    accentColor: Color,
    highlightedTitleColor: Color = Color.White,
    highlightedAccentColor: Color = highlightedTitleColor,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
    subtitleMaxLines: Int,
    icon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    highlightColor: Color = MaterialTheme.colorScheme.secondary,
    cardColor: Color = highlightColor.copy(alpha = 0.0f),
    shape: Shape,
    indication: Indication = ripple(bounded = true),
    highlighted: Boolean = false,
    loading: Boolean = false,
    onSecondaryClick: (() -> Unit)?,
    onClick: (() -> Unit)?,
) {
    // Both animatables start from the colors passed on first composition, and `remember` has no
    // keys, so a later change to `titleColor` or `accentColor` only takes effect when the next
    // `highlighted` toggle animates to it.
    val titleAnimatable = remember { Animatable(titleColor) }
    val accentAnimatable = remember { Animatable(accentColor) }
    // Animates title and accent colors between the normal and the highlighted palette
    LaunchedEffect(highlighted) {
        // Each branch launches two child coroutines, so title and accent animate in parallel. A
        // new `highlighted` value cancels the running effect and its animations, and the new
        // animations start from whatever color was current. Only a change of `highlighted`
        // restarts this effect.
        if (highlighted) {
            launch { titleAnimatable.animateTo(highlightedTitleColor) }
            launch { accentAnimatable.animateTo(highlightedAccentColor) }
        } else {
            launch { titleAnimatable.animateTo(titleColor) }
            launch { accentAnimatable.animateTo(accentColor) }
        }
    }
    Box {
        // Drawn first, so it sits beneath the card content. `matchParentSize` gives it the outer
        // Box's size, and that size comes from the Column, so the layer also spans the 16dp space
        // below the row. The default `cardColor` has zero alpha, which lets this layer show
        // through.
        Box(
            Modifier
                .matchParentSize()
                .animatedReveal(visible = highlighted)
                .clip(shape)
                .background(highlightColor),
        )
        // In the loading branch the row is neither clickable nor given a ripple, so a non-null
        // `onClick` is ignored until `loading` turns false.
        val cardModifier = if (loading) {
            modifier.clip(shape).background(cardColor).loadingEffect()
        } else {
            // `clip` comes before `background` and `clickable`, so both the fill and the ripple
            // stay inside `shape`.
            var clickableModifier = modifier.clip(shape).background(cardColor)
            if (onClick != null) {
                clickableModifier = clickableModifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = indication,
                    role = Role.Button,
                    onClick = onClick,
                )
            }
            clickableModifier
        }
        Column {
            // `cardModifier` is applied to the Row, not the Column, so the clickable and tinted
            // area excludes the bottom spacer.
            Row(modifier = cardModifier, verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(16.dp))
                // With no icon, the 24dp gap is skipped too, so the text begins right after the
                // 16dp leading space.
                if (icon != null) {
                    Icon(
                        imageVector = icon,
                        contentDescription = subtitle + "Icon",
                        modifier = Modifier.size(Sizes.leadingIcon()),
                        tint = accentAnimatable.value,
                    )
                    Spacer(Modifier.width(24.dp))
                }
                // `weight(1f)` gives the text all the width left over after the fixed-size icon,
                // spacers and action buttons, so long titles never push the buttons off the row.
                Column(Modifier.weight(1f)) {
                    Spacer(Modifier.height(Spacings.textVertical()))
                    Text(
                        text = title,
                        color = titleAnimatable.value,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The subtitle is cut with an ellipsis after `subtitleMaxLines` lines. The
                    // title has no limit and wraps freely.
                    Text(
                        text = subtitle,
                        color = subtitleColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = subtitleMaxLines,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(Spacings.textVertical()))
                }
                // Order matters here. The touch target and ripple are an `actionButton`-sized
                // circle. `padding` then insets the smaller `actionBackground` circle that is
                // actually painted. This button stays clickable regardless of `loading`.
                var secondaryModifier = Modifier.size(Sizes.actionButton()).clip(CircleShape)
                if (onSecondaryClick != null) {
                    secondaryModifier = secondaryModifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = indication,
                        role = Role.Button,
                        onClick = onSecondaryClick,
                    )
                }
                // The circle fill uses the static `accentColor` at 20% alpha, while the icon
                // inside uses the animated accent, so only the icon changes color on highlight.
                Box(
                    modifier = secondaryModifier
                        .padding(Paddings.actionButton())
                        .size(Sizes.actionBackground())
                        .background(accentColor.copy(alpha = 0.2f), CircleShape)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // This icon is shown even when `onSecondaryClick` is null. In that case the
                    // button is purely decorative.
                    Icon(
                        imageVector = vectorResource(Res.drawable.ic_secondary_action),
                        contentDescription = subtitle + "Icon",
                        modifier = Modifier.size(Sizes.actionIcon()),
                        tint = accentAnimatable.value,
                    )
                }
                // Tapping here invokes the same `onClick` as the card row. It also stays active
                // while `loading` is true.
                var primaryModifier = Modifier.size(Sizes.actionButton()).clip(CircleShape)
                if (onClick != null) {
                    primaryModifier = primaryModifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = indication,
                        role = Role.Button,
                        onClick = onClick,
                    )
                }
                Box(
                    modifier = primaryModifier
                        .padding(Paddings.actionButton())
                        .size(Sizes.actionBackground())
                        .background(accentColor.copy(alpha = 0.2f), CircleShape)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = vectorResource(Res.drawable.ic_primary_action),
                        contentDescription = subtitle + "Icon",
                        modifier = Modifier.size(Sizes.actionIcon()),
                        tint = accentAnimatable.value,
                    )
                }
                Spacer(Modifier.width(20.dp))
            }
            // Sits outside `cardModifier`, so this gap below each card is not clickable and does
            // not take the card color.
            VerticalSpace(Modifier, 16.dp)
        }
    }
}

/**
 * Renders one centered text with white as the default color and `titleMedium` as the default
 * style. The caller's modifier decides its width, and the centering only shows when that width
 * exceeds the text.
 */
@Composable
fun titleText(
    modifier: Modifier,
    title: String,
    color: Color = Color.White,
    style: TextStyle = MaterialTheme.typography.titleMedium,
) {
    Text(
        text = title,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = style,
    )
}
