package app.paging

import app.remote.reward.TransactionsApi
import app.remote.reward.TransactionsCache
import app.remote.reward.TransactionsRemote
import remote2.RemoteApi

/** What the coin history screen (CoinsViewModel) reads its list through. */
class AppGraph(remoteApi: RemoteApi) {
    /** The coin transactions: their remote side and the list loaded so far. */
    val activities = CoinTransactions(remoteApi)
}

/** The two halves the coin history's pager is built from: [api] reads pages, [dao] keeps them. */
class CoinTransactions(remoteApi: RemoteApi) {
    val api = TransactionsApi(TransactionsRemote(remoteApi))
    val dao = TransactionsCache()
}
