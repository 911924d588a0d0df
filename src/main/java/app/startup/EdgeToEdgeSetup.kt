package app.startup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.SnackbarState
import app.actions3.NavigationViewModel
import app.appearance.AppTheme
import app.navigation2.NavController
import app.navigation2.NavOptions
import app.route.StartScreen
import org.koin.compose.koinInject

/** The content MainActivity shows: the app's shell inside AppTheme. */
val EdgeToEdgeSetup: @Composable () -> Unit = {
    AppTheme.Content(0, currentComposer)
}

/**
 * The app's shell, the content AppTheme wraps (app.theme.ComposableLambdas.themeContent): it hands
 * NavigationViewModel the navigator and starts it (at the route asked for before the start, else at
 * the start route), publishes the route of the entry on top as currentRouteState, and lets the view
 * model keep the system bars in step with the theme. The navigator is taken back when the shell
 * leaves.
 */
val AppShell: @Composable () -> Unit = {
    val navigation = koinInject<NavigationViewModel>()
    val navController = remember { NavController() }

    DisposableEffect(navController) {
        navigation.navController = navController
        val pendingRoute = navController.route
        navController.started = true
        navController.navigate(pendingRoute ?: StartScreen.route, NavOptions())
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
    Box(Modifier.fillMaxSize()) {
        navigation.AppContent()
        snackbar.Content()
    }
}
