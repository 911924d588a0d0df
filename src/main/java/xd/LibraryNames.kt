package xd

/**
 * The custom Koin logger the start branch (app.async.callbacks.DispatchLambda's else) installs after
 * the Android context module: the app's own KoinLogger, the one logger class of the code nothing
 * else creates.
 */
typealias c_2 = app.startup.KoinLogger

/**
 * The static module the start branch loads ahead of the app's module objects: the one module the
 * code holds in a file class's field and nothing else loads, DefaultConfig's (the WeakHolder single
 * the auth code asks for).
 */
object i_2 {
    @JvmField
    val a: org.koin.core.module.Module = app.reference.DefaultConfig.defaultConfig
}
