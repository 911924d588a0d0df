package app.reflection

/** Ktor's type info under the name the callers use. */
typealias TypeInfo = io.ktor.util.reflect.TypeInfo
