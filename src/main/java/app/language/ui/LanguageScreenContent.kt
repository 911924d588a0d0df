/*
 * Renders the pieces of the onboarding, settings, auth and profile screens: text fields, buttons,
 * headers, language pickers and an error view, each drawn from a Compose State holder. Each
 * composable reads state.value while composing, so it recomposes whenever that state changes.
 * Every user action goes to the single onEvent callback through a small lambda object built from
 * an integer tag and the callback. Most of these objects are remembered with onEvent as the key,
 * so one handler instance lasts across recompositions until the callback itself changes. Each
 * on-screen string from Strings is resolved with asString() right after a call to
 * AppUiHelpers.applyLocale().
 */
package app.language.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.appearance.Palette as AppColors
import app.appearance.AppDimensions
import app.appearance.AppShapes
import app.appearance.CompactWidth
import app.appearance.EnglishLanguage
import app.appearance.EnglishLocale
import app.appearance.ExpandedWidth
import app.appearance.ExtraCompactWidth
import app.appearance.MediumWidth
import app.appearance.PersianLanguage
import app.appearance.PersianLocale
import app.appearance.isCompactLayout
import app.auth.ui.AuthActionLambda
import app.auth.ui.AuthFormState
import app.auth.ui.AuthRetryLabel
import app.auth.ui.PasswordVisibilityToggle
import app.auth.ui.SignInButtonLabel
import app.auth.ui.SignUpButtonLabel
import app.auth.ui.SignUpPasswordVisibilityToggle
import app.auth.ui.SubmitButtonLabel
import app.auth.ui.TermsLinkLabel
import app.click.ClickEventLambda
import app.content.ContinueButtonLabel
import app.content.HeaderActionLabel
import app.content.SecondaryHeaderActionLabel
import app.error.RetryEventLambda
import app.form.FieldState
import app.form.TextAreaState
import app.input.ValueEventLambda
import app.note.NoteEventLambda
import app.onboarding.LanguageSelectionStep
import app.onboarding.OnboardingActionLambda
import app.onboarding.OnboardingContinueLabel
import app.onboarding.OnboardingState
import app.profile.ProfileScreenState
import app.resources.Drawables
import app.resources.ExtraDrawables
import app.sections.CreateSection
import app.sections.EditSection
import app.settings3.SettingsState
import app.status.RetryButtonLabel
import app.toggle.StateEventLambda
import app.ui.common.AppUiHelpers
import app.ui.components.AnimatedReveal
import app.ui.components.AppTextField
import app.ui.components.CodeInputField
import app.ui.components.GradientButton
import core.common.data.BasicResponseModel
import core.common.resource.Resource
import core.common.resource.Strings
import core.common.text.UiText
import org.jetbrains.compose.resources.painterResource

/**
 * Reads the field's current text and optional error from FieldState, then renders a single-line
 * name input whose edits go to onEvent tagged 6.
 */
@Composable
fun NameField(state: State<FieldState>, onEvent: (Any?) -> Unit) {
    // `as` makes this a precondition: FieldState.value must hold a TextFieldValue, or composition
    // throws ClassCastException.
    val value = state.value.value as TextFieldValue
    // The nullable cast accepts null, which means no error is shown; a non-null value that is not
    // a UiText throws instead.
    val error = state.value.error as UiText?
    AppUiHelpers.applyLocale()
    // As everywhere in this file, applyLocale runs on the line before the string lookup, so the
    // label is resolved after that call.
    val label = Strings.nameLabel.asString()
    // Pins the typed text to left-to-right direction, whatever direction the surrounding layout
    // uses.
    val textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr)
    // Words capitalization and the Done action fit a one-line name; each change goes through
    // ValueEventLambda with tag 6, remembered per onEvent so recomposing does not build a new
    // handler.
    AppTextField(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        value = value,
        maxLines = 1,
        textStyle = textStyle,
        readOnly = false,
        error = error,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        onValueChange = remember(onEvent) { ValueEventLambda(6, onEvent) }
    )
}

/**
 * Shows at most one section. A non-null editTarget wins over createTarget, and when both are null
 * nothing is drawn.
 */
