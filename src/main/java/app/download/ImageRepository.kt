package app.download

import kotlinx.coroutines.flow.Flow
import app.state.DismissEvent
import app.dispatch.ApiService
import app.chat.DeviceDataRepository
import app.data.remote.BlockUserBody
import profile.PublicProfileBody
import kotlinx.coroutines.flow.flow

class ImageRepository(
    internal val service: DeviceDataRepository,
    internal val dispatcher: ApiService,
    private val mode: Int
) {
    // Mode 3 looks items up by file id, every other mode by plain id
    fun observeFile(fileId: String): Flow<Any?> = when (mode) {
        3 -> flow(ObserveByFileId(this, fileId))
        else -> flow(ObserveById(this, fileId))
    }

    fun observeRequest(request: BlockUserBody): Flow<Any?> = flow {
        // Each flow emits this in-progress marker first, then exactly one fetchResult outcome.
        emit(DismissEvent(null, 3))
        val result = app.proxy.ComposeUtils.fetchResult(dispatcher) {
            service.requestDeviceInfo(request)
        }
        emit(result)
    }

    fun observeSource(source: PublicProfileBody): Flow<Any?> = flow {
        emit(DismissEvent(null, 3))
        // Same two-step sequence, with the call wrapped in RepositoryCallSuspend instead of a
        // lambda.
        val result = app.proxy.ComposeUtils.fetchResult(dispatcher, RepositoryCallSuspend(this@ImageRepository, source))
        emit(result)
    }

    /**
     * Both arguments default to null and are forwarded unchanged.
     */
    fun listImages(
        page: Int? = null,
        pageSize: Int? = null
    ): Flow<Any?> = flow(ListImagesFlow(this, page, pageSize))
}
