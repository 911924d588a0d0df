package app.actions3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.download.SessionDataSource
import app.invite.flow.InviteFlowViewModel
import app.navigation2.NavController
import app.profile2.ProfileItemLambda
import app.navigation2.SceneItem
import app.profile3.ProfileModel
import app.route.ChatScreen
import app.route.PrivacyScreen
import app.route.ProfileDisplayScreen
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
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.RequestHolder

/**
 * The route graph's profile scenes (ScreenFactory, SharedSettings.content = ViewModelScreen and
 * ProfileItemLambda 4), each asking the Koin MainApplication started for its view model.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScenesTest {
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

    @Test
    fun theOwnProfilePageShowsTheSignedInUserAndOpensPrivacy() {
        val (koin, _) = startedProgram("own-profile-scene@mail.example")
        runBlocking { koin.get<SessionDataSource>().imageRepository.getProfile().first { it is RequestHolder } }
        val navigator = navigator()
        val scene = ScreenFactory(SnackbarHostState(), navigator, koin.get<InviteFlowViewModel>())
        compose.setContent { AnimatedVisibility(true) { scene(this, navigator.backStack.stack.value.last()) } }

        compose.onNodeWithText("own-profile-scene@mail.example").assertExists()
        compose.onNodeWithText("Privacy").performScrollTo().performClick()

        awaitOnMain { navigator.backStack.stack.value.last().route == PrivacyScreen.route }
        assertEquals(PrivacyScreen.route, navigator.backStack.stack.value.last().route)
    }

    @Test
    fun anotherUsersProfileFetchedByTheRoutesIdAsksTheMessageRequestsCoins() {
        val (koin, _) = startedProgram("other-profile-scene@mail.example")
        // The chat's admin-chat poll dates its chat by the stored profile (as ConversationSceneTest).
        koin.get<app.chat.AccountStateStore>().profileStateFlow.value = ProfileModel(createdAt = "2026-01-01T00:00:00Z")
        val id = runBlocking { (koin.get<SessionDataSource>().imageRepository.getProfile().first { it is RequestHolder } as RequestHolder).value as ProfileModel }.id
        // The profile scene opens the chat socket, whose admin chat is dated by the stored profile.
        awaitOnMain { koin.get<SessionDataSource>().store.current().createdAt.isNotEmpty() }
        val navigator = navigator()
        val scene = ScreenFactory(koin.get<InviteFlowViewModel>(), SnackbarHostState(), navigator)
        val entry = SceneItem(7, ProfileDisplayScreen.INSTANCE.route, null, mapOf(ProfileDisplayScreen.idKey to id))
        compose.setContent { AnimatedVisibility(true) { scene(this, entry) } }

        awaitOnMain { compose.onAllNodesWithText("Message").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Message").performClick()

        // Not matched: the message request's coin check comes first, on the coin sheet.
        val sheet = koin.get<app.balance.ChatFeatureState>()
        awaitOnMain { sheet.visible.value }
        assertEquals(app.strings.Messages.PURCHASE_MESSAGE.text(), sheet.featureName.value)
    }

    @Test
    fun theBaseProfilePageSavesTheNicknameAndGenders() {
        val (_, token) = startedProgram("base-profile-scene@mail.example")
        val navigator = navigator()
        compose.setContent {
            AnimatedVisibility(true) { SharedSettings.content.invoke(this, navigator.backStack.stack.value.last(), currentComposer, 0) }
        }

        compose.onNodeWithText("Nickname").performTextInput("alex")
        compose.onAllNodesWithText("Male")[0].performClick()
        compose.onAllNodesWithText("Female")[1].performClick()
        compose.onNodeWithText("Save").performClick()

        awaitOnMain { profile(token)["publicData"]?.jsonObject?.get("viewName")?.jsonPrimitive?.content == "Alex" }
        assertEquals("Alex", profile(token)["publicData"]?.jsonObject?.get("viewName")?.jsonPrimitive?.content)
    }

    @Test
    fun theProfilePhotoSceneGoesBack() {
        val (koin, _) = startedProgram("photo-scene@mail.example")
        val navigator = navigator()
        val scene = ProfileItemLambda(SnackbarHostState(), koin.get<NavigationViewModel>(), navigator, 4)
        compose.setContent { scene(null, null) }

        compose.onNodeWithText("Back").performClick()

        awaitOnMain { navigator.backStack.stack.value.size == 1 }
        assertEquals(1, navigator.backStack.stack.value.size)
    }

    private fun profile(token: String) = runBlocking {
        Json.parseToJsonElement(Served.client(token).get("${Route.baseUrl.value}/v1/users/profile").bodyAsText())
            .jsonObject["data"]!!.jsonObject
    }
}
