/*
 * Provides a Compose account menu along with static helpers for cursors, duration packing, clamped
 * number parsing, index checks, coroutine creation and reflective view model creation.
 * AccountScreen collects MenuViewModel's state and builds an ActionCallback from the navigation
 * lambdas. It picks widths from the window size class, then hands the state, widths and a shared
 * Int state to renderContent and renderAnimatedPanel. Taps travel back as MenuEvent values through
 * an Emitter into viewModel.onEvent, while the view model's effect flow is fed to the callback.
 * Several overloads take an explicit Composer and changed flags and pass their composable work to
 * B0.composeWith. Top-level functions widen numbers, draw a clickable warning card and resolve an
 * offset against a span.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screen

import android.database.Cursor
import android.view.inputmethod.HandwritingGesture
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.chat.database.MessageEntity
import app.mapping.toMessageContent
import app.notification3.LogLevel
import app.notification3.Logger2
import app.serialization.MessageModel
import app.serialization.MessageStatus
import app.serialization.MessageType
import app.util.JsonHolder
import app.util.MessageJson
import app.util.booleanToLong
import app.util.longToBoolean
import chat.message.dto.MessageBodyDto
import chat.message.dto.MessageDto
import chat.message.dto.StickerBodyDto
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.appearance.AppDefaults
import app.appearance.Icon2Sizes as Icon2
import app.download.SessionDataSource
import app.icons.AppIcons
import app.realtime.ConnectedState
import app.realtime.ConnectingState
import app.realtime.ConnectionState
import app.realtime.DisconnectedState
import app.realtime.FailedState
import app.util.Errors
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.compose.koinInject
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import ads.AdRetryState
import app.ui.compose.AppUtils
import app.chat.actions.HomeState
import app.actions.SystemIntents
import app.showcase.ShowcaseOverlay
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import app.ui.common.AppUiHelpers
import app.ui.resources.CommonIcons
import app.ui.resources.MenuIcons
import app.menu.MenuRoute
import app.rules2.RulesModel
import ads.AdBannerView
import app.dispatch.AppStrings
import ads.BannerState
import app.layout.Width100Tile
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.draw.alpha
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.PrimaryButton
import common.Strings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.actions3.NavigationViewModel
import org.koin.androidx.compose.koinViewModel
import settings.SettingsRepository
import app.ui.lambda.AppColors
import theme.AppShapes
import theme.Dimens
import app.ui.util.ObserveAsEvents as CollectEvents
import app.ui.common.gradientBackground
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.appearance.AvatarSizes as Avatar
import app.proxy.ComposeUtils
import app.resources.IconRegistry
import app.text2.ClassKeys
import app.photoupload.VerifyBadgeState
import app.ui.common.AppUiHelpers.emptySpacer
import components.PopupDialog
import app.chat3.PreviewChatState
import core.Result
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.ic_info
import app.generated.resources.ic_warning
import app.ui.util.screenWidth
import app.ui.locale.observeLanguage
import app.ui.theme.ButtonSizes
import app.ui.theme.CardShape
import app.ui.theme.CompactWidth
import app.ui.theme.ExpandedWidth
import app.ui.theme.LargeWidth
import app.ui.theme.MediumWidth
import app.ui.theme.Spacing
import app.ui.theme.WidthClass
import kotlin.time.Duration
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import app.ui.theme.AppDimensions
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDirection
import java.lang.reflect.Constructor
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import app.io.BufferedSource
import app.menu.MenuState
import app.menu.content.MenuSheetContent
import app.chat.ActionCallback
import app.menu.MenuViewModel
import app.datepicker.DatePickerSpacing
import app.ui.common.AdaptiveUi
import app.ui.anim.AnimatedLazyItem
import app.ui.theme.LocalAppColors
import app.menu.MenuContentLambda
import app.menu.MenuEntry
import app.menu.MenuEvent
import app.dispatch.Emitter
import result.LoadingResult
import androidx.compose.runtime.currentComposer
import app.menu.MenuEvents

abstract class AlertCards {
    companion object {
        @JvmStatic
        fun intEquals(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * Looks the column up by its plain name first. When getColumnIndex reports it missing with
         * a negative index, it retries with the name wrapped in backticks, so a column stored as
         * `id` is still found for the name "id". If neither form exists, getColumnIndexOrThrow
         * throws IllegalArgumentException instead of returning -1.
         */
        @JvmStatic
        fun getColumnIndexSafe(cursor: Cursor, name: String): Int {
            val index = cursor.getColumnIndex(name)

            if (index >= 0) return index

            return cursor.getColumnIndexOrThrow("`$name`")
        }

        /**
         * Packs a millisecond count into one Long whose lowest bit tells the unit. Inside the
         * range checked below, millis * 1,000,000 stays below 2^62 in magnitude, so the nanosecond
         * form can be shifted left once without overflow. For example, 1500 ms becomes
         * 1,500,000,000 ns and is stored as 3,000,000,000 with bit 0 clear.
         */
        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                return encodeShortDuration(millis * 1_000_000L)
            } else {
                // Outside that range the value stays in milliseconds, clamped to plus or minus
                // (2^62 - 1) so that shifting left and adding the marker bit still fits in a Long.
                // For example, 5,000,000,000,000 ms is stored as 10,000,000,000,001, and
                // Long.MAX_VALUE is first cut to 4611686018427387903.
                val clamped = millis.coerceIn(-4611686018427387903L, 4611686018427387903L)
                return encodeLargeDuration(clamped)
            }
        }

        // Nanosecond values are stored shifted left with the lowest bit clear.
        @JvmStatic
        fun encodeShortDuration(nanos: Long): Long = nanos shl 1

        // Millisecond values are stored shifted left with the lowest bit set.
        @JvmStatic
        fun encodeLargeDuration(millis: Long): Long = (millis shl 1) + 1

        /**
         * Returns the result of intercepted() only when the continuation is a pb.c_2 and that
         * result is non-null; any other continuation, or a null result, comes back unchanged.
         */
        @JvmStatic
        fun unwrapIntercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return (continuation as? pb.c_2)?.intercepted() ?: continuation
        }

        /**
         * Parses a decimal Long, but returns Long.MIN_VALUE or Long.MAX_VALUE without parsing when
         * there are more than 16 digits after the optional sign and the leading zeros. For
         * example, "12345678901234567" (17 digits) returns Long.MAX_VALUE. A minus sign, eighteen
         * zeros and "12" skips its zeros, finds 2 significant digits and parses to -12. The final
         * conversion is String.toLong, which throws NumberFormatException for text that is not a
         * valid Long, including the empty string.
         */
        @JvmStatic
        fun parseLongClamped(value: String): Long {
            var index = 0
            val length = value.length
            // A leading '+' or '-' is skipped for counting; the sign is read again from value[0]
            // when choosing which extreme to return.
            val hasSign = length > 0 && (value[0] == '+' || value[0] == '-')
            index = if (hasSign) 1 else 0
            run digitCheck@{
                // The scan runs only when more than 16 characters follow the sign, so any shorter
                // text goes straight to the conversion below.
                if (length - index > 16) {
                    var firstNonZero = index
                    while (index < length) {
                        val c = value[index]
                        if (c == '0') {
                            // firstNonZero advances only while every character so far has been
                            // '0', so it stops at the first significant digit; zeros after that
                            // digit count as significant.
                            if (firstNonZero == index) firstNonZero++
                        } else if (c !in '1'..'9') {
                            // A character outside '0'..'9' leaves the run block early and skips
                            // the clamp, so the text is left to the conversion below rather than
                            // being treated as a huge number.
                            return@digitCheck
                        }
                        index++
                    }
                    if (length - firstNonZero > 16) {
                        return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                    }
                }
            }
            // The text is replaced by Hb.o_2.u0(1, value) only when Hb.v_2.n0 accepts it with "+"
            // and its second character is a digit; otherwise it is converted as given.
            val stringToParse =
                if (Hb.v_2.n0(value, "+", false) && length > 1 && value[1] in '0'..'9') Hb.o_2.u0(1, value) else value
            return stringToParse.toLong()
        }

        @Composable
        @JvmStatic
        fun SnackbarHost(snackbarHostState: SnackbarHostState) {
            // Called by its full name so the call reaches the Material 3 composable rather than
            // this same-named wrapper.
            androidx.compose.material3.SnackbarHost(
                hostState = snackbarHostState
            )
        }

        /**
         * Bounds are checked before order, so start -1 with end -2 reports
         * IndexOutOfBoundsException rather than IllegalArgumentException. End may equal size and
         * start may equal end, so (5, 5, size 5) passes, while (3, 2, size 5) throws
         * IllegalArgumentException.
         */
        fun checkStartEndIndices(start: Int, end: Int, size: Int) {
            when {
                start < 0 || end > size -> throw IndexOutOfBoundsException("startIndex: $start, endIndex: $end, size: $size")
                start > end -> throw IllegalArgumentException("startIndex: $start > endIndex: $end")
            }
        }

        /**
         * Same rules as checkStartEndIndices, with messages worded for fromIndex and toIndex: (0,
         * 6, size 5) throws IndexOutOfBoundsException and (4, 1, size 5) throws
         * IllegalArgumentException.
         */
        fun checkFromToIndices(fromIndex: Int, toIndex: Int, size: Int) {
            when {
                fromIndex < 0 || toIndex > size -> throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
                fromIndex > toIndex -> throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Builds the coroutine for [block] without intercepting it; [completion] is the receiver
        // passed to the block and [coroutineScope] receives its result.
        fun createContinuation(
            completion: Continuation<Any?>,
            coroutineScope: Continuation<Any?>,
            block: suspend Continuation<Any?>.() -> Any?
        ): Continuation<Unit> {
            // The returned continuation does not run the block until it is resumed with Unit, and
            // because it is not intercepted it starts on whatever thread resumes it.
            return block.createCoroutineUnintercepted(completion, coroutineScope)
        }

        /**
         * Builds the view model through its no-argument constructor by reflection. A missing
         * constructor, an abstract class or an inaccessible constructor is rethrown as
         * RuntimeException naming the class. An exception thrown by the constructor itself, or a
         * class that is not a ViewModel, is not caught here and escapes as
         * InvocationTargetException or ClassCastException.
         */
        fun createViewModel(viewModelClass: Class<*>): ViewModel {
            return try {
                // Use the default constructor to create the view model
                val constructor: Constructor<*> = viewModelClass.getDeclaredConstructor()
                // getDeclaredConstructor also finds non-public constructors, but newInstance on
                // one this code cannot access throws IllegalAccessException, which is wrapped
                // below.
                constructor.newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $viewModelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $viewModelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $viewModelClass", e)
            }
        }


    /**
     * Composes the menu sheet only while menuState.value.isVisible is true; when the flag turns
     * false the sheet leaves composition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun renderAnimatedPanel(
        top: Modifier,
        menuState: State<MenuState>,
        currentMenu: Float,
        onClose: (Boolean) -> Unit,
    ) {
        val shouldShowOverlay = menuState.value.isVisible
        if (shouldShowOverlay) {
            val overlayColor = app.ui.lambda.K_2.a.current.surfaceVariant
            // skipPartiallyExpanded makes the sheet open straight to full height with no half-open
            // stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Keyed on onClose so a new callback from the caller is picked up. Any dismissal, by
            // swipe, scrim tap or back, reports false.
            val handleDismiss = remember(onClose) {
                { onClose(false) }
            }
            // Zero content insets mean the sheet adds no system bar spacing around
            // MenuSheetContent.
            ModalBottomSheet(
                onDismissRequest = handleDismiss,
                modifier = top,
                sheetState = sheetState,
                containerColor = overlayColor,
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                // The content receives onClose itself, so unlike a dismissal it can report either
                // true or false.
                MenuSheetContent(onClose)
            }
        }
    }

    /** renderAnimatedPanel in the compiled form PaddedComposable 1 calls: (width, changed, composer, state, modifier, onClose). */
    @JvmStatic
    fun renderAnimatedPanel(width: Float, changed: Int, composer: androidx.compose.runtime.Composer, state: MutableState<*>, modifier: Modifier, onClose: (Boolean) -> Unit) =
        B0.composeWith(composer) {
            // The unchecked cast lets a MutableState of any element type reach the typed overload,
            // which then reads it as MenuState.
            @Suppress("UNCHECKED_CAST")
            renderAnimatedPanel(modifier, state as State<MenuState>, width, onClose)
        }

    /**
     * Gathers the view model state, builds the navigation callback and picks widths from the
     * window size. It then composes renderContent inside a surface-coloured Box, followed by
     * renderAnimatedPanel.
     */
    @JvmStatic
    @Composable
    fun AccountScreen(
        viewModel: MenuViewModel,
        gotoVerifyBadge:()-> Unit,
        gotoPublicProfile:()-> Unit,
        navigateToReward:()-> Unit,
        goToDeleteAccount:()-> Unit,
        goToSettings:()-> Unit,
        gotoTicket:()-> Unit
    ) {

        val systemIntents = koinInject<SystemIntents>()

        // collectAsState recomposes on every new MenuState. The State object itself, not its
        // value, is passed down, so renderContent and renderAnimatedPanel read the latest value
        // when they recompose.
        val state = viewModel.state.collectAsState()

        // Shared counter handed both to ActionCallback and to renderContent, where each change of
        // its value replays the entries' enter animation. It starts at 1 and survives
        // recomposition but not leaving composition.
        val expandedPanels = remember { mutableStateOf(1) }

        // Rebuilt whenever any navigation lambda changes identity, so effects never reach a stale
        // lambda.
        val menuCallbackAction = remember(goToSettings, goToDeleteAccount, navigateToReward, gotoVerifyBadge, gotoPublicProfile, gotoTicket) {
            ActionCallback(
                goToSettings,goToDeleteAccount,
                navigateToReward,gotoVerifyBadge,gotoPublicProfile,gotoTicket,expandedPanels
            )
        }

        // Every effect the view model emits is passed to the callback's invoke operator, which
        // holds the navigation lambdas and the counter.
        AppUtils.CollectFlowEvents(viewModel.effectFlow) { menuCallbackAction(it) }

        // Panel width by size class: Compact and Medium get 280 dp, Expanded 400 dp and Large 500
        // dp. mainWidth.value is also what renderAnimatedPanel receives as a Float.
        val pickedWindowInfo = WindowSizes.pickIndicatorByWidth()

        // پهنای پنل بر اساس اندازه‌ی پنجره
        val mainWidth = when (pickedWindowInfo) {
            is CompactWindowSize, is MediumWindowSize -> 280.dp
            is ExpandedWindowSize -> 400.dp
            is LargeWindowSize -> 500.dp
        }

        // فقط در پنجره‌ی بزرگ پهنای ثابت دارد
        val sideWindowInfo = WindowSizes.pickIndicatorByWidth()
        // The three negated checks leave only LargeWindowSize, so only a Large window gets the
        // fixed 500 dp width and every other class fills the width. This modifier sizes both the
        // bottom panel and the verify sheet.
        val sideModifier = if (sideWindowInfo !is MediumWindowSize && sideWindowInfo !is CompactWindowSize && sideWindowInfo !is ExpandedWindowSize) {
            Modifier.width(mainWidth)
        } else {
            Modifier.fillMaxWidth()
        }

        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(top = DatePickerSpacing.top(), start = DatePickerSpacing.start(), end = DatePickerSpacing.end())
                .fillMaxHeight()
        ) {
            // Remembered per view model so renderContent gets a stable Emitter. It casts each
            // event to MenuEvent, so any other value throws ClassCastException.
            val onProfileClicked = remember(viewModel) { { event: Any? -> viewModel.onEvent(event as MenuEvent) } }

            renderContent(
                Modifier.align(Alignment.Center),
                state,
                mainWidth,
                expandedPanels,
                sideModifier,
                systemIntents,
                onProfileClicked
            )
        }

        // Whatever the panel reports, true or false, is dropped and turned into the single
        // MenuEvents.adsUpdate event.
        val onAdsUpdated = remember(viewModel) { { _: Any? -> viewModel.onEvent(MenuEvents.adsUpdate) } }

        renderAnimatedPanel(top = sideModifier, menuState = state, currentMenu = mainWidth.value, onClose = onAdsUpdated)
    }

    /**
     * Lays out a scrolling column holding a banner, the menu entries and a footer item, then shows
     * the verify sheet when the state asks for it. searchQueryState serves only as a replay
     * trigger here and dialogModifier only sizes the sheet. Every tap becomes a MenuEvent sent
     * through onEvent.
     */
    @androidx.compose.runtime.Composable
    fun renderContent(
        modifier: Modifier,
        state: State<MenuState>,
        contentWidth: Dp,
        searchQueryState: MutableState<Int>,
        dialogModifier: Modifier,
        systemClient: SystemIntents,
        onEvent: Emitter
    ) {
        val banner = koinInject<AdBannerView>()

        val screenWidth = AppUiHelpers.screenWidth()
        // Thresholds: below 250 dp is Compact, below 400 Medium, below 600 Expanded, otherwise
        // Large. For example, 420 dp is Expanded and gets padded full width, while 700 dp is Large
        // and gets contentWidth.
        val sizeClass = when {
            screenWidth < 250.dp -> CompactWindowSize()
            screenWidth < 400.dp -> MediumWindowSize()
            screenWidth < 600.dp -> ExpandedWindowSize()
            else -> LargeWindowSize()
        }

        // Only the largest size class gets a fixed content width; the others fill the width with side padding.
        val contentModifier = when (sizeClass) {
            is CompactWindowSize, is MediumWindowSize, is ExpandedWindowSize ->
                Modifier.padding(start = 8.dp, end = 8.dp).fillMaxWidth()
            else -> Modifier.width(contentWidth)
        }

        // The outer column scrolls and centres the content block, so on a Large screen the
        // fixed-width block sits in the middle.
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = contentModifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // bannerTile and the BannerState built from it are remembered once, so the banner
                // keeps the same state object across recompositions. showCustomBanner receives
                // currentComposer and 0 as its changed flags.
                val bannerTile = remember { Width100Tile() }

                Column(
                    modifier = Modifier.padding(top = 40.dp).fillMaxWidth().clip(AppDefaults.mediumShape),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val bannerModelState = remember { BannerState(bannerTile) }
                    banner.showCustomBanner(bannerModelState, currentComposer, 0)
                }

                Spacer(Modifier.height(16.dp))

                val animateIn = remember { mutableStateOf(true) }
                LaunchedEffect(searchQueryState.value) {
                    // Hide and show the entries again so that they replay their enter animation.
                    animateIn.value = false
                    // Waiting one frame makes a composition without the entries actually happen;
                    // without it both writes would land before the next frame and the entries
                    // would never leave and re-enter. The effect also runs on first composition,
                    // so the entries are absent for one frame at start.
                    withFrameNanos { }
                    animateIn.value = true
                }

                if (animateIn.value) {
                    val menuBanner = koinInject<AdBannerView>()
                    val accentTint = LocalAppColors.current.accentTint
                    val iconTint = LocalAppColors.current.iconTint
                    val trailingIcon = AdaptiveUi.pickForTheme(CommonIcons.trailingLight(), CommonIcons.trailingDark())

                    val entries = ArrayList<MenuEntry>()
                    // The optional entry is listed first only when its feature flag is not
                    // disabled, which shifts every later entry's stagger index by one.
                    if (!state.value.settings.features.optionalEntryDisabled) {
                        entries.add(
                            MenuEntry(AppStrings.optionalEntry, CommonIcons.optionalEntry.value, trailingIcon, iconTint) {
                                onEvent(MenuEvent.OptionalEntryClicked)
                            }
                        )
                    }
                    // With the optional entry shown there are six entries, delayed 0 to 250 ms;
                    // without it there are five, delayed 0 to 200 ms.
                    entries.addAll(
                        listOf(
                            MenuEntry(AppStrings.firstEntry, MenuIcons.firstEntry.value, trailingIcon, iconTint) {
                                onEvent(MenuEvent.FirstEntryClicked)
                            },
                            MenuEntry(AppStrings.secondEntry, MenuIcons.secondEntry.value, trailingIcon, iconTint) {
                                onEvent(MenuEvent.SecondEntryClicked)
                            },
                            MenuEntry(AppStrings.thirdEntry, MenuIcons.thirdEntry.value, trailingIcon, iconTint) {
                                onEvent(MenuEvent.ThirdEntryClicked)
                            },
                            MenuEntry(AppStrings.fourthEntry, MenuIcons.fourthEntry.value, trailingIcon, iconTint) {
                                onEvent(MenuEvent.FourthEntryClicked)
                            },
                            MenuEntry(AppStrings.closingEntry, MenuIcons.closingEntry.value, null, accentTint) {
                                onEvent(MenuEvent.ClosingEntryClicked)
                            }
                        )
                    )

                    // Each entry starts its enter animation 50 ms after the previous one.
                    entries.forEachIndexed { index, item ->
                        AnimatedLazyItem(
                            Modifier.fillMaxWidth(),
                            state.value.route is MenuRoute,
                            index * 50,
                            500,
                            200
                        ) {
                            MenuContentLambda(item)
                        }
                    }
                }
            }

            Spacer(Modifier.height(AdaptiveUi.scaledDp(8)))
            Spacer(Modifier.weight(1f))

            // The footer uses the same visibility test as the entries, with 400 in the delay
            // position, so it starts after the last entry, whose delay is at most 250 ms. Because
            // it sits outside the animateIn block, it is not hidden and replayed when the counter
            // changes.
            AnimatedLazyItem(
                Modifier.fillMaxWidth(),
                state.value.route is MenuRoute,
                400,
                500,
                200
            ) {
                MenuContentLambda(systemClient)
            }
        }

        // The sheet sits outside the scrolling column and is composed only while showVerifyDialog
        // is set.
        if (state.value.showVerifyDialog) {
            val result = state.value.verifyResult
            // The reason is the RulesModel message from the verify result, or empty text when
            // there is no result or no message. A result value of another type fails the cast.
            val reason = (result?.value as RulesModel?)?.message ?: ""
            // The menu's callback takes menu events only: the sheet's button, which hands back its
            // result, closes the sheet as its dismissal does.
            VerifyDialog(dialogModifier, reason, state.value.verifyResult, { onEvent(MenuEvent.VerifyDialogClosed) }) {
                onEvent(MenuEvent.VerifyDialogClosed)
            }
        }
    }


    /**
     * Bottom sheet with a centred body: a 48 dp spinner while result is a LoadingResult, otherwise
     * a text button showing title (empty when null) that hands result back through event. The
     * sheet state is created when the sheet enters composition and, unlike the menu panel, allows
     * a partially expanded position.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun VerifyDialog(
        dialogModifier: Modifier,
        title: String?,
        result: app.result.Result?,
        event: (app.result.Result?) -> Unit,
        onDismiss: () -> Unit
    ) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = dialogModifier,
            sheetState = rememberModalBottomSheetState(),
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (result is LoadingResult) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(48.dp),
                        strokeWidth = 4.dp
                    )
                } else {
                    TextButton(onClick = { event(result) }) {
                        Text(text = title.orEmpty())
                    }
                }
            }
        }
    }
    /**
     * Passes ErrorDialog the localized verification title, an empty second text and a callback
     * that calls onClick.
     */
    @JvmStatic
