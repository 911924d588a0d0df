package database

/** Message.sq's query class under the package the chat store names it by. */
typealias MessageQuery<T> = app.chat.database.MessageQuery<T>
