/*
 * Runs one deferred call chosen by caseId, using four untyped arguments that each case casts to
 * the types it needs. Most cases only unpack the arguments into a static method of an ad, media or
 * network library. The rest carry their own logic: relaying camera capture callbacks, writing user
 * and rollout metadata files for a session, running an SDK initialization under a lock, releasing
 * a preview surface, scheduling a transport event, and applying a config to a session while
 * settling a completer. An argument of the wrong type for its case throws ClassCastException when
 * run is called, not when the runnable is built.
 */
package app.dispatch2

import C.h0_2
import C.y_2
import E.S_2
import S.x_2
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.view.ViewGroup
import android.widget.ImageView
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.b1_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.sdk.AppLovinAd
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.A7
import com.inmobi.media.Oc_2
import com.inmobi.media.Pc_2
import com.inmobi.media.f6_2
import com.inmobi.media.m6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.qr
import com.ironsource.rr
import com.ironsource.xr
import com.vungle.ads.internal.load.`c_2$b`
import com.vungle.ads.internal.load.`f_2$a`
import ads.sdk.D2_2
import ads.sdk.F4_2
import ads.sdk.L4_2
import ads.sdk.M_2
import ads.sdk.Z3_2
import ads.sdk.m3
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Nothing is checked at construction; run casts each argument to whatever its case expects.
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable(private val param1: Any?, private val param2: Any?, private val param3: Any?, private val param4: Any?,
                       private val caseId: Int) : Runnable {

    public override fun run() {
        when (caseId) {
            // Relays a finished capture to the CameraCaptureSession.CaptureCallback stored in
            // field b of param1; the else branch relays progress the same way for every case
            // number not listed, including negative ones.
            27->{
                ((this.param1 as v.i_2).b as CameraCaptureSession.CaptureCallback).onCaptureCompleted(
                    this.param2 as CameraCaptureSession,
                    this.param3 as CaptureRequest,
                    this.param4 as TotalCaptureResult
                )
            }
            // Cases 4 to 17, 20 to 23, 25 and 26 only unpack the four arguments into one static
            // call, mostly in order (case 6 passes the view last), so their behavior lives
            // entirely in the called method.
            26 -> LevelPlayNativeAd.b(
                this.param1 as LevelPlayNativeAd,
                this.param2 as AdapterNativeAdData,
                this.param3 as AdapterNativeAdViewBinder,
                this.param4 as AdInfo
            )

            25 -> IronSourceNativeAdAdapter.a(
                this.param1 as IronSourceNativeAdAdapter,
                this.param2 as JSONObject, this.param3 as NativeAdSmashListener,
                this.param4 as String
            )

            // Persists session metadata in three independent steps keyed by the session id in
            // param2: the user id, the custom keys map in param3 and the rollouts list in param4;
            // an unset id or an empty map or list skips only its own step.
            24 -> {
                val userMetadata = this.param1 as u7.c_2
                val userId = (userMetadata.g as AtomicMarkableReference<*>).reference as String?
                val sessionId = this.param2 as String
                val metaDataStore = userMetadata.b as q7.h_2
                // The user-data file is only written when a user id is set; with no id the file is
                // not touched.
                if (userId != null) {
                    val currentUserId = (userMetadata.g as AtomicMarkableReference<*>).reference as String?
                    val file =
                        metaDataStore.a.d(sessionId, "user-data")
                    // Declared outside try so the finally block can hand the writer to o7.g_2.b,
                    // still null if opening the file threw.
                    var writer: BufferedWriter? = null
                    try {
                        val userData: JSONObject = q7.g_2()
                        userData.put("userId", currentUserId)
                        val userDataStr = userData.toString()
                        writer = BufferedWriter(
                            OutputStreamWriter(FileOutputStream(file), q7.h_2.b),
                        )
                        writer.write(userDataStr)
                        writer.flush()
                    } catch (ex: Exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex)
                    } finally {
                        o7.g_2.b(writer, "Failed to close user metadata file.")
                    }
                }
                val keys = this.param3 as Map<*, *>
                if (keys.isNotEmpty()) {
                    metaDataStore.h(sessionId, keys, false)
                }
                val rolloutsState = this.param4 as List<*>
                if (rolloutsState.isNotEmpty()) {
                    val file =
                        metaDataStore.a.d(sessionId, "rollouts-state")
                    if (rolloutsState.isEmpty()) {
                        q7.h_2.g(
                            file, "Rollout state is empty for session: " + sessionId)
                    } else {
                        var writer: BufferedWriter? = null
                        try {
                            // Serializing before the file is opened means a serialization error
                            // throws before FileOutputStream truncates an existing rollouts file;
                            // on any error q7.h_2.f is called with the file.
                            val serializedRolloutsState = q7.h_2.e(rolloutsState)
                            writer = BufferedWriter(
                                OutputStreamWriter(FileOutputStream(file), q7.h_2.b)
                            )
                            writer.write(serializedRolloutsState)
                            writer.flush()
                        } catch (ex: Exception) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", ex)
                            q7.h_2.f(file)
                        } finally {
                            o7.g_2.b(writer, "Failed to close rollouts state file.")
                        }
                    }
                }
            }
            23 -> InMobiSdk.a(this.param1 as Context, this.param2 as SdkInitializationListener,
                this.param3 as String, this.param4 as JSONObject
            )

            22 -> m6_2.a(this.param1 as m6_2, this.param2 as Context, this.param3 as String,
                this.param4 as f6_2
            )

            21 -> Oc_2.b(
                this.param1 as com.inmobi.media.h_2, this.param2 as AdConfig,
                this.param3 as Pc_2, this.param4 as com.inmobi.media.L4_2
            )

            20 -> A7.a(
                this.param1 as String, this.param2 as A7,
                this.param3 as JSONObject, this.param4 as String
            )

            // Waits 100 ms, then fills in the identity fields i and h if they are still missing,
            // logging rather than rethrowing any error so the initialization below still runs.
            19 -> {
                val chartboostWrapper: Z3_2 = this.param1 as Z3_2
                val appId = this.param2 as String
                val appSignature = this.param3 as String
                val chartboostListener = this.param4 as com.google.ads.mediation.chartboost.d_2
                // Make sure the identity is set up before starting
                try{
                    Thread.sleep(100L)
                    val identity = chartboostWrapper.d
                    if(identity.i == null){
                        identity.c()
                    }
                    if(((identity.h.value as AtomicReference<*>).get() as m3?) == null){
                        identity.a(identity.a)
                    }
                }catch (ex: Exception){
                    F4_2.i(
                        "startIdentity error $ex", null
                    )
                }
                // The rest runs while holding the initializer's monitor, so concurrent runs for
                // the same initializer happen one at a time.
                g5.g_2.b.b(chartboostWrapper.a)
                val initializer = chartboostWrapper.c
                synchronized(initializer) {
                    try {
                        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                        // Wraps the current default uncaught exception handler in D2_2 and
                        // installs the wrapper for every thread.
                        Thread.setDefaultUncaughtExceptionHandler(D2_2(defaultUncaughtExceptionHandler))
                        // The listener is queued before the in-progress check, so a caller
                        // arriving while s is true is still registered, while only a run that
                        // finds s false starts the work.
                        initializer.r.add(AtomicReference(chartboostListener))
                        if (initializer.s) {
                            F4_2.k("Initialization already in progress", null)
                        } else {
                            if (initializer.h.d > 1) {
                                initializer.q = false
                            }
                            initializer.s = true
                            initializer.e()
                            // When p is already set, a(null) and d() run instead of the start with
                            // app id and signature; otherwise b receives both strings.
                            if (initializer.p) {
                                initializer.a(null)
                                initializer.p = true
                                initializer.d()
                            } else {
                                initializer.b(appId, appSignature)
                            }
                            // The COPPA reminder is logged only on the id and signature path and
                            // only when d holds no coppa value.
                            if (initializer.d.a("coppa") == null && !initializer.p) {
                                F4_2.m("COPPA is not set. If this app is child directed, please use \u00b4addDataUseConsent(android.content.Context, com.chartboost.sdk.Privacy.model.COPPA)\u00b4 to set the correct value.")
                            }
                        }
                    } catch (ex: Exception) {
                        // Any exception is logged and reported through a as an f5.a_2 error
                        // instead of escaping run.
                        F4_2.k("Cannot initialize Chartboost sdk due to internal error", ex)
                        initializer.a(f5.a_2(4, ex, 3))
                    }
                }
            }

            18 -> {

                val adRequestListener = this.param1 as d5.a_2
                val partnerPlacement = this.param2 as M_2
                val netPlacement = this.param3 as String
                val networkAdKey = this.param4 as String
                // A listener that is a d5.b_2 also serves as the ViewGroup host, and its banner
                // width and height go into an L4_2 passed to f; any other listener gets null in
                // that slot.
                if (adRequestListener is d5.b_2) {
                    partnerPlacement.a.f(
                        netPlacement,
                        partnerPlacement,
                        networkAdKey,
                        L4_2(
                            adRequestListener as ViewGroup,
                            adRequestListener.getBannerWidth(),
                            adRequestListener.getBannerHeight()
                        )
                    )
                } else {
                    partnerPlacement.a.f(
                        netPlacement,
                        partnerPlacement,
                        networkAdKey,
                        null
                    )
                }
            }
            17 -> `f_2$a`.a(
                this.param1 as com.vungle.ads.internal.downloader.a_2,
                this.param2 as com.vungle.ads.internal.downloader.i_2,
                this.param3 as A8.b_2, this.param4 as File
            )

            16 -> `f_2$a`.b(this.param1 as File, this.param2 as File,
                this.param3 as A8.b_2, this.param4 as File
            )

            15 -> `c_2$b`.a(this.param1 as File, this.param2 as `c_2$b`,
                this.param3 as com.vungle.ads.internal.downloader.i_2,
                this.param4 as com.vungle.ads.internal.load.c_2
            )

            14 -> {
                com.vungle.ads.internal.q_2.a(this.param1 as Context, this.param2 as String,
                    this.param3 as com.vungle.ads.internal.q_2,
                    this.param4 as jb.h_2
                )
            }

            13 -> xr.h(this.param1 as Context, this.param2 as qr,
                this.param3 as rr, this.param4 as Context
            )

            12 -> z1_2.a(this.param1 as z1_2, this.param2 as String,
                this.param3 as y1_2, this.param4 as JSONObject
            )

            11 -> {
                val imageDownloadTask: com.applovin.impl.sdk.j_2 = this.param1 as com.applovin.impl.sdk.j_2
                ImageViewUtils.d(
                    imageDownloadTask,
                    (this.param2 as String),
                    (this.param3 as ImageView),
                    (this.param4 as Uri)
                )
            }
            10 -> {
                val owner = this.param1 as com.applovin.impl.sdk.c_2
                val file = this.param2 as File
                val state = this.param3 as com.applovin.impl.sdk.c_2.c_3
                val callback = this.param4 as com.applovin.impl.sdk.c_2.a_2

                com.applovin.impl.sdk.c_2.b(owner, file, state, callback)
            }
            9 -> {
                val fullscreenAd: MaxFullscreenAdImpl = this.param1 as MaxFullscreenAdImpl
                val placement = this.param2 as String
                val customData = this.param3 as String
                val activity = this.param4 as Activity
                MaxFullscreenAdImpl.c(fullscreenAd, placement, customData, activity)
            }
            8 -> {

                val fullscreenAd = this.param1 as MaxFullscreenAdImpl
                val activity = this.param2 as Activity
                val context = this.param3 as Context
                val listener = this.param4 as com.applovin.impl.mediation.d_2.b_2
                MaxFullscreenAdImpl.j(fullscreenAd, activity, context, listener)
            }
            7 -> {

                val eventListener: AppLovinAdViewEventListener? = this.param1 as AppLovinAdViewEventListener
                val ad = this.param2 as AppLovinAd
                val adView: AppLovinAdView? = this.param3 as AppLovinAdView
                val code = this.param4 as AppLovinAdViewDisplayErrorCode
                l2_2.r(eventListener, ad, adView, code)
            }
            6 -> {

                val fullscreenAdViewObserver = this.param1 as h2_2
                val view = this.param2 as ViewGroup
                val container = this.param3 as Context
                val appLovinFullscreenAdViewObserver = this.param4 as AppLovinFullscreenAdViewObserver
                h2_2.c(fullscreenAdViewObserver, container, appLovinFullscreenAdViewObserver, view)
            }
            5 -> com.applovin.impl.f_2.a(
                this.param1 as com.applovin.impl.f_2, this.param2 as com.applovin.impl.f_2.b_2,
                this.param3 as String, this.param4 as String
            )

            4 -> {
                val adImpl = this.param1 as b1_2
                val viewAd = this.param2 as com.applovin.impl.adview.a_2
                val activity = this.param3 as Activity
                val result = this.param4 as String
                b1_2.c(
                    adImpl,
                    viewAd,
                    activity,
                    result
                )
            }
            3 -> {
                // Releases a preview surface: the release listener l is fired once and cleared,
                // then the Surface in param2 is released.
                val textureView = this.param1 as x_2
                Ab.b_2.b0("TextureViewImpl", "Safe to release surface.")
                val releaseListener = textureView.l
                if (releaseListener != null) {
                    releaseListener.c()
                    textureView.l = null
                }
                (this.param2 as Surface).release()
                // Fields g and h are cleared only if they still hold the exact objects this task
                // was built with, compared by identity, so a newer value set after scheduling is
                // kept.
                if (textureView.g === (this.param3 as O1.l_2)) {
                    textureView.g = null
                }
                if (textureView.h === (this.param4 as h0_2)) {
                    textureView.h = null
                }
            }
            // Looks up the backend named by the transport context; when none is registered the
            // callback gets an IllegalArgumentException naming it and nothing is scheduled.
            2 -> {
                val transportContext = this.param2 as K5.j_2
                val backendName = transportContext.a
                val callback = this.param3 as H5.h_2
                val event = this.param4 as K5.i_2
                val scheduler = this.param1 as P5.a_2
                val logger = P5.a_2.f
                try {
                    val backend = scheduler.c.a(backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        callback.d(IllegalArgumentException(message))
                    } else {
                        // The event is first decorated by the backend, then the follow-up work S_2
                        // is handed to guard.q, and the callback gets null to signal success.
                        val decoratedEvent = (backend as I5.c_2).a(event)
                        val guard = scheduler.e
                        val work = S_2(scheduler, transportContext, decoratedEvent, 3)
                        (guard as R5.i_2).q(work)
                        callback.d(null)
                    }
                } catch (ex: Exception) {
                    logger.warning("Error scheduling event " + ex.message)
                    callback.d(ex)
                }
            }
            // Applies config and options through session.a.j and settles the completer with
            // a(null) on success or b(ex) on a RuntimeException; other throwables escape run. Case
            // 0 does the same for an M.f_2 session.
            1 -> {
                val config = this.param2 as y_2
                val options = this.param3 as Map<*, *>
                val completer = this.param4 as O1.i_2
                val session = this.param1 as N.e_2
                try {
                    session.a.j(config, options)
                    completer.a(null)
                } catch (ex: RuntimeException) {
                    completer.b(ex)
                }
            }
            0 -> {
                val config = this.param2 as y_2
                val options = this.param3 as Map<*, *>
                val completer = this.param4 as O1.i_2
                val session = this.param1 as M.f_2
                try {
                    session.a.j(config, options)
                    completer.a(null)
                } catch (ex: RuntimeException) {
                    completer.b(ex)
                }
            }
            else->{
                ((this.param1 as v.i_2).b as CameraCaptureSession.CaptureCallback).onCaptureProgressed(
                    this.param2 as CameraCaptureSession,
                    this.param3 as CaptureRequest,
                    this.param4 as CaptureResult
                )
            }
        }
    }
}
