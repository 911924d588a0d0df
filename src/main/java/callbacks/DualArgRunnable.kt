/*
 * Defers one two-argument call as a Runnable, chosen by an integer kind, so it can be handed to an
 * executor and run later. The constructor only stores the kind, target and argument. run() casts
 * them to the types its branch expects and forwards them to a static helper or to a method on the
 * target, so a wrong pairing fails with ClassCastException only when run() executes. Kinds 18 to
 * 25 deliver credential results or errors to a controller callback, 27 and 28 act on camera stream
 * bookkeeping, and every kind above 28 prunes frame result handlers.
 */
package callbacks

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.view.WindowInsets

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.C0_2
import com.inmobi.media.L4_2
import com.inmobi.media.T1_2
import com.inmobi.media.Tc_2
import com.inmobi.media.V9_2
import com.inmobi.media.W9_2
import com.inmobi.media.Yb_2
import com.inmobi.media.d1_2
import com.inmobi.media.f2_2
import com.inmobi.media.k7_2
import com.inmobi.media.m6_2
import com.inmobi.media.n1
import com.inmobi.media.o1_2
import com.inmobi.media.pc_2
import com.inmobi.media.q0_2
import com.inmobi.media.t3_2
import com.inmobi.media.tc_2
import com.inmobi.media.u0
import com.inmobi.media.w5_2
import com.inmobi.media.x7_2
import com.inmobi.media.y7_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError

import java.util.HashSet
import java.util.LinkedHashMap

import adapters.FunctionAdapters
import app.camera.ui.CameraStreams
import app.camera.ui.FrameResultFilter
import app.camera.ui.FrameResultHandler
import app.concurrent.ConcurrentToken
import capture.TimestampFunction
import androidx.credentials.GetCredentialResponse as RetrievalResult
import credentials.SelectorResult
import androidx.credentials.exceptions.CreateCredentialException as CallbackError
import androidx.credentials.exceptions.GetCredentialUnknownException as RetrievalError
import errors.RetrievalFailure
import events.Emitter
import androidx.camera.core.impl.utils.executor.CameraXExecutors as ExecutorSource
import futures.FutureOps
import installation.FlagStore
import pending.ResultFuture
import retrieval.RetrievalController
import selector.SelectorController

/**
 * kind selects the branch in run(). target and argument are untyped and must match the casts of
 * that branch; for example, kind 20 needs a FlagStore and a String.
 */
class DualArgRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> W9_2.a(target as Emitter, argument as V9_2)
            1 -> d1_2.b(target as com.inmobi.media.k, argument as String)
            2 -> f2_2.a(target as T1_2, argument as L4_2)
            3 -> k7_2.a(target as k7_2, argument as Tc_2)
            4 -> m6_2.a(target as m6_2, argument as Context)
            5 -> o1_2.a(target as o1_2, argument as InMobiAudio)
            6 -> pc_2.a(target as pc_2, argument)
            7 -> t3_2.a(target as Int, argument as Context)
            8 -> t3_2.b(target as WindowInsets, argument as Context)
            9 -> t3_2.a(target as LinkedHashMap<*, *>, argument as Context)
            10 -> tc_2.a(target as tc_2, argument as n1)
            11 -> tc_2.a(target as tc_2, argument as Yb_2)
            12 -> tc_2.a(target as tc_2, argument as String)
            13 -> tc_2.a(target as tc_2, argument as ByteArray)
            14 -> tc_2.a(target as tc_2, argument as AdMetaInfo)
            15 -> u0.a(target as x7_2, argument as C0_2)
            16 -> w5_2.a(target as w5_2, argument as q0_2)
            17 -> y7_2.a(target, argument as y7_2)
            18 -> (target as SelectorController).callback.onError(argument as CallbackError)
            19 -> (target as SelectorController).callback.onResult(argument as SelectorResult)
            // Kind 20 stores false under the key given as argument.
            20 -> (target as FlagStore).set(argument as String, false)
            21 -> InMobiSdk.c(target as SdkInitializationListener, argument as String)
            22 -> (target as RetrievalController).callback().onResult(argument as RetrievalResult)
            // Kind 23 passes onError the value read from the argument's a property, not the
            // argument itself.
            23 -> (target as RetrievalController).callback().onError(
                (argument as kotlin.jvm.internal.w_2).a
            )

            24 -> (target as RetrievalController).callback().onError(
                argument as RetrievalError
            )
            25 -> (target as RetrievalController).callback().onError(
                argument as RetrievalFailure
            )
            26 -> (target as LevelPlayNativeAd).onNativeAdLoadFailed(argument as IronSourceError)
            27 -> {
                target as CameraStreams
                // The token is removed from both tokens and tokenMap so the two collections stay
                // in step. Removing a token that is absent from either one changes nothing.
                target.registry.run {
                    (tokens as HashSet<ConcurrentToken>).remove(argument as ConcurrentToken)
                    (tokenMap as ArrayMap<ConcurrentToken, Any?>)
                        .remove(argument as ConcurrentToken)
                }
            }
            28 -> {
                target as CameraStreams
                // The time is read once, when run() executes. It is bound with target into the
                // TimestampFunction below.
                val timestamp = target.currentTime()
                // The direct executor runs the chained function on whichever thread completes the
                // future, with no extra thread hop.
                FutureOps.chain(
                    true,
                    FunctionAdapters.wrap(TimestampFunction(target, timestamp)),
                    argument as ResultFuture,
                    ExecutorSource.directExecutor()
                )
            }
            else -> {
                (target as FrameResultFilter)
                    .run {
                        // Matches are collected in a separate set first, because removing from
                        // registered while iterating over it would throw
                        // ConcurrentModificationException.
                        val set: MutableSet<FrameResultHandler> = HashSet()
                        val registered = handlers as HashSet<FrameResultHandler>
                        for (handler in registered) {
                            // Each handler whose matches returns true for this capture result is
                            // collected. For example, with three registered handlers of which one
                            // matches, only that one is removed and two remain.
                            if (handler.matches(
                                    argument as TotalCaptureResult
                                )
                            ) {
                                set.add(element = handler)
                            }
                        }
                        if (set.isNotEmpty()) {
                            registered.removeAll(set)
                        }
                    }
            }
        }
    }
}
