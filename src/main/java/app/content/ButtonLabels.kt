package app.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.generated.resources.Res
import app.generated.resources.continueLabel
import app.generated.resources.signIn
import app.language.ui.asString
import core.common.resource.Strings

@Composable
fun ContinueButtonLabel(state: State<*>) = Text(Res.string.continueLabel.asString())

@Composable
fun HeaderActionLabel(state: State<*>) = Text(Res.string.signIn.asString())

@Composable
fun SecondaryHeaderActionLabel(state: State<*>) = Text(Strings.primaryActionLabel.asString())
