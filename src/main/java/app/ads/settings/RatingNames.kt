package app.ads.settings

/** The store the rate-the-app sheet marks the app rated in: the home deck's AdSettingsRepository, whose flags the prompt reads. */
typealias ConfigurationStore = AdSettingsRepository
