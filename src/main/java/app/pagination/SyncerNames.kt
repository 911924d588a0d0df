package app.pagination

/** The coin history's pager, as the coins screen builds it: (scope, config, api, dao). */
typealias PageLoader = app.activity.ActivityListViewModel
