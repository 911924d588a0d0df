package response

/** The server's plain reply envelope (message, status, success). */
typealias ApiResponse = model.data.BasicResponseDto