@Composable
fun VerificationButton(
    state: MutableState<*>,
    onClick: () -> Unit,
) {
    val local = Errors.verificationTitle.asString()
    ErrorDialog(local, "", { onClick() })
}

    /**
     * The reply preview (MessageBody, held) in the compiled form ComposeDispatchLambda calls: the
     * replied message's sender and text; dismissing it leaves reply mode (ChatEvent.ResetInput).
     */
    @JvmStatic
    fun MessageBody(changed: Int, composer: androidx.compose.runtime.Composer, state: MutableState<*>, onEvent: (Any?) -> Any?) =
        B0.composeWith(composer) {
            val chat = state.value as PreviewChatState
            val reply = chat.messageReplyModel
            // The name shown is the user's own full name when the replied message's sender is not
            // the other user, and the other user's viewName otherwise. With no reply but a known
            // other user, null differs from the profileId, so the own name is shown. With neither,
            // both sides are null and the text is empty.
            val sender = if (reply?.senderUser != chat.otherUserProfile?.profileId) chat.profile.fullName else chat.otherUserProfile?.viewName
            ErrorDialog(sender.orEmpty(), reply?.message.orEmpty(), { onEvent(app.chat3.ChatEvent.ResetInput) })
        }

    /** The settings card (DualModeLambda 0) in compiled form: the state's value as text; no tap in it. */
    @JvmStatic
    fun showSettingsCard(
        modifier: Modifier, state: MutableState<*>, adRepository: app.ads.settings.AdSettingsRepository, adLoader: app.ads.settings.AdSettingsLoader,
        onEvent: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = B0.composeWith(composer) { Text(state.value?.toString().orEmpty(), modifier) }

    /**
     * The status card (showStatusCard, held) in the compiled form DualModeLambda calls: an info
     * button asking for a confirmation; the answer goes to [onAwaitingConfirmChanged].
     */
    @JvmStatic
    fun showStatusCard(
        modifier: Modifier, state: MutableState<*>, adRepository: app.ads.settings.AdSettingsRepository, adLoader: app.ads.settings.AdSettingsLoader,
        onAwaitingConfirmChanged: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = B0.composeWith(composer) {
        // Remembered so the confirmation dialog stays open across recompositions until it is
        // answered.
        val asking = remember { mutableStateOf(false) }
        // Closes the dialog before forwarding, so every path (confirm, cancel or dismissal) ends
        // the question; dismissal by back or outside tap counts as false.
        val answer = { confirmed: Boolean -> asking.value = false; onAwaitingConfirmChanged(confirmed) }
        IconButton({ asking.value = true }, modifier) { Icon(org.jetbrains.compose.resources.painterResource(Res.drawable.ic_info), null) }
        if (asking.value) {
            // The button labels use the platform's stock OK and Cancel strings.
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { answer(false) },
                confirmButton = { androidx.compose.material3.TextButton({ answer(true) }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) } },
                dismissButton = { androidx.compose.material3.TextButton({ answer(false) }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) } },
            )
        }
    }

    /** VerificationButton in the compiled form ComposeDispatchLambda's restart calls: (changed, composer, state, onClick); its tap reaches onClick as Unit. */
    @JvmStatic
    fun VerificationButton(changed: Int, composer: androidx.compose.runtime.Composer, state: MutableState<*>, onClick: (Any?) -> Any?) =
        B0.composeWith(composer) { VerificationButton(state) { onClick(Unit) } }

    /**
     * Full-screen verification prompt with an icon, a title and description, three benefit rows, a
     * spinner while loading and a button that calls gotoVerify. contentHeight is used as a width
     * in dp for non-narrow size classes. Weighted children share the leftover height as 1, 0.05,
     * 1, 0.2 and 2, so the spinner area gets 2 / 4.25, about 47 percent.
     */
    @Composable
    @JvmStatic
    fun VerifyContent(
        modifier : Modifier,
        state : MutableState<VerifyBadgeState>,
        contentHeight: Float,
        gotoVerify : () -> Unit
    ){
        val verificationModifier = modifier
            .fillMaxSize()
            .systemBarsPadding()

        Column(
            modifier = verificationModifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // pick the window size class from the current screen width
            val screenWidth = ComposeUtils.getScreenWidthDp()
            // Same 250, 400 and 600 thresholds, here applied to an Int width from
            // ComposeUtils.getScreenWidthDp; for example, 300 gives MediumWindowSize.
            val columnStyle =
                if (screenWidth < 250) CompactWindowSize()
                else if (screenWidth < 400) MediumWindowSize()
                else if (screenWidth < 600) ExpandedWindowSize()
                else LargeWindowSize()
            // ClassKeys.isNarrow chooses between 16 dp side padding at full size and a fixed width
            // of contentHeight dp.
            val contentModifier = if (ClassKeys.isNarrow(columnStyle)) Modifier.padding(start = 16.dp, end = 16.dp).fillMaxSize()
            else Modifier.width(contentHeight.dp)

            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = contentModifier.align(Alignment.Center).fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(IconRegistry.iconVerify()),
                        contentDescription = "verify your identity",
                        modifier = Modifier.size(Avatar.avatarLargeSize())
                    )
                    Spacer(modifier = Modifier.weight(0.05f))
                    emptySpacer()
                    Text(
                        text = core.Errors.verifyTitle.text(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall
                    )
                    emptySpacer()
                    val subtitle = core.Errors.verifyDescription.text()
                    Text(
                        text = subtitle,
                        modifier = Modifier,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.weight(1f))

                    emptySpacer()
                    emptySpacer()
                    emptySpacer()
                    // Each benefit becomes a start-aligned row with 16 dp gaps around its icon and
                    // text, followed by 16 dp of vertical space.
                    listOf(
                        core.Errors.verifyBenefitFirst,
                        core.Errors.verifyBenefitSecond,
                        core.Errors.verifyBenefitThird
                    ).forEach { item ->
                        Row(
                            modifier = Modifier.align(Alignment.Start),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(Modifier.width(16.dp))
                            Image(
                                painter = painterResource(IconRegistry.iconVerify()),
                                contentDescription = "verification benefits",
                                modifier = Modifier.size(Icon2.iconSize()),
                            )
                            Spacer(Modifier.width(16.dp))
                            Text(
                                text = item.text(),
                                modifier = Modifier,
                                style = MaterialTheme.typography.titleSmall
                            )
                            Spacer(Modifier.width(16.dp))
                        }
                        Spacer(Modifier.height(16.dp))
                    }

                    Spacer(modifier = Modifier.weight(0.2f))
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = AppDefaults.topShape
                    ) {
                    }
                    Column(
                        modifier = Modifier.weight(2f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The spinner fades in only when showLoading is set and the pose result is
                        // still a LoadingResult; either condition alone is not enough.
                        AnimatedVisibility(state.value.showLoading && state.value.verificationPoseResult is LoadingResult,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The button's label reuses the verify title text.
                    PopupDialog(
                        Modifier.fillMaxWidth(),
                        onClick = gotoVerify
                    ) {
                        Text(text = core.Errors.verifyTitle.text())
                    }
                }
                Spacer(modifier = Modifier.size(16.dp))
            }
            Spacer(modifier = Modifier.height(64.dp))
        }
    }
    }
}

