package app.gps.state

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.callbacks.CallbackAdapters
import app.common.currentKoin
import app.coroutines.AppDispatchers
import app.coroutines.DelayedRunner
import app.download.SessionDataSource
import app.feature.DismissEvent
import app.logging.logDebug
import app.support.LogoViewHolder
import app.tasks.TaskListeners
import app.util.BaseViewModel
import com.google.android.gms.location.CurrentLocationRequest
import app.gps.device.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.coroutines.run
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class LocationViewModel(
    dispatchers: AppDispatchers,
    val repository: SessionDataSource,
    private val source: LogoViewHolder,
) : BaseViewModel(), KoinComponent {

    /** The nearby pager's config: the nearby repository's holder and the dispatcher it pages on. */
    val sync: LogoViewHolder get() = source


    /**
     * Holds the running TrackingCoroutine so a later setTracking call can cancel it.
     */
    private var job: Job? = null

    @JvmField
    val flows = NearbyState()

    /** The pager's state as SettingsSyncer (tag 17) writes the nearby pages into it. */
    val pagingState: NearbyState get() = flows

    override fun getKoin(): Koin = currentKoin()

    fun setTracking(enabled: Boolean) {
        flows.trackingEnabled.value = enabled

        // Cancelling first keeps at most one tracking coroutine alive across repeated calls.
        job?.cancel()
        job = viewModelScope.launch { TrackingCoroutine(this@LocationViewModel)() }
    }

    @JvmField
    val debouncer = DelayedRunner(viewModelScope, Dispatchers.Main, 200L)

    /**
     * Initializers run in declaration order, so this block must stay below flows, which it reads.
     */
    init {
        DelayedRunner(viewModelScope, Dispatchers.Main, 500L).run(100L, ViewModelAction(this, 0))
        // Each new locationResult value is handled by LocationResultCoroutine until viewModelScope
        // ends.
        flows.locationResult.onEach(LocationResultCoroutine(this)::invoke).launchIn(viewModelScope)
    }

    fun requestLocation() {
        // Only requests a fix while the nearby page is showing; otherwise nothing happens.
        if (flows.activePage.value !is NearbyObject) return
        val defaultEvent = DismissEvent()
        // Clears the previous result before the new request completes.
        (flows.locationResult as MutableStateFlow<Any?>).value = defaultEvent
        val callback = LocationCallbacks(this, 3)
        // The application context is used so the location client holds no short-lived context.
        val context = currentKoin().get<Context>().applicationContext
        val fusedClient = LocationServices.getFusedLocationProviderClient(context)
        val currentLocationRequest = CurrentLocationRequest.Builder().build()
        // A null cancellation token means this request cannot be cancelled from here.
        val task = fusedClient.getCurrentLocation(currentLocationRequest, null)
        // Success and failure both reach the same LocationCallbacks instance through different
        // adapters.
        task.addOnSuccessListener(TaskListeners(CallbackAdapters(callback, 1), 0))
        task.addOnFailureListener(TaskListeners(callback, 1))
    }



    fun handleEvent(event: NearbyEvent) {
        when (event) {
            is OnPermissionChanged -> {
                logDebug(message = EventLogMessage(event, 0))
                (flows.locationPermission as MutableStateFlow<Any?>).value = event.status
            }
            is GpsAccessChanged -> {
                logDebug(message = EventLogMessage(event, 1))
                (flows.gpsAccess as MutableStateFlow<Any?>).value = event.enabled
            }
            is RequestLocation -> requestLocation()
            else -> {
                flows.trackingEnabled.value = true
                setTracking(true)
            }
        }
    }
}

/** The pull-to-refresh flag: raised by a refresh, lowered once the nearby pages have arrived. */
@Suppress("UNCHECKED_CAST")
private val NearbyState.trackingEnabled: MutableStateFlow<Any?> get() = isRefreshing as MutableStateFlow<Any?>

/** The fused location client's answer goes to the view model as a new position (kind 3). */
typealias LocationCallbacks = NearbyCallback

/** The view model's delayed start (kind 0): follows permission, GPS access and the active page. */
typealias ViewModelAction = RequestAction

/** Loads the nearby list for as long as the view model's tracking job runs. */
internal class TrackingCoroutine(private val viewModel: LocationViewModel) {
    suspend operator fun invoke(): Nothing = coroutineScope { nearbyRefreshCoroutine(viewModel)(this) }
}

/** Takes each location-update result: a sent location turns tracking off (PermissionUpdateCollector). */
internal class LocationResultCoroutine(private val viewModel: LocationViewModel) {
    suspend fun invoke(result: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { PermissionUpdateCollector(viewModel, null).invoke(result, it) }
    }
}

/** Lowers the refresh flag 500 ms after the nearby pages have arrived (SettingsSyncer tag 17). */
class RefreshLocationsCoroutine(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {

    /** The compiled form SettingsSyncer builds it in: the continuation is not kept. */
    constructor(viewModel: LocationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        (viewModel.flows.isRefreshing as MutableStateFlow<Any?>).value = false
    }
}
