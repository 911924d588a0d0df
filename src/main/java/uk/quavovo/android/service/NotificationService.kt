/*
 * Receives Firebase messages and routes them. Data-only messages go straight to the PayloadQueue.
 * A message with a notification part becomes a system notification whose tap opens the app,
 * carrying the message as JSON in a "payload" extra that MainActivity.handleIntent decodes back
 * into the queue. A new registration token is stored in the queue's state and passed to its
 * pending callbacks.
 */
package uk.quavovo.android.service

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import container.ComposableSpec
import holder.KoinHolder
import kotlin.random.Random
import logging.LogLevel
import logging.Logger2
import app.notification2.NotificationModel
import auth.contract.SessionProvider
import app.notification.PayloadQueue
import serialization.JsonHolder
import uk.quavovo.android.MainActivity
import uk.quavovo.android.R

class NotificationService : FirebaseMessagingService(), SessionProvider {
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    val queue = KoinHolder.instance().scopeRegistry.rootScope.get(PayloadQueue::class, null, null) as PayloadQueue

    Log.d("FCM received", "From: ${remoteMessage.from}")

    when (remoteMessage.notification) {
      // A data-only message whose map is empty is dropped.
      null -> remoteMessage.data
        .takeIf { it.isNotEmpty() }
        ?.let { queue.enqueue(it) }

      else -> {
        // Falls back to an explicit MainActivity intent when the package has no launch intent.
        val activityIntent = (packageManager.getLaunchIntentForPackage(packageName) ?: Intent(this, MainActivity::class.java))

        remoteMessage.notification?.let { notification ->
          val payload = remoteMessage.data

          val model = NotificationModel(
            title = notification.title.orEmpty(),
            body = notification.body.orEmpty(),
            payload = payload?.mapValues { entry ->
              (entry.value as? String).orEmpty()
            }
          )

          remoteMessage.notification?.let { current ->
            val eventIds = model.payload?.get("chatId")

            // Chat notifications are skipped while that chat is open
            if (eventIds == null || (queue.delegate.value as app.actions3.NavigationViewModel).activeChatId.value != eventIds) {
              // The notification's own channel is used if it has one; otherwise the channel
              // depends only on whether a chatId is present.
              val channelId = current.channelId ?: if (eventIds != null) "20" else "10"

              val context = KoinHolder.instance().scopeRegistry.rootScope.get(Context::class, null, null) as Context

              // If encoding fails, the extra is set to null, and handleIntent then finds no
              // payload and enqueues nothing.
              val payloadJson = try {
                JsonHolder.json.encodeToString(NotificationModel.serializer(), model)
              } catch (e: Exception) {
                e.printStackTrace()
                Logger2.write(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
                null
              }

              activityIntent.putExtra("payload", payloadJson)

              // FLAG_IMMUTABLE satisfies the mutability flag that PendingIntent requires from API
              // 31.
              // Each notification takes its own request code, so Android hands it a PendingIntent of
              // its own (with one code it handed back the first one's, with that one's payload).
              PendingIntent.getActivity(context, Random.nextInt(), activityIntent, PendingIntent.FLAG_IMMUTABLE).let { action ->
                Logger2.log { "Received: $current" }

                NotificationCompat.Builder(context, channelId).apply {
                  setSmallIcon(android.R.drawable.stat_notify_chat)
                  setContentTitle(current.title)
                  setContentIntent(action)
                  setContentText(current.body)
                  setAutoCancel(true)
                  setPriority(NotificationCompat.PRIORITY_DEFAULT)
                }.let { notificationBuilder ->
                  when (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    KoinHolder.instance().scopeRegistry.rootScope.get(Context::class, null, null) as Context,
                    Manifest.permission.POST_NOTIFICATIONS
                  ) == PackageManager.PERMISSION_GRANTED) {
                    // POST_NOTIFICATIONS must be granted only from API 33; without it, the
                    // notification is skipped with no message. Each notify takes a random id so
                    // that it does not replace an earlier notification posted under the same id.
                    true -> NotificationManagerCompat.from(context).apply {
                      notify(
                        Random.nextInt(),
                        notificationBuilder.build()
                      )
                    }

                    else -> Unit
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  override fun onNewToken(token: String) {
    (KoinHolder.instance().scopeRegistry.rootScope.get(PayloadQueue::class, null, null) as PayloadQueue).apply {
      state.apply {
        value = token
      }

      // Callbacks run only when some are waiting and the stored token is not empty. Each receives
      // the stored value, which is the token just set.
      if (pending.isNotEmpty() && state.value.isNotEmpty()) {
        pending.forEach { f ->
          f.invoke(state.value)
        }
      }
    }

    Logger2.log { "Updated registration token: $token" }
  }

  override fun session(): ComposableSpec = KoinHolder.instance()
}
