package backend

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.actions3.NavigationViewModel
import app.flow.continuation.AuthRemoteSource
import app.route.PublicProfileScreen
import auth.GoogleAuthBody
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.koin.core.Koin
import app.ads.settings.AdSettingsRepository

/**
 * The landing scene's rows (SceneContent 5), each labelled by the route it opens: RouteAction 6's
 * the bio, 4's the chat list, 13's the account menu, 15's the settings.
 */
object LandingRows {
    val BIO = app.security.SecurityScreen.route
    val CHATS = app.route.PrivacyScreen.route
    val MENU = app.stickers.StickersScreen.route
    val SETTINGS = app.route.SettingsScreen.route
    /** RouteAction 14's: the nearby list. */
    val NEARBY = app.route.AboutScreen.route
}

/**
 * [startedProgram] for a new account [email] whose profile is complete (a generated user's public
 * fields and photo), waited until its shell has led on to the landing scene (the public profile).
 */
fun landedProgram(email: String): Pair<Koin, String> {
    runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
    val seed = Backend.store.users.values.first { it.seed }
    Backend.store.users.values.single { it.email == email }.apply { gender = seed.gender; pub.putAll(seed.pub); photos += seed.photos.first() }
    val started = startedProgram(email)
    val navigation = started.first.get<NavigationViewModel>()
    awaitOnMain { navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
    return started
}

/** Stores the guided tour (job 66) and its swipe tutorial as seen, so that neither covers the home deck in another job's test. */
fun Koin.tourSeen() = get<AdSettingsRepository>().cacheStore.run { markShowCaseShown(7); markShowCaseShown(8) }

/** Clicks the landing scene's row that opens [route] (one of [LandingRows]), as a user scrolls to it and taps it. */
fun ComposeTestRule.clickLandingRow(route: String) {
    waitUntil(30_000) { onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
    // The scene's opening runs out first (a list scrolled while it runs is drawn anew at its top).
    awaitOnMain(3000) { false }
    onNode(hasScrollToIndexAction()).performScrollToNode(hasText(route))
    onNodeWithText(route).performClick()
}

/**
 * Whether the row showing [label] is marked as chosen, as a picker marks it: the row, or the radio
 * button or check box in it, is selected or ticked (null: nothing in the row shows a mark).
 */
fun ComposeTestRule.marked(label: String): Boolean? {
    val row = onNode(hasText(label)).fetchSemanticsNode()
    return (listOf(row) + row.children).firstNotNullOfOrNull {
        it.config.getOrNull(SemanticsProperties.Selected) ?: it.config.getOrNull(SemanticsProperties.ToggleableState)?.let { state -> state == ToggleableState.On }
    }
}

/** Opens the account menu from the landing scene and clicks its [entry]. */
fun ComposeTestRule.clickMenuEntry(entry: StringResource) {
    clickLandingRow(LandingRows.MENU)
    val text = runBlocking { getString(entry) }
    waitUntil(30_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText(text).performClick()
}

/** Waits until the scene on top of the shell's navigator reads [viewModel] (its entry's store holds it). */
fun ComposeTestRule.awaitScene(koin: Koin, viewModel: String) {
    val navigator = koin.get<NavigationViewModel>().navController!!
    runCatching { waitUntil(10_000) { navigator.backStack.stack.value.last().viewModelStore.keys().any { it.endsWith(viewModel) } } }
    awaitOnMain { navigator.backStack.stack.value.last().viewModelStore.keys().any { it.endsWith(viewModel) } }
    check(navigator.backStack.stack.value.last().viewModelStore.keys().any { it.endsWith(viewModel) }) {
        "${navigator.backStack.stack.value.last().route} does not show $viewModel: ${navigator.backStack.stack.value.last().viewModelStore.keys()}"
    }
}

/** The view model [viewModel] of the scene on top of the shell's navigator (its entry's store holds it). */
@Suppress("RestrictedApi")
fun <T> Koin.sceneViewModel(viewModel: String): T {
    val store = get<NavigationViewModel>().navController!!.backStack.stack.value.last().viewModelStore
    @Suppress("UNCHECKED_CAST")
    return store[store.keys().first { it.endsWith(viewModel) }] as T
}
