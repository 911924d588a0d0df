package b2

typealias I_2 = androidx.core.view.ViewCompat
typealias T_2 = androidx.core.view.ViewCompat
