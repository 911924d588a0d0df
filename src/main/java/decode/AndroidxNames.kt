@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package decode

typealias BitmapDecoder = coil3.decode.BitmapFactoryDecoder
typealias DecodeResult = coil3.decode.DecodeResult
internal typealias OrientationInfo = coil3.decode.ExifData
typealias SourceProvider = coil3.decode.ImageSource
