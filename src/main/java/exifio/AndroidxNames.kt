package exifio

typealias ExifReader = androidx.exifinterface.media.ExifInterface
