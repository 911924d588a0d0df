/*
 * Defers one single-target action as a Runnable, chosen by a kind code, so it can be posted to an
 * executor and run later. run() casts the stored target to the type the chosen kind expects. It
 * then either passes the target to a static helper or calls methods on it directly, and a
 * mismatched pair shows up as ClassCastException only when run() executes. Two kinds report a UI
 * launch failure to a credential controller, one writes a snapshot of a marked map to storage, and
 * several update camera session state after open, configure or close work has ended.
 */
package callbacks

import android.hardware.camera2.CameraDevice
import android.net.Network
import android.webkit.WebView

import androidx.lifecycle.f0_2

import com.inmobi.media.I1_2
import com.inmobi.media.J2_2
import com.inmobi.media.Kc_2
import com.inmobi.media.M0_2
import com.inmobi.media.N_2
import com.inmobi.media.S2_2
import com.inmobi.media.Y1_2
import com.inmobi.media.a4_2
import com.inmobi.media.d1_2
import com.inmobi.media.ed_2
import com.inmobi.media.fd_2
import com.inmobi.media.h1_2
import com.inmobi.media.l0_2
import com.inmobi.media.m0_2
import com.inmobi.media.o1_2
import com.inmobi.media.q1_2
import com.inmobi.media.s2_2
import com.inmobi.media.v4_2
import com.inmobi.media.w3_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import app.device.BuildDeviceInfoContinuation
import app.camera.ui.CameraSession
import app.camera.ui.CameraListener
import app.camera.ui.LogFormatter
import app.dispatch.PendingMapWriter

import checks.Conditions
import androidx.credentials.exceptions.GetCredentialUnknownException as RetrievalError
import androidx.credentials.exceptions.CreateCredentialUnknownException as SelectorError
import records.RecordTarget
import retrieval.RetrievalController
import selector.SelectorController
import storage.KeyValueMap
import storage.MapStore

/**
 * The constructor takes the target first and the kind second, the reverse of DualArgRunnable's
 * kind-first order.
 */
class SwitchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> I1_2.a(target as I1_2)
            1 -> J2_2.a(target as J2_2)
            2 -> Kc_2.a(target as Kc_2)
            3 -> M0_2.a(target as M0_2)
            4 -> N_2.a(target as N_2)
            5 -> com.inmobi.media.P_2.b(target as com.inmobi.media.d_2)
            6 -> com.inmobi.media.P_2.a(target as com.inmobi.media.c_2)
            7 -> S2_2.b(target as Network)
            8 -> Y1_2.a(target as WebView)
            9 -> a4_2.a(target as a4_2)
            10 -> com.inmobi.media.b_2.b(target as com.inmobi.media.b_2)
            11 -> d1_2.b(target as com.inmobi.media.k)
            // Kinds 11 and 12 call the same name d1_2.b. The cast on target decides which overload
            // runs.
            12 -> d1_2.b(target as String)
            13 -> ed_2.a(target as fd_2)
            14 -> h1_2.a(target as h1_2)
            15 -> l0_2.a(target as m0_2)
            16 -> o1_2.a(target as o1_2)
            17 -> q1_2.a(target as q1_2)
            18 -> s2_2.a(target as ArrayList<*>)
            19 -> v4_2.a(target as w3_2)
            20 -> {
                target as SelectorController
                // Kind 20 reports a fixed launch-failure message through the selector controller's
                // callback.
                target.callback.onError(
                    SelectorError(
                        "Failed to launch the selector UI. " +
                                "Hint: ensure the `context` parameter is an Activity-based context.",
                        5
                    )
                )
            }
            21 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            22 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            23 -> {
                target as RetrievalController
                // This uses the same message as kind 20, but it is built as a retrieval error and
                // sent to the retrieval controller's callback.
                target.callback().onError(
                    RetrievalError(
                        "Failed to launch the selector UI. " +
                                "Hint: ensure the `context` parameter is an Activity-based context.",
                        3
                    )
                )
            }
            24 -> {
                target as PendingMapWriter
                (target.pendingTask as AtomicReference<Any?>).set(null)

                var data: Map<*, *>? = null
                // Locking target makes the mark check, the copy and the unmarking one step for any
                // other code that synchronizes on target.
                synchronized(target) {
                    val mapReference = target.mapReference as AtomicMarkableReference<KeyValueMap>
                    // Only a marked map is copied. If the map is unmarked, data stays null and the
                    // write below is skipped.
                    if (mapReference.isMarked) {
                        val reference = mapReference.reference
                        synchronized(reference) {
                            // Copy the map while holding its lock.
                            data = Collections.unmodifiableMap(HashMap(reference.map))
                        }
                        // The mark is cleared but the same map is kept, so a second run with no
                        // new mark writes nothing.
                        mapReference.set(mapReference.reference, false)
                    }
                }

                // The write happens outside both locks and uses the unmodifiable copy, so the live
                // map can change meanwhile without affecting what is stored.
                if (data != null) {
                    (target.destination as RecordTarget).run {
                        (store as MapStore).write(
                            (key as String),
                            data!!,
                            target.flag
                        )
                    }
                }
            }
            25 -> (target as BuildDeviceInfoContinuation)()

            26 -> (target as LevelPlayNativeAd).loadAd()

            27 -> {
                target as CameraSession
                // Both flags are reset before the state check, so every branch below sees the
                // session as neither stopping nor started.
                target.isStopping = false
                target.isStarted = false
                target.log(
                    "OpenCameraConfigAndClose is done, " +
                            "state: " + LogFormatter.stateName(target.state),
                    null
                )
                // Codes 1 and 4 finish opening. Code 6 either resets the error handler or closes
                // the camera. Any other code is only logged.
                when (LogFormatter.stateCode(target.state)) {
                    1, 4 -> {
                        // pendingQueue is checked to be empty before finishOpening runs.
                        Conditions.verify(null, target.pendingQueue.isEmpty())
                        target.finishOpening()
                    }
                    6 -> {
                        // A nonzero errorCode takes the reset path instead of closing. With
                        // errorCode 0, closeCamera(false) runs.
                        if (target.errorCode != 0) {
                            target.log(
                                "OpenCameraConfigAndClose in error: " +
                                        CameraSession.errorName(target.errorCode),
                                null
                            )
                            target.errorHandler.reset()
                        } else {
                            target.closeCamera(false)
                        }
                    }
                    else -> {
                        target.log(
                            "OpenCameraConfigAndClose finished " +
                                    "while in state: " + LogFormatter.stateName(target.state),
                            null
                        )
                    }
                }
            }

            28 -> (target as CameraDevice).close()

            else -> (target as f0_2)
                .run {
                    // Nothing happens when b is true. Otherwise d is cast to CameraListener and
                    // the session state is checked.
                    if (!b) {
                        val listener = d as CameraListener
                        Conditions.verify(
                            null,
                            listener.session.state == 7 ||
                                    listener.session.state == 6
                        )
                        // An open listener makes the session restart the camera. Otherwise the
                        // session closes it. Both calls pass true.
                        if (listener.isOpen()) {
                            listener.session.restartCamera(true)
                        } else {
                            listener.session.closeCamera(true)
                        }
                    }
                }
        }
    }
}
