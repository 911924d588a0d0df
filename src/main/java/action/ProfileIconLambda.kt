package action

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The profile entry's icon (ProfileIconHolder's second lambda): the plain person icon. */
@Suppress("UNCHECKED_CAST")
object ProfileIconLambda : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { Icon(Icons.Outlined.Person, contentDescription = "profile") }

    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
