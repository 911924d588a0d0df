/*
 * Supplies the content lambda of the tips bottom sheet. On each composition it builds a
 * TipsSheetContent from its stored arguments, wraps it with J0.m_2.d under a fixed key, and places
 * it in MaterialSheet.Container.
 */
package app.tips

import Kb.F_2
import sheet.MaterialSheet
import app.profile.ProfileRepository
import app.ui.lambda.V1_2

class TipsBottomSheetContent internal constructor(
    private val modifier: N0.r_2,
    private val scope: F_2,
    private val repository: ProfileRepository,
    private val source: V1_2,
    private val onDismiss: () -> Unit,
    private val tipIndex: Int
) : Function3<androidx.compose.foundation.layout.ColumnScope, B0.r_2, Int, Unit> {

    override fun invoke(
        columnScope: androidx.compose.foundation.layout.ColumnScope,
        composer: B0.r_2,
        changed: Int
    ) {
        // The body is skipped only when changed masked with 17 equals 16 and the composer allows
        // skipping; changed 17 or 0 always composes.
        if ((changed and 17) != 16 || !composer.skipping) {
            val dismissLambda = onDismiss
            val content = TipsSheetContent(modifier, scope, repository, source, dismissLambda, tipIndex)
            val sheetLambda = J0.m_2.d(2102386346, content, composer)
            MaterialSheet.Container(sheetLambda, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
