package V4

/** coil3.request.SuccessResult: an image request that loaded. */
typealias p_2 = coil3.request.SuccessResult
