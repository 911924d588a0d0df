package app.feature2

/** Common base of the photo feature's event and state hierarchies (FeatureEventBase, FeatureStateBase). */
abstract class FeatureBase
