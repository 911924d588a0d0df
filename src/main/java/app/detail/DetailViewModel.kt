package app.detail

import app.config.ServiceHolder
import app.core.ApiService
import app.download.SessionDataSource
import app.navigation.scenes.AttributeViewModel
import profile.PublicProfileBody

/** The weight picker's view model (ScreenSceneFactory 18): the profile's weight. */
class DetailViewModel(
    apiService: ApiService,
    repository: SessionDataSource,
    serviceHolder: ServiceHolder,
) : AttributeViewModel<Int>(repository, { it.weight }, { PublicProfileBody(weight = it) })
