package app.concurrent

typealias Background = com.google.firebase.annotations.concurrent.Background
typealias Blocking = com.google.firebase.annotations.concurrent.Blocking
typealias CameraDescriptor = androidx.camera.core.impl.CameraInfoInternal
typealias CameraInternalState = androidx.camera.core.impl.CameraInternal.State
typealias FutureResult<T1> = com.google.common.util.concurrent.ListenableFuture<T1>
typealias Lightweight = com.google.firebase.annotations.concurrent.Lightweight
typealias StreamStateListener<T1> = androidx.camera.core.impl.Observable.Observer<T1>
typealias UiThread = com.google.firebase.annotations.concurrent.UiThread