@Composable
fun ProfileSections(state: State<ProfileScreenState>, onEvent: (Any?) -> Unit) {
    // Checked first, so when both targets are set the edit section is the one shown.
    if (state.value.editTarget != null) {
        EditSection(state, onEvent)
    } else if (state.value.createTarget != null) {
        CreateSection(state, onEvent)
    }
}

/**
 * Accepts any State type because state is only passed on to the label; the click goes out as
 * ClickEventLambda with tag 16.
 */
@Composable
fun ContinueButton(state: State<*>, onEvent: (Any?) -> Unit) {
    // The side insets are 16dp and only the bottom gets 8dp, so there is no top gap here; the
    // button fills the rest of the width.
    GradientButton(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        onClick = remember(onEvent) { ClickEventLambda(16, onEvent) },
        content = { ContinueButtonLabel(state) }
    )
}

/**
 * Email input bound to AuthFormState.emailField, with an email keyboard; the Next action leads on
 * to a following field, and edits are tagged 17.
 */
@Composable
fun EmailField(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    // The same TextFieldValue cast precondition as the name field, applied here to emailField.
    val value = state.value.emailField.value as TextFieldValue
    val error = state.value.emailField.error as UiText?
    val textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr)
    // textStyle is built before applyLocale here, which is harmless because only the label lookup
    // has to follow that call.
    AppUiHelpers.applyLocale()
    val label = Strings.emailLabel.asString()
    AppTextField(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        value = value,
        maxLines = 1,
        textStyle = textStyle,
        readOnly = false,
        error = error,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        onValueChange = remember(onEvent) { ValueEventLambda(17, onEvent) }
    )
}

/**
 * Password input bound to passwordField; edits are tagged 18, and the trailing toggle switches
 * masking on and off.
 */
@Composable
fun PasswordField(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    // The visibility flag lives in remember, not in AuthFormState, so it starts as false (masked)
    // and goes back to masked when this composable leaves composition.
    val passwordVisible = remember { mutableStateOf(false) }
    val value = state.value.passwordField.value as TextFieldValue
    val error = state.value.passwordField.error as UiText?
    val textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr)
    AppUiHelpers.applyLocale()
    val label = Strings.passwordLabel.asString()
    // When passwordVisible is false, PasswordVisualTransformation masks the text for display only;
    // the TextFieldValue sent to onEvent keeps the real characters.
    AppTextField(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        value = value,
        maxLines = 1,
        textStyle = textStyle,
        readOnly = false,
        error = error,
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = { PasswordVisibilityToggle(passwordVisible) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        onValueChange = remember(onEvent) { ValueEventLambda(18, onEvent) }
    )
}

/**
 * Terms row with two ways to act on the agreement: the checkbox sends the new Boolean through
 * ValueEventLambda tagged 19, and tapping the label sends StateEventLambda tagged 13.
 */
@Composable
fun TermsAgreementRow(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox has no local state of its own; it shows exactly
        // AuthFormState.termsAccepted, so it only changes once the event handler updates that
        // state.
        val termsAccepted = state.value.termsAccepted
        Checkbox(
            checked = termsAccepted,
            onCheckedChange = remember(onEvent) { ValueEventLambda(19, onEvent) }
        )
        // Remembered so the clickable keeps one interaction source across recompositions; with
        // indication null, that source draws nothing.
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on state as well as onEvent because the handler is built with the state holder; if
        // either changes, a new handler is made.
        val toggleTerms = remember(onEvent, state) { StateEventLambda(onEvent, state, 13) }
        // The label toggles the agreement without a ripple
        val labelModifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = toggleTerms
        )
        AppUiHelpers.applyLocale()
        Text(
            text = Strings.acceptTerms.asString(),
            modifier = labelModifier,
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onBackground)
        )
        // The weighted spacer takes all the leftover width and pushes the terms link button to the
        // end of the row.
        Spacer(Modifier.weight(1f))
        // Terms link with tight 4dp by 2dp padding; its click goes out as AuthActionLambda with
        // tag 6.
        TextButton(
            onClick = remember(onEvent) { AuthActionLambda(6, onEvent) },
            border = null,
            contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp),
            content = { TermsLinkLabel() }
        )
    }
}

