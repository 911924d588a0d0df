package size

typealias Precision = coil3.size.Precision
typealias SizePrecision = coil3.size.Precision
