package Ma

/** Ktor's attribute key under its obfuscated name. */
typealias a_2 = io.ktor.util.AttributeKey<*>

/** Ktor's case-insensitive map under its obfuscated name. */
typealias h_2<T> = io.ktor.util.CaseInsensitiveMap<T>

/** Ktor's string values builder under its obfuscated name. */
typealias q_2 = io.ktor.util.StringValuesBuilder

/** Ktor's string values under their obfuscated name. */
typealias r_2 = io.ktor.util.StringValues

/** The Ktor attribute map (the installed-plugins map kept under PLUGIN_INSTALLED_LIST). */
typealias j_2 = io.ktor.util.Attributes