/**
 * Submit button that is always clickable; termsAccepted changes only its colors, and the click
 * goes through StateEventLambda with tag 14, built with both state and onEvent and keyed on them.
 */
@Composable
fun SubmitButton(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    // Gradient colors only while the terms are accepted, outline color otherwise
    val gradientColors = if (state.value.termsAccepted) {
        listOf(AppColors.gradientStart, AppColors.gradientEnd)
    } else {
        // Both stops are the outline color, so when the terms are not accepted the gradient shows
        // as one flat color.
        listOf(MaterialTheme.colorScheme.outline, MaterialTheme.colorScheme.outline)
    }
    // The same gradientColors list is rebuilt on every recomposition, and termsAccepted alone
    // decides which pair it holds.
    GradientButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = remember(state, onEvent) { StateEventLambda(state, onEvent, 14) },
        gradientColors = gradientColors,
        content = { SubmitButtonLabel(state) }
    )
}

/**
 * Sign-up version of the password field. It reads the same passwordField property of AuthFormState
 * but uses its own toggle composable and edit tag 20.
 */
@Composable
fun SignUpPasswordField(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    // A separate remembered flag, so this field's visibility is independent of PasswordField's and
    // starts masked.
    val passwordVisible = remember { mutableStateOf(false) }
    val value = state.value.passwordField.value as TextFieldValue
    val error = state.value.passwordField.error as UiText?
    val textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr)
    AppUiHelpers.applyLocale()
    val label = Strings.passwordLabel.asString()
    AppTextField(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        value = value,
        maxLines = 1,
        textStyle = textStyle,
        readOnly = false,
        error = error,
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = { SignUpPasswordVisibilityToggle(passwordVisible) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        onValueChange = remember(onEvent) { ValueEventLambda(20, onEvent) }
    )
}

/**
 * Sign-in button that only shows a label from state; there is no terms check, and the click is
 * AuthActionLambda with tag 7.
 */
@Composable
fun SignInButton(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    GradientButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = remember(onEvent) { AuthActionLambda(7, onEvent) },
        content = { SignInButtonLabel(state) }
    )
}

/**
 * Sign-up email input. It reads the same emailField as EmailField but sends its edits with tag 21.
 */
@Composable
fun SignUpEmailField(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    val value = state.value.emailField.value as TextFieldValue
    val error = state.value.emailField.error as UiText?
    val textStyle = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr)
    AppUiHelpers.applyLocale()
    val label = Strings.emailLabel.asString()
    AppTextField(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        value = value,
        maxLines = 1,
        textStyle = textStyle,
        readOnly = false,
        error = error,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        onValueChange = remember(onEvent) { ValueEventLambda(21, onEvent) }
    )
}

/**
 * Sign-up button; its click is AuthActionLambda with tag 8, and its label comes from state.
 */
@Composable
fun SignUpButton(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    GradientButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = remember(onEvent) { AuthActionLambda(8, onEvent) },
        content = { SignUpButtonLabel(state) }
    )
}

/**
 * First verification-code input; it passes the plain text of firstCodeField and sends changes with
 * tag 22.
 */
@Composable
fun FirstCodeField(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    val value = state.value.firstCodeField.text
    // Every argument after the value is positional, so this list must follow CodeInputField's
    // parameter order. Swapping two same-typed values, such as the dp sizes or the two nulls,
    // would compile and still change the result.
    CodeInputField(
        value,
        Modifier.padding(top = 16.dp).fillMaxWidth(),
        100.dp,
        0.dp,
        true,
        0.dp,
        false,
        null,
        null,
        remember(onEvent) { ValueEventLambda(22, onEvent) }
    )
}

/**
 * Header row with the section title at the start, padded 16dp, and a text action at the end;
 * SpaceBetween keeps the two apart. The action is AuthActionLambda with tag 11.
 */
@Composable
fun SectionHeader(state: State<*>, onEvent: (Any?) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppUiHelpers.applyLocale()
        Text(
            text = Strings.sectionTitle.asString(),
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.bodySmall
        )
        TextButton(
            onClick = remember(onEvent) { AuthActionLambda(11, onEvent) },
            border = null,
            contentPadding = PaddingValues(4.dp),
            content = { HeaderActionLabel(state) }
        )
    }
}

