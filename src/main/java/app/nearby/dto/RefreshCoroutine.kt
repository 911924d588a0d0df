/*
 * Turns a fetched page of nearby profiles into lite profile models, emits them once into the
 * worker's pager keyed by profileId, then sets the next page number and the list's load state. A
 * null result or null data yields an empty list and marks the list as ended. It reads
 * handler.result and writes both source.pager and source.state, so it must run after the page has
 * been fetched into the handler.
 */
package app.nearby.dto

import app.activity.MessageSyncWorker
import app.common.emitOnce
import app.file.FileModel
import androidx.work.mode
import app.feature.RequestHolder
import app.paging.EndOfListState
import app.profile3.PublicProfileLiteModel

class RefreshCoroutine(
    private val handler: RequestHolder, private val source: MessageSyncWorker, private val delayMs: Long?,
) {
    suspend operator fun invoke() {
        // A null result or null data maps to an empty list, which is still emitted to the pager.
        val models = handler.result?.data?.map { dto ->
            val ld = dto.publicData
            PublicProfileLiteModel(
                profileId = dto.id,
                lookingFor = ld.lookingFor,
                viewName = ld.viewName,
                // The lite profile names its photos by file name only: each is the file with that name as
                // cover and id, the first one the default (as the coin history reads them).
                files = ld.files?.filterNotNull()?.mapIndexed { i, name -> FileModel(name, null, null, null, null, null, i == 0, null, name) } ?: emptyList(),
                job = ld.job,
                relation = ld.relation,
                smoke = ld.smoke,
                language = ld.language?.mapNotNull { it.toIntOrNull() },
                bio = ld.bio,
                interests = ld.interests ?: emptyList(),
                pet = ld.pet,
                religion = ld.religion,
                relStatus = ld.relStatus,
                phone = ld.phone,
                gender = dto.gender,
                familyCount = ld.familyCount,
                childrenCount = ld.childrenCount,
                drink = ld.drink,
                weight = ld.weight,
                height = ld.height,
                birthDate = ld.birthDate,
                degree = ld.degree,
                whyHere = ld.whyHere,
                city = ld.city,
                country = ld.country,
                originality = ld.originality,
                province = ld.province,
                lust = ld.lust,
                houseInfo = ld.houseInfo,
                health = ld.health,
                car = ld.car,
                device = ld.device,
                likedYou = dto.likedYou,
                isMatched = dto.isMatched,
                isBlocked = dto.isBlocked,
                distance = dto.distance,
                verified = ld.verified,
                likedByYou = dto.likedByYou,
                disLiked = dto.disLiked,
            )
        } ?: emptyList()
        // profileId is the key given to emitOnce for each emitted model.
        emitOnce(source.pager, models) { (it as PublicProfileLiteModel).profileId }

        // When result is null, page and totalPages are both null and compare equal, so isLastPage
        // is true.
        val currentPage = handler.result?.page
        val latest = handler.result
        val isLastPage = currentPage == latest?.totalPages
        // The next page is only requested while the last one has not been reached
        val nextPage = delayMs!! + 1
        source.pager.nextPage.value = if (!isLastPage) nextPage else null
        val state = source.state.value
        // placeHoldersAfter is the count of pages left times request.mode: totalPages 5, page 2
        // and mode 20 give (5 - 2) * 20 = 60, and a null result gives 0.
        source.updateState(
            state.copy(
                appendLoadState = EndOfListState(isLastPage),
                placeHoldersAfter = ((latest?.totalPages ?: 0) - (latest?.page ?: 0)) * source.request.mode,
            )
        )
    }
}
