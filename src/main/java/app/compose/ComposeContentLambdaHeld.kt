// Held (moved unchanged) out of ComposeContentLambda.kt: its kinds 0-6, 9-11 and else. Kind 9 is
// built by app.balance.ChatFeatureState (drawn there as app.balance.sheetInsets), but its keyboard
// lift casts the sheet's owner to app.screen.InputScreenState and reads an imeVisible that
// ChatFeatureState has not and no file writes; kind 1 is built only by the held
// app/purchase/ContentLambdaHeld; nothing builds the others. They name some 50 classes no file
// declares. Out of the build (out-list.txt).
package app.compose

import android.content.Context
import android.os.Build
import app.actions.SystemIntents
import app.bar.BarButtons
import app.camera.ui.AvatarViews
import app.camera.ui.PhotoComposables
import holder.KoinHolder as ChatScreens
import app.chat.ChatViews
import org.koin.core.registry.ScopeRegistry
import app.dimens.Dimens
import app.dispatch.ComposeRuntimeDefaults
import app.dispatch.Composer
import app.dispatch.NodeUpdater
import app.dispatch.ObservableState
import app.graphics.ColorValues
import app.graphics.Shapes
import app.graphics.TintFilter
import app.icons.IconPainters
import app.image.NetworkImages
import app.images.ImageViews
import app.insets.InsetsMath
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.InsetsHolder
import app.layout.LayoutViews
import app.layout.RowPolicies
import app.lazy.ImageDefaults
import app.menu.MenuItemModel
import app.node.NodeFactories
import app.pager.PageIndexState
import app.profile.ui.ProfileScreens
import app.profile3.PublicProfileModel
import profile.dto.ProviderFactory
import app.resources.IconRegistry
import app.resources.Icons
import reward.AvailableReward
import app.screen.EditorScreenState
import app.screen.InputScreenState
import app.screen.NavigatorAction
import app.screen.ScreenNavigator
import app.shapes.RoundedShapes
import app.sizes.IconSizes
import app.strings.StringConcat
import app.style.TextAlignment
import app.support.KeyHashHelper
import app.text.FontWeights
import app.typography.TextStyleSpec
import app.typography.TypographyHooks
import app.typography.TypographyProvider
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.ModifierFactory
import app.ui.compose.AppUtils
import app.ui.lambda.BarDefaults
import app.ui.lambda.ColorSchemeKey
import app.ui.lambda.HostState
import app.ui.lambda.IconViews
import app.ui.lambda.ProgressIndicator
import app.ui.lambda.TextViews
import app.util.DismissEvent
import app.util.Errors
import app.util.Result

