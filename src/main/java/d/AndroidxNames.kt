package d

typealias A_2 = androidx.activity.OnBackPressedDispatcher
typealias C_2 = androidx.activity.OnBackPressedDispatcherOwner
typealias l_2 = androidx.activity.ComponentDialog
