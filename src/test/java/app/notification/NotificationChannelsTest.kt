package app.notification

import backend.freshUiDispatcher
import backend.withoutInfiniteAnimations
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import holder.KoinHolder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.quavovo.android.MainActivity

/** Push notifications (job 43) go out on the channels the platform singles create at the program's start. */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startCreatesTheChannelsWithTheirSound() {
        val koin = KoinHolder.instance()
        val context = koin.get<Context>()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("General Notifications", "old", 3))
        // The program starts: MainActivity's ad helper comes from the platform singles
        // (StorageModule's DefinitionLambda 9), which create the channels.
        freshUiDispatcher()
        withoutInfiniteAnimations()
        Robolectric.buildActivity(MainActivity::class.java).setup()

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
