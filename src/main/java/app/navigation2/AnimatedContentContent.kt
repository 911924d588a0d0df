/*
 * Adapts a four-argument call into AppUiHelpers.entryContent: the scope, entry and composer
 * arguments are cast to their concrete types and passed along with the held content. Both kind
 * branches run identical code, so kind does not change the result.
 */
package app.navigation2

import app.ui.common.AppUiHelpers

internal class AnimatedContentContent(
    val content: K0.i_2,
    val kind: Int,
) : yb.j_2 {
    override fun invoke(scopeValue: Any?, entryValue: Any?, composerValue: Any?, flagsValue: Any?): Any? {
        when (kind) {
            0 -> {
                var scope = scopeValue as Y.m_2
                var entry = entryValue as SceneItem
                var composer = composerValue as B0.r_2
                var intValue = (flagsValue as Number).toInt()
                // Bits 4-6 of the incoming flags move to bits 7-9 and bits 1-3 stay in place; e.g.
                // 112 becomes 896 and 6 stays 6.
                var changed = intValue shl 3 and 896 or (intValue and 14)
                AppUiHelpers.entryContent(scope, content, entry, composer, changed)
                return Unit
            }
            else -> {
                var scope = scopeValue as Y.m_2
                var entry = entryValue as SceneItem
                var composer = composerValue as B0.r_2
                var intValue = (flagsValue as Number).toInt()
                var changed = intValue shl 3 and 896 or (intValue and 14)
                AppUiHelpers.entryContent(scope, content, entry, composer, changed)
                return Unit
            }
        }
    }
}
