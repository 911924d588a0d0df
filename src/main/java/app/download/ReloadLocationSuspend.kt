/*
 * Emits a dismiss event, then runs UpdateLocationSuspend with the stored coordinates on the
 * source's dispatcher through ComposeUtils.fetchResult, and emits the result.
 */
package app.download

import app.data.remote.DismissEvent
import app.proxy.ComposeUtils
import flow.Collector

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend collector
 * block is expected.
 */
class ReloadLocationSuspend(
    private val source: ImageRepository,
    private val latitude: Double,
    private val longitude: Double
) : suspend (Collector<Any?>) -> Unit {

    /** The compiled form NearbyCallback builds it in: the continuation is not kept. */
    constructor(source: ImageRepository, latitude: Double, longitude: Double, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(source, latitude, longitude)

    override suspend operator fun invoke(collector: Collector<Any?>) {
        collector.emit(DismissEvent())
        val update = UpdateLocationSuspend(
            source,
            latitude,
            longitude
        )
        val result = ComposeUtils.fetchResult(source.dispatcher, action = suspend {
            update()
        })
        collector.emit(result)
    }

}
