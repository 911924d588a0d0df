/*
 * Fetches rules from source and copies the response's content, message, status and success fields
 * into a RulesModel.
 */
package app.chat

import app.rules.RulesRepository
import app.rules2.RulesModel

class ItemRepository(val source: RulesRepository) {
    suspend fun fetchInfo(): RulesModel {
        val response = source.fetchRules()

        return RulesModel(response.data.content, response.message, response.status, response.success)
    }
}
