@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package decode

internal typealias OrientationInfo = coil3.decode.ExifData
