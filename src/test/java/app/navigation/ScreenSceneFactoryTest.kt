package app.navigation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.confirm
import app.download.SessionDataSource
import app.navigation2.NavController
import app.result.RequestHolder
import app.route.NotificationsScreen
import app.route.Route
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The route graph's scenes as it builds them (QueryMapper(navigator, kind)), each asking the Koin
 * MainApplication started for its view model: what the scene's screen does reaches the backend
 * stand-in, and its back action pops the navigator.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenSceneFactoryTest {
    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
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

    /** A started navigator two routes deep, so a pop leaves one. */
    private fun navigator() = NavController().apply {
        started = true
        navigate("https://links.example/first", null)
        navigate("https://links.example/second", null)
    }

    private fun show(navigator: NavController, kind: Int) = compose.setContent {
        AnimatedVisibility(true) { QueryMapper(navigator, kind)(this, navigator.backStack.stack.value.last(), currentComposer, 0) }
    }

    @Test
    fun thePetPickedOnItsSceneIsSavedAndTheSceneGoesBack() {
        val (_, token) = startedProgram("pet-scene@mail.example")
        val navigator = navigator()
        show(navigator, 13)

        compose.onNodeWithText("Dog").performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performScrollTo().performClick()

        awaitOnMain { navigator.backStack.stack.value.size == 1 }
        assertEquals(1, publicData(token)["pet"]!!.jsonPrimitive.int)
    }

    private fun publicData(token: String) = runBlocking {
        Json.parseToJsonElement(Served.client(token).get("${Route.baseUrl.value}/v1/users/profile").bodyAsText())
            .jsonObject["data"]!!.jsonObject["publicData"]!!.jsonObject
    }

    @Test
    fun theInterestsPickedOnTheirSceneAreSavedAndTheSceneGoesBack() {
        val (_, token) = startedProgram("interests-scene@mail.example")
        val navigator = navigator()
        show(navigator, 4)

        // The catalogue is searched again 100 ms after the scene opens: its rows are tapped once that search shows them.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        for (interest in listOf("Travel", "Books")) {
            awaitOnMain { compose.onAllNodesWithText(interest).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(interest).performClick()
        }
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        awaitOnMain { navigator.backStack.stack.value.size == 1 }
        assertEquals(listOf("2", "3"), publicData(token)["interests"]!!.jsonArray.map { it.jsonPrimitive.content })
    }

    @Test
    fun theAdminChatOnTheChatListOpensIt() {
        val (koin, _) = startedProgram("chat-list-scene@mail.example")
        // The signed-in profile as the splash fetches and stores it (the admin chat is dated by it).
        runBlocking { koin.get<SessionDataSource>().imageRepository.getProfile().first { it is RequestHolder } }
        val navigator = navigator()
        show(navigator, 24)

        awaitOnMain { compose.onAllNodesWithText("****AdminChat****", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("****AdminChat****", substring = true).performClick()

        // A row's single tap waits out the double-tap timeout on the compose clock, which waitUntil runs.
        compose.waitUntil(10_000) { navigator.backStack.stack.value.last().route == NotificationsScreen.route }
    }

    @Test
    fun theWhyHerePickedOnTheFallbackSceneIsSavedAndTheSceneGoesBack() {
        val (_, token) = startedProgram("why-here-scene@mail.example")
        val navigator = navigator()
        show(navigator, 29)

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(2, navigator.backStack.stack.value.size)
        compose.onNodeWithText("Date").performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        awaitOnMain { navigator.backStack.stack.value.size == 1 }
        assertEquals(2, publicData(token)["whyHere"]!!.jsonPrimitive.int)
    }

    @Test
    fun theNameEnteredOnItsSceneIsSavedAndTheSceneGoesBack() {
        val (_, token) = startedProgram("name-scene@mail.example")
        val navigator = navigator()
        show(navigator, 11)

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(2, navigator.backStack.stack.value.size)
        compose.onNode(hasSetTextAction()).performTextReplacement("Nadia")
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        awaitOnMain { navigator.backStack.stack.value.size == 1 }
        assertEquals("Nadia", publicData(token)["viewName"]!!.jsonPrimitive.content)
    }

    @Test
    fun theAdminChatsBackButtonLeavesIt() {
        startedProgram("admin-chat-scene@mail.example")
        val navigator = navigator()
        show(navigator, 26)

        compose.onNodeWithContentDescription("Go Back").performClick()

        awaitOnMain { navigator.backStack.stack.value.size == 1 }
        assertEquals(1, navigator.backStack.stack.value.size)
    }
}
