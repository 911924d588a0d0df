package app.function

typealias ComposableFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
