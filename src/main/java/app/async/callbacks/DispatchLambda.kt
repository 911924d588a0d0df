@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async.callbacks

import app.camera.OneShotAction
import actions.SpinnerAction
import ads.AdHelper
import ads.LoadedAd
import androidx.lifecycle.Lifecycle
import camera.CameraModule
import com.google.android.gms.ads.interstitial.InterstitialAd
import common.CommonModule
import detection.FaceDetectionListener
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
import events.EventReducer
import events.UiEvent
import faces.Contour
import faces.ContourType
import faces.DetectedFace
import faces.FacesDetected
import faces.Landmark
import faces.LandmarkType
import faces.NoFaces
import Fb.m_2
import Fb.n_2
import geometry.Bounds
import geometry.Point
import app.download.DownloadSession
import intents.IntentReducer
import intents.UiIntent
import Kb.G0_2
import Kb.I0_2
import Kb.V_2
import serializers.q0_2
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import lambdas.ModuleLambdas
import app.location2.ItemCountState
import app.location2.LocationSearchViewModel
import Ma.j_2
import app.json.tree.u_2
import network.NetworkModule
import okhttp3.ResponseBody
import owners.LifecycleHost
import pa.B_2
import pa.C_2
import pa.N_2
import pa.k
import persistence.PersistenceModule
import photoupload.PhotoUploadEvent
import app.profile.photo.PhotoUploadViewModel
import app.profile.photo.ShowSpinner
import profile.ProfileEvent
import app.profile4.ProfileViewModel
import app.animation.shapes.DeferredSerializerProvider
import resource.Loading
import resource.Progress
import storage.StorageModule
import uk.quavovo.android.MainApplication
import viewmodel.ViewModelModule
import java.util.concurrent.ConcurrentHashMap

