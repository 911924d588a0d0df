package app.scroll

/** A scroll of the chat's message list, as the chat view model's collectors post it; its callers read no field. */
class ScrollEvent
