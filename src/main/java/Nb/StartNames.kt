package Nb

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** ReadonlyStateFlow(flow): the read-only view of a MutableStateFlow (asStateFlow). */
fun <T> U_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
