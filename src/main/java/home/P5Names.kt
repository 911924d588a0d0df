package home

// The home deck's DTOs (app.calbetia) under the names remote2.RemoteApi uses; getCalbeTia reads
// the pin plan list from the pins endpoint as a CalbeTiaDto.
typealias LikeUserDto = app.calbetia.LikeUserDto
typealias DisLikeUserDto = app.calbetia.DisLikeUserDto
typealias HomeUsersListDto = app.calbetia.HomeUsersListDto
typealias PinPlansDto = app.calbetia.CalbeTiaDto
