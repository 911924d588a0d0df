package lc

typealias n_2 = kotlinx.serialization.json.JsonElement
