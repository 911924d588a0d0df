package chat.source

/** What a message source is; [DefaultMessageSource] is the one kind the code has, with no state. */
interface MessageSource
