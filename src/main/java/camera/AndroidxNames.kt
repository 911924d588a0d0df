package camera

typealias CaptureException = androidx.camera.core.ImageCaptureException
typealias FrameProxy = androidx.camera.core.ImageProxy
typealias PreviewUseCase = androidx.camera.core.Preview
