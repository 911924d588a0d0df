package app.account

typealias SessionRepository = AccountRepository
