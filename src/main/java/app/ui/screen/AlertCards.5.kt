package app.ui.screen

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.PrimaryButton
import common.MessageState
import common.Strings
import components.BackButton
import controller.ScreenController
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import main.MainViewModel
import app.actions3.NavigationViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import picker.WheelPicker
import routes.PrimaryTab
import routes.QuaternaryTab
import routes.QuinaryTab
import routes.SecondaryTab
import routes.TertiaryTab
import selection.SelectionViewModel
import settings.SettingsRepository
import app.ui.lambda.AppColors
import theme.AppShapes
import theme.Dimens
import util.CollectEvents
import util.adaptiveDp
import util.gradientBackground

abstract class AlertCards : f2.g_2 {

    companion object {

        @JvmStatic
        @Composable
        fun screen() {
            val coroutineScope = rememberCoroutineScope()
            val navigator = viewModel { NavigationViewModel() }.navigator
            val controller = koinInject<ScreenController>()
            // Bind the controller to the navigator only once
            if (controller.navigator == null) {
                // The null check makes this block run once per controller instance, so later
                // recompositions or re-entries of this screen do not register the collectors or
                // the registry listener a second time; the navigator from the first composition
                // stays attached.
                controller.navigator = navigator
                // These flows are launched in GlobalScope, so they keep collecting after this
                // composable leaves the composition and are not cancelled by anything here.
                navigator.currentEntry.onEach { controller.handleEntry(it) }.launchIn(GlobalScope)
                controller.navigator?.let { attached ->
                    attached.currentEntry.onEach { controller.trackEntry(it) }.launchIn(GlobalScope)
                }
                val registry = controller.registry
                // The listener is added before dispatch() is called, so any listener call made by
                // that dispatch already includes refresh().
                registry.listeners.add { controller.refresh() }
                registry.dispatch()
                controller.navigator?.let { attached ->
                    combine(attached.currentEntry, controller.settingsRepository.preferences.data) { entry, preferences ->
                        controller.onSettingsChanged(entry, preferences)
                    }.launchIn(GlobalScope)
                }
            }
            val mainViewModel = koinViewModel<MainViewModel>()
            val snackbarHostState = remember { SnackbarHostState() }
            // Starting from null means the route is null until the first entry arrives, so the
            // bottom bar is hidden and isTopLevel is false on the first frame.
            val currentEntry = navigator.currentEntry.collectAsState(initial = null)
            val showBottomBar = rememberSaveable { mutableStateOf(false) }
            val route = currentEntry.value?.destination?.route
            val primaryTab = PrimaryTab.destination
            // The bottom bar is shown only on the top-level tabs
            showBottomBar.value = route == primaryTab.route || route == SecondaryTab.destination.route
                    || route == TertiaryTab.destination.route || route == QuaternaryTab.destination.route
                    || route == QuinaryTab.destination.route
            currentEntry.value
            val currentRoute = currentEntry.value?.destination?.route
            val isTopLevel = currentRoute == primaryTab.route || currentRoute == SecondaryTab.destination.route
                    || currentRoute == TertiaryTab.destination.route || currentRoute == QuaternaryTab.destination.route
                    || currentRoute == QuinaryTab.destination.route
            koinInject<SettingsRepository>().preferences.data.collectAsState()
            Scaffold(
                bottomBar = { AppBottomBar(showBottomBar, navigator) },
                snackbarHost = { SnackbarHost(snackbarHostState) }
            ) {
                MainContent(navigator, mainViewModel, controller, snackbarHostState, isTopLevel)
            }
            controller.Content()
        }

        @JvmStatic
        @Composable
        fun content(viewModel: SelectionViewModel, goBack: () -> Unit) {
            // Height of the bottom button area, measured after layout
            val buttonAreaHeight = remember { mutableStateOf(0f) }
            // Every event from viewModel.events leads back; the event's value is not inspected.
            CollectEvents(viewModel.events) { goBack() }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                listSection(
                    Dimens.screenModifier().align(Alignment.Center),
                    buttonAreaHeight,
                    viewModel.header.collectAsState(),
                    viewModel.items.collectAsState(),
                    viewModel.selectedIndex,
                    { viewModel.select(it) }
                )
                // Navigation bar padding keeps the submit button and the back button clear of the
                // system navigation bar.
                Box(Modifier.navigationBarsPadding().fillMaxSize()) {
                    Box(Dimens.screenModifier().align(Alignment.BottomCenter)) {
                        val submitState = viewModel.submitState.collectAsState()
                        // The recorded height is in pixels from the layout size, not dp, and stays
                        // 0 until this column has been laid out once.
                        Column(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 16.dp)
                                .fillMaxWidth()
                                .onGloballyPositioned { buttonAreaHeight.value = it.size.height.toFloat() }
                        ) {
                            // The message is visible only while submitState holds a MessageState;
                            // any other state fades it out.
                            AnimatedVisibility(
                                visible = submitState.value is MessageState,
                                enter = fadeIn(),
                                exit = fadeOut()
                            ) {
                                StatusMessage(submitState)
                            }
                            Spacer(Modifier.height(16.dp))
                            PrimaryButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { viewModel.submit() }
                            ) {
                                SubmitLabel(submitState)
                            }
                        }
                    }
                    BackButton(
                        Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(8.dp),
                        Strings.back.text(),
                        goBack
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun listSection(
            modifier: Modifier,
            buttonAreaHeight: MutableState<Float>,
            headerState: State<Any?>,
            itemsState: State<List<String>>,
            selectedIndex: Int,
            onSelect: (Int) -> Unit
        ) {
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(15.dp))
                Text(
                    text = Strings.title.text(),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall
                )
                // This weight and the one below the picker are equal, so leftover vertical space
                // is split evenly and the picker stays centered between the title and the bottom
                // spacing.
                Spacer(Modifier.weight(0.1f))
                // Both children are centered in this box, so the 36dp band lies across the middle
                // of the picker's five visible rows.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // Highlight band behind the selected row
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(36.dp)
                            .clip(AppShapes.rounded)
                            .alpha(0.5f)
                            .gradientBackground(listOf(AppColors.gradientStart, AppColors.gradientEnd))
                    )
                    WheelPicker(
                        items = itemsState.value,
                        visibleCount = 5,
                        selectedIndex = selectedIndex,
                        onSelect = { onSelect(it) }
                    )
                }
                Spacer(Modifier.weight(0.1f))
                Spacer(Modifier.height(adaptiveDp(13)))
            }
        }
    }
}
