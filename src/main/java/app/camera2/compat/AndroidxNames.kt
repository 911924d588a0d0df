package app.camera2.compat

typealias CharacteristicsWrapper = androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
