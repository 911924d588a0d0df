package parsing

/** Ktor's header parse error under the name the callers use. */
typealias HeaderParseException = io.ktor.http.parsing.ParseException
