package app.download

import kotlinx.coroutines.flow.Flow
import app.state.DismissEvent
import app.dispatch.ApiService
import app.chat.DeviceDataRepository
import app.data.remote.BlockUserBody
import profile.PublicProfileBody
import kotlinx.coroutines.flow.flow
import app.result.Result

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
        val result = app.proxy.ComposeUtils.fetchResult(dispatcher, RepositoryCallSuspend(this@ImageRepository, source)::invoke)
        emit(result)
    }

    /**
     * Both arguments default to null and are forwarded unchanged.
     */
    fun listImages(
        page: Int? = null,
        pageSize: Int? = null
    ): Flow<Any?> = flow(ListImagesFlow(this, page, pageSize))
    // The screens call the same requests under these names: a profile change (one field of
    // PublicProfileBody each), and a lookup or removal by id. Every emission is a Result:
    // DismissEvent first, then the request's outcome.
    fun updateProfile(body: PublicProfileBody): Flow<Result> = results(observeSource(body))
    fun update(body: PublicProfileBody): Flow<Result> = results(observeSource(body))
    fun observeData(body: PublicProfileBody): Flow<Result> = results(observeSource(body))
    fun observeProfile(body: PublicProfileBody): Flow<Result> = results(observeSource(body))
    fun searchProfiles(body: PublicProfileBody): Flow<Result> = results(observeSource(body))
    fun observe(id: String): Flow<Result> = results(observeFile(id))
    fun profileFlow(id: String): Flow<Result> = results(observeFile(id))
    fun delete(id: String): Flow<Result> = results(observeFile(id))
    fun load(id: String): Flow<Result> = results(observeFile(id))
    /**
     * The signed-in user's profile (GET /v1/users/profile): DismissEvent first, then the
     * fetchResult outcome, whose value is the stored ProfileModel.
     */
    fun getProfile(): Flow<Result> = results(flow {
        emit(DismissEvent(null, 3))
        emit(app.proxy.ComposeUtils.fetchResult(dispatcher) { service.fetchAll() })
    })
    /** The same profile request under the name the reward screen's effects use. */
    fun query(): Flow<Result> = getProfile()
    /** ... and under the names the home deck's handlers reach it by (dataSource.profileFlow()). */
    fun profileFlow(): Flow<Result> = getProfile()
    @JvmField val dataSource: ImageRepository = this
    /** The gender change (PUT of gender, with no target gender). */
    fun fetch(gender: Int?): Flow<Result> = results(listImages(gender))

    @Suppress("UNCHECKED_CAST")
    private fun results(flow: Flow<Any?>): Flow<Result> = flow as Flow<Result>
}
