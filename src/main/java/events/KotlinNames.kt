package events

typealias Emitter = Function1<Any?, Any?>
