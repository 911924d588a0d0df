package feature

import androidx.lifecycle.ViewModel

/**
 * The welcome scene's view model (SceneContent 1); the feature panel (action.SheetLambda 2) hands
 * its events to it. No caller reads a member of it.
 */
class FeatureViewModel : ViewModel()
