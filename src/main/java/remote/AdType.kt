package remote

/**
 * The kinds of house ad the backend books, by the `type` value it files them under; each is shown
 * by one place of ads.AdBannerView.
 */
enum class AdType(val value: String) {
    Banner("banner"),
    Popup("popup"),
    Dialog("dialog"),
    TimedPopup("timedPopup"),
    Interstitial("interstitial"),
}
