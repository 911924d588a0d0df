package ads

/** Chartboost's public entry point, where AdMobInitListener hands on the GDPR data-use consent. */
typealias DataConsentRegistry = com.chartboost.sdk.Chartboost
