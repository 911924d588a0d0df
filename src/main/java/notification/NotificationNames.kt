package notification

/** The notifications view model under the name ServiceLookup resolves. */
typealias NotificationViewModel = app.notifications.NotificationsViewModel
