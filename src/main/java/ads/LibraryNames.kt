package ads

/** The same holder of the started Koin as holder.KoinHolder. */
typealias KoinHolder = holder.KoinHolder
