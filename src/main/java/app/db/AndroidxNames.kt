package app.db

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransactionWithoutReturn

/** SQLDelight's Transacter.transaction with its default noEnclosing = false. */
fun runTransaction(transacter: Transacter, body: TransactionWithoutReturn.() -> Unit) {
    transacter.transaction(noEnclosing = false, body = body)
}