/**
 * Error block for an auth result: centered message in the error color, a 16dp gap, then a retry
 * button sending AuthActionLambda with tag 12.
 */
@Composable
fun ResultErrorMessage(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val result = state.value.result
        val message = result?.message
        // A null result or null message both give an empty string, and the retry button is still
        // drawn below the empty text.
        val text = message?.asString() ?: ""
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = remember(onEvent) { AuthActionLambda(12, onEvent) },
            border = null,
            content = { AuthRetryLabel() }
        )
    }
}

/**
 * Second verification-code input. Its layout arguments match FirstCodeField; only the source
 * field, secondCodeField, and the tag, 23, differ.
 */
@Composable
fun SecondCodeField(state: State<AuthFormState>, onEvent: (Any?) -> Unit) {
    val value = state.value.secondCodeField.text
    CodeInputField(
        value,
        Modifier.padding(top = 16.dp).fillMaxWidth(),
        100.dp,
        0.dp,
        true,
        0.dp,
        false,
        null,
        null,
        remember(onEvent) { ValueEventLambda(23, onEvent) }
    )
}

/**
 * The same title and layout as SectionHeader, but with its own label composable and its click sent
 * as AuthActionLambda with tag 14.
 */
@Composable
fun SecondarySectionHeader(state: State<*>, onEvent: (Any?) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppUiHelpers.applyLocale()
        Text(
            text = Strings.sectionTitle.asString(),
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.bodySmall
        )
        TextButton(
            onClick = remember(onEvent) { AuthActionLambda(14, onEvent) },
            border = null,
            contentPadding = PaddingValues(4.dp),
            content = { SecondaryHeaderActionLabel(state) }
        )
    }
}

/**
 * Continue button sized by screen width and hidden through alpha; its click is
 * OnboardingActionLambda with tag 0.
 */
@Composable
fun AdaptiveContinueButton(state: State<OnboardingState>, onEvent: (Any?) -> Unit) {
    val dimensions = AppDimensions
    // screenWidthDp is an Int, converted here so it can be compared against the width breakpoints.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // Width class by screen width in dp
    val widthClass = when {
        // The bounds are strict. For example, 249dp is ExtraCompact, 250dp and 360dp are Compact,
        // 599dp is Medium and 600dp is Expanded.
        screenWidth < 250 -> ExtraCompactWidth()
        screenWidth < 400 -> CompactWidth()
        screenWidth < 600 -> MediumWidth()
        else -> ExpandedWidth()
    }
    // isCompactLayout decides between a full-width button and the fixed dimensions.buttonWidth.
    val sizeModifier = if (widthClass.isCompactLayout()) {
        // The 32dp horizontal padding added later sits inside this 16dp inset, so in compact
        // layouts the button's content starts 48dp in from each side of the parent.
        Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth()
    } else {
        // The width is fixed first and the 32dp padding is applied inside it, so the drawn button
        // is buttonWidth minus 64dp wide.
        Modifier.width(dimensions.buttonWidth)
    }
    // Alpha 0 changes drawing only. The hidden button still takes up its space and still receives
    // clicks.
    GradientButton(
        modifier = sizeModifier
            .padding(horizontal = 32.dp, vertical = 16.dp)
            .alpha(if (state.value.isButtonVisible.value) 1f else 0f),
        onClick = remember(onEvent) { OnboardingActionLambda(0, onEvent) },
        content = { OnboardingContinueLabel() }
    )
}

/**
 * Tappable Persian choice for onboarding: flag over label, with a ripple clipped to the rounded
 * shape, sending OnboardingActionLambda with tag 2.
 */
