package V1

typealias a_2 = androidx.core.internal.view.SupportMenuItem
