package viewmodel

import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * The view models the route graph's scenes ask Koin for by class resolve from the started program,
 * signed in: the profile-bound ones read the signed-in user as they are built.
 */
@RunWith(RobolectricTestRunner::class)
class SceneViewModelsTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theScenesViewModelsResolve() {
        val (koin, _) = startedProgram("scenes-${System.nanoTime()}@mail.example")
        val built = listOf<() -> Any>(
            { koin.get<app.menu.MenuViewModel>() },
            { koin.get<app.chat.state.FileUploadViewModel>() },
            { koin.get<app.language.ui.NameViewModel>() },
            { koin.get<app.picker.NumberPickerViewModel>() },
            { koin.get<app.profile2.LanguageViewModel>() },
            { koin.get<search.ui.SearchViewModel>() },
            { koin.get<app.selection.SelectionViewModel>() },
            { koin.get<app.settings2.SettingsViewModel>() },
            { koin.get<app.state.StateViewModel>() },
            { koin.get<app.ui.lists.CountryPickerViewModel>() },
            { koin.get<profile.edit.BioViewModel>() },
            { koin.get<app.calendar.ui.CoinsViewModel>() },
            { koin.get<app.datepicker.TimePickerViewModel>() },
            { koin.get<app.location2.LocationSearchViewModel>() },
            { koin.get<app.picker2.PickerViewModel>() },
            { koin.get<app.gallery.PreviewGalleryViewModel> { parametersOf(null, null) } },
            { koin.get<app.search.SearchViewModel>() },
            { koin.get<app.settings3.SettingsViewModel>() },
            { koin.get<ScreenViewModel>() },
            { koin.get<app.profile5.ProfileViewModel> { parametersOf("someone") } },
        )
        val failures = built.mapNotNull { runCatching { it() }.exceptionOrNull()?.let { e -> generateSequence(e) { it.cause }.last().message } }
        assertEquals(emptyList<String>(), failures)
    }
}
