package app.camera.ui

/** The Ktor client's statement under the name the callers use. */
typealias HttpStatement = io.ktor.client.statement.HttpStatement

/** The Ktor client's statement under its obfuscated name. */
typealias e_2 = io.ktor.client.statement.HttpStatement
