package C

typealias CameraXConfig = androidx.camera.core.CameraXConfig
typealias G_2 = androidx.camera.core.UseCase
typealias M_2 = androidx.camera.core.InitializationException
typealias t_2 = androidx.camera.core.CameraUnavailableException
