package callbacks

/** What the chat's message rows are handed besides the screen's action handler; they call nothing on it. */
interface MessageCallbacks
