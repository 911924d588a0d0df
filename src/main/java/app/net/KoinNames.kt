package app.net

/** The Ktor client under the name FactoryDefinitions resolves it by (ModuleInitializer's NetworkClient). */
typealias NetworkClient = io.ktor.client.HttpClient
