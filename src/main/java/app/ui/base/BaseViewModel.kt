package app.ui.base

import androidx.lifecycle.ViewModel

/**
 * The base of the app's screen view models: an AndroidX ViewModel, so each has its
 * viewModelScope and is cleared with its screen.
 */
abstract class BaseViewModel : ViewModel()
