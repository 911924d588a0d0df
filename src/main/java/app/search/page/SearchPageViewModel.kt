package app.search.page

import app.config.ServiceHolder
import app.core.ApiService
import app.download.SessionDataSource
import app.navigation.scenes.AttributeViewModel
import app.profile3.RelStatus
import profile.PublicProfileBody

/** The relationship-status picker's view model (ScreenSceneFactory 7): the profile's relation. */
class SearchPageViewModel(
    apiService: ApiService,
    repository: SessionDataSource,
    serviceHolder: ServiceHolder,
) : AttributeViewModel<RelStatus>(repository, { it.relStatusType }, { PublicProfileBody(relation = it?.value) })
