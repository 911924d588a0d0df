package auth.refresh

typealias RefreshTokenDto = app.data.remote.dto.auth.refresh.RefreshTokenDto

typealias RefreshTokenRequest = app.data.remote.dto.auth.refresh.RefreshTokenRequest

typealias RefreshRequest = app.data.remote.dto.auth.refresh.RefreshTokenRequest
