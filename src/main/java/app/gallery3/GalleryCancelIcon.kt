package app.gallery3

import app.feature2.FeatureComposables

/** The upload card's cancel icon (FeatureComposables' cancel icon, [ContentLambdas.cancelLambda]). */
object GalleryCancelIcon {
    @JvmField
    val content: Any = FeatureComposables.CONTENT
}
