package notificationdata

/** The notifications' repository: the list's pages and cache, hiding one. */
typealias NotificationRepository = app.chat.Repository
