package P2

typealias q_2 = androidx.media3.common.util.ParsableByteArray
