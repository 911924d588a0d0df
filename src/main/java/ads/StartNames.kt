package ads

import org.koin.core.Koin

/** Koin's get<T>() under the name AdHelper calls it by: the single the modules registered for T. */
inline fun <reified T : Any> Koin.service(): T = get()
