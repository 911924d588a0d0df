package e1

typealias a_2 = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
