package executors

typealias ExecutorSource = androidx.camera.core.impl.utils.executor.CameraXExecutors
