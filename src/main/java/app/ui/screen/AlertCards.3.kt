package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ads.AdRetryState
import app.ui.compose.AppUtils
import app.chat.actions.ButtonStateMapper
import app.chat.actions.ActivePageDestination
import app.chat.actions.HomeState
import app.chat.actions.SheetBody
import app.actions.SystemIntents
import app.chat.ActionCallback
import app.menu.MenuViewModel
import app.showcase.ShowcaseOverlay
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.balance.ChatFeatureState
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.datepicker.DatePickerSpacing
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject

/**
 * Composable building blocks for the home profile header and the account menu screen.
 */
object AlertCards {
    /**
     * Header row with avatar, summary, edit button and reports panel, followed by the animated
     * sheet.
     */
    @Composable
    fun ProfileContent(
        state: State<HomeState>,
        scope: CoroutineScope,
        panelWidth: Dp,
        adSettings: AdSettingsRepository,
        adSettingsLoader: AdSettingsLoader,
        showcase: ShowcaseOverlay,
        modifier: Modifier,
        chatFeatureState: ChatFeatureState,
        onAction: (Int) -> Unit
    ) {
        val showcaseTargets = showcase.targets

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
        ) {
            // ۱. هدر بالای صفحه: پروفایل و منو
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppUtils.observeLocale()
                val menuDescription = Errors.profileTitle.resolve()

                AppUtils.observeLocale()
                val menuContent = Errors.profileDescription.resolve()

                // The remember keys include both resolved strings, so a locale change builds a new
                // mapper with the translated text. Index 0 marks the profile image as the first
                // showcase target.
                val menuOnClick = remember(state, adSettings, showcaseTargets, menuDescription, menuContent) {
                    ButtonStateMapper(
                        state = state,
                        adSettings = adSettings,
                        showcase = showcaseTargets,
                        description = menuDescription,
                        ctaName = menuContent,
                        index = 0,
                    )
                }

                // With indication set to null, tapping the avatar shows no ripple. The remembered
                // source stays the same across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed on onAction, this keeps one lambda instance until the callback changes, so
                // clickable gets a stable argument on recomposition.
                val onProfileClick = remember(onAction) { { onAction(HomeActions.BTN_SHOW_PROFILE_SHEET) } }

                ProfileImage(
                    modifier = Modifier
                        .onGloballyPositioned(menuOnClick)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onProfileClick
                        ),
                    imgUrl = state.value.profile.user.avatar?.imgUrlSmall
                )

                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    ProfileSummary(null, onAction)
                }

                Spacer(modifier = Modifier.weight(1f))

                Box {
                    AppUtils.observeLocale()
                    val editDescription = Errors.editTitle.resolve()

                    AppUtils.observeLocale()
                    val editContent = Errors.editDescription.resolve()

                    // Index 1 puts the edit button second in the showcase order, after the profile
                    // image and before the reports panel.
                    val editOnClick = remember(state, adSettings, showcaseTargets, editDescription, editContent) {
                        ButtonStateMapper(
                            state = state,
                            adSettings = adSettings,
                            showcase = showcaseTargets,
                            description = editDescription,
                            ctaName = editContent,
                            index = 1,
                        )
                    }

                    val editColors = IconButtonDefaults.filledIconButtonColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant
                    )

                    val onEditClick = remember(onAction) { { onAction(HomeActions.BTN_SHOW_EDIT_PROFILE_SHEET) } }

                    FilledIconButton(
                        onClick = onEditClick,
                        modifier = Modifier.onGloballyPositioned(editOnClick),
                        colors = editColors
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Edit,
                            contentDescription = ""
                        )
                    }

                    // The badge appears only for a positive count. Zero hides it entirely.
                    if (state.value.badgeCount > 0) {
                        CountBadge(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(end = 2.dp, bottom = 2.dp),
                            text = PanelValidators.formatNumber(state.value.badgeCount.toString())
                        )
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                // ۳. پنل آمار گزارش‌های من
                AppUtils.observeLocale()
                val reportsTitle = Errors.reportsTitle.resolve()

                AppUtils.observeLocale()
                val reportsDesc = Errors.reportsDescription.resolve()

                val adRetryState = koinInject<AdRetryState>()

                val reportsTotal = PanelValidators.formatNumber(state.value.profile.reportsCount.toInt().toString())

                // Reading the collected value here recomposes this row whenever the ad retry
                // result emits.
                val adStatus = adRetryState.resultFlow.collectAsState().value

                // Index 2 makes the reports panel the third showcase target. The keys must match
                // the other two mappers so all three rebuild together.
                val findTargetReportsOnClick = remember(state, adSettings, showcaseTargets, reportsTitle, reportsDesc) {
                    ButtonStateMapper(
                        state = state,
                        adSettings = adSettings,
                        showcase = showcaseTargets,
                        description = reportsTitle,
                        ctaName = reportsDesc,
                        index = 2,
                    )
                }

                val onReportsClick = remember(onAction) { { onAction(HomeActions.BTN_SHOW_REPORTS) } }

                StatusPanelPlaceholder(reportsTotal, adStatus, findTargetReportsOnClick, onReportsClick)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The sheet shows only while activePage is an ActivePageDestination. Any other page
            // animates it out over 500 ms.
            AnimatedPanel(
                isVisible = state.value.activePage is ActivePageDestination,
                durationMillis = 500,
                blurAmount = 0.9f,
                dimAmount = 0.9f
            ) {
                SheetBody(state, modifier, chatFeatureState, onAction, scope, showcaseTargets, adSettings, adSettingsLoader)
            }
        }
    }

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

        val state = viewModel.state.collectAsState()

        // Starts at 1. The same state object goes to ActionCallback and renderContent, so effects
        // can change which panels are expanded.
        val expandedPanels = remember { mutableStateOf(1) }

        val menuCallbackAction = remember(goToSettings, goToDeleteAccount, navigateToReward, gotoVerifyBadge, gotoPublicProfile, gotoTicket) {
            ActionCallback(
                goToSettings,goToDeleteAccount,
                navigateToReward,gotoVerifyBadge,gotoPublicProfile,gotoTicket,expandedPanels
            )
        }

        // One-off effects from the view model are passed to the callback, which runs the matching
        // navigation lambda.
        AppUtils.CollectFlowEvents(viewModel.effectFlow, menuCallbackAction)

        val pickedWindowInfo = WindowSizes.pickIndicatorByWidth()

        // پهنای پنل بر اساس اندازه‌ی پنجره
        val mainWidth = when (pickedWindowInfo) {
            is CompactWindowSize, is MediumWindowSize -> 280.dp
            is ExpandedWindowSize -> 400.dp
            is LargeWindowSize -> 500.dp
        }

        // فقط در پنجره‌ی بزرگ پهنای ثابت دارد
        val sideWindowInfo = WindowSizes.pickIndicatorByWidth()
        // Of the four window sizes matched for mainWidth, this is true only for LargeWindowSize,
        // so only that size gets a fixed 500.dp width. Compact, Medium and Expanded fill the
        // available width instead.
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
            // The click argument is ignored. Every profile click sends the same profileEvent.
            val onProfileClicked = remember(viewModel) { { _: Any? -> viewModel.onEvent(MenuEvents.profileEvent) } }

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

        // Remembered per view model, so the panel keeps one callback instance. The argument is
        // ignored.
        val onAdsUpdated = remember(viewModel) { { _: Any? -> viewModel.onEvent(MenuEvents.adsUpdate) } }

        renderAnimatedPanel(mainWidth, state, sideModifier, onAdsUpdated)
    }

}
