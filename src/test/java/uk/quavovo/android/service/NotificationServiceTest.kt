package uk.quavovo.android.service

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import app.actions3.NavigationViewModel
import ads.AdSettings
import app.ads.settings.AdSettingsComposable
import app.ads.settings.AdSettingsLoader
import app.core.ApiService
import app.statusbar.SystemBarsController
import com.google.firebase.messaging.RemoteMessage
import holder.KoinHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.quavovo.android.MainActivity

/** Job 43: a push with a notification block becomes a system notification that opens the app, unless its chat is the one on screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    @After
    fun stop() = stopKoin()

    private fun push(chatId: String) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "Sara")
        putString("gcm.n.body", "Hello")
        putString("chatId", chatId)
    })

    @Test
    fun pushShowsANotificationExceptForTheOpenChat() {
        val koin = KoinHolder.instance()
        val context = koin.get<Application>()
        // The singles the queue and the navigation view model need whose modules wait for their parts.
        koin.loadModules(listOf(module {
            single { SystemBarsController(context) }
            single { AdSettings() }
            single { AdSettingsComposable(get()) }
            single { ApiService() }
            single { AdSettingsLoader(get(), get()) }
        }))
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        service.onMessageReceived(push("7"))

        val shown = manager.allNotifications.single()
        assertEquals("20", shown.channelId)
        assertEquals("Sara", shown.extras.getString("android.title"))
        assertEquals("Hello", shown.extras.getString("android.text"))
        // A tap opens the app (its launcher entry, an alias of MainActivity).
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertTrue(opened.component!!.className.startsWith(MainActivity::class.java.name))

        // The same chat open on screen: no second notification.
        koin.get<NavigationViewModel>().activeChatId.value = "7"
        service.onMessageReceived(push("7"))
        assertEquals(1, manager.allNotifications.size)
    }
}
