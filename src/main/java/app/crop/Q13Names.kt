package app.crop

/**
 * The crop screen's launcher as the platform services build it (CropLauncher(), its intent set to
 * CropActivity): the image uploader of app.crop2.
 */
typealias CropLauncher = app.crop2.ImageUploader
