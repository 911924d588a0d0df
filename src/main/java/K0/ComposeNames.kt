package K0

typealias i_2 = androidx.compose.runtime.saveable.SaveableStateHolder
typealias l_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
