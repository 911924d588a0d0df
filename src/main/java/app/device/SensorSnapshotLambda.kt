/*
 * Produces a device reading chosen by kind. Kind 0 samples the accelerometer and gyroscope of the
 * SensorReader in source.fallbackValue. Any other kind runs a TaskLambda through RetryHelper.
 * Neither path throws: failures fall back to empty lists or all-null flags. The sensor path
 * submits two DetectorTask jobs to BackgroundExecutor.service before it waits on either, so the
 * two readings can overlap, and then blocks on each Future in turn.
 */
package app.device

import android.hardware.Sensor
import app.core.toOutcome
import app.fallback.FallbackListener
import app.health.DeviceCheck
import app.outcome.valueOr
import app.retry.RetryHelper
import app.tasks.TaskLambda
import java.util.concurrent.Future

class SensorSnapshotLambda(
    private val source: DeviceCheck,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val b = source.fallbackValue as SensorReader
                val result =
                    runCatching {
                        val sensorManager = b.sensorManager!!
                        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                        val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

                        // Both tasks are submitted before any get call so they can run at the same
                        // time; a null from getDefaultSensor for a missing sensor is passed to
                        // DetectorTask unchanged.
                        val accelRef =
                            try {
                                Success(BackgroundExecutor.service.submit(DetectorTask(0, b, accelerometer))!!)
                            } catch (e: Throwable) {
                                ErrorResult(e)
                            }
                        val gyroRef =
                            try {
                                Success(BackgroundExecutor.service.submit(DetectorTask(1, b, gyroscope))!!)
                            } catch (e: Throwable) {
                                ErrorResult(e)
                            }

                        // Waits for each submitted reading; a failed submit or wait stays a failure
                        val accelVal =
                            when (accelRef) {
                                is Success ->
                                    try {
                                        Success((accelRef.value as Future<*>).get())
                                    } catch (e: Throwable) {
                                        ErrorResult(e)
                                    }

                                is ErrorResult -> accelRef
                            }
                        val gyroVal =
                            when (gyroRef) {
                                is Success ->
                                    try {
                                        Success((gyroRef.value as Future<*>).get())
                                    } catch (e: Throwable) {
                                        ErrorResult(e)
                                    }

                                is ErrorResult -> gyroRef
                            }
                        // A reading that failed to submit or to finish becomes an empty list, so
                        // one failed sensor does not discard the other's values.
                        SensorReadings(accelVal.valueOr(emptyList<Float>()), gyroVal.valueOr(emptyList<Float>()))
                    }
                return result.toOutcome().valueOr(
                    SensorReadings(
                        emptyList<Float>(),
                        emptyList<Float>(),
                    ),
                )
            }

            else -> {
                val listener = source.emptyValue as FallbackListener
                // Passes 0L, the task and 7 to RetryHelper.retry; if that ends in failure, a
                // ReadingFlags with all three fields null is returned.
                return RetryHelper
                    .retry(0L, TaskLambda(listener, 21), 7)
                    .valueOr(
                        ReadingFlags(
                            null,
                            null,
                            null,
                        ),
                    )
            }
        }
    }
}
