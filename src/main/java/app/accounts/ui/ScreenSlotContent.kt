/*
 * Shows the activity list screen body, a confirmation sheet body and the main scaffold's
 * navigation area. ScreenSlotContent turns a paged list into rows that all share one injected
 * AdBannerView, and it falls back to an empty-state panel that can refresh the paged source.
 * MainScaffoldContent pads the navigation host from the scaffold's inner padding and animates the
 * bottom edge. It then builds the navigation graph once per navigator and view-model pair and
 * draws the injected PreviewScreen's dialog after the host.
 */
package app.accounts.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import ads.AdBannerView
import app.download.SessionDataSource
import app.format.Formatters
import app.invite.flow.InviteFlowViewModel
import app.model.ActivityListDataModel
import app.actions3.NavigationViewModel
import app.navigation.graph.graphBuilder
import app.navigation.transitions.defaultTransitions
import app.navigator.Navigator
import app.paging.PagedItems
import app.route.Screen
import app.ui.common.AppNavHost
import app.ui.common.SheetContainer
import app.ui.components.EmptyListIcon
import app.ui.components.EmptyState
import app.ui.components.SheetBody
import app.ui.insets.bottomInsetHeight
import org.koin.compose.koinInject

@Composable
internal fun ScreenSlotContent(
    items: PagedItems<ActivityListDataModel>,
    onClick: (ActivityListDataModel) -> Unit,
    actions: SessionDataSource,
    scope: Formatters,
    loading: Boolean,
) {

    // Both values are read once per composition, for example isLoading true with three cached
    // items still shows the list, while isLoading true with zero items shows only the empty state.
    val isLoading = items.isLoading
    val list = items.list

    // The list stays visible while loading as long as there is something to show
    if (!isLoading || list.size > 0) {

        // Injected once and shared by every row, which uses it both to route clicks and to draw
        // the banner under each item.
        val viewModel = koinInject<AdBannerView>()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items(list.size) { index ->
                VerifiedItemRow(
                    index = index,
                    items = items,
                    viewModel = viewModel,
                    onSelect = onClick,
                    actions = actions,
                    scope = scope,
                    loading = loading
                )
            }
        }
    }

    // Checked apart from isLoading, so with an empty list this panel is drawn even while a load
    // runs, and when not loading it is drawn alongside the empty LazyColumn above.
    if (list.size == 0) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The trailing lambda lets the empty state call items.refresh() to reload the paged
            // data.
            EmptyState(items, null, { EmptyListIcon() }, 20, { items.refresh() })
        }
    }
}

@Composable
internal fun BottomSheetContent(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    confirmLabel: String,
    showInsetSpacer: Boolean,
) {
    SheetContainer {
        SheetBody(title, message, onConfirm, confirmLabel)
    }
    // The spacer follows the sheet container rather than sitting inside it, adding room for the
    // navigation bar below the sheet only when asked.
    if (showInsetSpacer) {
        Spacer(Modifier.bottomInsetHeight(WindowInsets.navigationBars, LocalDensity.current, false))
    }
}

@Composable
internal fun MainScaffoldContent(
    innerPadding: PaddingValues,
    navigator: Navigator,
    inviteFlowViewModel: InviteFlowViewModel,
    navigationViewModel: NavigationViewModel,
    snackbarHostState: SnackbarHostState,
    animateBottomPadding: Boolean,
) {
    // The target is the scaffold's bottom padding when the flag is true, otherwise 0, so an 80 dp
    // bottom inset animates from 80 to 0 when the flag turns false.
    val bottomPadding = animateFloatAsState(
        if (animateBottomPadding) innerPadding.calculateBottomPadding().value else 0f
    )
    // The target is always 0, so the top padding stays at zero and the scaffold's top inset is not
    // applied.
    val top = animateFloatAsState(0f).value
    val bottom = bottomPadding.value

    Box(
        modifier = Modifier.padding(
            start = innerPadding.calculateLeftPadding(LocalLayoutDirection.current),
            top = top.dp,
            end = innerPadding.calculateRightPadding(LocalLayoutDirection.current),
            bottom = bottom.dp
        )
    ) {
        val transitions = defaultTransitions()
        val startDestination = Screen.Home.route
        // snackbarHostState is not one of the keys, so a change to it alone keeps the graph that
        // was built before.
        val builder = remember(inviteFlowViewModel, navigationViewModel, navigator) {
            graphBuilder(navigator, inviteFlowViewModel, navigationViewModel, snackbarHostState)
        }
        AppNavHost(navigator, startDestination, null, transitions, builder)
        // A like's match (either profile view model's), over whichever scene is shown.
        org.koin.compose.koinInject<app.balance.PreviewScreen>().showDialog()
    }
}
