package app.searchscreen

import androidx.compose.runtime.Composer
import app.ui.compose.PageScreen
import search.ui.SearchViewModel

/** The holder R8 merged the search screen into (ScreenSceneFactory 5: AppUtils.PageScreen in its compiled form). */
object SearchScreens {
    @JvmStatic
    fun showSearchScreen(viewModel: SearchViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { PageScreen(viewModel) { goBack() } }
}
