package app.languagelist

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.confirm
import app.navigation.scenes.LanguagesPicker
import app.profile3.ProfileModel
import app.result.RequestHolder
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import kotlinx.coroutines.test.runTest
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The spoken languages on their scene (ScreenSceneFactory 23), its view model from the Koin MainApplication started: the tapped languages are saved as the profile's list. */
@RunWith(RobolectricTestRunner::class)
class LanguagesPickerTest {
    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            // Coroutines that earlier tests in this JVM left failing are reported to the next runTest
            // (the compose rule's); they are taken here so they aren't counted against this test.
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theTappedLanguagesAreSavedAsTheList() {
        val (koin, _) = startedProgram("languages-screen@mail.example")
        val viewModel = koin.get<LanguageListViewModel>()
        var saved = false
        compose.setContent { LanguagesPicker(viewModel, { saved = true }) {} }

        compose.onNodeWithText("French").performClick()
        compose.onNodeWithText("German").performClick()
        compose.onNodeWithText("French").performClick()
        // The button closes the options' list (PageTabContent rows in a lazy list): scrolled to, then tapped.
        val confirm = runBlocking { getString(Res.string.confirm) }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(confirm))
        compose.onNodeWithText(confirm).performClick()

        awaitOnMain { saved }
        val answer = (viewModel.pendingState.value as RequestHolder).value as ProfileModel
        assertEquals(listOf(5), answer.publicProfile.language?.map { it.toInt() })
    }
}
