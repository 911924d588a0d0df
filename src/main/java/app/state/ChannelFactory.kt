package app.state

/**
 * Base of the one-shot states the camera settings screen's view model offers its UI
 * (app.camera.settings: CompleteProfile, None).
 */
abstract class ChannelFactory
