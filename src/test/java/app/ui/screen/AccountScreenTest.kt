package app.ui.screen

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.menu.MenuViewModel
import app.ui.strings.AppStrings
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account menu screen (scene 20): its entries come in once the menu opens, and an entry's click runs its route. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun anEntryReachesItsRoute() {
        val (koin, _) = startedProgram("account-${System.nanoTime()}@mail.example")
        val menu = koin.get<MenuViewModel>()
        val routes = mutableListOf<String>()
        compose.setContent {
            AlertCards.AccountScreen(
                menu,
                { routes += "verifyBadge" },
                { routes += "publicProfile" },
                { routes += "reward" },
                { routes += "deleteAccount" },
                { routes += "settings" },
                { routes += "ticket" },
            )
        }
        val first = runBlocking { getString(AppStrings.firstEntry) }
        compose.waitUntil(10_000) { compose.onAllNodesWithTextCount(first) > 0 }
        compose.onNodeWithText(first).performClick()
        compose.waitUntil(10_000) { routes.isNotEmpty() }
        assertEquals(listOf("deleteAccount"), routes)
    }

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String): Int =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
