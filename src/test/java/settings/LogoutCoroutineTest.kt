package settings

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.chat.ChatRepository
import app.chat.InsertDraftCoroutine
import app.chat.draftQueries
import app.route.Route
import app.serializers.AccountModel
import app.sync2.driver
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 12 from where the code starts it: the settings screen's LogoutAction (ActionHandler kind 23). */
@RunWith(RobolectricTestRunner::class)
class LogoutCoroutineTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun logoutFromSettingsEndsTheSessionAndWipesTheChats() {
        val (koin, token) = startedProgram("settings-logout@mail.example")
        val context = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("app").build())
        }
        val chats = koin.get<ChatRepository>()
        runBlocking { InsertDraftCoroutine(chats, "chat-1", "see you").invoke() }
        assertEquals(1L, drafts(chats))
        val viewModel = koin.get<SettingsViewModel>()

        // What ActionHandler kind 23 launches for LogoutAction.
        val job = viewModel.viewModelScope.launch(block = LogoutCoroutine(viewModel, null))
        awaitOnMain { job.isCompleted }

        // Completed without failing: the push token and the Firebase installation went too.
        assertEquals(true, job.isCompleted)
        assertFalse(job.isCancelled)
        assertEquals(AccountModel(), koin.get<DeviceInfoUpdater>().currentState())
        assertEquals(0L, drafts(chats))
        // The server ended the session: the token the program signed in with is refused.
        val failure = runCatching { runBlocking { Served.client(token).get(Route.baseUrl.value + "/v1/users/profile") } }.exceptionOrNull()
        assertEquals(HttpStatusCode.Unauthorized, (failure as ClientRequestException).response.status)
    }

    private fun drafts(chats: ChatRepository): Long =
        chats.database.draftQueries.driver.executeQuery(null, "SELECT count(*) FROM DraftEntity", { cursor ->
            cursor.next()
            app.cash.sqldelight.db.QueryResult.Value(cursor.getLong(0)!!)
        }, 0).value
}
