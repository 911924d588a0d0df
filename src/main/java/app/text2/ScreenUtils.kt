/*
 * Builds the picker sign-in screen and a helper for laying out platform paragraphs. SignInScreen
 * collects the view model's state flows and places a centered MessageList of wheel options under
 * an overlay that holds the status message, the confirm button and the top bar. Selection,
 * confirmation and back events go to the view model or to the caller. MessageList styles its
 * header with appTypography, which picks a window size bucket from the screen width and steps the
 * Material type scale up one size when that bucket calls for it. createAnnotatedText separately
 * builds a platform paragraph from plain text, a style and layout constraints.
 */
package app.text2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buttons.PrimaryButton
import app.model.PickerOption
import app.picker.ConfirmButtonLabel
import app.picker2.PickerViewModel
import app.picker.StatusMessage
import app.resources.ResourceText
import app.topbar.ScreenTopBar
import app.ui.common.AppUiHelpers
import app.appearance.Palette as AppDefaults
import app.util.AppShapes
import app.appearance.CompactWindowSize
import app.util.ComposeRememberHelper
import app.util.DisplayMeasurement
import app.appearance.ExpandedWindowSize
import app.resources.FontRegistry
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.util.NoticeState
import app.util.ScreenLayout
import app.util.StateHelper
import app.widgets.WheelPicker
import app.window.WindowSize
import org.jetbrains.compose.resources.Font

/** Text helpers for screens. */
object ScreenUtils {
    /** MaterialTheme.typography as the composition provides it, in compiled form. */
    @JvmStatic
    fun rememberTypography(composer: androidx.compose.runtime.Composer): Typography =
        app.animation3.TypographyProvider.rememberTypography(composer)

    /**
     * Wraps the text in paragraph intrinsics and lays them out within the given constraints,
     * clipping any overflow after maxLines. The fourth list handed to the intrinsics is always
     * empty, so only spanStyles carries ranges. Because maxLines follows the defaulted spanStyles
     * parameter, a caller that leaves spanStyles out must pass maxLines by name.
     */
    @JvmStatic
    fun createAnnotatedText(
        text: String,
        style: TextStyle,
        constraints: Constraints,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
        maxLines: Int
    ): AndroidParagraph {
        return AndroidParagraph(
            AndroidParagraphIntrinsics(
                text,
                style,
                spanStyles,
                emptyList(),
                fontFamilyResolver,
                density
            ),
            maxLines,
            TextOverflow.Clip,
            constraints
        )
    }

    @JvmStatic
    @Composable
    fun SignInScreen(
        viewModel: PickerViewModel,
        goBack: () -> Unit
    ) {
        // Height in pixels of the bottom controls column, written by that column's
        // onGloballyPositioned callback; it reads 0 until the column has been laid out once.
        val heightState = remember { mutableStateOf(0f) }

        // The handler ignores the event's value and only calls goBack.
        AppUiHelpers.CollectFlowEvents(viewModel.events) { goBack() }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            val contentModifier = ScreenLayout.contentModifier().align(Alignment.Center)
            val uiState = StateHelper.collectState(viewModel.uiState)
            val options = StateHelper.collectState(viewModel.options)
            // The view model's initialIndex is the wheel's starting row, and each row the user
            // picks is passed straight to viewModel.select.
            MessageList(
                contentModifier,
                heightState,
                uiState,
                options,
                viewModel.initialIndex
            ) { viewModel.select(it) }

            // Declared after MessageList, so this full-size box and everything in it draw over the
            // list.
            Box(
                modifier = g0.f_2.n(Modifier)
                    .fillMaxSize()
            ) {
                Box(
                    modifier = ScreenLayout.contentModifier().align(Alignment.BottomCenter)
                ) {
                    // The same status state drives both the fading message and the button label,
                    // so the two change together.
                    val status = StateHelper.collectState(viewModel.status)
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 16.dp)
                            .fillMaxWidth()
                            // Keeps the height of the bottom controls
                            .onGloballyPositioned { heightState.value = it.size.height.toFloat() }
                    ) {
                        // Shown only while the status value is a NoticeState; any other value
                        // fades it out.
                        AnimatedVisibility(
                            visible = status.value is NoticeState,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            StatusMessage(status)
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        // The click handler only calls viewModel.confirm; the screen itself does
                        // not navigate here.
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { viewModel.confirm() }
                        ) {
                            ConfirmButtonLabel(status)
                        }
                    }
                }

