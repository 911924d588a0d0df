/*
 * Maps an integer index to a resource descriptor or value, built when invoke runs, and serves as
 * the loader behind the registries' Lazy holders. Indices 0 to 8 describe drawables as
 * single-entry sets, 9 to 11 fonts and 12 to 13 strings as two-entry sets of an "fa" variant plus
 * an unqualified one. The remaining indices return a message string, an empty map or a list
 * serializer. Because the registries cast values according to the index they pass, moving a case
 * changes what every holder with that index yields.
 */
package app.resources;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import app.store2.StoreItemsDataDto;
import app.ui.screen.UiHelpers;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Implements Function0 so an instance can be handed to UiUtils.createUnsafeLazy as a loader; it
 * holds no state besides index, and any sharing of a built value comes from the holder that wraps
 * it.
 */
public final class ResourceFactory implements Function0 {

    /**
     * Set at construction and never changed; values 0 through 18 pick a case, and any other value,
     * negative included, falls to default.
     */
    public final int index;


    public ResourceFactory(int index) {
        this.index = index;
    }

    // Builds the resource or value selected by index.
    @Override
    public final Object invoke() {
        Set<ResourceItem> singletonSet;
        Set<DensityQualifier> densityQualifiers;
        Set<LanguageQualifier> languageQualifiers;
        ResourceItem localizedItem;
        // Cases 0 to 8 build DrawableResource, 9 to 11 FontResource, 12 to 13 StringResource, 14
        // onward plain values, so a holder's cast must match its index group; for example index 9
        // gives the FontResource that FontRegistry casts as such.
        switch (index) {
            case 0:
                // The XXXHDPI-only qualifier set makes this drawable a single variant, the
                // drawable-xxxhdpi webp; the set holds no second entry for other densities.
                densityQualifiers = UiHelpers.singletonSet(DensityQualifier.XXXHDPI);
                singletonSet = UiHelpers.singletonSet(new ResourceItem(densityQualifiers, "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/three_voice.webp", -1, -1));
                return new DrawableResource("drawable:three_voice", singletonSet);
            case 1:
                densityQualifiers = UiHelpers.singletonSet(DensityQualifier.XXXHDPI);
                singletonSet = UiHelpers.singletonSet(new ResourceItem(densityQualifiers, "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/quavovo_profile.webp", -1, -1));
                return new DrawableResource("drawable:quavovo_profile", singletonSet);
            case 2:
                densityQualifiers = UiHelpers.singletonSet(DensityQualifier.XXXHDPI);
                singletonSet = UiHelpers.singletonSet(new ResourceItem(densityQualifiers, "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/two_reaction.webp", -1, -1));
                return new DrawableResource("drawable:two_reaction", singletonSet);
            case 3:
                // Unlike the webp cases, this entry passes EmptySet.INSTANCE instead of an XXXHDPI set, and
                // its path is in the plain drawable folder rather than drawable-xxxhdpi.
                singletonSet = UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_notification_badge.xml", -1, -1));
                return new DrawableResource("drawable:ic_notification_badge", singletonSet);
            case 4:
                singletonSet = UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_picture.xml", -1, -1));
                return new DrawableResource("drawable:ic_picture", singletonSet);
            case 5:
                densityQualifiers = UiHelpers.singletonSet(DensityQualifier.XXXHDPI);
                singletonSet = UiHelpers.singletonSet(new ResourceItem(densityQualifiers, "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/two_sticker.webp", -1, -1));
                return new DrawableResource("drawable:two_sticker", singletonSet);
            case 6:
                densityQualifiers = UiHelpers.singletonSet(DensityQualifier.XXXHDPI);
                singletonSet = UiHelpers.singletonSet(new ResourceItem(densityQualifiers, "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/two_voice.webp", -1, -1));
                return new DrawableResource("drawable:two_voice", singletonSet);
            case 7:
                densityQualifiers = UiHelpers.singletonSet(DensityQualifier.XXXHDPI);
                singletonSet = UiHelpers.singletonSet(new ResourceItem(densityQualifiers, "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/update_version.webp", -1, -1));
                return new DrawableResource("drawable:update_version", singletonSet);
            case 8:
                singletonSet = UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/upload_photo_placeholder.xml", -1, -1));
                return new DrawableResource("drawable:upload_photo_placeholder", singletonSet);
            case 9:
                // Fonts list two entries with the same file name: first the "fa" one from font-fa,
                // then one with EmptySet.INSTANCE from the plain font folder.
                languageQualifiers = UiHelpers.singletonSet(new LanguageQualifier("fa"));
                localizedItem = new ResourceItem(languageQualifiers, "composeResources/quavovo.shared.generated.resources/font-fa/app_font_bold.ttf", -1, -1);
                // Kotlin's setOf keeps insertion order, so iteration yields the "fa" entry before
                // the unqualified one.
                return new FontResource("font:app_font_bold", SetsKt.setOf(new ResourceItem[]{localizedItem, new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/font/app_font_bold.ttf", -1, -1)}));
            case 10:
                languageQualifiers = UiHelpers.singletonSet(new LanguageQualifier("fa"));
                localizedItem = new ResourceItem(languageQualifiers, "composeResources/quavovo.shared.generated.resources/font-fa/app_font_medium.ttf", -1, -1);
                return new FontResource("font:app_font_medium", SetsKt.setOf(new ResourceItem[]{localizedItem, new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/font/app_font_medium.ttf", -1, -1)}));
            case 11:
                languageQualifiers = UiHelpers.singletonSet(new LanguageQualifier("fa"));
                localizedItem = new ResourceItem(languageQualifiers, "composeResources/quavovo.shared.generated.resources/font-fa/app_font_regular.ttf", -1, -1);
                return new FontResource("font:app_font_regular", SetsKt.setOf(new ResourceItem[]{localizedItem, new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/font/app_font_regular.ttf", -1, -1)}));
            case 12:
                languageQualifiers = UiHelpers.singletonSet(new LanguageQualifier("fa"));
                // The "fa" entry and the EmptySet.INSTANCE entry pass the same pair, 10 and 34. Case 13 uses
                // 45 and 28 for both, while drawables and fonts pass -1 and -1.
                localizedItem = new ResourceItem(languageQualifiers, "composeResources/quavovo.shared.generated.resources/values-fa/strings.commonMain.cvr", 10L, 34L);
                return new StringResource("string:app_displayed_language", "app_displayed_language", SetsKt.setOf(new ResourceItem[]{localizedItem, new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/values/strings.commonMain.cvr", 10L, 34L)}));
            case 13:
                languageQualifiers = UiHelpers.singletonSet(new LanguageQualifier("fa"));
                localizedItem = new ResourceItem(languageQualifiers, "composeResources/quavovo.shared.generated.resources/values-fa/strings.commonMain.cvr", 45L, 28L);
                return new StringResource("string:app_name", "app_name", SetsKt.setOf(new ResourceItem[]{localizedItem, new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/values/strings.commonMain.cvr", 45L, 28L)}));
            case 14:
                // Cases 14, 16 and 17 return string literals, so every call yields the same
                // interned String instance.
                return "All icons are now disabled";
            case 15:
                // Case 15 returns a new empty LinkedHashMap per call; wrapped in a Lazy, the first
                // map built is the one every reader of that holder sees.
                return new LinkedHashMap();
            case 16:
                return "activitySignIn:onFailure";
            case 17:
                return "checkPending:onFailure";
            case 18:
                // Case 18 builds a serializer for a list of Int; the default case builds one for a
                // list of StoreItemsDataDto.
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            default:
                // Default catches 19 and above as well as negative indices, so an out-of-range
                // index yields this serializer instead of an exception; for example
                // ResourceFactory(42) returns a list serializer for StoreItemsDataDto.
                return new ArrayListSerializer(StoreItemsDataDto.Companion.serializer());
        }
    }
}
