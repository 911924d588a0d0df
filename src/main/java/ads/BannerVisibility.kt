package ads

/**
 * Whether a banner is shown; a banner starts hidden and shows once its ad is ready.
 */
enum class BannerVisibility {
    Hidden,
    Visible
}

typealias AdBannerVisibility = BannerVisibility
