/*
 * Chooses how to read the next element from the lexer's peeked token code. Codes 1 and 0 both read
 * a value and differ only in isString, and any unlisted code fails through the lexer.
 */
package app.json.tree

import app.json.element.JsonContent
import app.lazy.ResultHolder

class ElementReadSuspend(private val reader: ElementReader) {

    suspend operator fun invoke(holder: ResultHolder): JsonContent {
        return when (reader.lexer.peekNextToken().toInt()) {
            1 -> reader.readValue(isString = true)
            0 -> reader.readValue(isString = false)
            6 -> reader.readElement(holder)
            8 -> reader.readArray()
            else -> reader.lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
