package yb

typealias a_2 = Function0<Any?>

typealias f_2 = Function1<Any?, Any?>

typealias h_2<P1, P2, R> = Function2<P1, P2, R>

typealias i_2 = Function3<Any?, Any?, Any?, Any?>

typealias j_2 = Function4<Any?, Any?, Any?, Any?, Any?>
