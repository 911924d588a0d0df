package profile.edit

import app.profile3.ProfileModel
import app.profile3.PublicProfileModel

/** BioViewModel.loadState: set at start. */
data object Loading

/** The public profile, under the name the bio screen reads it by. */
val ProfileModel.profile: PublicProfileModel get() = publicProfile
