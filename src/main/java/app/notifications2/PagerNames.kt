package app.notifications2

import remote2.RemoteApi

/** One page of the notification list, under the name its fetch step calls it by. */
suspend fun RemoteApi.fetchWithTimeout(page: Long) = getNotifications(page)
