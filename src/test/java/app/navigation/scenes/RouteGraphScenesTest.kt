package app.navigation.scenes

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import api.RemoteApi
import app.actions3.NavigationViewModel
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation2.NavController
import app.route.PublicProfileScreen
import app.chat.getChat
import app.download.SessionDataSource
import app.profile3.ProfileModel
import backend.Served
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import backend.awaitOnMain
import org.junit.After
import org.koin.core.context.GlobalContext
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Every route the started program's graph registers shows its scene. */
@RunWith(RobolectricTestRunner::class)
class RouteGraphScenesTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            // The sign-in scene's AuthHelper asks Firebase for its auth, as the app's start would have it set up.
            if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("graph").setApiKey("key").build())
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** The admin chat (a second after a chat connection opens) ends before the next test's program starts. */
    @After
    fun adminChatStored() = awaitOnMain { GlobalContext.get().get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }

    @Test
    fun everyRegisteredRouteShowsItsScene() {
        val (koin, token) = startedProgram("graph-scenes-${System.nanoTime()}@mail.example")
        // The profile's creation time, which the admin chat a scene's chat connection opens dates its messages by.
        koin.get<app.chat.AccountStateStore>().profileStateFlow.value = ProfileModel(createdAt = "2026-01-01T00:00:00Z")
        awaitOnMain { koin.get<SessionDataSource>().store.current().createdAt.isNotEmpty() }
        val other = runBlocking { RemoteApi(Served.client(token)).getActivityList(1, "likedYou") }.data.first()._id
        val graph = NavBuilder()
        val shown = ArrayList<String>()
        val navigator = NavController().apply {
            backStack.graph = graph.also {
                graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it)
            }
            started = true
            navigate("https://links.example/first", null)
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            shown += entry.route
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    AnimatedVisibility(true) { (entry.destination as SceneSpec?)?.content?.invoke(this, entry, currentComposer, 0) }
                }
            }
        }

        val broken = ArrayList<String>()
        for (destination in graph.destinations) {
            val route = destination.route.replace("{id}", other)
            try {
                compose.runOnIdle { navigator.navigate(route, null) }
                compose.waitForIdle()
            } catch (e: Throwable) {
                broken += "$route: $e"
                e.printStackTrace()
            }
        }
        assertEquals(emptyList<String>(), broken)
        assertEquals(emptyList<String>(), graph.destinations.map { it.route.replace("{id}", other) }.filter { it !in shown })
        // The activity scene's back button (NavigationAction 11) opens the public profile's link: the graph has a scene for it.
        assertEquals(app.navigation.graph.ProfileUrl.route.route, graph.match(PublicProfileScreen.INSTANCE.route)!!.destination.route)
    }
}
