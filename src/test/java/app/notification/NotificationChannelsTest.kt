package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import ads.AdSettings
import app.ads.settings.AdSettingsLoader
import app.chat.DatabaseHolder
import app.core.ApiService
import app.di.ComponentHolder
import app.session.SessionStore
import backend.Served
import coroutine.RemoteSettingsSource
import datastore.DataStoreFile
import app.serialization2.DefinitionLambda
import holder.KoinHolder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Push notifications (job 43) go out on the channels the platform singles create at start. */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun platformSinglesCreateTheChannelsWithTheirSound() {
        val koin = KoinHolder.instance()
        val context = koin.get<Context>()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("General Notifications", "old", 3))
        // The module that registers DefinitionLambda 9 has no body in the code: it registers here,
        // with the singles its ad helper reads whose modules wait for their parts.
        koin.loadModules(listOf(module {
            single { DataStoreFile("app_data.preferences_pb") }
            single { SessionStore() }
            single { AdSettings() }
            single { DatabaseHolder(RemoteSettingsSource(Served.client()), get(), get()) }
            single { ApiService() }
            single { AdSettingsLoader(get(), get()) }
            single<ComponentHolder> { DefinitionLambda(9)(this, it) as ComponentHolder }
        }))
        koin.get<ComponentHolder>()

        // The old default channel goes; "10" (all other messages) and "20" (chats) carry the
        // names and sound of the resources the code names by number.
        assertNull(manager.getNotificationChannel("General Notifications"))
        val general = manager.getNotificationChannel("10")
        val chats = manager.getNotificationChannel("20")
        assertEquals("General", general.name)
        assertEquals("Chat messages", chats.description)
        assertEquals(NotificationManager.IMPORTANCE_MAX, chats.importance)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("30").importance)
        val sound = context.contentResolver.openInputStream(chats.sound)!!.use { it.readNBytes(4) }
        assertArrayEquals("RIFF".toByteArray(), sound)
    }
}
