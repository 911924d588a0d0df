package functions

typealias Action0 = Function0<Any?>

typealias Action1 = Function1<Any?, Any?>

typealias Action = Function0<Any?>

typealias Action2 = Function2<Any?, Any?, Any?>

typealias Action3 = Function3<Any?, Any?, Any?, Any?>

typealias Action4 = Function4<Any?, Any?, Any?, Any?, Any?>

typealias ComposeFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
