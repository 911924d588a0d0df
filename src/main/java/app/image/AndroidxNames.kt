package app.image

typealias AsyncImageScope = coil3.compose.SubcomposeAsyncImageScope
typealias LoadingState = coil3.compose.AsyncImagePainter.State.Loading
typealias SuccessState = coil3.compose.AsyncImagePainter.State.Success
