/*
 * Invoking returns the service's fetchItems result for the nullable page and pageSize.
 */
package app.download

class ListImages(
    private val repository: ImageRepository,
    private val page: Int?,
    private val pageSize: Int?
) {
    suspend operator fun invoke(): Any? = repository.service.fetchItems(page, pageSize)
}
