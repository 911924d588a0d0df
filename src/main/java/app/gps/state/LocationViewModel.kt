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
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class LocationViewModel(
    dispatchers: AppDispatchers,
    private val repository: SessionDataSource,
    private val source: LogoViewHolder,
) : BaseViewModel(), KoinComponent {


    /**
     * Holds the running TrackingCoroutine so a later setTracking call can cancel it.
     */
    private var job: Job? = null

    private val flows = NearbyState()

    override fun getKoin(): Koin = currentKoin()

    fun setTracking(enabled: Boolean) {
        flows.trackingEnabled.value = enabled

        // Cancelling first keeps at most one tracking coroutine alive across repeated calls.
        job?.cancel()
        job = viewModelScope.launch { TrackingCoroutine(this@LocationViewModel)() }
    }

    private val debouncer = DelayedRunner(viewModelScope, Dispatchers.Main, 200L)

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
        // Only requests a fix when the current location state is a NearbyObject; otherwise nothing
        // happens.
        if (flows.location.value !is NearbyObject) return
        val defaultEvent = DismissEvent()
        // Clears the previous result before the new request completes.
        flows.locationResult.value = defaultEvent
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
                flows.locationPermission.value = event.status
            }
            is GpsAccessChanged -> {
                logDebug(message = EventLogMessage(event, 1))
                flows.gpsAccess.value = event.enabled
            }
            is RequestAction -> requestLocation()
            else -> {
                flows.trackingEnabled.value = true
                setTracking(true)
            }
        }
    }
}
