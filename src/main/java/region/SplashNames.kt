package region

// The app-wide ad settings single (MainActivity's ads-off switch), under the name the settings
// fetch and the Koin definitions give it.
typealias ConfigRepository = ads.AdSettings
