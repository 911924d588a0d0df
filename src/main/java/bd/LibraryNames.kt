package bd

/** Koin's factory instance factory under its obfuscated name. */
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
