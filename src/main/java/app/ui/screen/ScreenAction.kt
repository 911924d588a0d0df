package app.ui.screen

import viewmodel.ScreenEvent
import viewmodel.ScreenViewModel

/** The drink picker's confirm: saves the picked drink (ScreenEvent.Load). */
class ScreenAction(private val viewModel: ScreenViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.handleEvent(ScreenEvent.Load)
}
