/*
 * Callback object that logs a message and shows the banner when built with type 0, or hides the
 * banner for any other type. The result argument it receives is never read.
 */
package ads

class BannerAdVisibilityHandler(
    private val adManager: AdBannerView,
    private val visibilityState:BannerState,
    private val type:Int
) : (Any) -> Unit {
    override operator fun invoke(result:Any) {
        when(type){
            0->{
                AdBannerView.logAdEvent("Custom banner ad is ready")
                visibilityState.visibility.value = BannerVisibility.Visible // Ready to show
            }
            else->{
                AdBannerView.logAdEvent("Custom banner ad loading failed")
                visibilityState.visibility.value = BannerVisibility.Hidden
            }
        }
    }
}
