package w

typealias a_2 = androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
typealias n_2 = androidx.camera.camera2.internal.compat.CameraManagerCompat
