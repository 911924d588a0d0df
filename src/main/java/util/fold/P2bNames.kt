package util.fold


typealias Errors = app.chat.dto.Errors
