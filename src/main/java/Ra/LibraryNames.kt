package Ra

/** Ktor's type info under its obfuscated name. */
typealias a_2 = io.ktor.util.reflect.TypeInfo
