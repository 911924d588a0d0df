package Kb

typealias F_2 = kotlinx.coroutines.CoroutineScope

typealias g0_2 = kotlinx.coroutines.GlobalScope

typealias y_2 = NoWhenBranchMatchedException
