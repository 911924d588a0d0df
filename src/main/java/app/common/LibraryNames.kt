package app.common

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Koin's global context: the started Koin. */
fun appContainer(): Koin = GlobalContext.get()

/** Koin's global context: the started Koin. */
fun currentKoin(): Koin = GlobalContext.get()
