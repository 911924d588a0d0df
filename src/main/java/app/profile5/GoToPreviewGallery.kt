/*
 * ThresholdOutcome event that pairs a required image id with a nullable profile id.
 */
package app.profile5

data class GoToPreviewGallery(val profileId: String?, val imgId: String) :
	ThresholdOutcome()
