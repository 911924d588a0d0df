package fcm

/** The body that stores the device's FCM token on the backend. */
typealias FcmToken = app.model3.UpdateFcmBody
