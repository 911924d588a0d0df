/*
 * Hosts the main screen and connects it to shared objects taken from the Koin root scope. It
 * relays each lifecycle callback to MainEvents and hands itself to the ad helper and a weak
 * holder. Launch intents and new intents are turned into payload maps on the PayloadQueue, which
 * an ActionHandler consumes. Five seconds after creation, loadImpressions starts consent and ads.
 */
package uk.quavovo.android

import ads.AdSettings
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.AppHolder
import com.ironsource.mediationsdk.IronSource
import container.ComposableSpec
import content.ActivityContent
import events.MainEvents
import ads.AdHelper
import holder.KoinHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import logging.LogLevel
import logging.Logger2
import app.startup.EdgeToEdgeSetup
import app.notification2.NotificationModel
import app.ads.settings.AdSettingsComposable
import auth.contract.SessionProvider
import app.notification.PayloadQueue
import app.actions2.ActionHandler
import app.reference.WeakHolder
import kotlinx.serialization.builtins.nullable
import serialization.JsonHolder
import java.lang.ref.WeakReference
import com.google.android.ump.UserMessagingPlatform

class MainActivity : ComponentActivity(), SessionProvider {
  /**
   * Resolved from the session's root scope on first read and kept after that; SYNCHRONIZED makes
   * concurrent first reads share one instance.
   */
  private val eventsLazy: Lazy<MainEvents> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    session().scopeRegistry.rootScope.get(MainEvents::class, null, null) as MainEvents
  }
  private val settingsLazy: Lazy<AdSettings> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    session().scopeRegistry.rootScope.get(AdSettings::class, null, null) as AdSettings
  }

  val lifecycleEvents: MainEvents
    get() = eventsLazy.value

  /**
   * Two intent shapes reach the queue. If the extras hold google.sent_time, all their string
   * extras are copied as the payload. Otherwise a "payload" extra holding a NotificationModel as
   * JSON is decoded, which is what NotificationService puts there. A null intent does nothing.
   */
  fun handleIntent(intent: Intent?) {
    val queue2 = KoinHolder.instance().scopeRegistry.rootScope.get(PayloadQueue::class, null, null) as PayloadQueue

    if (intent != null) {
      // With no extras an empty Bundle is used, so the key check reads false and the JSON branch
      // runs.
      val extras = intent.extras ?: Bundle(0)

      when (extras.containsKey("google.sent_time")) {
        true -> {
          Logger2.log { "Payload from system: $intent" }

          LinkedHashMap<String, String>().apply {
            // getString gives null for extras that are not strings, so those keys are left out of
            // the map.
            extras.keySet().forEach { key ->
              extras.getString(key)?.let { put(key, it) }
            }
          }.let {
            queue2.enqueue(it)
          }
        }

        false -> {
          Logger2.log { "Payload from firebase: $intent" }

          intent.getStringExtra("payload")?.let { json ->
            val model = try {
              // The nullable serializer turns a JSON null into a null model, and malformed JSON is
              // logged and also ends as null; in both cases nothing is enqueued.
              JsonHolder.json.decodeFromString(NotificationModel.serializer().nullable, json)
            } catch (e: Exception) {
              e.printStackTrace()
              Logger2.write(LogLevel.ASSERT, null, e, "Unable to deserialize json object $Unit")
              null
            }

            model?.payload?.let { queue2.enqueue(it) }
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    settingsLazy.value.settings
      .onEach { settings -> if (!settings.areAdsEnabled) Impressions.disableAds() }
      .launchIn(lifecycleScope)

    AppHolder.attach(this)

    // Created is emitted after super.onCreate, while the other lifecycle events are emitted before
    // their super call.
    lifecycleEvents.created.emit(Unit)

    (KoinHolder.instance().scopeRegistry.rootScope.get(WeakHolder::class, null, null) as WeakHolder).reference =
      WeakReference(this)

    (KoinHolder.instance().scopeRegistry.rootScope.get(AdHelper::class, null, null) as AdHelper).activity = this

    // AdHelper.activity is set above, before this delay starts. The wait also lets the settings
    // collector mark ads disabled before loadImpressions checks.
    lifecycleScope.launch {
      delay(5.seconds)

      loadImpressions()
    }

    // The navigation takes the pushes' payloads, those buffered before it too (ActionHandler 28 opens a payload's chat).
    (KoinHolder.instance().scopeRegistry.rootScope.get(PayloadQueue::class, null, null) as PayloadQueue).apply {
      // The empty check keeps a second handler off the shared queue when onCreate runs again.
      if (listeners.isEmpty()) listeners.add(ActionHandler(delegate.value, 28)::invoke).also { flush() }
    }

    // Runs after the listener is added, so the launch intent's payload is enqueued with a consumer
    // in place.
    handleIntent(intent)

    (KoinHolder.instance().scopeRegistry.rootScope.get(AdSettingsComposable::class, null, null) as AdSettingsComposable)
      .buildFlow()
      .onEach { settings ->
        if (!isDestroyed) provideQueue2().enqueue(AdRequestMessage(settings))
      }
      .launchIn(lifecycleScope)

    ActivityContent.set(this, EdgeToEdgeSetup)
  }

  override fun onDestroy() {
    // AdHelper.activity is cleared here, so the helper holds no reference to a destroyed activity.
    lifecycleEvents.destroyed.emit(Unit)

    (KoinHolder.instance().scopeRegistry.rootScope.get(AdHelper::class, null, null) as AdHelper).activity = null

    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    // Intents delivered to the running activity take the same path as the launch intent.
    handleIntent(intent)
  }

  override fun onPause() {
    IronSource.onPause(this)

    lifecycleEvents.paused.emit(Unit)

    super.onPause()
  }

  override fun onResume() {
    IronSource.onResume(this)

    lifecycleEvents.resumed.emit(Unit)

    super.onResume()
  }

  override fun onStart() {
    lifecycleEvents.started.emit(Unit)

    super.onStart()
  }

  override fun onStop() {
    lifecycleEvents.stopped.emit(Unit)

    super.onStop()
  }

  override fun session(): ComposableSpec = KoinHolder.instance()
}

/**
 * Starts the ads: when the ad settings allow them, the consent form shows where consent is
 * required, and once it is dismissed (ads.ConsentFormDismissedListener) the AdHelper initialises
 * the ad SDKs on its first load if the consent lets ads be requested (it does nothing before it
 * has the activity).
 */
fun MainActivity.loadImpressions() {
  // The settings collector in onCreate may already have set this flag during the delay; if so, no
  // consent form is shown.
  if (Impressions.adsDisabled) {
    return
  }
  val adHelper = KoinHolder.instance().scopeRegistry.rootScope.get(AdHelper::class, null, null) as AdHelper
  UserMessagingPlatform.loadAndShowConsentFormIfRequired(
    this, ads.ConsentFormDismissedListener(UserMessagingPlatform.getConsentInformation(this), adHelper)
  )
}
