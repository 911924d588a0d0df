package app.header

import app.config.ServiceHolder
import app.core.ApiService
import app.download.SessionDataSource
import app.navigation.scenes.AttributeViewModel
import profile.PublicProfileBody

/** The height picker's view model (ScreenSceneFactory 16): the profile's height. */
class ContentHeaderViewModel(
    apiService: ApiService,
    repository: SessionDataSource,
    serviceHolder: ServiceHolder,
) : AttributeViewModel<Int>(repository, { it.height }, { PublicProfileBody(height = it) })