@Composable
fun PersianLanguageOption(state: State<OnboardingState>, onEvent: (Any?) -> Unit) {
    val shape = AppShapes.rounded
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = remember(onEvent) { OnboardingActionLambda(2, onEvent) }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scaled padding on the start, top and end only; the bottom gap comes from the text's top
        // padding.
        val paddedModifier = Modifier
            .padding(
                start = AppUiHelpers.scaledDp(3.6f),
                top = AppUiHelpers.scaledDp(3.6f),
                end = AppUiHelpers.scaledDp(3.6f)
            )
            .clip(shape)
        // Unselected gets a transparent border rather than none, so the 4dp border always takes
        // space and selecting does not move the flag.
        val borderColor = if (state.value.selectedLanguage is PersianLanguage) {
            MaterialTheme.colorScheme.primary
        } else {
            Color.Transparent
        }
        // Order matters: the border is drawn outside a 3dp inner padding, then the image is
        // clipped again so its corners follow the shape inside the border.
        Image(
            painter = painterResource(Drawables.persianFlag),
            contentDescription = "Persian Language",
            modifier = paddedModifier.border(4.dp, borderColor, shape).padding(3.dp).clip(shape)
        )
        val textModifier = Modifier.padding(top = AppUiHelpers.scaledDp(1.2f))
        val typography = MaterialTheme.typography
        AppUiHelpers.applyLocale()
        // The label's top padding is scaled like the flag's, so the gap between flag and label
        // keeps the same proportion on all screens.
        Text(
            text = Strings.persianLanguage.asString(),
            modifier = textModifier,
            style = typography.bodyMedium
        )
    }
}

/**
 * English version of the onboarding choice. It is identical to the Persian one except for the
 * flag, the label, the EnglishLanguage check and tag 3.
 */
@Composable
fun EnglishLanguageOption(state: State<OnboardingState>, onEvent: (Any?) -> Unit) {
    val shape = AppShapes.rounded
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = remember(onEvent) { OnboardingActionLambda(3, onEvent) }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val paddedModifier = Modifier
            .padding(
                start = AppUiHelpers.scaledDp(3.6f),
                top = AppUiHelpers.scaledDp(3.6f),
                end = AppUiHelpers.scaledDp(3.6f)
            )
            .clip(shape)
        // Only the type of selectedLanguage is checked, so any EnglishLanguage instance counts as
        // selected.
        val borderColor = if (state.value.selectedLanguage is EnglishLanguage) {
            MaterialTheme.colorScheme.primary
        } else {
            Color.Transparent
        }
        Image(
            painter = painterResource(Drawables.englishFlag),
            contentDescription = "English Language",
            modifier = paddedModifier.border(4.dp, borderColor, shape).padding(3.dp).clip(shape)
        )
        val textModifier = Modifier.padding(top = AppUiHelpers.scaledDp(1.2f))
        val typography = MaterialTheme.typography
        AppUiHelpers.applyLocale()
        Text(
            text = Strings.englishLanguage.asString(),
            modifier = textModifier,
            style = typography.bodyMedium
        )
    }
}

/**
 * Shows both onboarding language choices only while step is LanguageSelectionStep.
 */
@Composable
fun LanguageOptions(state: State<OnboardingState>, onEvent: (Any?) -> Unit) {
    Row {
        // Persian appears after a 3000ms delay and English after 3100ms, each over 300ms, so
        // English starts 100ms after Persian.
        AnimatedReveal(
            visible = state.value.step is LanguageSelectionStep,
            delayMillis = 3000,
            durationMillis = 300,
            content = { PersianLanguageOption(state, onEvent) }
        )
        // The spacer is always laid out, even while both choices are hidden.
        Spacer(Modifier.width(AppUiHelpers.scaledDp(2.4f)))
        AnimatedReveal(
            visible = state.value.step is LanguageSelectionStep,
            delayMillis = 3100,
            durationMillis = 300,
            content = { EnglishLanguageOption(state, onEvent) }
        )
    }
}

/**
 * Settings language picker split into two equal halves; the choice is read from the type of
 * state.value.language, and clicks send tags 24 and 25.
 */
