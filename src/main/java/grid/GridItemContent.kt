package grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ads.AdBannerView
import places.PlaceList
import repository.AccountRepository

/** The nearby grid's items: one cell per place, a click handing the place to [onItemClick]. */
class GridItemContent(
    private val places: PlaceList,
    private val loadState: MutableState<Any?>,
    private val accounts: AccountRepository,
    private val bannerModel: AdBannerView,
    private val onItemClick: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyGridScope).items(places.items.size) { index ->
            val place = places.items[index]
            Text(place.toString(), Modifier.clickable { onItemClick(place) })
        }
    }
}
