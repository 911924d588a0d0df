package Ub

typealias c_2 = kotlinx.coroutines.sync.Mutex
