package Nb

typealias o0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

typealias T_2<T> = kotlinx.coroutines.flow.StateFlow<T>
