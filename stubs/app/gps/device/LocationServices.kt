// Stand-in for Google Play services' fused location provider, which this host lacks: the current location is the newest last known fix of Android's location manager.
package app.gps.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

class FusedLocationProviderClient(private val context: Context) {
    /**
     * The newest fix the enabled providers last had; none answers null, and a refused permission
     * (neither fine nor coarse location granted) fails the task, as the fused provider does.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location?> = try {
        if (listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).none { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED })
            throw SecurityException("Location permission not granted")
        val manager = context.getSystemService(LocationManager::class.java)!!
        Tasks.forResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
    } catch (e: SecurityException) {
        Tasks.forException(e)
    }
}
