package app.settingscontent

import app.config.ServiceHolder
import app.core.ApiService
import app.download.SessionDataSource
import app.navigation.scenes.AttributeViewModel
import profile.PublicProfileBody

/** The family-size picker's view model (ScreenSceneFactory 15): the profile's familyCount. */
class SettingsContentViewModel(
    apiService: ApiService,
    repository: SessionDataSource,
    serviceHolder: ServiceHolder,
) : AttributeViewModel<Int>(repository, { it.familyCount }, { PublicProfileBody(familyCount = it) })
