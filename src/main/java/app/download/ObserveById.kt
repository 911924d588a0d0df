package app.download

import app.state.DismissEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * ImageRepository.observeFile for every mode but 3: DismissEvent first, then the fetchResult
 * outcome of the public profile (with its photos) with this id.
 */
internal class ObserveById(
    private val repository: ImageRepository,
    private val id: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent(null, 3))
        val result = app.proxy.ComposeUtils.fetchResult(repository.dispatcher) {
            repository.service.fetchProfile(id)
        }
        collector.emit(result)
    }
}

/**
 * ImageRepository.observeFile for mode 3: DismissEvent first, then the fetchResult outcome of
 * removing the profile image with this file id.
 */
internal class ObserveByFileId(
    private val repository: ImageRepository,
    private val fileId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent(null, 3))
        val result = app.proxy.ComposeUtils.fetchResult(repository.dispatcher) {
            repository.service.removeImage(fileId)
        }
        collector.emit(result)
    }
}

/**
 * ImageRepository.listImages: DismissEvent first, then the fetchResult outcome of ListImages
 * with the two numbers passed on unchanged.
 */
internal class ListImagesFlow(
    private val repository: ImageRepository,
    private val page: Int?,
    private val pageSize: Int?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent(null, 3))
        val result = app.proxy.ComposeUtils.fetchResult(repository.dispatcher, ListImages(repository, page, pageSize)::invoke)
        collector.emit(result)
    }
}
