package app.languagelist

import app.config.ServiceHolder
import app.core.ApiService
import app.download.SessionDataSource
import app.navigation.scenes.AttributeViewModel
import app.profile3.Language
import profile.PublicProfileBody

/** The spoken-languages picker's view model (ScreenSceneFactory 23): the profile's language list. */
class LanguageListViewModel(
    apiService: ApiService,
    repository: SessionDataSource,
    serviceHolder: ServiceHolder,
) : AttributeViewModel<List<Language>>(repository, { it.languages }, { PublicProfileBody(language = it?.map { language -> language.value }) })
