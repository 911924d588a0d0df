package app.flows

/** A flow read as what it holds (app.chat.MappedFlow), under the name the chat's pager imports. */
typealias MappedFlow = app.chat.MappedFlow
