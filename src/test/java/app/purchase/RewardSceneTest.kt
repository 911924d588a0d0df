package app.purchase

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import ads.AdHelper
import app.actions.SnackbarState
import app.ads.settings.AdSettingsLoader
import app.chat.DatabaseHolder
import app.download.SessionDataSource
import app.ui.strings.AppStrings
import backend.sceneViewModel
import backend.Backend
import backend.awaitScene
import backend.clickMenuEntry
import backend.landedProgram
import backend.Settings
import backend.awaitOnMain
import core.Strings
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 58-62 from the start: the reward page (ViewModelScene 2) as the account menu's reward entry opens it. */
@RunWith(RobolectricTestRunner::class)
class RewardSceneTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() {
            Backend.rewardedAds = false
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The reward page reached from the start as a user opens it: the landing scene's menu row, then the menu's reward entry. */
    private fun rewardScene(email: String): Koin {
        val (koin, _) = landedProgram(email)
        compose.clickMenuEntry(AppStrings.secondEntry)
        compose.awaitScene(koin, "app.purchase.PurchaseViewModel")
        return koin
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun balance(koin: Koin) = koin.get<SessionDataSource>().store.current().balance

    /** Job 59: the daily reward asked for on the page opens its claim; claimed, the amount shows and the coins grow by it. */
    @Test
    fun job59_theDailyRewardIsClaimedFromTheRewardScene() {
        val koin = rewardScene("scene-daily-${System.nanoTime()}@mail.example")
        awaitOnMain { koin.get<SessionDataSource>().store.current().id.isNotEmpty() }
        val before = balance(koin)
        // The page asks for it once its profile has loaded (before, the click sends nothing).
        awaitOnMain(stepMs = 500) { compose.onNodeWithText("rewardButtonLabel").performClick(); shown("claimRewardMessage") }
        compose.onNodeWithText("claimRewardMessage").performClick()
        awaitOnMain { shown("+5") }
        awaitOnMain { balance(koin) == before + 5 }
        assertEquals(before + 5, balance(koin), 0.0)
    }

    /**
     * Job 58: the reward scene shows my balance on its coins card (WalletLambda 26: prefix, coins,
     * suffix); its Wallet opens my coin history, where the account's activation reward is drawn as
     * coins gained (the card's arrow in green).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job58_theRewardSceneShowsMyBalanceOnItsCoinsCard() {
        val koin = rewardScene("scene-coins-${System.nanoTime()}@mail.example")
        awaitOnMain { balance(koin) > 0 }
        val label = "coinsPrefix${balance(koin).toInt()}coinsSuffix"
        awaitOnMain { shown(label) }
        assertTrue(shown(label))

        compose.onNodeWithContentDescription("Wallet").performClick()
        compose.awaitScene(koin, "app.calendar.ui.CoinsViewModel")
        compose.waitUntil(10_000) { shown("accountActivation ${Settings.rewards.accountActivation}") }
        val arrow = compose.onAllNodesWithContentDescription("coinIncrement").onFirst().captureToImage().asAndroidBitmap()
        assertTrue((0 until arrow.width).any { x -> (0 until arrow.height).any { y -> arrow.getPixel(x, y) == android.graphics.Color.GREEN } })
    }

    /** Job 60: the page lists the one-time tasks' rewards: the activation's received, the badge's not. */
    @Test
    fun job60_theOneTimeTasksShowOnTheRewardScene() {
        rewardScene("scene-tasks-${System.nanoTime()}@mail.example")
        // The five tasks in their order (activation, profile, badge, Telegram, Instagram), ticked when received.
        val ticks = { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().map { it.config[SemanticsProperties.ToggleableState] } }
        awaitOnMain { ticks().size == 5 }
        assertEquals(ToggleableState.On, ticks()[0])
        assertEquals(ToggleableState.Off, ticks()[2])
    }

    /**
     * Job 61 with the settings' rewarded ads off (the backend stand-in's default): "Watch ad" shows
     * no ad (none is offered), so the page tells the failure, the button takes a tap again and the
     * coins stay.
     */
    @Test
    fun job61_withRewardedAdsOffWatchAdTellsTheFailureAndEarnsNothing() {
        val koin = rewardScene("scene-ad-off-${System.nanoTime()}@mail.example")
        val viewModel = koin.sceneViewModel<PurchaseViewModel>("app.purchase.PurchaseViewModel")
        awaitOnMain { viewModel.getState().profile.id.isNotEmpty() }
        val before = viewModel.getState().profile.balance

        compose.onNodeWithText("Watch ad").performScrollTo().performClick()
        val failed = runBlocking { getString(common.Errors.adRewardFailed) }
        awaitOnMain { koin.get<SnackbarState>().message.value == failed }
        awaitOnMain { !viewModel.getState().adRewardLoading }
        compose.onNodeWithText("Watch ad").assertIsEnabled()
        assertEquals(before, viewModel.getState().profile.balance, 0.0)
    }

    /** Job 61: the rewarded ad asked for on the page, with none to give (no fill), ends the loading and earns nothing. */
    @Test
    fun job61_aRewardedAdWithNoFillFromTheRewardSceneEarnsNothing() {
        Backend.rewardedAds = true
        val koin = rewardScene("scene-ad-${System.nanoTime()}@mail.example")
        runBlocking { koin.get<DatabaseHolder>().fetchSettings() }
        awaitOnMain { koin.get<AdSettingsLoader>().getSettings().adSettings.rewardedAdUnit == Settings.rewardedAdUnit }
        // The ads start as MainActivity's loadImpressions starts them (an earlier program in this
        // JVM may have turned its own start off with the stand-in's default settings).
        val ads = koin.get<AdHelper>()
        ads.load()
        awaitOnMain { ads.initialized }
        assertTrue(ads.isRewardedAdReady())
        val viewModel = koin.sceneViewModel<PurchaseViewModel>("app.purchase.PurchaseViewModel")
        awaitOnMain { viewModel.getState().profile.id.isNotEmpty() }
        val before = viewModel.getState().profile.balance

        compose.onNodeWithText("Watch ad").performScrollTo().performClick()
        // The no-fill path ends in the failure toast, in the snackbar the shell shows over the page.
        val failed = runBlocking { getString(common.Errors.adRewardFailed) }
        awaitOnMain { koin.get<SnackbarState>().message.value == failed }
        assertEquals(failed, koin.get<SnackbarState>().message.value)
        awaitOnMain(20_000) { !viewModel.getState().adRewardLoading }
        assertEquals(false, viewModel.getState().adRewardLoading)
        assertEquals(before, viewModel.getState().profile.balance, 0.0)
    }

    /**
     * Job 62: the page's Store opens the store sheet on its fourth tab, the pin plans: a plan picked
     * and bought pins my profile for its price; a reaction pack picked on the third tab and bought
     * adds its reactions and takes its price.
     */
    @Test
    fun job62_aPinAndAPackAreBoughtFromTheRewardScenesStore() {
        val email = "scene-store-${System.nanoTime()}@mail.example"
        val koin = rewardScene(email)
        // Coins for the 20-coin pin and the 25-coin pack.
        val me = Backend.store.users.values.single { it.email == email }.apply { balance = 45 }
        runBlocking { koin.get<app.chat.Repository>().fetchProfile() }
        val before = runBlocking { koin.get<app.chat.DeviceDataRepository>().fetchAll().balance }
        val session = koin.get<SessionDataSource>()
        val confirm = runBlocking { getString(Strings.confirm) }
        compose.onNodeWithText("Store").performScrollTo().performClick()
        compose.waitUntil(10_000) { shown("1h") }
        compose.onNodeWithText("1h").performClick()
        compose.onNodeWithText(confirm).performClick()
        awaitOnMain { backend.Pins.active(me.id)?.plan?.id == "pin1" }
        awaitOnMain { session.store.current().balance == before - 20 }

        compose.onNodeWithText(runBlocking { getString(Strings.thirdTabTitle) }).performClick()
        compose.waitUntil(10_000) { shown("0 / 0 / 20") }
        // The pin's purchase ends (the button takes a tap again) two seconds after its answer.
        compose.mainClock.advanceTimeBy(2_500)
        compose.onNodeWithText("0 / 0 / 20").performClick()
        compose.onNodeWithText(confirm).performClick()
        awaitOnMain { session.store.current().balance < before - 20 }
        assertEquals(20, session.store.current().inventory.reaction)
        assertEquals(before - 45, session.store.current().balance, 0.0)
    }
}
