package app.imagepicker

import app.config.ServiceHolder
import app.core.ApiService
import app.download.SessionDataSource
import app.navigation.scenes.AttributeViewModel
import app.profile3.Phone
import profile.PublicProfileBody

/** The phone picker's view model (ScreenSceneFactory 14): the profile's device. */
class ImagePickerViewModel(
    apiService: ApiService,
    repository: SessionDataSource,
    serviceHolder: ServiceHolder,
) : AttributeViewModel<Phone>(repository, { it.phoneType }, { PublicProfileBody(device = it?.value) })