// Several callbacks bundled into one function class; caseIndex selects the body.
class DispatchLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        val noAnnotations = emptyList<Annotation>()
        return when (caseIndex) {
            0 -> {
                val scope = argument as ja.c_2
                val installed = scope.i.a(C_2.a, DeferredSerializerProvider(27)) as j_2

                val pluginConfigs = scope.k.pluginConfigs
                val plugin = captured as B_2
                val configure = pluginConfigs[plugin.key]!!
                val instance = plugin.c(configure as (Any?) -> Any?)
                plugin.e(instance, scope)

                installed.f(plugin.key, instance)
                Unit
            }
            1 -> {
                argument as Throwable?
                (captured as na.f_2).close()
                Unit
            }
            2 -> if (argument === (captured as kb.a_2)) "(this Collection)" else argument.toString()
            3 -> {
                val entry = argument as Map.Entry<*, *>
                val map = captured as kb.e_2
                val key = entry.key
                val builder = StringBuilder()
                val builder1 = builder
                    .append(
                        if (key === map) {
                            "(this Map)"
                        } else {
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
                builder.b = noAnnotations
                Unit
            }
            5 -> {
                val index = argument as Int
                val descriptor = captured as ic.g_2
                "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }
            6 -> {
                val builder = argument as ic.a_2
                val serializer = captured as q0_2
                builder.a("first", serializer.a.descriptor, noAnnotations, false)
                builder.a("second", serializer.b.descriptor, noAnnotations, false)
                builder.a("third", serializer.c.descriptor, noAnnotations, false)
                Unit
            }
            7 -> {
                val event = argument as ProfileEvent
                (captured as ProfileViewModel).onEvent(event)
                Unit
            }
            8 -> {
                val projection = argument as m_2
                val variance = projection.a
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.b
                    val typeString = type?.a(true) ?: type.toString()
                    when (variance) {
                        n_2.INVARIANT -> typeString
                        n_2.IN -> "in $typeString"
                        n_2.OUT -> "out $typeString"
                    }
                }
            }
            9 -> {
                val node = argument as lc.n_2
                val encoder = captured as u_2
                encoder.N(encoder.a.last() as String, node)
                Unit
            }
            10 -> {
                val node = argument as lc.n_2
                (captured as Ref.ObjectRef<lc.n_2>).element = node
                Unit
            }
            14 -> {
                val scope = argument as l1.I_2
                scope.a()
                W0.d_2.y(
                    scope,
                    captured as U0.n_2,
                    0L,
                    0L,
                    0F,
                    null,
                    6,
                    62
                )
                Unit
            }
            15 -> {
                argument as Throwable?
                (captured as ResponseBody?)?.close()
                Unit
            }
            16 -> {
                argument as ShowSpinner
                (captured as SpinnerAction).run()
                Unit
            }
            17 -> {
                val event = argument as PhotoUploadEvent
                (captured as PhotoUploadViewModel).onEvent(event)
                Unit
            }
            18 -> {
                val validator = argument as pa.t_2
                validator.c = (captured as ClientConfig).validateResponses
                val handler = k(2, null)
                validator.a.add(handler)
                Unit
            }
            19 -> {
                argument as Throwable?
                (captured as Kb.o0_2).a0()
                Unit
            }
            20 -> {
                val cause = argument as Throwable?
                val logger = N_2.a
                val job = captured as I0_2
                if (cause != null) {
                    logger.i("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(Kb.I_2.a("Engine failed", cause))
                } else {
                    logger.i("Cancelling request because engine Job completed")
                    job.a0()
                }
                Unit
            }
            21 -> {
                argument as Throwable?
                (captured as V_2).dispose()
                Unit
            }
            22 -> {
                argument as Throwable?
                (captured as G0_2).cancel(null)
                Unit
            }
            23 -> {
                argument as B0.M_2
                val host = captured as LifecycleHost
                host.registry().e(Lifecycle.Event.ON_RESUME)
                OneShotAction(host, 10)
            }
            24 -> {
                val loaded = argument as LoadedAd
                val adHelper = captured as AdHelper
                if (adHelper.isReady()) {
                    val activity = adHelper.currentActivity()
                    if (activity != null) {
                        (loaded.ad as InterstitialAd).show(activity)
                    }
                }
                Unit
            }
            25 -> {
                val state = argument as ItemCountState
                (captured as LocationSearchViewModel).onEvent(state)
                Unit
            }
            26 -> {
                val faces = argument as List<*>
                val listener = captured as FaceDetectionListener
                if (faces.isEmpty()) {
                    listener.invoke(NoFaces)
                } else {
                    // Converting every face rejects unknown landmark and contour types
                    faces.map { item ->
                        val face = item as i8.a_2
                        val landmarkItems = ArrayList<i8.e_2>()
                        for (index in 0 until face.i.size()) {
                            landmarkItems.add(face.i.valueAt(index) as i8.e_2)
                        }
                        val contourItems = ArrayList<i8.b_2>()
                        for (index in 0 until face.j.size()) {
                            contourItems.add(face.j.valueAt(index) as i8.b_2)
                        }
                        DetectedFace(
                            (if (face.b == -1) null else face.b)?.toString(),
                            landmarkItems.map { landmark ->
                                Landmark(
                                    Point(
                                        landmark.b.x.toDouble(),
                                        landmark.b.y.toDouble()
                                    ),
                                    when (landmark.a) {
                                        0 -> LandmarkType.MouthBottom
                                        1 -> LandmarkType.LeftCheek
                                        3 -> LandmarkType.LeftEar
                                        4 -> LandmarkType.LeftEye
                                        5 -> LandmarkType.MouthLeft
                                        6 -> LandmarkType.NoseBase
                                        7 -> LandmarkType.RightCheek
                                        9 -> LandmarkType.RightEar
                                        10 -> LandmarkType.RightEye
                                        11 -> LandmarkType.MouthRight
                                        else -> throw IllegalArgumentException("There is no such type (${landmark.a}) for landmark")
                                    }
                                )
                            },
                            contourItems.map { contour ->
                                Contour(
                                    contour.b.map {
                                        Point(
                                            it.x.toDouble(),
                                            it.y.toDouble()
                                        )
                                    },
                                    when (contour.a) {
                                        1 -> ContourType.Face
                                        2 -> ContourType.LeftEyebrowTop
                                        3 -> ContourType.LeftEyebrowBottom
                                        4 -> ContourType.RightEyebrowTop
                                        5 -> ContourType.RightEyebrowBottom
                                        6 -> ContourType.LeftEye
                                        7 -> ContourType.RightEye
                                        8 -> ContourType.UpperLipTop
                                        9 -> ContourType.UpperLipBottom
                                        10 -> ContourType.LowerLipTop
                                        11 -> ContourType.LowerLipBottom
                                        12 -> ContourType.NoseBridge
                                        13 -> ContourType.NoseBottom
                                        14 -> ContourType.LeftCheek
                                        15 -> ContourType.RightCheek
                                        else -> throw IllegalArgumentException("There is no such type (${contour.a}) for contour")
                                    }
                                )
                            },
                            if (face.e.let { value -> value < 0 || value > 1 }) {
                                null
                            } else {
                                face.d
                            }?.toDouble(),
                            if (face.c.let { value -> value < 0 || value > 1 }) {
                                null
                            } else {
                                face.c
                            }?.toDouble(),
                            if (face.e.let { value -> value < 0 || value > 1 }) {
                                null
                            } else {
                                face.e
                            }?.toDouble(),
                            face.f.toDouble(),
                            face.g.toDouble(),
                            face.h.toDouble(),
                            Bounds().apply {
                                this.left = face.a.left.toDouble()
                                this.top = face.a.top.toDouble()
                                this.right = face.a.right.toDouble()
                                this.bottom = face.a.bottom.toDouble()
                            }
                        )
                    }
                    listener.invoke(FacesDetected())
                }
                Unit
            }
            27 -> {
                val event = argument as UiEvent
                (captured as EventReducer).reduce(event)
                Unit
            }
            28 -> {
                val intent = argument as UiIntent
                (captured as IntentReducer).reduce(intent)
                Unit
            }
            else -> {
                // The Android context module is loaded before the custom logger is installed, so
                // its log line goes through the logger that is already set.
                val koinApplication = argument as Wc.a_2
                val application = captured as MainApplication
                val koin = koinApplication.koin
                val info = cd.b_2.INFO
                if (((koin.logger as Ae.j_2).level as cd.b_2) <= info) {
                    (koin.logger as Ae.j_2).log(info, "[init] declare Android Context")
                }
                val declareContext = ModuleLambdas(application, 13)
                val contextModule = dd.a_2(false)
                declareContext.invoke(contextModule)
                koin.loadModules(listOf(contextModule), true, false)

                val logger = xd.c_2()
                // A logger can be registered only once; if anything other than a cd.a_2 is already
                // set, this throws IllegalStateException.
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
                // xd.i_2.a is loaded ahead of the app modules.
                val modules = listOf(xd.i_2.a) + appModules
                // Module loading is timed only when INFO messages would be logged.
                val logsInfo = ((koin.logger as Ae.j_2).level as cd.b_2) <= info
                val allowOverride = koinApplication.b
                if (logsInfo) {
                    val start = TimeSource.Monotonic.markNow()
                    koin.loadModules(modules, allowOverride, false)
                    val elapsed = start.elapsedNow()
                    // The count covers every definition in the registry, including the context
                    // module loaded earlier.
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
