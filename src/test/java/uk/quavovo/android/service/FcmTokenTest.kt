package uk.quavovo.android.service

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.generated.resources.Res
import app.generated.resources.continueLabel
import app.generated.resources.persianLanguage
import app.generated.resources.signIn
import app.route.ProfileScreen
import backend.Backend
import backend.ProgramHost
import backend.Served
import backend.awaitOnMain
import backend.db
import backend.freshUiDispatcher
import backend.withoutInfiniteAnimations
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.quavovo.android.MainActivity

/**
 * Job 44 from a fresh install: the token Firebase hands at the language step reaches the server
 * once the user has signed up; an unchanged token is not sent again, a new one is.
 */
@RunWith(RobolectricTestRunner::class)
class FcmTokenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aTokenFromBeforeSignUpReachesTheServerOnceTheAccountIsStored() {
        Served
        // The Firebase app the sign-in helper's Apple source (Firebase Auth) is made on.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("fcm-token").setApiKey("key").build())
        }
        freshUiDispatcher()
        withoutInfiniteAnimations()
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val koin = GlobalContext.get()
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        // At the language step, signed out, Firebase hands the install's token.
        compose.onNodeWithText(runBlocking { getString(Res.string.persianLanguage) }).performClick()
        service.onNewToken("fcm-token-1")
        compose.onNodeWithText(runBlocking { getString(Res.string.continueLabel) }).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

        // A new e-mail signs up: its code typed, the profile's first step opens.
        val email = "fcm-${System.nanoTime()}@mail.example"
        val signIn = runBlocking { getString(Res.string.signIn) }
        compose.onAllNodesWithText(signIn)[0].performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret1")
        compose.onNodeWithText(signIn).performClick()
        awaitOnMain { Backend.code(email) != null }
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(Backend.code(email)!!)
        awaitOnMain { koin.get<NavigationViewModel>().currentRouteState.value == ProfileScreen.INSTANCE.route }

        val user = db { users.values.single { it.email == email } }
        awaitOnMain(10_000) { db { user.fcmToken } != null }
        assertEquals("fcm-token-1", db { user.fcmToken })

        // The same token again is not resent (the server's copy, dropped here, stays dropped); a new one is sent.
        db { user.fcmToken = null }
        service.onNewToken("fcm-token-1")
        awaitOnMain(2_000) { false }
        assertNull(db { user.fcmToken })
        service.onNewToken("fcm-token-2")
        awaitOnMain(10_000) { db { user.fcmToken } != null }
        assertEquals("fcm-token-2", db { user.fcmToken })
    }
}
