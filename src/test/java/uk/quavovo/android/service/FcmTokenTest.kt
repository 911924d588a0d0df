package uk.quavovo.android.service

import app.chat.ChatRepository
import backend.Backend
import backend.startedProgram
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 44: a new FCM token from Firebase reaches the backend for the signed-in account. */
@RunWith(RobolectricTestRunner::class)
class FcmTokenTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aNewTokenIsRegisteredWithTheBackend() {
        val email = "fcm-${System.nanoTime()}@mail.example"
        val (koin, _) = startedProgram(email)
        koin.get<ChatRepository>()
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        service.onNewToken("fcm-token-1")

        val user = Backend.store.users.values.single { it.email == email }
        val deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (user.fcmToken == null && System.nanoTime() < deadline) Thread.sleep(50)
        assertEquals("fcm-token-1", user.fcmToken)
    }
}
