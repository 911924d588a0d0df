package C

typealias M_2 = androidx.camera.core.InitializationException
typealias t_2 = androidx.camera.core.CameraUnavailableException
