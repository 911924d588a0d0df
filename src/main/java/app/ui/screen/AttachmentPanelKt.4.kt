package app.ui.screen

import app.resources.appTypography as currentTypography
import adaptive.isNarrow
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import common.Strings
import common.ValidationError
import effects.entranceAnimation
import effects.rememberFadeIn
import images.Images
import input.InputField
import model.ProfileOption
import profile.CompleteProfileEvent
import app.profile4.CompleteProfileState
import profile.DecorationImages
import profile.FirstChoiceChip
import profile.IntroLogo
import profile.ProfileStage
import profile.SecondChoiceChip
import reveal.AnimatedReveal
import screen.screenWidthDp
import sizing.CompactWindow
import sizing.ExpandedWindow
import sizing.MediumWindow
import sizing.Spacing
import sizing.TinyWindow
import theme.AnimatedBackdrop
import theme.ObserveLanguage
import theme.adaptiveDp
import typing.rememberTypewriterText
import window.WindowSize
import androidx.compose.foundation.layout.Spacer as LayoutSpacer

/**
 * Lays out an animated header strip above a scrollable form whose width depends on
 * screenWidthDp(). State is read through state.value at each use rather than captured once.
 */
@Composable
public fun DrawContent(
    state: State<CompleteProfileState>,
    windowSize: WindowSize,
    contentWidth: Dp,
    onEvent: (CompleteProfileEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxHeight().systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .entranceAnimation(state.value.stage is ProfileStage, 600, 500, 1.2f, 2)
                .fillMaxWidth()
                .height(adaptiveDp(22)),
        ) {
            Spacer()
            AnimatedReveal(
                modifier = Modifier.align(Alignment.Center),
                visible = state.value.stage is ProfileStage,
                delayMillis = 600,
                content = { IntroLogo() },
            )
            // Built once and kept across recompositions, so DecorationImages always receives the
            // same list instance in this fixed order.
            val images = remember {
                listOf(
                    Images.decorationFive,
                    Images.decorationTwo,
                    Images.decorationFour,
                    Images.decorationThree,
                    Images.decorationOne,
                )
            }
            AnimatedBackdrop {
                DecorationImages(images = images, state = state)
            }
        }

        val screenWidth = screenWidthDp()
        // Buckets are checked from smallest up, so each bound is exclusive. For example, 399 dp
        // gives CompactWindow and 400 dp gives MediumWindow.
        val currentSize = when {
            screenWidth < 250 -> TinyWindow()
            screenWidth < 400 -> CompactWindow()
            screenWidth < 600 -> MediumWindow()
            else -> ExpandedWindow()
        }

        Box(
            modifier = if (isNarrow(currentSize)) {
                Modifier.padding(start = 16.dp, end = 16.dp).fillMaxHeight()
            } else {
                Modifier.width(contentWidth)
            },
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LayoutSpacer(Modifier.height(16.dp))
                ObserveLanguage()
                Text(
                    text = rememberTypewriterText(Strings.welcomeTitle, 1500L),
                    style = currentTypography().titleMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
                LayoutSpacer(Modifier.height(8.dp))
                // The first fade-in argument grows down the form (4000, 4650, 4800, 5400),
                // staggering each element behind the one above it. The subtitle keys on any
                // ProfileStage, while the later fields key only on ProfileStage.Details.
                val subtitleModifier = rememberFadeIn(4000, state.value.stage is ProfileStage)
                ObserveLanguage()
                Text(
                    text = Strings.welcomeSubtitle.localized(),
                    modifier = subtitleModifier,
                    textAlign = TextAlign.Center,
                    style = currentTypography().bodyMedium,
                )
                LayoutSpacer(Modifier.height(8.dp))

                // The input is only offered while no name has been stored yet.
                if (state.value.account.name.isEmpty()) {
                    val fieldModifier = rememberFadeIn(4650, state.value.stage == ProfileStage.Details)
                    // nameInput is read as a Triple: the second item is the current text and the
                    // third is the validation status shown by the field.
                    val value = state.value.nameInput.second
                    // The name field is laid out left-to-right whatever the active locale's
                    // direction.
                    val textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr)
                    val status = state.value.nameInput.third
                    ObserveLanguage()
                    val hint = Strings.nameHint.localized()
                    InputField(
                        modifier = fieldModifier,
                        hint = hint,
                        value = value,
                        maxLines = 1,
                        textStyle = textStyle,
                        readOnly = false,
                        status = status,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        onValueChange = remember(onEvent) {
                            { onEvent(CompleteProfileEvent.NameChanged(it)) }
                        },
                    )
                }

                // Alignment is chained after the fade modifier so the label hugs the start edge
                // inside the horizontally centered column.
                val firstLabelModifier = rememberFadeIn(4800, state.value.stage == ProfileStage.Details)
                    .align(Alignment.Start)
                // Labels keep their space but stay invisible until validation fails.
                val firstLabelColor = if (state.value.firstChoiceStatus is ValidationError) {
                    MaterialTheme.colorScheme.error
                } else {
                    Color.Transparent
                }
                ObserveLanguage()
                Text(
                    text = Strings.firstChoiceLabel.localized(),
                    modifier = firstLabelModifier,
                    color = firstLabelColor,
                    style = currentTypography().bodyMedium,
                )
                Row(modifier = Modifier.align(Alignment.Start)) {
                    ProfileOption.entries.forEachIndexed { index, option ->
                        AnimatedReveal(
                            visible = state.value.stage is ProfileStage,
                            durationMillis = 600,
                            delayMillis = index * 100 + 5000,
                            content = { FirstChoiceChip(option, state, onEvent) },
                        )
                        // A gap follows every chip, including the last, so each row ends with
                        // trailing space.
                        LayoutSpacer(Modifier.width(Spacing.itemGap))
                    }
                }
                LayoutSpacer(Modifier.height(8.dp))

                val secondLabelModifier = rememberFadeIn(5400, state.value.stage == ProfileStage.Details)
                    .align(Alignment.Start)
                ObserveLanguage()
                val secondLabel = Strings.secondChoiceLabel.localized()
                val secondLabelColor = if (state.value.secondChoiceStatus is ValidationError) {
                    MaterialTheme.colorScheme.error
                } else {
                    Color.Transparent
                }
                Text(
                    text = secondLabel,
                    modifier = secondLabelModifier,
                    color = secondLabelColor,
                    style = currentTypography().bodyMedium,
                )
                Row(modifier = Modifier.align(Alignment.Start)) {
                    ProfileOption.entries.forEachIndexed { index, option ->
                        AnimatedReveal(
                            visible = state.value.stage is ProfileStage,
                            durationMillis = 600,
                            delayMillis = index * 100 + 5000,
                            content = { SecondChoiceChip(option, state, onEvent) },
                        )
                        LayoutSpacer(Modifier.width(Spacing.itemGap))
                    }
                }
                // The extra 72 dp at the end lets the last chip row scroll clear of the bottom
                // edge.
                LayoutSpacer(Modifier.height(72.dp))
            }
        }
    }
}
