/*
 * Holds the app's current route as shared state, chooses a route from a profile's setup progress,
 * and sends navigation requests through a coroutine on the main dispatcher. currentRouteState is
 * the shared route string: AppContent reads it to pick light or dark system bars,
 * isOnboardingRoute compares it with the entry screens, and routeStateHolder maps it to whether
 * any route is set. navigateByProfile checks the profile's setup steps in a fixed order and opens
 * the first one still missing. navigateTo and navigateToStart both end in navigate, and
 * navigateByProfile does nothing until navController is set.
 */
package app.actions3

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ads.settings.AdSettingsComposable
import app.api.ApiService
import app.appearance.DarkTheme
import app.appearance.LightTheme
import app.appearance.SystemTheme
import app.location2.PublicAddressPage
import app.notification3.Logger2
import app.preferences.ProfilePreferencesScreen
import app.profile3.ProfileModel
import app.profiledetails.ProfileDetailsScreen
import app.route.StartScreen as ComposeLambdaDispatch
import app.route.ProfileBasePhotoScreen
import app.route.ProfileScreen
import app.profile3.PublicProfileModel
import app.route.SignInScreen
import app.route.SignUpScreen
import app.route.PublicProfileScreen
import kotlinx.coroutines.CoroutineScope
import app.statusbar.SystemBarsController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import app.navigation2.C_2
import app.navigation2.x_2
import app.navigation2.y_2

class NavigationViewModel(apiService: ApiService) : KoinComponent {

    @JvmField
    var navController: y_2? = null
    @JvmField
    val currentRouteState = MutableStateFlow("")
    /**
     * Resolves SystemBarsController from Koin on first access only; with SYNCHRONIZED, one thread
     * runs the initializer and any others wait for its result.
     */
    val lazyRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<SystemBarsController>() }
    val pendingRoute = MutableStateFlow("")
    /** The id of the chat on screen, set when a chat opens; push notifications of that chat are not shown. */
    @JvmField
    val activeChatId = MutableStateFlow<String?>(null)
    /**
     * This is the same flow object as pendingRoute, not a copy, so a value set through either name
     * is seen through both.
     */
    val pendingRouteState = pendingRoute
    val lazyProfile = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AdSettingsComposable>()
    }

    init {
        // Created but never read
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin() }
    }

    /**
     * Same object as currentRouteState, so isOnboardingRoute reads the value that AppContent
     * collects.
     */
    val routeState = currentRouteState
    /**
     * Emits true once a route is set, e.g. "" gives false and any non-empty route gives true.
     */
    val routeStateHolder = routeState.map { it.isNotEmpty() }

    /**
     * Every Koin lookup in this class goes through the global context, so Koin must already be
     * started or the lookup throws.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    @Composable
    fun AppContent() {
        val settings = koinInject<AdSettingsComposable>()
        val repository = koinInject<SystemBarsController>()
        val themeModeState by settings.collectThemeMode()
        // SystemTheme follows the device setting inverted, so a dark device gives false; any mode
        // other than these three falls back to the dark appearance.
        val lightTheme = when (themeModeState) {
            is SystemTheme -> !isSystemInDarkTheme()
            is LightTheme -> true
            is DarkTheme -> false
            else -> false
        }

        val route by currentRouteState.collectAsState()

        // The start route always uses the light appearance
        val useLightTheme = route == ComposeLambdaDispatch.route || lightTheme

        // Keyed on useLightTheme, so setLightBars runs on first composition and again only when
        // the value flips, not on every recomposition.
        LaunchedEffect(useLightTheme) {
            repository.setLightBars(useLightTheme)
        }
    }

    // True while the current route is empty or one of the entry screens
    fun isOnboardingRoute(): Boolean {
        var readyRoute = false
        val currentRouteV = routeState.value
        // An empty route counts as onboarding before the chain below runs.
        if (currentRouteV == "") {
            readyRoute = true
        }
        if (currentRouteV == ComposeLambdaDispatch.route) {
            readyRoute = true
        } else if (currentRouteV == SignInScreen.route) {
            readyRoute = true
        } else if (currentRouteV == ProfileScreen.INSTANCE.route) {
            readyRoute = true
        } else if (currentRouteV == SignUpScreen.route) {
            readyRoute = true
        }
        return readyRoute
    }

    fun navigateTo(route: String) {
        // Each call builds a new default options object.
        navigate(route, x_2(C_2()))
    }

    fun navigateByProfile(profile: ProfileModel) {
        // Returns before any logging or navigation; navigateTo itself does no such check.
        if (navController == null) {
            return
        }
        Logger2.debug { "Resolving route for profile: $profile" }
        // The checks run in this order and stop at the first gap, e.g. a created profile with a
        // base photo but no address and no personal info opens the address page.
        if (!profile.isCreated) {
            navigateTo(ProfileScreen.INSTANCE.route)
            Logger2.debug { "Profile not created, opening profile screen" }
            return
        }
        if (!profile.hasBasePhoto) {
            navigateTo(ProfileBasePhotoScreen.INSTANCE.route)
            Logger2.debug { "Base photo missing, opening base photo screen" }
            return
        }
        val permissions = profile.details
        if (permissions.address == null) {
            navigateTo(PublicAddressPage.INSTANCE.route)
            Logger2.debug { "Address missing, opening address page" }
            return
        }
        if (permissions.personalInfo == null) {
            navigateTo(ProfileDetailsScreen.route)
            Logger2.debug { "Personal info missing, opening details screen" }
            return
        }
        if (permissions.preferences == null) {
            navigateTo(ProfilePreferencesScreen.route)
            Logger2.debug { "Preferences missing, opening preferences screen" }
            return
        }
        // Reached only when the profile is created, has a base photo, and has an address, personal
        // info and preferences.
        navigateTo(PublicProfileScreen.INSTANCE.route)
        Logger2.debug { "Profile complete, opening public profile" }
    }

    fun navigateToStart() {
        navigate(ComposeLambdaDispatch.route, x_2(C_2()))
    }

    fun navigate(route: String, options: x_2) {
        // The navigation runs on the main dispatcher, so the stack changes after this call
        // returns, not during it. currentRouteState follows once the host sees the new entry.
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.Main, block = StoreUpdateJob(this, route, options, null) as suspend CoroutineScope.() -> Unit)
    }
}
