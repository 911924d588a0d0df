package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import app.appearance.AppDefaults
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.MediumWindowSize
import app.appearance.LargeWindowSize
import app.actions.SystemIntents
import app.ui.common.AdaptiveUi
import app.ui.common.AppUiHelpers
import app.ui.anim.AnimatedLazyItem
import app.ui.resources.CommonIcons
import app.ui.resources.MenuIcons
import app.ui.theme.LocalAppColors
import app.menu.MenuContentLambda
import app.menu.MenuEntry
import app.menu.MenuEvent
import app.menu.MenuState
import app.menu.MenuRoute
import app.rules2.RulesModel
import ads.AdBannerView
import app.dispatch.AppStrings
import ads.BannerState
import app.dispatch.Emitter
import app.layout.Width100Tile

object AlertCards {

    @androidx.compose.runtime.Composable
    fun renderContent(
        modifier: Modifier,
        state: MutableState<MenuState>,
        contentWidth: Dp,
        searchQueryState: MutableState<String>,
        dialogModifier: Modifier,
        systemClient: SystemIntents,
        onEvent: Emitter
    ) {
        val banner = koinInject<AdBannerView>()

        val screenWidth = AppUiHelpers.screenWidth()
        // Thresholds are exclusive upper bounds. For example, 320 dp gives the medium class and
        // exactly 600 dp gives the large class.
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

        Column(
            modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = contentModifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tile and the banner state built from it are each created once and kept
                // across recompositions, so the banner keeps its state while the menu redraws.
                val bannerTile = remember { Width100Tile() }

                Column(
                    modifier = Modifier.padding(top = 40.dp).fillMaxWidth().sectionStyle(AppDefaults.sectionStyle),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val bannerModelState = remember { BannerState(bannerTile) }
                    banner.Banner(bannerModelState)
                }

                Spacer(Modifier.height(16.dp))

                val animateIn = remember { mutableStateOf(true) }
                // Keyed on the query text, so every change to the search text cancels any pending
                // restart and starts this one again.
                LaunchedEffect(searchQueryState.value) {
                    // Hide and show the entries again so that they replay their enter animation.
                    animateIn.value = false
                    // Waiting one frame lets the composition with the entries removed actually
                    // run. Without it, both writes land before the next frame, the entries never
                    // leave composition, and the enter animation does not replay.
                    withFrameNanos { }
                    animateIn.value = true
                }

                // While this is false, the entries leave composition and their animation state is
                // dropped. When it turns true, each entry starts fresh.
                if (animateIn.value) {
                    val menuBanner = koinInject<AdBannerView>()
                    val accentTint = LocalAppColors.current.accentTint
                    val iconTint = LocalAppColors.current.iconTint
                    val trailingIcon = AdaptiveUi.pickForTheme(CommonIcons.trailingLight(), CommonIcons.trailingDark())

                    val entries = ArrayList<MenuEntry>()
                    // When shown, the optional entry takes index 0, so every later entry starts 50
                    // ms later. With all six entries, the last one starts at 250 ms.
                    if (!state.value.settings.features.optionalEntryDisabled) {
                        entries.add(
                            MenuEntry(AppStrings.optionalEntry, CommonIcons.optionalEntry.value, trailingIcon, iconTint) {
                                onEvent(MenuEvent.OptionalEntryClicked)
                            }
                        )
                    }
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

            // The fixed 400 ms delay starts this item after the last menu entry, which starts at
            // no more than 250 ms.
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

        if (state.value.showVerifyDialog) {
            val result = state.value.verifyResult
            // The reason is empty when there is no result or its value is null. A non-null value
            // that is not a RulesModel makes this cast throw.
            val reason = (result?.value as RulesModel?)?.message ?: ""
            VerifyDialog(dialogModifier, reason, state.value.verifyResult, onEvent) {
                onEvent(MenuEvent.VerifyDialogClosed)
            }
        }
    }

}
