/*
 * Clears push state: cancels every shown notification, deletes the messaging token and the
 * installation, then runs onDone.
 */
package app.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import org.koin.core.component.get

class TokenDeleteAction(
    val channels: NotificationChannels,
    val onDone: (() -> Unit)?
) {
    suspend fun perform(): Unit? {
        val context = channels.get<Context>()
        NotificationManagerCompat.from(context).cancelAll()
        // await suspends until each task finishes. A failed task throws, which skips the later
        // steps and onDone.
        FirebaseMessaging.getInstance().deleteToken().await()
        FirebaseInstallations.getInstance().delete().await()
        return onDone?.invoke()
    }
}
