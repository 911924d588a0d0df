package app.json.element

typealias JsonArray = kotlinx.serialization.json.JsonArray

typealias JsonObject = kotlinx.serialization.json.JsonObject

typealias JsonOptions = kotlinx.serialization.json.JsonBuilder
