package auth

// The signed-in account's tokens (current account, drop it after a refused refresh), under the
// name the splash screen gives it.
typealias SessionStore = app.account.DeviceInfoUpdater
