package app.devicedata

/**
 * The profile API (PUT /v1/users/profile/public, the device-data report, the account requests)
 * under the name DeviceDataRepository's definition resolves it by: Koin holds one
 * app.coroutine.ApiService single and nothing else of this name.
 */
typealias DeviceDataSource = app.coroutine.ApiService
