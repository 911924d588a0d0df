package app.picker

/** One picked item; [action.CountAction] reads the first one's value. */
class Argument(val value: Any?)
