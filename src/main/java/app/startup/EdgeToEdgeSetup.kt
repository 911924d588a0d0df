package app.startup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.accounts.ui.MainScaffoldContent
import app.actions.SnackbarState
import app.actions3.NavigationViewModel
import app.appearance.AppTheme
import app.invite.flow.InviteFlowViewModel
import app.navigation2.NavController
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/** The content MainActivity shows: the app's shell inside AppTheme. */
val EdgeToEdgeSetup: @Composable () -> Unit = {
    AppTheme.Content(0, currentComposer)
}

/**
 * The app's shell, the content AppTheme wraps (app.theme.ComposableLambdas.themeContent): it hands
 * NavigationViewModel the navigator, publishes the route of the entry on top as currentRouteState,
 * and lets the view model keep the system bars in step with the theme; it hosts the route graph
 * through the scaffold's content, MainScaffoldContent (graphBuilder handed to AppNavHost), which
 * starts the navigator at the route asked for before the start, else at the start route
 * (Screen.Home). The navigator is taken back when the shell leaves.
 */
val AppShell: @Composable () -> Unit = {
    val navigation = koinInject<NavigationViewModel>()
    val inviteFlowViewModel = koinViewModel<InviteFlowViewModel>()
    val navController = remember { NavController() }
    val snackbarHostState = remember { SnackbarHostState() }

    DisposableEffect(navController) {
        navigation.navController = navController
        onDispose {
            if (navigation.navController === navController) {
                navigation.navController = null
            }
        }
    }

    LaunchedEffect(navController) {
        navController.backStackFlow.collect { entry ->
            navigation.currentRouteState.value = entry?.route ?: ""
        }
    }

    // The snackbar (toast) the view models show their messages in lies over the screens.
    val snackbar = koinInject<SnackbarState>()
    // The theme's background lies under every scene, with its text colour (onBackground) for the
    // scenes' text: the window's own background is the light one whatever the theme.
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(Modifier.fillMaxSize()) {
            navigation.AppContent()
            // No scaffold lies around it, so there is no inset to pad with and no bottom bar to follow.
            MainScaffoldContent(PaddingValues(0.dp), navController, inviteFlowViewModel, navigation, snackbarHostState, false)
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
            snackbar.Content()
            // The house interstitial over every scene, once the ads' pacing raises it (AdBannerView.onUserAction).
            koinInject<ads.AdBannerView>().showInterstitialAd(Modifier, currentComposer, 0)
        }
    }
}
