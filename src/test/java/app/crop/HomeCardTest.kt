package app.crop

import androidx.compose.ui.semantics.Role
import backend.tourSeen
import backend.ProgramHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performSemanticsAction
import api.RemoteApi
import app.chat.actions.ProfileViewModel
import app.generated.resources.Res
import app.generated.resources.buttonLabel
import app.profile3.PublicProfileModel
import app.ui.strings.AppStrings
import backend.Served
import backend.awaitScene
import backend.clickMenuEntry
import backend.landedProgram
import backend.sceneViewModel
import backend.awaitOnMain
import backend.Backend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import app.chat.getChat
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner

/**
 * The home scene's cards (app.crop.CropContent around HomeContentLambda, as the deck's UserListItem
 * builds them), the scene opened from the start through the account menu, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCardTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The deck's chat connection, whose admin chat (a second after it opens) ends before the next test's program starts. */
    @After
    fun adminChatStored() = awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }

    private lateinit var koin: Koin
    private lateinit var api: RemoteApi

    /** The home scene's own view model (the scene entry's). */
    private lateinit var deck: ProfileViewModel

    /** A new account [email] signed in, the home scene opened from the start (the landing scene's menu, its optional entry); gives the deck's top card. */
    private fun homeScene(email: String): PublicProfileModel {
        val (koin, token) = landedProgram(email)
        koin.tourSeen()
        this.koin = koin
        api = RemoteApi(Served.client(token))
        compose.clickMenuEntry(AppStrings.optionalEntry)
        compose.awaitScene(koin, "app.chat.actions.ProfileViewModel")
        deck = koin.sceneViewModel("app.chat.actions.ProfileViewModel")
        compose.waitForIdle()
        awaitOnMain { deck.state.list.isNotEmpty() }
        val top = deck.state.list.last() as PublicProfileModel
        compose.waitUntil(10_000) { compose.onAllNodesWithText(top.viewName, substring = true).fetchSemanticsNodes().isNotEmpty() }
        return top
    }

    /** The top card's instant-chat, dislike and like icons (the top card is drawn last; its like is the last button). */
    private fun topCardIcons(): List<SemanticsNode> {
        val clicks = compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
        val like = clicks.indexOfLast { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        return clicks.subList(like - 2, like + 1)
    }

    /** Touches the top card's filter icon: the clickable sharing the photo's top-end corner. */
    private fun touchFilterIcon() {
        val photo = compose.onAllNodesWithContentDescription("homeImg").onLast().fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(hasClickAction(), useUnmergedTree = true).filter(SemanticsMatcher("filter icon") { it.boundsInRoot.topRight == photo.topRight && it.boundsInRoot != photo }).onLast().performTouchInput { click() }
    }

    private fun click(node: SemanticsNode) {
        compose.onAllNodes(SemanticsMatcher("node ${node.id}") { it.id == node.id }, useUnmergedTree = true)[0]
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Job 30 on the deck: the top card's like button slides it away and the like reaches the server. */
    @Test
    fun job30_theTopCardsLikeReachesTheServer() {
        val top = homeScene("card-like-${System.nanoTime()}@mail.example")

        click(topCardIcons()[2])
        compose.waitUntil(10_000) { runBlocking { api.getActivityList(1, "liked") }.data.any { it._id == top.id } }

        assertTrue(runBlocking { api.getActivityList(1, "disliked") }.data.none { it._id == top.id })
    }

    /** Job 30's match on the deck: liking one who liked me shows the match screen over the scene; its button opens the chat with them. */
    @Test
    fun job30_aMatchShowsItsScreenWhoseButtonOpensTheChat() {
        homeScene("card-match-${System.nanoTime()}@mail.example")
        val liker = runBlocking { api.getActivityList(1, "likedYou") }.data.first()._id
        val label = runBlocking { getString(app.ui.home.introButton) }

        deck.onEvent(app.chat.actions.LikeProfile(liker))
        compose.waitUntil(10_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(label).performClick()

        val navigator = koin.get<app.actions3.NavigationViewModel>().navController!!
        awaitOnMain { navigator.backStack.stack.value.last().route == app.route.ChatScreen.INSTANCE.route + "?userId=$liker" }
        assertEquals(app.route.ChatScreen.INSTANCE.route + "?userId=$liker", navigator.backStack.stack.value.last().route)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isEmpty() }
    }

    /** Job 34 from the deck: the top card's photo opens the photo preview on it (EventDispatcher). */
    @Test
    fun job34_theTopCardsPhotoOpensThePreview() {
        val top = homeScene("card-photo-${System.nanoTime()}@mail.example")

        compose.onAllNodesWithContentDescription("homeImg").onLast().performClick()

        val navigator = koin.get<app.actions3.NavigationViewModel>().navController!!
        val preview = app.route.PreviewGalleryScreen.INSTANCE.route + "?profileId=${top.id}"
        awaitOnMain { navigator.backStack.stack.value.last().route.startsWith(preview) }
        assertTrue(navigator.backStack.stack.value.last().route.startsWith(preview))
    }

    /** Job 31 on the deck: the top card's dislike reaches the server and the deck deals on; its filter icon (job 29) opens the filters dialog, which closes. */
    @Test
    fun job31_theTopCardsDislikeDealsOnAndTheFiltersDialogCloses() {
        val top = homeScene("card-dislike-${System.nanoTime()}@mail.example")

        click(topCardIcons()[1])
        awaitOnMain { runBlocking { api.getActivityList(1, "disliked") }.data.any { it._id == top.id } }
        compose.waitUntil(10_000) { (deck.state.list.lastOrNull() as PublicProfileModel?)?.id != top.id }
        touchFilterIcon()
        compose.onNodeWithText("OK").performClick()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("OK").fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf(top.id), runBlocking { api.getActivityList(1, "disliked") }.data.map { it._id })
    }

    /** Gives the account [email] [coins] on the server and in its stored profile, which the deck's coin checks read. */
    private fun coins(email: String, coins: Int) {
        val stored = app.download.ProfileStateSource(koin.get()).current()
        // The coins are the server's (the shell's launch may store its profile after the test's write).
        Backend.store.users.values.single { it.email == email }.balance = coins.toLong()
        runBlocking { koin.get<app.profile.ProfileRepository>().updateBalance(stored.copy(balance = coins.toDouble())) }
        awaitOnMain { deck.state.account.balance == coins.toDouble() }
    }

    /**
     * Job 37 on the deck: the top card's instant-chat icon opens the coin sheet with the balance and
     * the instant-message cost; confirmed with enough coins, the message request to that user
     * reaches the server for its coins, and the deck's profile shows the coins left.
     */
    @Test
    fun job37_theInstantChatIconsRequestReachesTheServerForItsCoins() {
        val email = "card-chat-${System.nanoTime()}@mail.example"
        val top = homeScene(email)
        coins(email, 50)
        val sheet = koin.get<app.balance.ChatFeatureState>()

        click(topCardIcons()[0])
        compose.waitUntil(10_000) { sheet.visible.value }
        assertEquals(50.0, sheet.ratio.value, 0.0)
        assertEquals(10, sheet.count.value)
        compose.onNodeWithText(runBlocking { getString(Res.string.buttonLabel) }).performClick()
        compose.waitUntil(10_000) { deck.state.otherViewName == top.viewName }
        assertTrue(!sheet.visible.value)

        val me = Backend.store.users.values.single { it.email == email }
        awaitOnMain { backend.Chats.requests.any { it.user == me.id && it.endUser == top.id } }
        assertEquals(40L, me.balance)
        awaitOnMain { deck.state.account.balance == 40.0 }
    }

    /**
     * Job 29 on the deck: the top card's filter icon opens the filters; a gender chip and OK deal only
     * that gender; the country filter's coins confirmed on its sheet, the top card's country tapped in
     * the list is the filter, and OK deals only that country's users for the filter's coins on the server.
     */
    @Test
    fun job29_thePaidCountryFilterDealsThatCountrysUsers() {
        val email = "card-filter-${System.nanoTime()}@mail.example"
        val top = homeScene(email)
        coins(email, 100)
        // A dealt user's country (users other tests made may have none).
        val countryId = deck.state.list.firstNotNullOf { (Backend.store.users.getValue((it as PublicProfileModel).id).pub["country"] as? kotlinx.serialization.json.JsonPrimitive)?.content }
        val country = backend.Seed.countries.single { it.id == countryId }
        val sheet = koin.get<app.balance.ChatFeatureState>()

        // The gender chips (app.profile3.Gender: Female 2, Male 1): OK deals only that gender.
        for ((label, gender) in listOf("Female" to 2, "Male" to 1)) {
            touchFilterIcon()
            compose.onNode(androidx.compose.ui.test.hasText(label) and androidx.compose.ui.test.hasAnyAncestor(androidx.compose.ui.test.isDialog())).performClick()
            compose.onNodeWithText("OK").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("OK").fetchSemanticsNodes().isEmpty() }
            val dealt = deck.state.list.map { Backend.store.users.getValue((it as PublicProfileModel).id).gender }
            assertTrue("$label dealt $dealt", dealt.isNotEmpty() && dealt.all { it == gender })
        }

        touchFilterIcon()
        compose.onNodeWithText("Country").performScrollTo().performClick()
        compose.waitUntil(10_000) { sheet.visible.value }
        assertEquals(backend.Settings.costs.homeCountryFilter, sheet.count.value)
        compose.onNodeWithText(runBlocking { getString(Res.string.buttonLabel) }).performClick()
        val row = "${country.emoji} ${country.name}"
        // The country list is a lazy list in its own dialog, scrolled to the country as a user does
        // (its search runs again 100 ms after it opens, so the list may empty once before).
        val countryList = androidx.compose.ui.test.hasScrollToIndexAction() and androidx.compose.ui.test.hasAnyAncestor(androidx.compose.ui.test.isDialog())
        compose.waitUntil(10_000) { runCatching { compose.onAllNodes(countryList).onLast().performScrollToNode(androidx.compose.ui.test.hasText(row)) }.isSuccess }
        compose.onNodeWithText(row).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Country").fetchSemanticsNodes().isEmpty() }
        assertEquals(countryId, deck.state.countryId)
        compose.onNodeWithText("OK").performClick()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("OK").fetchSemanticsNodes().isEmpty() }
        val me = Backend.store.users.values.single { it.email == email }
        assertEquals(100L - backend.Settings.costs.homeCountryFilter, me.balance)
        val dealt = deck.state.list.map { (it as PublicProfileModel).id }
        assertTrue(dealt.isNotEmpty())
        assertTrue(dealt.all { (Backend.store.users.getValue(it).pub["country"] as kotlinx.serialization.json.JsonPrimitive).content == countryId })

        // A filter nobody matches (an originality none of them has) keeps the dialog open over the cards, telling so.
        val origins = dealt.map { (Backend.store.users.getValue(it).pub["originality"] as kotlinx.serialization.json.JsonPrimitive).content }
        val nobody = backend.Seed.countries.first { it.id !in origins }
        touchFilterIcon()
        compose.onNodeWithText("Originality").performScrollTo().performClick()
        compose.waitUntil(10_000) { sheet.visible.value }
        compose.onNodeWithText(runBlocking { getString(Res.string.buttonLabel) }).performClick()
        compose.waitUntil(10_000) { runCatching { compose.onAllNodes(countryList).onLast().performScrollToNode(androidx.compose.ui.test.hasText("${nobody.emoji} ${nobody.name}")) }.isSuccess }
        compose.onNodeWithText("${nobody.emoji} ${nobody.name}").performClick()
        compose.onNodeWithText("OK").performClick()
        val empty = app.chat.dto.Errors.emptyResults.getText()!!
        compose.waitUntil(10_000) { compose.onAllNodesWithText(empty).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("OK").assertExists()
        assertEquals(dealt, deck.state.list.map { (it as PublicProfileModel).id })
    }

    /**
     * Job 36 on the deck: the top card's report button (below its photo and details, the card
     * scrolled to it) opens the report dialog; a reason and a description sent reach the server as a
     * report on that card's user, and the dialog closes.
     */
    @Test
    fun job36_theTopCardsReportReachesTheServer() {
        val top = homeScene("card-report-${System.nanoTime()}@mail.example")

        compose.onAllNodesWithText(runBlocking { getString(strings.Strings.primaryActionLabel) }).onLast().performScrollTo().performClick()
        compose.onNodeWithText("Reason").performTextReplacement("2")
        compose.onNodeWithText("Description").performTextInput("spam")
        compose.onNodeWithText("Send").performClick()

        awaitOnMain { Backend.store.reports.any { it["reportedUserId"]?.jsonPrimitive?.content == top.id } }
        val report = Backend.store.reports.last { it["reportedUserId"]?.jsonPrimitive?.content == top.id }
        assertEquals("2", report["reason"]!!.jsonPrimitive.content)
        assertEquals("spam", report["description"]!!.jsonPrimitive.content)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Send").fetchSemanticsNodes().isEmpty() }
    }
}
