package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import org.koin.core.component.get

/**
 * Creates and registers notification channels
 */
class NotificationChannels : PayloadQueue() {

    /**
     * Creates and registers a new notification channel.
     *
     * @param id The unique identifier for the channel (like a name/key)
     * @param soundUri Optional [Uri] of the sound played for the channel.
     * @param name Friendly name of the channel
     * @param description The channel description
     * @param importance The importance level of the notification channel.
     */
    fun createChannel(
        id: String?,
        soundUri: Uri?,
        name: String?,
        description: String?,
        importance: Int
    ) {
        /** Ensure this is only executed on devices running Android 8.0 (API level 26) or higher. */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // NotificationChannel exists only from API 26, so older devices get no channel.
            return
        }
        val context = get<Context>()
        val builder = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
        // For an id that already exists, Android updates only the name, description, group and
        // importance (lowered only). Sound, lights and vibration set here then have no effect.
        val channel = NotificationChannel(id, name, importance)
        channel.description = description
        channel.enableLights(true)
        channel.enableVibration(true)
        // A null soundUri gives a channel that plays no sound.
        channel.setSound(soundUri, builder)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Holds channel names only; no channel is created from this list here.
     */
    companion object {
        /**
         * Names of the app's notification channels.
         */
        val defaultChannels: List<String> = listOf(
            "General Notifications",
        )
    }
}
