package R1

typealias b_2 = androidx.core.content.ContextCompat
