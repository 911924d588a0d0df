package W4

typealias a_2 = coil3.size.Dimension.Pixels
typealias c_2 = coil3.size.Dimension
typealias d_2 = coil3.size.Precision
typealias g_2 = coil3.size.Scale
typealias h_2 = coil3.size.Size
