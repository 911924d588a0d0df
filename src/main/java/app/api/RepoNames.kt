package app.api

/**
 * The home deck, likes, pins, rewards and notifications API (remote2.RemoteApi) under the name
 * SingleDefinitions resolves for app.chat.Repository, whose constructor takes it.
 */
typealias ContentApi = remote2.RemoteApi

/** The dispatcher a list pager runs its page requests in (executeRequest's context). */
typealias ApiClient = kotlinx.coroutines.CoroutineDispatcher