                // Pinned to the top edge with 8 dp of padding; its back action is the same goBack
                // used for view model events.
                ScreenTopBar(
                    Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(8.dp),
                    ComposeRememberHelper.screenTitle.resolve(),
                    goBack
                )
            }
        }
    }

    /**
     * Lays out the picker body in one horizontally centered column: a 15 dp top gap, a header in
     * the primary color, the wheel with a highlight bar behind it, and then a bottom gap whose
     * last part scales through AppUiHelpers.scaledSize.
     */
    @JvmStatic
    @Composable
    fun MessageList(
        modifier: Modifier,
        heightState: State<Float>,
        uiState: State<*>,
        options: State<List<PickerOption>>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(15.dp))

            val header = ResourceText.load(ComposeRememberHelper.listHeader, 200L)
            // Typography is rebuilt on every composition of this column, since appTypography keeps
            // no remembered value.
            val typography = appTypography()
            Text(
                text = header,
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                style = typography.headlineSmall
            )

            // This weight matches the one below the wheel, so whatever height is left after the
            // fixed spacers, the header and the wheel is split evenly above and below the wheel.
            Spacer(modifier = Modifier.weight(0.1f))

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // A 36 dp, half-transparent, rounded gradient bar. The Box's center alignment
                // places it at the vertical middle of the picker, and it is drawn beneath the
                // picker.
                Spacer(
                    modifier = AppUiHelpers.gradientBackground(
                        Modifier
                            .fillMaxWidth()
                            .height(36.dp)
                            .clip(AppShapes.rounded)
                            .alpha(0.5f),
                        listOf(
                            AppDefaults.gradientStart,
                            AppDefaults.gradientEnd
                        )
                    )
                )

                // Labels are taken once, from the options present on first composition
                val labels = remember { options.value.map { it.name.asString() } }

                // Shows five rows at a time; the indices the wheel reports refer to labels, which
                // line up with options as they stood on first composition.
                WheelPicker(
                    items = labels,
                    visibleCount = 5,
                    selectedIndex = selectedIndex,
                    onSelect = { onSelect(it) }
                )
            }

            Spacer(modifier = Modifier.weight(0.1f))
            // Fixed extra bottom space sized by scaledSize(13), added after the flexible gap.
            Spacer(modifier = Modifier.height(AppUiHelpers.scaledSize(13)))
        }
    }

    /**
     * Builds a Material typography from the default one, swapping every style's font family for
     * one made of three registered fonts and, for the smaller styles, possibly stepping up a size.
     * Nothing is remembered, so each call creates new Font, FontFamily and Typography objects.
     */
    @JvmStatic
    @Composable
    fun appTypography(): Typography {
        val fontFamily = FontFamily(
            listOf(
                Font(FontRegistry.primary, A1.y_2.b),
                Font(FontRegistry.secondary, A1.y_2.c),
                Font(FontRegistry.tertiary, A1.y_2.e)
            )
        )

        val screenWidth = DisplayMeasurement.screenWidth()
        // The buckets use strict upper bounds: 249 dp is Compact, 250 and 360 dp are Medium, 400
        // dp is Expanded, and 600 dp or more is Large.
        val windowSize: WindowSize = when {
            screenWidth < 250.dp -> CompactWindowSize()
            screenWidth < 400.dp -> MediumWindowSize()
            screenWidth < 600.dp -> ExpandedWindowSize()
            else -> LargeWindowSize()
        }

        // Unless the window size keeps the default sizes, each style takes the next larger baseline style
        val baseline = Typography()
        // Every Large style always keeps its own size. When the bucket does not keep the defaults,
        // headlineSmall, which MessageList's header uses, takes baseline headlineMedium, and
        // displayMedium ends up equal to displayLarge. bodyMedium and bodySmall get a fixed 25 sp
        // line height in both branches.
        return Typography(
            displayLarge = baseline.displayLarge.copy(fontFamily = fontFamily),
            displayMedium = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.displayMedium.copy(fontFamily = fontFamily)
            else baseline.displayLarge.copy(fontFamily = fontFamily),
            displaySmall = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.displaySmall.copy(fontFamily = fontFamily)
            else baseline.displayMedium.copy(fontFamily = fontFamily),
            headlineLarge = baseline.headlineLarge.copy(fontFamily = fontFamily),
            headlineMedium = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.headlineMedium.copy(fontFamily = fontFamily)
            else baseline.headlineLarge.copy(fontFamily = fontFamily),
            headlineSmall = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.headlineSmall.copy(fontFamily = fontFamily)
            else baseline.headlineMedium.copy(fontFamily = fontFamily),
            titleLarge = baseline.titleLarge.copy(fontFamily = fontFamily),
            titleMedium = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.titleMedium.copy(fontFamily = fontFamily)
            else baseline.titleLarge.copy(fontFamily = fontFamily),
            titleSmall = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.titleSmall.copy(fontFamily = fontFamily)
            else baseline.titleMedium.copy(fontFamily = fontFamily),
            bodyLarge = baseline.bodyLarge.copy(fontFamily = fontFamily),
            bodyMedium = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.bodyMedium.copy(fontFamily = fontFamily, lineHeight = 25.sp)
            else baseline.bodyLarge.copy(fontFamily = fontFamily, lineHeight = 25.sp),
            bodySmall = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.bodySmall.copy(fontFamily = fontFamily, lineHeight = 25.sp)
            else baseline.bodyMedium.copy(fontFamily = fontFamily, lineHeight = 25.sp),
            labelLarge = baseline.labelLarge.copy(fontFamily = fontFamily),
            labelMedium = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.labelMedium.copy(fontFamily = fontFamily)
            else baseline.labelLarge.copy(fontFamily = fontFamily),
            labelSmall = if (TypographyScale.keepsDefaultSize(windowSize)) baseline.labelSmall.copy(fontFamily = fontFamily)
            else baseline.labelMedium.copy(fontFamily = fontFamily)
        )
    }
}
