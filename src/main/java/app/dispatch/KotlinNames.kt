package app.dispatch

typealias Callback0 = Function0<Any?>

typealias Callback1 = Function1<Any?, Any?>

typealias ComposeFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>

typealias Emitter = (Any?) -> Unit
