package V4

typealias g_2 = coil3.request.ImageRequest
typealias n_2 = coil3.request.Options
