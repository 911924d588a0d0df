package app.network

/**
 * The activity-list API (likes, views, blocks, pins) under the name ChatRepository2's definition
 * resolves it by: Koin holds one api.RemoteApi single.
 */
typealias RemoteApi = api.RemoteApi
