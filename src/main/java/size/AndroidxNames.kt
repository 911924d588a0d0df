package size

typealias Precision = coil3.size.Precision
