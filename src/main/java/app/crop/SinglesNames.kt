package app.crop

import android.content.Intent
import app.crop2.ImageUploader

/**
 * The crop launcher PlatformServices holds (DefinitionLambda 9 builds it; SingleDefinitions 10 hands
 * it out as the ImageUploader single).
 */
typealias CropLauncher = ImageUploader

/** The crop screen's intent under the name DefinitionLambda 9 sets it by. */
var ImageUploader.cropIntent: Intent?
    get() = intent
    set(value) {
        intent = value
    }
