package app.requests

import profile.PublicProfileBody

/** The job picker's save: PUT /v1/users/profile/public with only the picked job's id. */
fun CatalogRequest(configId: String?): PublicProfileBody = PublicProfileBody(job = configId)