/**
 * Widens signed and unsigned integer values to [Long] and [Float] to [Double];
 * any other value is returned unchanged.
 */
fun Any.widenNumber(): Any = when (this) {
    is Byte -> toLong()
    is UByte -> toLong()
    is Short -> toLong()
    is UShort -> toLong()
    is Int -> toLong()
    is UInt -> toLong()
    is ULong -> toLong()
    is Float -> toDouble()
    else -> this
}

/**
 * Clickable warning card: an icon with an optional [title], then an optional [message]
 * followed by an optional [highlight] in a second style.
 */
@Composable
fun showActionCard(
    modifier: Modifier,
    title: String?,
    message: String?,
    highlight: String?,
    onClick: () -> Unit
) {
    // The icon tint and both text styles use onTertiaryContainer over a tertiaryContainer
    // background. The title and message share one bold labelSmall style; the highlight differs
    // only in SemiBold weight.
    val contentColor = MaterialTheme.colorScheme.onTertiaryContainer
    val containerColor = MaterialTheme.colorScheme.tertiaryContainer
    val titleStyle = MaterialTheme.typography.labelSmall.copy(
        color = contentColor,
        fontWeight = FontWeight.Bold
    )
    val highlightStyle = MaterialTheme.typography.labelSmall.copy(
        color = contentColor,
        fontWeight = FontWeight.SemiBold
    )

    // Clipping before background and clickable keeps both the fill and the press ripple inside
    // CardShape. Padding comes after clickable, so the padded margin is tappable too.
    Column(
        modifier = modifier
            .clip(CardShape)
            .background(containerColor, CardShape)
            .clickable(onClick = onClick)
            .padding(Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon grows on wide screens only
            val width = screenWidth()
            // The icon is 12 dp below 600 dp of screen width and 16 dp at 600 dp or more; for
            // example, 480 dp is ExpandedWidth and gets 12 dp.
            val widthClass: WidthClass = if (width < 250.dp) {
                CompactWidth()
            } else if (width < 400.dp) {
                MediumWidth()
            } else if (width < 600.dp) {
                ExpandedWidth()
            } else {
                LargeWidth()
            }
            val iconSize = when (widthClass) {
                is CompactWidth, is MediumWidth, is ExpandedWidth -> 12.dp
                is LargeWidth -> 16.dp
            }

            Image(
                painter = painterResource(Res.drawable.ic_warning),
                contentDescription = "Warning",
                modifier = Modifier.size(iconSize),
                colorFilter = ColorFilter.tint(contentColor)
            )
            Spacer(modifier = Modifier.width(Spacing.small))
            // A null title leaves only the icon in the first row.
            if (title != null) {
                Text(
                    title,
                    textAlign = TextAlign.Center,
                    style = titleStyle
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null message drops the whole second row, highlight included, because the highlight
            // is only appended after the message.
            if (message != null) {
                // Message and highlight form one AnnotatedString, so they wrap together as a
                // single paragraph; for example, "Read " plus "terms" shows as one line with the
                // second word in SemiBold.
                val text = buildAnnotatedString {
                    pushStyle(titleStyle.toSpanStyle())
                    append(message)
                    if (highlight != null) {
                        pushStyle(highlightStyle.toSpanStyle())
                        append(highlight)
                    }
                    pop()
                }
                Text(
                    text,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * Resolves [offset] against the span from [start] to [end]; [reversed] swaps which side
 * of the span is checked first.
 */
fun resolveOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
    // For a forward span (start < end) two tests are tried. Passing the start test (start <=
    // offset) always yields offset - start, and passing the length test (end - start > offset)
    // always yields offset itself.
    if (start < end) {
        // reversed only decides which test is tried first. For example, with start 2, end 12 and
        // offset 5 both tests pass, giving 3 forward and 5 reversed.
        if (if (!reversed) start <= offset else end - start > offset) {
            return if (reversed) offset else offset - start
        }
        if (if (reversed) start <= offset else end - start > offset) {
            return if (!reversed) offset else offset - start
        }
        // When both tests fail, a forward call gives 0 and a reversed call falls through to the
        // span length; for example, start 10, end 12 and offset 5 yields 0 forward and 2 reversed.
        if (!reversed) {
            return 0
        }
    } else if (reversed) {
        // An empty or inverted span gives 0 when reversed, whatever the offset.
        return 0
    }
    // A forward call on an empty or inverted span returns end - start, which is 0 or negative; for
    // example, start 5 and end 3 gives -2.
    return end - start
}

