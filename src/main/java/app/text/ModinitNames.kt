package app.text

/** A regex match as a replace lambda receives it (ModuleInitializer 1): kotlin.text's MatchResult. */
typealias RegexMatch = kotlin.text.MatchResult
