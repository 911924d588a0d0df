package store

/**
 * The profile API (app.coroutine.ApiService, one Koin single) under the name InviteFriendsViewModel
 * takes it by: its referral-code request is PUT /v1/users/profile/ref (uploadSelfie).
 */
typealias ConfigStore = app.coroutine.ApiService
