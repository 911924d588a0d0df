package request

import profile.PublicProfileBody

/** The car picker's save: PUT /v1/users/profile/public with only the picked car's id. */
fun ProfileUpdate(searchFilter: String?): PublicProfileBody = PublicProfileBody(car = searchFilter)
