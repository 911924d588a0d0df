package parser

/**
 * Why a parse step failed; [describe] gives the message for the user.
 */
interface ParseResult {
    fun describe(): String
}
