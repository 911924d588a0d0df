package app.crop

/** The config holder type AdHelper.adConfig is declared with (DelayedActivitySetup builds kind 26). */
typealias CropperFactory = app.camera.crop.CropperFactory
