/*
 * Captures the twelve arguments of a UiHelpers.ProfileDetailsScaffold call and replays them
 * whenever Compose invokes it with a Composer and an Integer. Each invoke forwards the stored
 * values in constructor order and appends the Composer. It then adds two masks derived from the
 * two captured ints. The fields are final, so every invocation passes the same objects.
 */
package app.purchase;

import app.ads.settings.AdSettingsLoader;
import app.ads.settings.AdSettingsRepository;
import app.ui.screen.UiHelpers;

public final class ComposeInvokeLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState $contentPadding$delegate;
    public final kotlin.jvm.functions.Function0 $elevation;
    public final org.jetbrains.compose.resources.DrawableResource $colors;
    public final float $str;
    public final androidx.paging.compose.LazyPagingItems $shape;
    public final androidx.compose.ui.Modifier $icon;
    public final AdSettingsLoader $text;
    public final AdSettingsRepository $container;
    public final androidx.compose.runtime.MutableState $mutableState;
    public final kotlin.jvm.functions.Function1 $trailingContent;
    public final int $tonalElevation;
    public final int $trailing;

    /**
     * Field names do not match the argument roles: $contentPadding$delegate holds the first
     * MutableState, $str the float, $icon the Modifier, $text the AdSettingsLoader and $container
     * the AdSettingsRepository. Match fields to parameters by position, not by name.
     */
    public ComposeInvokeLambda(androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function0 function0, org.jetbrains.compose.resources.DrawableResource colors, float f, androidx.paging.compose.LazyPagingItems shape, androidx.compose.ui.Modifier modifier, AdSettingsLoader adSettingsLoader, AdSettingsRepository adSettingsRepository, androidx.compose.runtime.MutableState mutableState2, kotlin.jvm.functions.Function1 trailingContent, int i, int i2) {
        this.$contentPadding$delegate = mutableState;
        this.$elevation = function0;
        this.$colors = colors;
        this.$str = f;
        this.$shape = shape;
        this.$icon = modifier;
        this.$text = adSettingsLoader;
        this.$container = adSettingsRepository;
        this.$mutableState = mutableState2;
        this.$trailingContent = trailingContent;
        this.$tonalElevation = i;
        this.$trailing = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first captured int gets bit 1 ORed in before B0.b_2.D; the second goes through
        // without it.
        int $changed$iv = B0.b_2.D(this.$tonalElevation | 1);
        int $changed1$iv = B0.b_2.D(this.$trailing);
        androidx.compose.runtime.MutableState mutableState = this.$mutableState;
        kotlin.jvm.functions.Function1 trailingContent = this.$trailingContent;
        UiHelpers.ProfileDetailsScaffold(this.$contentPadding$delegate, this.$elevation, this.$colors, this.$str, this.$shape, this.$icon, this.$text, this.$container, mutableState, trailingContent, composer, $changed$iv, $changed1$iv);
        return kotlin.Unit.INSTANCE;
    }
}
