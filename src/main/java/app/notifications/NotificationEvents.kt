package app.notifications

data object NotificationsOpened : NavAction()

data object NotificationsDismissed : NavAction()
