package app.pages

import androidx.compose.runtime.Composer
import app.chat.state.FileUploadViewModel
import app.navigation.scenes.LanguagePage
import app.navigation.scenes.PetPicker
import app.profile2.LanguageViewModel

/** The holder R8 merged these scene screens into, in their compiled form (ScreenSceneFactory 9 and 13). */
object PageScreens {
    @JvmStatic
    fun showLanguagePage(viewModel: LanguageViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { LanguagePage(viewModel) { goBack() } }

    @JvmStatic
    fun showUploadPage(viewModel: FileUploadViewModel, goBack: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) { PetPicker(viewModel) { goBack() } }
}
