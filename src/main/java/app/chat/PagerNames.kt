package app.chat

/** Writes a page of the chat's messages (kind 0: upserted, 4: new rows) in one transaction. */
typealias MessageTransaction = app.sync2.TransactionTask