@Composable
fun LanguageSelector(state: State<SettingsState>, onEvent: (Any?) -> Unit) {
    Row {
        val shape = AppShapes.rounded
        val persianInteractionSource = remember { MutableInteractionSource() }
        // weight(1f) on both columns splits the width left after the spacer evenly between them.
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(shape)
                .clickable(
                    interactionSource = persianInteractionSource,
                    indication = ripple(),
                    onClick = remember(onEvent) { OnboardingActionLambda(24, onEvent) }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the onboarding choices, these flags have no selection border; the selected
            // language is shown only through its label's style.
            Image(
                painter = painterResource(Drawables.persianFlag),
                contentDescription = "Persian Language",
                modifier = Modifier
                    .padding(
                        start = AppUiHelpers.scaledDp(3.6f),
                        top = AppUiHelpers.scaledDp(3.6f),
                        end = AppUiHelpers.scaledDp(3.6f)
                    )
                    .clip(shape)
            )
            val textModifier = Modifier.padding(top = AppUiHelpers.scaledDp(1.2f))
            // Selected gives scale 1, others 0.8. Scale is applied while drawing, from the center,
            // so the smaller label shrinks in place without changing the column's size.
            val persianScale = if (state.value.language is PersianLanguage) 1f else 0.8f
            val typography = MaterialTheme.typography
            // Primary color and bold for the selected language, onSurfaceVariant and normal weight
            // otherwise.
            val persianColor = if (state.value.language is PersianLanguage) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
            val persianWeight = if (state.value.language is PersianLanguage) FontWeight.Bold else FontWeight.Normal
            val persianStyle = typography.bodyMedium.copy(color = persianColor, fontWeight = persianWeight)
            AppUiHelpers.applyLocale()
            Text(
                text = Strings.persianLanguage.asString(),
                modifier = textModifier.scale(persianScale, persianScale),
                style = persianStyle
            )
        }
        Spacer(Modifier.width(AppUiHelpers.scaledDp(2.4f)))
        val englishInteractionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(shape)
                .clickable(
                    interactionSource = englishInteractionSource,
                    indication = ripple(),
                    onClick = remember(onEvent) { OnboardingActionLambda(25, onEvent) }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(Drawables.englishFlag),
                contentDescription = "English Language",
                modifier = Modifier
                    .padding(
                        start = AppUiHelpers.scaledDp(3.6f),
                        top = AppUiHelpers.scaledDp(3.6f),
                        end = AppUiHelpers.scaledDp(3.6f)
                    )
                    .clip(shape)
            )
            val textModifier = Modifier.padding(top = AppUiHelpers.scaledDp(1.2f))
            // The same three choices as for Persian, based on whether language is EnglishLanguage.
            val englishScale = if (state.value.language is EnglishLanguage) 1f else 0.8f
            val typography = MaterialTheme.typography
            val englishColor = if (state.value.language is EnglishLanguage) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
            val englishWeight = if (state.value.language is EnglishLanguage) FontWeight.Bold else FontWeight.Normal
            val englishStyle = typography.bodyMedium.copy(color = englishColor, fontWeight = englishWeight)
            AppUiHelpers.applyLocale()
            Text(
                text = Strings.englishLanguage.asString(),
                modifier = textModifier.scale(englishScale, englishScale),
                style = englishStyle
            )
        }
    }
}

/**
 * Picker that decides selection by comparing languageId.value with each locale's language id
 * instead of by type; it uses round flags and separate name strings, and its clicks send tags 26
 * and 27.
 */
