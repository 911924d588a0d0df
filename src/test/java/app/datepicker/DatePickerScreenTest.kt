package app.datepicker

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.generated.resources.Res
import app.generated.resources.confirm
import app.profile3.ProfileModel
import app.result.RequestHolder
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 17 on its screen: the year picked on the wheel is saved as the birth date of the started program's account. */
@RunWith(RobolectricTestRunner::class)
class DatePickerScreenTest {
    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            // An earlier test's app coroutines that outlived its program leave failures behind.
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() {
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun thePickedYearIsSavedAsTheBirthDate() {
        val koin = startedProgram("birthdate-${System.nanoTime()}@mail.example").first
        val viewModel = koin.get<TimePickerViewModel>()
        compose.setContent { DatePicker(viewModel) {} }

        // The wheel starts 19 years back; the year above it is picked.
        val year = Clock.System.now().toLocalDateTime(TimeZone.UTC).year - 20
        compose.onNodeWithText(year.toString()).performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        awaitOnMain { viewModel.saveResult.value is RequestHolder }
        val profile = (viewModel.saveResult.value as RequestHolder).value as ProfileModel
        assertEquals(year.toString(), profile.publicProfile.birthDate?.take(4))
    }
}
