package exif

typealias ExifData = androidx.camera.core.impl.utils.Exif
typealias ExifReader = androidx.exifinterface.media.ExifInterface
typealias Transforms = androidx.camera.core.impl.utils.TransformUtils
