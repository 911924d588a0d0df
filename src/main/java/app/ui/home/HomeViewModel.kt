package app.ui.home

import app.config.ServiceHolder
import app.core.ApiService
import app.download.SessionDataSource
import app.navigation.scenes.AttributeViewModel
import app.profile3.House
import profile.PublicProfileBody

/** The housing picker's view model (ScreenSceneFactory 8): the profile's houseInfo. */
class HomeViewModel(
    apiService: ApiService,
    repository: SessionDataSource,
    serviceHolder: ServiceHolder,
) : AttributeViewModel<House>(repository, { it.houseInfoType }, { PublicProfileBody(houseInfo = it?.value) })
