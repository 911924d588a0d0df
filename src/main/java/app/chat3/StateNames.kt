package app.chat3

/** The request outcome the chat state keeps (app.result.Result), with the value and error types its fields name. */
typealias BlockResult<V, E> = app.result.Result

/** The error a failed request's outcome carries. */
typealias NetError = http.ErrorInfo

/** A picked photo as the uploader prepared it ([ImageUploaded]). */
typealias Image = app.image.ImageData
