package app.gallery3

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import backend.Backend
import backend.ProgramHost
import backend.landedProgram
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28 from the start: the public profile a complete profile lands on shows my display name, bio and photos as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class PublicProfilePreviewTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun myPublicProfileAsTheServerHoldsItIsShown() {
        val email = "preview-${System.nanoTime()}@mail.example"
        landedProgram(email)
        val user = Backend.store.users.values.single { it.email == email }
        val name = (user.pub.getValue("viewName") as JsonPrimitive).content
        val bio = (user.pub.getValue("bio") as JsonPrimitive).content

        compose.waitUntil(20_000) { compose.onAllNodesWithText(bio).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, compose.onAllNodesWithText(name).fetchSemanticsNodes().size)
        assertEquals(user.photos.size, compose.onAllNodesWithContentDescription("photo").fetchSemanticsNodes().size)
    }
}
