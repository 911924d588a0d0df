package ads

/**
 * The parts of the log lines ads.TitleLambda writes (AdBannerView.config): the user action that
 * opens the house interstitial (title) and how many it has opened (subtitle).
 */
class InterstitialLogParts(
    @JvmField val titleStart: String?,
    @JvmField val titleEnd: String?,
    @JvmField val subtitleStart: String?,
    @JvmField val subtitleEnd: String?,
)
