package app.purchase

// Classes PurchaseViewModel names that stand elsewhere, under the names it uses.
typealias DelayedRunner = app.util.fold.DelayedRunner
typealias QueryFlows = app.common.QueryFlows
typealias QueryFactory = app.query.QueryFactory
typealias DatabaseDriver = app.cash.sqldelight.db.SqlDriver
typealias ComposableSpec = org.koin.core.Koin

/** The exhaustive when's failure, in the form onEvent throws it (the int is the compiled kind, unused). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ExhaustiveBranchException(kind: Int) = NoWhenBranchMatchedException()
typealias BillingProducts = androidx.paging.PagingData<Any>

/** The profile requests under the names the reward screen's steps use. */
typealias ProductsRequestFlow = LoadProductsFlow
typealias ProductsRequestHandler = ProductsResultHandler

/** The profile request (GET /v1/users/profile) under the name the reward steps call it by. */
fun app.download.ImageRepository.getHolder() = getProfile()

/** The no-op collector of a profile reload run for its effect alone (the stored profile). */
typealias AdApiCallbackSender = EmptySuspendLambda
