package quirks

typealias JpegCorrector = androidx.camera.core.internal.compat.workaround.JpegMetadataCorrector
