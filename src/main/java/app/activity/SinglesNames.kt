package app.activity

import api.RemoteApi

/** One page of the block list, under the name the activity pager calls it by. */
suspend fun RemoteApi.fetchDetails(page: Long) = getBlockList(page)

/** One page of an activity list of a type (likes, views…), under the activity view model's name. */
suspend fun RemoteApi.fetchById(page: Long, type: String) = getActivityList(page, type)