class ComposeContentLambdaHeld(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val sentinel = ComposeRuntimeDefaults.empty
        val emptyModifier = EmptyModifier.instance
        val b = captured
        return when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. Flags whose low bits are 0, 1 or 3 always run the
                // body. Every case except 9 and 11 uses this same guard.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // b must be a Result even though only its subtype is tested; any other type
                    // throws. z is true for a DismissEvent.
                    val z = (b as Result) is DismissEvent
                    // The first tab is selected when z is true and the second tab receives !z, so
                    // exactly one of the two is always selected.
                    AppUtils.tabItem(
                        null,
                        z,
                        0,
                        0,
                        0,
                        0.0f,
                        0.0f,
                        ButtonContent.firstTab,
                        composer,
                        12582912,
                        125
                    )
                    AppUtils.tabItem(
                        null,
                        !z,
                        0,
                        0,
                        0,
                        0.0f,
                        0.0f,
                        ButtonContent.secondTab,
                        composer,
                        12582912,
                        125
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val modifier = EmptyModifier.instance
                    val colorLocal = ColorSchemeKey.local
                    val background = androidx.compose.foundation.a_2.c(
                        modifier,
                        composer.consume(colorLocal).surface,
                        Shapes.defaultShape
                    )
                    val alignment = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(composer, background)
                    val constructor = NodeFactories.constructor
                    // Emit the column node, reusing it when not inserting
                    composer.startReusableNode()
                    // A fresh node is created only while inserting. Otherwise the node already at
                    // this position is reused, and only its properties are updated below.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, columnPolicy, NodeFactories.setMeasurePolicy)
                    NodeUpdater.update(composer, localMap, NodeFactories.setLocalMap)
                    val setKeyHash = NodeFactories.setCompositeKeyHash
                    // The key hash is written on insert, or when it differs from the remembered
                    // value, so an unchanged key triggers no node update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materialized, NodeFactories.setModifier)
                    val iconModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.j(modifier, Dimens.dp(6, composer)),
                        0.0f,
                        Dimens.dp(1, composer),
                        0.0f,
                        0.0f,
                        13
                    )
                    val available = b as AvailableReward
                    val value3 = if (available.active) {
                        // The two branches use distinct group keys, so a change in active state
                        // replaces the painter's slots instead of reusing the other icon's.
                        composer.startReplaceGroup(75255534)
                        Icons.coinsActive.value
                    } else {
                        composer.startReplaceGroup(75257254)
                        Icons.coinsInactive.value
                    }
                    val painter = IconPainters.painter(value3, composer, 0)
                    // Closes the replace group opened by whichever branch ran. Exactly one start
                    // precedes it on every path.
                    composer.endReplaceGroup()
                    IconViews.icon(painter, "coins", iconModifier, ColorValues.unspecified, composer, 3120)
                    val textModifier = androidx.compose.foundation.layout.a_2.p(
                        modifier,
                        0.0f,
                        0.0f,
                        0.0f,
                        Dimens.dp(1, composer),
                        7
                    )
                    // The amount is rendered with plain toString, e.g. 1500 becomes "1500".
                    val amountText = available.amount.toString()
                    val typography = TypographyProvider.current(composer)
                    composer.startReplaceGroup(75277766)
                    // Active rewards use the theme's primary color, and inactive ones use gray.
                    // The group wraps a read that only happens in the active case, so the slots
                    // used by the code after it keep the same positions.
                    val textColor = if (available.active) composer.consume(colorLocal).primary else ColorValues.gray
                    composer.endReplaceGroup()
                    val weight = FontWeights.bold
                    val fontSize = Dimens.sp(3, composer)
                    TextViews.text(
                        amountText,
                        textModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyleSpec.copyOf(
                            typography.caption,
                            textColor,
                            fontSize,
                            weight,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777208
                        ),
                        composer,
                        0,
                        0,
                        65532
                    )
                    // Closes the reusable column node started above. Every startReusableNode in
                    // this class is paired with an end(true), and the replace groups opened inside
                    // must all be closed first.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val u = b as MenuItemModel
                    // The label, icon and trailing icon are each read inside their own replace
                    // group. This keeps slot positions fixed whether or not trailingIcon is null.
                    composer.startReplaceGroup(479786076)
                    val label = u.label.resolve(composer)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1341155112)
                    val icon = IconPainters.vector(u.icon, composer, 0)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1096253502)
                    val trailing = u.trailingIcon
                    // A null trailingIcon passes null to actionButton, and no vector is loaded for
                    // it.
                    val trailingVector = if (trailing == null) null else IconPainters.vector(trailing, composer, 0)
                    composer.endReplaceGroup()
                    val shape = RoundedShapes.rounded
                    val onClick = u.onClick
                    val color = u.color
                    // u.color supplies both color arguments.
                    PhotoComposables.actionButton(
                        fillWidth,
                        label,
                        null,
                        color,
                        color,
                        0L,
                        0L,
                        0L,
                        0,
                        icon,
                        trailingVector,
                        0L,
                        0L,
                        shape,
                        null,
                        false,
                        false,
                        onClick,
                        composer,
                        6,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val alignment = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(composer, emptyModifier)
                    val constructor = NodeFactories.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, columnPolicy, NodeFactories.setMeasurePolicy)
                    NodeUpdater.update(composer, localMap, NodeFactories.setLocalMap)
                    val setKeyHash = NodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materialized, NodeFactories.setModifier)
                    val logoModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.j(emptyModifier, Dimens.dp(12, composer)),
                        0.0f,
                        Dimens.dp(2, composer),
                        1
                    )
                    val logo = IconPainters.painter(IconRegistry.logo.value, composer, 0)
                    val colorLocal = ColorSchemeKey.local
                    // The logo is tinted with the theme's primary color, so it follows the active
                    // color scheme.
                    val primary = composer.consume(colorLocal).primary
                    ImageViews.painterImage(
                        logo,
                        "logo",
                        logoModifier,
                        null,
                        null,
                        0.0f,
                        TintFilter(primary, 5),
                        composer,
                        48,
                        56
                    )
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    Dimens.prepareStrings(composer)
                    val versionLabel = Errors.version.resolve(composer)
                    val j = b as SystemIntents
                    val sdkInt = Build.VERSION.SDK_INT
                    // Stays empty when versionName is null, so the title still renders as the
                    // label followed by " - ".
                    var str2 = ""
                    val versionName: String?
                    if (sdkInt >= 28) {
                        // The Context comes from the root scope of the ChatScreens container. The
                        // container must be a ScopeRegistry, or this cast throws.
                        versionName = SystemIntents.packageInfo(
                            (ChatScreens.instance().container as ScopeRegistry).rootScope.get(
                                Context::class,
                                null,
                                null
                            ) as Context
                        ).versionName
                        if (versionName != null) {
                            str2 = versionName
                        }
                    } else {
                        versionName = SystemIntents.packageInfo(
                            (ChatScreens.instance().container as ScopeRegistry).rootScope.get(
                                Context::class,
                                null,
                                null
                            ) as Context
                        ).versionName
                        if (versionName != null) {
                            str2 = versionName
                        }
                    }
                    // Example: a label "Version" and a versionName "2.1" give "Version - 2.1". A
                    // null versionName gives "Version - ".
                    val title = StringConcat.concat(versionLabel, " - ", str2)
                    val typography = TypographyProvider.current(composer)
                    val textColor = composer.consume(colorLocal).secondaryText
                    val weight = FontWeights.bold
                    val fontSize = Dimens.sp(3, composer)
                    val style = TextStyleSpec.copyOf(
                        typography.body,
                        textColor,
                        fontSize,
                        weight,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        16777208
                    )
                    TextViews.text(
                        title,
                        fillWidth,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        48,
                        0,
                        65020
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // Passes the captured HostState straight through; b must be a HostState.
                    ChatViews.messageHost(b as HostState, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val fillSize = androidx.compose.foundation.layout.c_2.b
                    composer.startReplaceGroup(1849434622)
                    var o3 = composer.rememberedValue()
                    // The sentinel marks an empty slot, so ProviderFactory(14) is built on first
                    // composition only. Later recompositions reuse the same handler, and nothing
                    // in this case replaces it.
                    if (o3 == sentinel) {
                        o3 = ProviderFactory(14)
                        composer.updateRememberedValue(o3)
                    }
                    val onClick = o3 as Function0<*>
                    composer.endReplaceGroup()
                    val clickable = androidx.compose.foundation.a_2.g(fillSize, false, null, onClick, 7)
                    // A null list yields a null request input, but an empty list throws
                    // NoSuchElementException from first(). Only the first entry is ever shown.
                    val str3 = ProfileScreens.imageRequest(
                        (b as List<String?>?)?.first(),
                        composer,
                        0
                    )
                    val crop = ImageDefaults.crop
                    NetworkImages.NetworkImage(
                        str3,
                        null,
                        ProfileScreens.imageLoader(composer),
                        clickable,
                        crop,
                        composer,
                        12582960
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val modifier = EmptyModifier.instance
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.center,
                        Alignments.centerVertically,
                        composer,
                        54
                    )
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(composer, fillWidth)
                    val constructor = NodeFactories.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, rowPolicy, NodeFactories.setMeasurePolicy)
                    NodeUpdater.update(composer, localMap, NodeFactories.setLocalMap)
                    val setKeyHash = NodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materialized, NodeFactories.setModifier)
                    composer.startReplaceGroup(-1193108528)
                    // b must be a PublicProfileModel. This group spans only the optional avatar
                    // section.
                    val f = b as PublicProfileModel
                    // The avatar and the 8 spacer after it appear only when avatar is non-null.
                    // The surrounding group keeps later slots aligned when this toggles.
                    if (f.avatar != null) {
                        val avatarModifier = androidx.compose.foundation.layout.c_2.j(
                            modifier,
                            IconSizes.regularSize(composer)
                        )
                        val status3 = f.status
                        // A null status passes a null status string to the avatar.
                        val str4 = status3?.value
                        AvatarViews.avatar(
                            null,
                            avatarModifier,
                            f.avatar,
                            str4,
                            composer,
                            0,
                            1
                        )
                        LayoutViews.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8))
                    }
                    composer.endReplaceGroup()
                    TypographyProvider.current(composer)
                    TypographyHooks.prepare(composer, modifier)
                    val nameStyle = TextStyleSpec.copyOf(
                        TypographyProvider.current(composer).heading,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        1,
                        0L,
                        null,
                        null,
                        16711679
                    )
                    TextViews.text(
                        f.name,
                        modifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        nameStyle,
                        composer,
                        0,
                        0,
                        65532
                    )
                    val subtitle = f.subtitle(composer)
                    composer.startReplaceGroup(-1193087616)
                    // The " - " separator and the subtitle are drawn only together, so a null
                    // subtitle shows the name alone with no trailing separator.
                    if (subtitle != null) {
                        TypographyProvider.current(composer)
                        TypographyHooks.prepare(composer, modifier)
                        TextViews.text(
                            " - ",
                            modifier,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyleSpec.copyOf(
                                TypographyProvider.current(composer).heading,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                1,
                                0L,
                                null,
                                null,
                                16711679
                            ),
                            composer,
                            6,
                            0,
                            65532
                        )
                        TypographyProvider.current(composer)
                        TypographyHooks.prepare(composer, modifier)
                        TextViews.text(
                            subtitle,
                            modifier,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyleSpec.copyOf(
                                TypographyProvider.current(composer).heading,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                0,
                                1,
                                0L,
                                null,
                                null,
                                16711679
                            ),
                            composer,
                            0,
                            0,
                            65532
                        )
                    }
                    composer.endReplaceGroup()
                    // This 4 spacer is always present, whether or not the badge follows.
                    LayoutViews.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifier, 4))
                    composer.startReplaceGroup(-1193066097)
                    // The badge is drawn only for verified profiles, inside its own group so the
                    // slot layout stays the same either way.
                    if (f.verified) {
                        val badgeModifier = androidx.compose.foundation.layout.c_2.j(
                            modifier,
                            IconSizes.smallSize(composer)
                        )
                        ImageViews.vectorImage(
                            IconPainters.vector(IconRegistry.verifiedBadge(), composer, 0),
                            "user is verified",
                            badgeModifier,
                            null,
                            composer,
                            48,
                            120
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the row node. The three replace groups opened inside it are already
                    // closed at this point.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                composer.startReplaceGroup(1463546833)
                val insets = BarDefaults.windowInsets(composer)
                // Lift the content above the keyboard while it is shown
                val f4 = if ((b as InputScreenState).imeVisible.value) {
                    -LayoutViews.asPadding(InsetsHolder.current(composer).imeInsets, composer).bottom()
                } else {
                    0.0f
                }
                // Returns the result of addPadding instead of Unit, so a caller of this case
                // receives a value. For example, a visible keyboard whose padding has a bottom of
                // 300 gives f4 = -300.0, while a hidden keyboard gives 0.0.
                val result = InsetsMath.addPadding(insets, LayoutViews.padding(7, 0.0f, f4), composer, false)
                composer.endReplaceGroup()
                result
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val padded = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.a,
                        16,
                        32
                    )
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(composer, padded)
                    val constructor = NodeFactories.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, rowPolicy, NodeFactories.setMeasurePolicy)
                    NodeUpdater.update(composer, localMap, NodeFactories.setLocalMap)
                    val setKeyHash = NodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materialized, NodeFactories.setModifier)
                    val backIcon = IconPainters.vector(
                        Dimens.byTheme(Icons.backArrowPrimary(), Icons.backArrowSecondary(), composer),
                        composer,
                        0
                    )
                    val white = ColorValues.white
                    val tint = TintFilter(white, 5)
                    composer.startReplaceGroup(5004770)
                    // b must be a ScreenNavigator, and composer.changed compares it with the value
                    // seen on the previous pass.
                    val navigator = b as ScreenNavigator
                    val changed = composer.changed(navigator)
                    var o3 = composer.rememberedValue()
                    // The action is rebuilt when the navigator differs from the one seen on the
                    // last pass, or on first composition. onBack therefore always targets the
                    // current navigator and not a stale one.
                    if (changed || o3 == sentinel) {
                        o3 = NavigatorAction(navigator, 2)
                        composer.updateRememberedValue(o3)
                    }
                    val onBack = o3 as Function0<*>
                    composer.endReplaceGroup()
                    // The icon is tinted white, and the back arrow variant is chosen by
                    // Dimens.byTheme between the primary and secondary icons.
                    BarButtons.iconButton(null, null, backIcon, "Go Back", onBack, tint, composer, 199680, 3)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                composer.startReplaceGroup(230389186)
                val insets = BarDefaults.windowInsets(composer)
                // Lift the content above the keyboard while it is shown
                val f2 = if ((b as EditorScreenState).imeVisible.value) {
                    -LayoutViews.asPadding(InsetsHolder.current(composer).imeInsets, composer).bottom()
                } else {
                    0.0f
                }
                val result = InsetsMath.addPadding(insets, LayoutViews.padding(7, 0.0f, f2), composer, false)
                composer.endReplaceGroup()
                result
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // value must be a Boolean, or the cast throws. false shows the action label,
                    // and true replaces it with a circular progress indicator of regular icon
                    // size.
                    if (!((b as ObservableState<*>).value as Boolean)) {
                        composer.startReplaceGroup(-1087630894)
                        val label = Errors.actionLabel.resolve(composer)
                        val typography = TypographyProvider.current(composer)
                        TextViews.text(
                            label,
                            null,
                            ColorValues.white,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            typography.body,
                            composer,
                            384,
                            0,
                            65530
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The spinner uses a separate group key from the label, so switching
                        // states discards the other branch's slots.
                        composer.startReplaceGroup(-1087420218)
                        val indicatorModifier = androidx.compose.foundation.layout.c_2.j(
                            emptyModifier,
                            IconSizes.regularSize(composer)
                        )
                        ProgressIndicator.circular(0.0f, 0, 48, 28, ColorValues.white, 0L, composer, indicatorModifier)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
