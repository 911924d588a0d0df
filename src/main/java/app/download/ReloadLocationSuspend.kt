package app.download

import app.data.remote.DismissEvent
import app.proxy.ComposeUtils
import flow.Collector

class ReloadLocationSuspend(
    private val source: ImageRepository,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke(collector: Collector) {
        // Emits DismissEvent before the update starts. Whatever fetchResult returns after running
        // on source.dispatcher is emitted next.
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
