package app.actions3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.confirm
import app.navigation2.NavController
import app.route.Route
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 20 on the route graph's picker scenes (SceneContent 10, the children picker ScreenUtils.SignInScreen,
 * and its else branch, the drink picker ShowCaseScreen), each on the view model the started program's
 * Koin gives: the option picked and confirmed is saved on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PickerScenesTest {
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

    private fun show(kind: Int): NavController {
        val navigator = NavController().apply {
            started = true
            navigate("https://links.example/first", null)
            navigate("https://links.example/second", null)
        }
        compose.setContent {
            AnimatedVisibility(true) { SceneContent(navigator, kind)(this, navigator.backStack.stack.value.last(), currentComposer, 0) }
        }
        return navigator
    }

    private fun publicData(token: String) = runBlocking {
        Json.parseToJsonElement(Served.client(token).get("${Route.baseUrl.value}/v1/users/profile").bodyAsText())
            .jsonObject["data"]!!.jsonObject["publicData"]!!.jsonObject
    }

    private fun pickAndConfirm(option: String, token: String, field: String, value: Int) {
        assertNotEquals(value, publicData(token)[field]?.jsonPrimitive?.intOrNull)
        compose.onNodeWithText(option).performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()
        awaitOnMain { publicData(token)[field]?.jsonPrimitive?.intOrNull == value }
        assertEquals(value, publicData(token)[field]!!.jsonPrimitive.intOrNull)
    }

    @Test
    fun theChildrenCountPickedOnTheWheelIsSaved() {
        val (_, token) = startedProgram("children-scene-${System.nanoTime()}@mail.example")
        val navigator = show(10)
        // The picker stays open until its pick is saved, then goes back.
        awaitOnMain(1000) { false }
        assertEquals(2, navigator.backStack.stack.value.size)
        pickAndConfirm("1 Kids", token, "childrenCount", 1)
        awaitOnMain { navigator.backStack.stack.value.size == 1 }
        assertEquals(1, navigator.backStack.stack.value.size)
    }

    @Test
    fun theDrinkPickedOnTheListIsSaved() {
        val (_, token) = startedProgram("drink-scene-${System.nanoTime()}@mail.example")
        show(11)
        pickAndConfirm("Often", token, "drink", 2)
    }
}
