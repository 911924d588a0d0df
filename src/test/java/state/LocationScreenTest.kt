package state

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.actions3.NavigationViewModel
import app.chat.dto.Errors
import app.flow.continuation.AuthRemoteSource
import app.generated.resources.Res
import app.generated.resources.confirm
import app.location2.LocationSearchViewModel
import app.location2.PublicAddressPage
import app.profiledetails.ProfileDetailsScreen
import app.result.ValidationFailure
import auth.GoogleAuthBody
import backend.Backend
import backend.ProgramHost
import backend.Seed
import backend.Served
import backend.awaitOnMain
import backend.sceneViewModel
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 16 from the start: a new user with a photo and no address is led to my location; a country
 * with provinces is refused without its province, a province with cities without its city, each
 * with its message on the page, and nothing is sent; the country, province and city picked are saved and the next step opens.
 */
@RunWith(RobolectricTestRunner::class)
class LocationScreenTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val confirm = runBlocking { getString(Res.string.confirm) }

    /** Opens the first unpicked line's list and picks [name] in it. */
    private fun pick(name: String) {
        compose.onAllNodesWithText("-")[0].performClick()
        awaitOnMain(stepMs = 100) { compose.onAllNodesWithText(name, substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(name, substring = true).performClick()
    }

    @Test
    fun thePickedCountryIsSaved() {
        val email = "location-screen-${System.nanoTime()}@mail.example"
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        val seed = Backend.store.users.values.first { it.seed }
        val user = Backend.store.users.values.single { it.email == email }
        user.gender = seed.gender
        for (k in listOf("lookingFor", "viewName")) user.pub[k] = seed.pub[k]!!
        user.photos += seed.photos.first()
        val koin = startedProgram(email).first
        val navigation = koin.get<NavigationViewModel>()
        awaitOnMain { navigation.currentRouteState.value == PublicAddressPage.INSTANCE.route }
        awaitOnMain(10_000) { compose.onAllNodesWithText("-").fetchSemanticsNodes().isNotEmpty() }
        val viewModel = koin.sceneViewModel<LocationSearchViewModel>("app.location2.LocationSearchViewModel")

        compose.onAllNodesWithText("-")[0].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("germ")
        awaitOnMain(stepMs = 100) { compose.onAllNodesWithText("Germany", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Germany", substring = true).performClick()
        // Germany's provinces listed, a confirm without one is refused.
        compose.onAllNodesWithText("-")[0].performClick()
        awaitOnMain(stepMs = 100) { compose.onAllNodesWithText("Bavaria").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(confirm).performClick()
        awaitOnMain { (viewModel.errors.value as? ValidationFailure)?.error == Errors.provinceRequired }
        compose.onNodeWithText(Errors.provinceRequired.message!!).assertExists()
        pick("Bavaria")
        compose.onAllNodesWithText("-")[0].performClick()
        awaitOnMain(stepMs = 100) { compose.onAllNodesWithText("Munich").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(confirm).performClick()
        awaitOnMain { (viewModel.errors.value as? ValidationFailure)?.error == Errors.cityRequired }
        compose.onNodeWithText(Errors.cityRequired.message!!).assertExists()
        assertEquals(null, user.pub["country"])

        compose.onNodeWithText("Munich").performClick()
        compose.onNodeWithText(confirm).performClick()
        awaitOnMain { navigation.currentRouteState.value == ProfileDetailsScreen.route }
        assertEquals(listOf("DE", Seed.provinces.single { it.name == "Bavaria" }.id, Seed.cities.single { it.name == "Munich" }.id),
            listOf("country", "province", "city").map { user.pub[it]?.toString()?.trim('"') })
    }
}
