package e

typealias g_2 = androidx.activity.compose.LocalOnBackPressedDispatcherOwner
