package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.actions.ContentLambda
import app.chat3.ComposableSheetContent
import app.text2.ComposeTextStyleHolder
import app.ui.compose2.DualSlotRowContent
import app.ui.lambda.ComposeTextField
import app.ui.lambda.ProgressIndicator
import app.ui2.AnimatedVisibilityContent
import app.ui2.IconStyles
import indicator.IndicatorDefaults
import indicator.IndicatorStyle
import pager.PagerIndicators
import paging.PageStyle
import shader.ColorOps
import status.DismissEvent
import status.ErrorCode
import status.ErrorEvent
import status.Errors
import status.RequestHolder
import status.Result
import store.ui.ComposeBlock
import theme.AppTheme

abstract class ChatScreens {
    companion object {

        @Composable
        fun spacer(modifier: Modifier) {
            ProgressIndicator.circular(modifier = (Modifier))
        }

        @Composable
        fun statusSection(
            modifier: Modifier = Modifier,
            result: Result, leading: (@Composable () -> Unit)? = null,
            trailing: @Composable () -> Unit = IconStyles.Default,
            expanded: Boolean = true,
            title: String? = null,
            timestamp: Long? = null,
            subtitle: String? = null,
            // the theme is read before the default code is used
            errorCode: ErrorCode = run { AppTheme.current(); Errors.NONE }
        ) {
            // Wraps the single result in a one-element list so the rules in resultSections decide
            // which panel it shows.
            resultSections(
                modifier = modifier,
                list = AppUtils.singletonListOf(result),
                trailing = trailing, expanded = expanded,
                title = title, timestamp = timestamp,
                subtitle = subtitle, errorCode = errorCode,
                leading = leading
            )
        }

        @Composable
        fun resultSections(
            modifier: Modifier,
            list: List<Result>,
            trailing: @Composable () -> Unit,
            textStyle: ComposeTextStyleHolder = ComposeTextField.textStyleLocal.current,
            expanded: Boolean = true,
            title: String? = null,
            timestamp: Long? = null,
            subtitle: String? = null,
            // the theme is read before the default code is used
            errorCode: ErrorCode = run { AppTheme.current(); Errors.NONE },
            leading: (@Composable () -> Unit)?,
        ) {
            // This one flag is shared by the error, dismiss and sheet panels, starts true and
            // survives recomposition, so any panel that sets it false also hides the sheet.
            var dialogState = remember { mutableStateOf(true) }

            // All three panels are centred in the same Box, so any that are visible at once are
            // drawn on top of each other.
            Box {
                // A DismissEvent anywhere in the list hides the error panel, even when an
                // ErrorEvent is also present.
                AnimatedVisibility(
                    visible = list.any { it is ErrorEvent } && !list.any { it is DismissEvent },
                    enter = fadeIn(),
                    exit = fadeOut(),
                    modifier = Modifier.align(Alignment.Center),
                    content = AnimatedVisibilityContent(
                        dialogState,
                        modifier, expanded, subtitle,
                        list, errorCode,
                        textStyle,
                        leading
                    )
                )
                AnimatedVisibility(
                    visible = list.any { it is DismissEvent },
                    enter = fadeIn(),
                    exit = fadeOut(),
                    modifier = Modifier.align(Alignment.Center),
                    content = ContentLambda(dialogState, modifier, trailing, 10)
                )
                // all() is true for an empty list, so with no results this sheet shows for as long
                // as dialogState stays true.
                AnimatedVisibility(
                    visible = list.all { it is RequestHolder } && dialogState.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    modifier = Modifier.align(Alignment.Center),
                    content = ComposableSheetContent(title, modifier, timestamp, list, dialogState)
                )
            }
        }

        @Composable
        fun retryButton(onRetry: () -> Unit): ComposableLambda {
            // The fixed key and the tracking flag let the same remembered lambda be reused across
            // recompositions, built from ComposeBlock(4, onRetry).
            return rememberComposableLambda(219906458, true, ComposeBlock(4, onRetry))
        }

        @Composable
        fun loadingIndicator(
            modifier: Modifier, index: Int, style: PageStyle,
        ) {
            // With alpha at 1f, the second style's size is black.size + 1, and both styles get a
            // Dp(1f) value.
            val alpha = 1f
            val black = IndicatorDefaults.black
            PagerIndicators.indicator(
                index,
                Modifier,
                4,
                DualSlotRowContent(
                    // the last argument marks which fields keep their defaults
                    IndicatorStyle.copy(
                        black,
                        0f,
                        ColorOps.defaultColor,
                        Dp(alpha),
                        0L,
                        21
                    ),
                    IndicatorStyle.copy(
                        black,
                        black.size + alpha,
                        0L,
                        Dp(alpha),
                        0L,
                        22
                    )
                ), style
            )
        }
    }
}
