package app.layout

typealias BoxWithConstraintsFunction = Function3<Any?, Any?, Any?, Any?>
