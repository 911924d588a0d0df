package P6

typealias b_2 = androidx.media3.common.util.TraceUtil
typealias x_2 = androidx.media3.common.util.Util
