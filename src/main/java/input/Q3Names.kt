package input

/** The sign-in e-mail field (text.validation) under the name the length check builds it by. */
typealias ValidatedInput = text.validation.TextFirstRule
