package ff

// The language screen's state: the Koin language single (languageState, setLanguage) that
// LanguageScreens.LanguageSelector reads and ServiceResolver's lazy 15 resolves.
typealias a_2 = app.ads.settings.LanguageManager
