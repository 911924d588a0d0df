package app.navigation.scenes

import androidx.compose.ui.test.doubleClick
import backend.ProgramHost
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performTouchInput
import api.RemoteApi
import app.actions3.NavigationViewModel
import app.chat.getChat
import app.navigation2.NavController
import app.route.PreviewGalleryScreen
import backend.Backend
import backend.Chats
import backend.InstantRequest
import backend.LandingRows
import backend.Served
import backend.awaitOnMain
import backend.awaitScene
import backend.clickLandingRow
import backend.clickMenuEntry
import app.ui.strings.AppStrings
import app.generated.resources.Res
import app.generated.resources.buttonLabel
import app.generated.resources.DistanceUnit
import app.generated.resources.heightUnit
import org.jetbrains.compose.resources.getString
import backend.db
import backend.landedProgram
import backend.now
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onLast
import backend.tourSeen

/**
 * Jobs 30, 31, 33-36 and 50 from the start: another user's profile scene (ProfileDisplayScreen), as the
 * chat list opens it (a chat row's double tap), reached from the landing scene's chat-list row.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDisplayPathTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private lateinit var koin: Koin
    private lateinit var api: RemoteApi

    /** The chat connection's own job (the admin chat, a second after it opens) ends before the next test's program starts. */
    @After
    fun adminChatStored() = awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }

    /**
     * The profile scene of a user who liked a new account [email] and wrote to it (their request
     * accepted), opened from the start: the landing scene's chat-list row, then the chat's row
     * tapped twice. Gives the shell's navigator and that user.
     */
    private fun profileOfOneWhoLikedMe(email: String): Pair<NavController, String> {
        val (koin, token) = landedProgram(email)
        this.koin = koin
        api = RemoteApi(Served.client(token))
        val other = runBlocking { api.getActivityList(1, "likedYou") }.data.first()._id
        db {
            val me = byEmail.getValue(email)
            Chats.requests += InstantRequest(id(), other, me, now()).apply { status = 1 }
            with(Chats) { post(users.getValue(other), me, Chats.MESSAGE, "${System.currentTimeMillis()}", "a word from a fan", null, null, null) }
        }
        compose.clickLandingRow(LandingRows.CHATS)
        compose.awaitScene(koin, "app.chat2.ChatViewModel")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("a word from a fan", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("a word from a fan", substring = true)).performTouchInput { doubleClick() }
        compose.awaitScene(koin, "app.profile5.ProfileViewModel")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Like").fetchSemanticsNodes().isNotEmpty() }
        return koin.get<NavigationViewModel>().navController!! to other
    }

    /**
     * Job 37 from another user's profile, reached from the start through the activity lists (the
     * account menu's closing entry, a liked-me row): not matched, its Message asks the message
     * request's coins on the coin sheet; confirmed, the request reaches the server for them.
     */
    @Test
    fun job37_messageRequestFromTheProfileScene() {
        val email = "path-request-${System.nanoTime()}@mail.example"
        val (koin, token) = landedProgram(email)
        this.koin = koin
        val me = Backend.store.users.values.single { it.email == email }
        me.balance = 50
        runBlocking { koin.get<app.download.SessionDataSource>().client.getProfile().collect { } }
        val liker = runBlocking { RemoteApi(Served.client(token)).getActivityList(1, "likedYou") }.data.first()
        compose.clickMenuEntry(AppStrings.closingEntry)
        compose.awaitScene(koin, "activity.state.UndoViewModel")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(liker.publicData.viewName, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(liker.publicData.viewName, substring = true))[0].performClick()
        compose.awaitScene(koin, "app.profile5.ProfileViewModel")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Message").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Message").performScrollTo().performClick()
        val sheet = koin.get<app.balance.ChatFeatureState>()
        compose.waitUntil(10_000) { sheet.visible.value }
        compose.onNodeWithText(runBlocking { getString(Res.string.buttonLabel) }).performClick()

        awaitOnMain { backend.Chats.requests.any { it.user == me.id && it.endUser == liker._id } }
        assertEquals(50L - backend.Settings.costs.instantMessage, me.balance)
    }

    /**
     * Job 33: the profile scene shows the user's photos as pictures (not their links), the age and
     * the distance after the name and place, and the attributes the server holds.
     */
    @Test
    fun job33_theProfileShowsPhotosAgeDistanceAndAttributes() {
        val (_, other) = profileOfOneWhoLikedMe("path-view-${System.nanoTime()}@mail.example")
        val user = Backend.store.users.getValue(other)
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("photo").fetchSemanticsNodes().size == user.photos.size }
        assertTrue(compose.onAllNodesWithText("/v1/files/profile/", substring = true).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("${backend.ageOf(user)}").assertExists()
        compose.onNodeWithText(" - 1 ${runBlocking { getString(Res.string.DistanceUnit) }}").assertExists()
        val relation = app.profile3.RelStatus.entries.single { it.value == user.pub["relation"]!!.jsonPrimitive.content.toInt() }
        compose.onNodeWithText(relation.label.en).assertExists()
        compose.onNodeWithText("${user.pub["height"]!!.jsonPrimitive.content} ${runBlocking { getString(Res.string.heightUnit) }}").assertExists()
    }

    /**
     * Job 50: the photos are drawn (Coil's network module fetches them). The generated users' photos
     * uploaded anew in one colour, another user's profile from the start shows one in it; back on
     * the landing scene, so does the home deck's top card, opened through the account menu.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job50_theProfileAndTheDeckDrawThePhotos() {
        val colour = 0xFFE91E63.toInt()
        Served // the backend stand-in started
        // New files (new addresses, in no image cache) in place of each generated user's photos.
        db {
            for (u in users.values.filter { it.seed }) u.photos.replaceAll { old ->
                id().let { backend.Photo(it, "$it.png", "image/png", now(), old.isDefault) }.also { putImage("profile/${it.file}", java.awt.Color(colour), "") }
            }
        }
        fun drawn(description: String) = compose.onAllNodesWithContentDescription(description).onLast().captureToImage().asAndroidBitmap()
            .run { (0 until width).any { x -> (0 until height).any { y -> getPixel(x, y) == colour } } }

        val (navigator, _) = profileOfOneWhoLikedMe("path-photos-${System.nanoTime()}@mail.example")
        compose.waitUntil(10_000) { drawn("photo") }

        val shell = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).single() as androidx.activity.ComponentActivity
        // Back from the profile to the chat list, and on to the landing scene.
        repeat(2) { shell.onBackPressedDispatcher.onBackPressed(); compose.waitForIdle() }
        awaitOnMain { navigator.backStack.stack.value.last().route == app.route.PublicProfileScreen.INSTANCE.route }
        koin.tourSeen()
        compose.clickMenuEntry(AppStrings.optionalEntry)
        compose.awaitScene(koin, "app.chat.actions.ProfileViewModel")
        compose.waitUntil(10_000) { drawn("homeImg") }
    }

    /** Job 34: a photo tapped on a profile opens the gallery preview scene on that photo. */
    @Test
    fun job34_aTappedPhotoOpensTheGalleryOnIt() {
        val (navigator, other) = profileOfOneWhoLikedMe("path-gallery-${System.nanoTime()}@mail.example")
        compose.onAllNodesWithContentDescription("photo")[0].performScrollTo().performClick()

        awaitOnMain { navigator.backStack.stack.value.last().route.startsWith(PreviewGalleryScreen.INSTANCE.route + "?profileId=$other") }
        assertTrue(navigator.backStack.stack.value.last().queryMap.getValue("imgId").single().isNotEmpty())

        // The preview's pager shows the profile's photos (app.gallery2's placeholder until one loads).
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("gallery").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Job 30: the profile scene's like reaches the server. As they liked me, the match screen shows
     * (native graphics: its photos drawn, so its celebration plays), settles, and its button opens
     * the chat with them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job30_likeFromTheProfileScene() {
        val (navigator, other) = profileOfOneWhoLikedMe("path-like-${System.nanoTime()}@mail.example")
        compose.onNodeWithText("Like").performScrollTo().performClick()
        awaitOnMain { runBlocking { api.getActivityList(1, "liked") }.data.any { it._id == other } }
        assertTrue(runBlocking { api.getActivityList(1, "liked") }.data.any { it._id == other })

        val label = runBlocking { getString(app.ui.home.introButton) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(label).performClick()
        awaitOnMain { navigator.backStack.stack.value.last().route == app.route.ChatScreen.INSTANCE.route + "?userId=$other" }
        assertEquals(app.route.ChatScreen.INSTANCE.route + "?userId=$other", navigator.backStack.stack.value.last().route)
    }

    /** Job 31: the profile scene's dislike reaches the server. */
    @Test
    fun job31_dislikeFromTheProfileScene() {
        val (_, other) = profileOfOneWhoLikedMe("path-dislike-${System.nanoTime()}@mail.example")
        compose.onNodeWithText("Dislike").performScrollTo().performClick()
        awaitOnMain { runBlocking { api.getActivityList(1, "disliked") }.data.any { it._id == other } }
        assertTrue(runBlocking { api.getActivityList(1, "disliked") }.data.any { it._id == other })
    }

    /** Job 35: the profile scene's block puts the user in my block list on the server, and the scene then offers the unblock, which takes it off. */
    @Test
    fun job35_blockAndUnblockFromTheProfileScene() {
        val (_, other) = profileOfOneWhoLikedMe("path-block-${System.nanoTime()}@mail.example")
        compose.onNodeWithText("Block").performScrollTo().performClick()
        awaitOnMain { runBlocking { api.getBlockList(1) }.data.isNotEmpty() }
        assertEquals(listOf(other), runBlocking { api.getBlockList(1) }.data.map { it.id })

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Unblock").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Unblock").performScrollTo().performClick()
        awaitOnMain { runBlocking { api.getBlockList(1) }.data.isEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Block").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Job 36: the profile scene's report dialog takes a reason number (no Send without one) and a
     * description; sent, they reach the server and the dialog closes. Drawn with the text's real
     * widths (native graphics) on the default 320 dp screen, where Report must still be tappable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job36_reportFromTheProfileScene() {
        val (_, other) = profileOfOneWhoLikedMe("path-report-${System.nanoTime()}@mail.example")
        compose.onNodeWithText("Report").performScrollTo().performClick()
        compose.onNodeWithText("Reason").performTextReplacement("")
        compose.onNodeWithText("Send").assertIsNotEnabled()
        compose.onNodeWithText("Reason").performTextInput("3")
        compose.onNodeWithText("Description").performTextInput("fake photos")
        compose.onNodeWithText("Send").performClick()

        awaitOnMain { Backend.store.reports.any { it["reportedUserId"]?.jsonPrimitive?.content == other } }
        val report = Backend.store.reports.last { it["reportedUserId"]?.jsonPrimitive?.content == other }
        assertEquals("3", report["reason"]!!.jsonPrimitive.content)
        assertEquals("fake photos", report["description"]!!.jsonPrimitive.content)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Send").fetchSemanticsNodes().isEmpty() }
    }
}
