package I4

typealias d_2 = coil3.compose.AsyncImagePainter.State.Empty
typealias e_2 = coil3.compose.AsyncImagePainter.State.Error
typealias f_2 = coil3.compose.AsyncImagePainter.State.Loading
typealias g_2 = coil3.compose.AsyncImagePainter.State.Success
typealias h_2 = coil3.compose.AsyncImagePainter.State
typealias v_2 = coil3.compose.SubcomposeAsyncImageScope
