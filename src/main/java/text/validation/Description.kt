package text.validation

import http.ErrorInfo
import message.MessageUpdate
import validation.base.BaseRule

/**
 * A free-text field (a profile or report description): the text kept and the error its last
 * length check gave, null when it passed.
 */
class Description(
    value: MessageUpdate,
    error: ErrorInfo?,
) : BaseRule<MessageUpdate>(value, error)
