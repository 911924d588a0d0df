package app.functions

/** A screen's event sink as its Java callers hold it: takes an event. */
interface Emitter : (Any?) -> Any?
