package app.crop

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import api.RemoteApi
import app.actions3.NavigationViewModel
import app.chat.actions.ProfileViewModel
import app.generated.resources.Res
import app.generated.resources.buttonLabel
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation.scenes.SceneSpec
import app.navigation2.NavController
import app.profile3.PublicProfileModel
import app.route.HomeScreen
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import app.chat.getChat
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home scene's cards (app.crop.CropContent around HomeContentLambda, as the deck's UserListItem
 * builds them) from the started program, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCardTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** The deck's chat connection, whose admin chat (a second after it opens) ends before the next test's program starts. */
    @After
    fun adminChatStored() = awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }

    private lateinit var koin: Koin
    private lateinit var api: RemoteApi

    /** The home scene's own view model (the scene entry's). */
    private lateinit var deck: ProfileViewModel

    /** A new account [email] signed in, the program's route graph showing the home scene; gives the deck's top card. */
    private fun homeScene(email: String): PublicProfileModel {
        val (koin, token) = startedProgram(email)
        this.koin = koin
        api = RemoteApi(Served.client(token))
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also {
                graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it)
            }
            started = true
            navigate(HomeScreen.route, null)
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    deck = org.koin.compose.viewmodel.koinViewModel()
                    AnimatedVisibility(true) { (entry.destination as SceneSpec).content.invoke(this, entry, currentComposer, 0) }
                }
            }
        }
        compose.waitForIdle()
        awaitOnMain { deck.state.list.isNotEmpty() }
        val top = deck.state.list.last() as PublicProfileModel
        compose.waitUntil(10_000) { compose.onAllNodesWithText(top.viewName, substring = true).fetchSemanticsNodes().isNotEmpty() }
        return top
    }

    /** The top card's instant-chat, dislike and like icons (the top card is drawn last; its like is the last button). */
    private fun topCardIcons(): List<SemanticsNode> {
        val clicks = compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
        val like = clicks.indexOfLast { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        return clicks.subList(like - 2, like + 1)
    }

    private fun click(node: SemanticsNode) {
        compose.onAllNodes(SemanticsMatcher("node ${node.id}") { it.id == node.id }, useUnmergedTree = true)[0]
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Job 30 on the deck: the top card's like button slides it away and the like reaches the server. */
    @Test
    fun job30_theTopCardsLikeReachesTheServer() {
        val top = homeScene("card-like-${System.nanoTime()}@mail.example")

        click(topCardIcons()[2])
        compose.waitUntil(10_000) { runBlocking { api.getActivityList(1, "liked") }.data.any { it._id == top.id } }

        assertTrue(runBlocking { api.getActivityList(1, "disliked") }.data.none { it._id == top.id })
    }

    /**
     * Job 29's instant chat: the top card's instant-chat icon opens the coin sheet with the
     * balance and the instant-message cost; confirmed with enough coins, the deck takes the
     * instant-chat request for that user (DeferredCheckAction).
     */
    @Test
    fun job29_theInstantChatIconsCoinCheckPassesWithEnoughCoins() {
        val top = homeScene("card-chat-${System.nanoTime()}@mail.example")
        val stored = app.download.ProfileStateSource(koin.get()).current()
        runBlocking { koin.get<app.profile.ProfileRepository>().updateBalance(stored.copy(balance = 50.0)) }
        awaitOnMain { deck.state.account.balance == 50.0 }
        val sheet = koin.get<app.balance.ChatFeatureState>()

        click(topCardIcons()[0])
        compose.waitUntil(10_000) { sheet.visible.value }
        assertEquals(50.0, sheet.ratio.value, 0.0)
        assertEquals(10, sheet.count.value)
        compose.onNodeWithText(runBlocking { getString(Res.string.buttonLabel) }).performClick()
        compose.waitUntil(10_000) { deck.state.otherViewName == top.viewName }

        assertTrue(!sheet.visible.value)
    }
}
