package app.navigation

/**
 * The graph's scene content under the name the route graph builds it by (SwitchingContentLambda
 * 13: QueryMapper(navController, 0..29), one route each): ScreenSceneFactory, the R8-merged scene
 * table of the same shape (navigator, kind) with kinds 0-28 and its else.
 */
typealias QueryMapper = ScreenSceneFactory
