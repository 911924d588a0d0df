package image

typealias AsyncImageScope = coil3.compose.SubcomposeAsyncImageScope
typealias CachedImage = coil3.Image
typealias RequestOptions = coil3.ImageLoader
typealias SubcomposeState = coil3.compose.AsyncImagePainter.State
