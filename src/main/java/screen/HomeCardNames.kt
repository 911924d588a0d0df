package screen

/** The home card's showcase settings and ad/pricing loader (CropContent's cropper and viewModel). */
typealias HighlightController = app.ads.settings.AdSettingsRepository
typealias ScreenModel = app.ads.settings.AdSettingsLoader
