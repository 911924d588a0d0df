package app.remote

/**
 * remote2.RemoteApi under the name coreModule registers it by (DependencyFactory arity 16, beside
 * the other HttpClient APIs): the one API class there that no other name stands for.
 */
typealias RemoteService = remote2.RemoteApi
