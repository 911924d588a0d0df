package Ga

/** Ktor's multipart part under its obfuscated name. */
typealias j_2 = io.ktor.http.content.PartData

/** Ktor's multipart form item under its obfuscated name. */
typealias i_2 = io.ktor.http.content.PartData.FormItem

/** Ktor's multipart binary item under its obfuscated name. */
typealias h_2 = io.ktor.http.content.PartData.BinaryItem