@Composable
fun LanguageSelectorById(state: State<SettingsState>, onEvent: (Any?) -> Unit) {
    Row {
        val shape = AppShapes.rounded
        val persianInteractionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(shape)
                .clickable(
                    interactionSource = persianInteractionSource,
                    indication = ripple(),
                    onClick = remember(onEvent) { OnboardingActionLambda(26, onEvent) }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(ExtraDrawables.persianFlagRound),
                contentDescription = "Persian Language",
                modifier = Modifier
                    .padding(
                        start = AppUiHelpers.scaledDp(3.6f),
                        top = AppUiHelpers.scaledDp(3.6f),
                        end = AppUiHelpers.scaledDp(3.6f)
                    )
                    .clip(shape)
            )
            val textModifier = Modifier.padding(top = AppUiHelpers.scaledDp(1.2f))
            val persian = PersianLocale.language
            // For example, if languageId.value equals PersianLocale.language.id the Persian label
            // is drawn at full size, in primary and bold. If it matches neither id, both labels
            // show unselected at 0.8.
            val persianScale = if (state.value.languageId.value == persian.id) 1f else 0.8f
            val typography = MaterialTheme.typography
            // persian.id is read again here; this and the scale check compare against the same
            // value.
            val persianId = persian.id
            val persianColor = if (state.value.languageId.value == persianId) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
            val persianWeight = if (state.value.languageId.value == persianId) FontWeight.Bold else FontWeight.Normal
            val persianStyle = typography.bodyMedium.copy(color = persianColor, fontWeight = persianWeight)
            AppUiHelpers.applyLocale()
            Text(
                text = Strings.persianLanguageName.asString(),
                modifier = textModifier.scale(persianScale, persianScale),
                style = persianStyle
            )
        }
        Spacer(Modifier.width(AppUiHelpers.scaledDp(2.4f)))
        val englishInteractionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(shape)
                .clickable(
                    interactionSource = englishInteractionSource,
                    indication = ripple(),
                    onClick = remember(onEvent) { OnboardingActionLambda(27, onEvent) }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The English flag comes from Drawables while the Persian one comes from
            // ExtraDrawables.
            Image(
                painter = painterResource(Drawables.englishFlagRound),
                contentDescription = "English Language",
                modifier = Modifier
                    .padding(
                        start = AppUiHelpers.scaledDp(3.6f),
                        top = AppUiHelpers.scaledDp(3.6f),
                        end = AppUiHelpers.scaledDp(3.6f)
                    )
                    .clip(shape)
            )
            val textModifier = Modifier.padding(top = AppUiHelpers.scaledDp(1.2f))
            val english = EnglishLocale.language
            // Mirrors the Persian check, comparing against EnglishLocale.language.id.
            val englishScale = if (state.value.languageId.value == english.id) 1f else 0.8f
            val typography = MaterialTheme.typography
            val englishId = english.id
            val englishColor = if (state.value.languageId.value == englishId) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
            val englishWeight = if (state.value.languageId.value == englishId) FontWeight.Bold else FontWeight.Normal
            val englishStyle = typography.bodyMedium.copy(color = englishColor, fontWeight = englishWeight)
            AppUiHelpers.applyLocale()
            Text(
                text = Strings.englishLanguageName.asString(),
                modifier = textModifier.scale(englishScale, englishScale),
                style = englishStyle
            )
        }
    }
}

/**
 * Renders only when the value is Resource.Error. A null value, and every other Resource subtype,
 * draws nothing.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ErrorWithRetry(state: State<Resource<BasicResponseModel>?>, onEvent: (Any?) -> Unit) {
    // The check is on the class alone; the generic type argument is erased at runtime and cannot
    // be tested.
    if (state.value is Resource.Error<*>) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Equal weighted spacers above and below center the message and button vertically in
            // the full-size column.
            Spacer(Modifier.weight(1f))
            // Safe only because of the check above; the type argument is assumed, which is why the
            // unchecked warning is suppressed.
            val error = state.value as Resource.Error<BasicResponseModel>
            // A null message becomes an empty string, so the retry button still shows with no text
            // above it.
            val message = error.message?.asString() ?: ""
            Text(
                text = message,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            // Uses the secondary container color and sends RetryEventLambda with tag 3.
            Button(
                onClick = remember(onEvent) { RetryEventLambda(3, onEvent) },
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                border = null,
                content = { RetryButtonLabel() }
            )
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Multi-line description input of up to four lines; its edits go through NoteEventLambda with tag
 * 6, a different lambda type from the ValueEventLambda tagged 6 in the name field.
 */
@Composable
fun DescriptionField(state: State<TextAreaState>, onEvent: (Any?) -> Unit) {
    val value = state.value.value as TextFieldValue
    val error = state.value.error as UiText?
    AppUiHelpers.applyLocale()
    val label = Strings.descriptionLabel.asString()
    // No textStyle is given, so unlike the other fields the text direction is not pinned
    // left-to-right. Sentences capitalization and the Default action fit free text.
    AppTextField(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        value = value,
        maxLines = 4,
        readOnly = false,
        error = error,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Default
        ),
        onValueChange = remember(onEvent) { NoteEventLambda(6, onEvent) }
    )
}
