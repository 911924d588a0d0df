package app.camera.settings

/** ConditionalCallback's name for the camera settings' signal (kind 20). */
typealias CameraSetting = InitEffect
