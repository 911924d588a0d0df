/*
 * Implements several one-argument callbacks in one class: caseIndex picks the branch of invoke
 * that runs, and captured supplies the object that branch acts on. The branches close or dispose a
 * captured resource, render collection elements and map entries as text without recursing into
 * themselves, forward events to a view model, store a node into a Ref, or, by default, start Koin
 * for a MainApplication. Any caseIndex without its own branch falls into the Koin start-up. A
 * captured value or argument of the wrong type throws ClassCastException at its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async.callbacks

import camera.CameraModule
import common.CommonModule
import di.AdsModule
import di.ApiModule
import di.AppModule
import di.DatabaseHolder
import di.ImageModule
import di.ProfileModule
import di.RepositoryModule
import di.SearchModule
import di.UploadModule
import di.UseCaseModule
import domain.DomainModule
import app.download.DownloadSession
import Kb.V_2
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import lambdas.ModuleLambdas
import app.location2.ItemCountState
import app.location2.LocationSearchViewModel
import network.NetworkModule
import okhttp3.ResponseBody
import persistence.PersistenceModule
import profile.ProfileEvent
import app.profile4.ProfileViewModel
import resource.Loading
import resource.Progress
import storage.StorageModule
import uk.quavovo.android.MainApplication
import viewmodel.ViewModelModule
import java.util.concurrent.ConcurrentHashMap

// Several callbacks bundled into one function class; caseIndex selects the body.
class DispatchLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        // Only branch 4 uses this; it empties the builder's annotations.
        val noAnnotations = emptyList<Annotation>()
        return when (caseIndex) {
            1 -> {
                // The Throwable is cast but not read, so the close happens whether or not a
                // failure caused the call.
                argument as Throwable?
                (captured as na.f_2).close()
                Unit
            }
            // Guards against a collection that holds itself: that element prints as "(this
            // Collection)" instead of recursing into its own toString.
            2 -> if (argument === (captured as kb.a_2)) "(this Collection)" else argument.toString()
            3 -> {
                val entry = argument as Map.Entry<*, *>
                val map = captured as kb.e_2
                val key = entry.key
                val builder = StringBuilder()
                // Key and value are each checked against the map itself, so an entry k to the map
                // renders as "k=(this Map)".
                val builder1 = builder
                    .append(
                        if (key === map) {
                            "(this Map)"
                        } else {
                            // A null key goes through Any?.toString and prints "null".
                            key.toString()
                        }
                    )
                    .append('=')

                val value = entry.value
                builder1.append(
                    if (value === map) {
                        "(this Map)"
                    } else {
                        value.toString()
                    }
                )
                    .toString()
            }
            4 -> {
                val builder = argument as ic.a_2
                builder.annotations = noAnnotations
                Unit
            }
            5 -> {
                val index = argument as Int
                // Renders one element as "name: serialName", with the serial name taken from that
                // element's own descriptor.
                val descriptor = captured as ic.g_2
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
            7 -> {
                val event = argument as ProfileEvent
                (captured as ProfileViewModel).onEvent(event)
                Unit
            }
            10 -> {
                val node = argument as lc.n_2
                (captured as Ref.ObjectRef<lc.n_2>).element = node
                Unit
            }
            15 -> {
                // captured may be null here, in which case nothing is closed.
                argument as Throwable?
                (captured as ResponseBody?)?.close()
                Unit
            }
            21 -> {
                argument as Throwable?
                (captured as V_2).dispose()
                Unit
            }
            25 -> {
                val state = argument as ItemCountState
                (captured as LocationSearchViewModel).onEvent(state)
                Unit
            }
            else -> {
                // Default branch: any caseIndex not listed above starts Koin.
                val koinApplication = argument as Wc.a_2
                val application = captured as MainApplication
                val koin = koinApplication.koin
                val info = cd.b_2.INFO
                // Lower levels compare as more verbose, so the message is logged only when the
                // level is INFO or below.
                if (((koin.logger as Ae.j_2).level as cd.b_2) <= info) {
                    (koin.logger as Ae.j_2).log(info, "[init] declare Android Context")
                }
                // The Android context module is built and loaded on its own, before the logger and
                // the application modules are set up.
                val declareContext = ModuleLambdas(application, 13)
                val contextModule = dd.a_2(false)
                declareContext.invoke(contextModule)
                koin.loadModules(listOf(contextModule), true, false)

                val logger = xd.c_2()
                // Setting a logger succeeds only while the current one is a cd.a_2; otherwise
                // check throws IllegalStateException naming both loggers.
                check(koin.logger is cd.a_2) {
                    "Trying to register Koin logger '$logger' but ${koin.logger as Ae.j_2} is already registered!"
                }
                koin.setupLogger(logger)

                val appModules = listOf(
                    CommonModule.module,
                    PersistenceModule.module,
                    NetworkModule.module,
                    StorageModule.module,
                    AppModule.module,
                    CameraModule.module,
                    RepositoryModule.module,
                    UseCaseModule.module,
                    DatabaseHolder.module,
                    DomainModule.module,
                    ApiModule.module,
                    ProfileModule.module,
                    UploadModule.module,
                    SearchModule.module,
                    ImageModule.module,
                    AdsModule.module,
                    ViewModelModule.module
                )
                // xd.i_2.a is loaded ahead of every application module.
                val modules = listOf(xd.i_2.a) + appModules
                // Read again after setupLogger, because the level now comes from the new logger.
                val logsInfo = ((koin.logger as Ae.j_2).level as cd.b_2) <= info
                val allowOverride = koinApplication.b
                if (logsInfo) {
                    val start = TimeSource.Monotonic.markNow()
                    koin.loadModules(modules, allowOverride, false)
                    val elapsed = start.elapsedNow()
                    // The count is the size of the instance registry after loading, so it includes
                    // definitions from the earlier context module.
                    val count = ((koin.instanceRegistry as X5.y_2).instances as ConcurrentHashMap<*, *>).size
                    (koin.logger as Ae.j_2).display(
                        info,
                        "Started $count definitions in ${elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0} ms"
                    )
                } else {
                    koin.loadModules(modules, allowOverride, false)
                }
                Unit
            }
        }
    }
}
