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
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitRequest(repository) { repository.service.fetchProfile(id) }
}

/**
 * ImageRepository.observeFile for mode 3: DismissEvent first, then the fetchResult outcome of
 * removing the profile image with this file id.
 */
internal class ObserveByFileId(
    private val repository: ImageRepository,
    private val fileId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitRequest(repository) { repository.service.removeImage(fileId) }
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
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitRequest(repository, ListImages(repository, page, pageSize)::invoke)
}

/** The two steps every request flow here takes: DismissEvent, then the call's fetchResult outcome. */
private suspend fun FlowCollector<Any?>.emitRequest(repository: ImageRepository, call: suspend () -> Any?) {
    emit(DismissEvent(null, 3))
    emit(app.proxy.ComposeUtils.fetchResult(repository.dispatcher, call))
}
