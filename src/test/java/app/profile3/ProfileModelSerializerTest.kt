package app.profile3

import app.json.JsonHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 71: the signed-in profile is kept as JSON (ProfileRepository's profile_state) and read back. */
class ProfileModelSerializerTest {
    @Test
    fun storedProfileReadsBackWhole() {
        val profile = ProfileModel(
            balance = 12.5, email = "me@mail.example", gender = 2, id = "u1", ref = "friend",
            publicProfile = PublicProfileModel(id = "u1", lookingFor = 1, bio = "hi", viewName = "Sara", distance = 3),
            uploadedProfileImage = true, fingerprintRequired = false,
        )
        val text = JsonHolder.json.encodeToString(ProfileModel.serializer(), profile)
        assertEquals(profile, JsonHolder.json.decodeFromString(ProfileModel.serializer(), text))
    }
}
