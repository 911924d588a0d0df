/*
 * Fetches one record by id through the repository's service, passing key.
 */
package app.activity

internal suspend fun app.activity.ActivityListViewModel.fetchById(id: Long) =
    (repository as app.chat.ChatRepository2).service.fetchById(id, key)
