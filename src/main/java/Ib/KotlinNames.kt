package Ib

typealias c_2 = kotlin.time.DurationUnit
