package app.util

typealias ExecutorSource = androidx.camera.core.impl.utils.executor.CameraXExecutors
