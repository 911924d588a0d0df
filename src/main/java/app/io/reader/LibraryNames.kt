package app.io.reader

/** Ktor's kotlinx.serialization converter under the name the callers use. */
typealias ReaderSource = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
