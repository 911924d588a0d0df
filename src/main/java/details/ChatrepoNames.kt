package details

/** The realtime "set-reaction" body (messageId, reactionId) the chat repository sends. */
typealias ChatDetailsRequest = reaction.SetReactionBody
