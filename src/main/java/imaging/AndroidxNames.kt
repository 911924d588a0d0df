package imaging

typealias ImageUtils = androidx.camera.core.internal.utils.ImageUtil
