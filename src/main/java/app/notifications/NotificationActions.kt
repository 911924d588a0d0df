package app.notifications

import notification.NotificationListDataModel

/** A tap on a notification's sender: the list opens that user's profile. */
data class GotoProfileAction(val userId: String?) : NavAction()

/**
 * Hiding one notification from the list. The view model keeps [item] pending while the request
 * runs, and EventCollector clears it once the request ends.
 */
data class DeleteAction(@JvmField val item: NotificationListDataModel) : NavAction()
