package ads

/** AdHelper's Koin access: the app's session contract. */
typealias SessionProvider = auth.contract.SessionProvider

/** The loaded/failed callbacks of the AdMob banners: kinds 0 and 2 show the banner, 1 and 3 hide it. */
typealias BannerStateCallback = VisibilityToggle

/** The handler of observePage's results (a plain RequestSuccessLambda without a success action). */
typealias PageObserveErrorHandler = RequestSuccessLambda

/** Chartboost's GDPR data-use consent: 2 behavioural ("1"), 1 non-behavioural ("0"). */
typealias GdprConsent = l5.d_2

/** The app preferences the consent SDK writes the IAB TCF values to, as the AdMob start-up reads them. */
object AdMobManager {
    @JvmStatic
    fun getAppPreferences(context: android.content.Context): android.content.SharedPreferences =
        common.getAppPreferences(context)
}
