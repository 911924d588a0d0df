package chat.source

/**
 * Keeps no fields, so every instance carries the same empty state.
 */
class DefaultMessageSource() : MessageSource {
    // The string is accepted but not kept.
    constructor(string: String) : this()
}
