package ads

/** AdHelper's Koin access: the app's session contract. */
typealias SessionProvider = auth.contract.SessionProvider

/** The loaded/failed callbacks of the AdMob banners: kinds 0 and 2 show the banner, 1 and 3 hide it. */
typealias BannerStateCallback = VisibilityToggle

/** The handler of observePage's results (a plain RequestSuccessLambda without a success action). */
typealias PageObserveErrorHandler = RequestSuccessLambda
