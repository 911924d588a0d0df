package flow.collection

import app.ui.lambda.V1_2

suspend fun collectFlow(flow: V1_2) {
    // Returns only once b returns, so the caller stays suspended until then.
    flow.hide()
}
