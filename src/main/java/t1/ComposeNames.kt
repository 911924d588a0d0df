package t1

typealias g_2 = androidx.compose.ui.semantics.Role
