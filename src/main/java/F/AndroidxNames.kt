package F

typealias e_2 = androidx.core.view.WindowCompat
