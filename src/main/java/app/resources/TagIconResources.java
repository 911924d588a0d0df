/*
 * Turns a construction-time integer into one of 30 drawable resource descriptors through the
 * Kotlin Function0 invoke method. invoke switches on the stored index and builds a new
 * DrawableResource whose single ResourceItem points to a file under the shared generated-resources
 * prefix. Every entry but one is a vector xml with an empty qualifier set; ic_nearby at index 3 is
 * a webp registered at XXXHDPI. There is no shared or mutable state, so instances are independent
 * and can be invoked repeatedly.
 */
package app.resources;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import app.ui.screen.UiHelpers;

/** Builds the drawable resource picked by index; any index past 28 gives the last entry. */
public final class TagIconResources implements Function0 {
    /**
     * Final selector fixed at construction. 0 to 28 each map to their own icon, and any other
     * value, negative included, maps to ic_wrong.
     */
    public final int index;

    /**
     * Accepts any int without validation; range handling happens only in the switch default.
     */
    public TagIconResources(int i) {
        this.index = i;
    }

    /**
     * The raw Function0 makes the return type Object, although every branch returns a
     * DrawableResource. Each call allocates a fresh descriptor, so nothing is cached across calls.
     */
    @Override // functions.Function0
    public final Object invoke() {
        // Case numbers are positional and not sorted by key. ic_nearby at 3, ic_password_invisible
        // at 9, ic_next at 15, ic_password_visible at 20 and ic_next_rtl at 27 are interleaved
        // among the ic_tag and other entries. Renumbering therefore shifts the icon behind any
        // existing index.
        switch (this.index) {
            case 0:
                // Vector entries use EmptySet.INSTANCE with a path under the unqualified
                // drawable folder. The key suffix, the file base name and the folder must all
                // change together. Only one file is registered per resource, so there is no
                // alternative variant.
                return new DrawableResource("drawable:ic_tag_family_count", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_family_count.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:ic_tag_height", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_height.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_tag_house_status", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_house_status.xml", -1L, -1L)));
            case 3:
                // The single raster exception here: the XXXHDPI qualifier set goes with the
                // drawable-xxxhdpi folder and the .webp extension, unlike the vector entries
                // around it. Index 3 therefore resolves to drawable:ic_nearby, backed only by that
                // high-density file.
                return new DrawableResource("drawable:ic_nearby", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/ic_nearby.webp", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:ic_tag_job", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_job.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_tag_lang", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_lang.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_tag_location", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_location.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_tag_pet", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_pet.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_tag_phone", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_phone.xml", -1L, -1L)));
            case 9:
                // ic_password_invisible here and ic_password_visible at 20 form a pair eleven
                // indices apart, so changing one number does not move the other.
                return new DrawableResource("drawable:ic_password_invisible", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_password_invisible.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_tag_rel_status", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_rel_status.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_tag_weight", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_weight.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_theme", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_theme.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_tick", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tick.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_tick_photo_tip", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tick_photo_tip.xml", -1L, -1L)));
            case 15:
                // ic_next at 15 and ic_next_rtl at 27 are likewise separate entries, each reached
                // only by its own index.
                return new DrawableResource("drawable:ic_next", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_next.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_time", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_time.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_tips", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tips.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_unblock", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_unblock.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_undo", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_undo.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:ic_password_visible", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_password_visible.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_verified", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_verified.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:ic_verified_outline", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_verified_outline.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_voice", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_voice.xml", -1L, -1L)));
            case 24:
                // Cases 25, 26 and 28 share the ic_warning prefix but are three distinct files, so
                // each index must stay matched to its own key and path.
                return new DrawableResource("drawable:ic_voice_cost_coins", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_voice_cost_coins.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_warning", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_warning.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_warning_sign", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_warning_sign.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_next_rtl", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_next_rtl.xml", -1L, -1L)));
            // Highest explicit case: index 28 yields drawable:ic_warning_toast, while 29 and above
            // or any negative index fall to the default below.
            case 28:
                return new DrawableResource("drawable:ic_warning_toast", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_warning_toast.xml", -1L, -1L)));
            // Catch-all, so invoke always returns a descriptor and never throws; unknown indices
            // display ic_wrong, which has no dedicated case number of its own.
            default:
                return new DrawableResource("drawable:ic_wrong", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_wrong.xml", -1L, -1L)));
        }
    }
}
