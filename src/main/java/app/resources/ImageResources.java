/*
 * Resolves an integer chosen at construction into one of 30 drawable resource descriptors,
 * returned lazily from the Kotlin Function0 invoke. Each call switches on the stored index and
 * allocates a new DrawableResource whose single ResourceItem names a file under the shared
 * generated-resources prefix. This table mixes two kinds of entry. Nine are vector xml entries
 * with an empty qualifier set, and the other 21 are raster files (mostly webp, plus one gif)
 * registered only at XXXHDPI density. The instance holds no mutable state, so repeated calls are
 * independent.
 */
package app.resources;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import app.ui.screen.UiHelpers;

/** Builds the drawable resource picked by index; any index past 28 gives the last entry. */
public final class ImageResources implements Function0 {
    /**
     * The selector; it is final, so an instance always yields the same image. Indices 0 through 28
     * have dedicated cases; everything else, including negatives, lands on three_sticker.
     */
    public final int index;

    /**
     * No bounds check; an invalid index is accepted and mapped by the switch default instead of
     * failing at construction.
     */
    public ImageResources(int i) {
        this.index = i;
    }

    /**
     * Returns Object through the raw Function0 signature, though every branch builds a
     * DrawableResource. A new descriptor is created on every call rather than cached, so an
     * identity comparison between results of two calls is false even for the same index.
     */
    @Override // functions.Function0
    public final Object invoke() {
        // Indices are positional, not alphabetical: raster and vector entries alternate, and
        // ic_person at 1 or ic_notification at 21 sit among unrelated images. Each case number is
        // therefore fixed for whatever supplies the index, and reordering changes the image shown.
        switch (this.index) {
            case 0:
                // Vector drawables pair EmptySet.INSTANCE with the plain drawable folder.
                // Raster images pair a singleton XXXHDPI qualifier set with drawable-xxxhdpi. When
                // moving a file between the two kinds, change the qualifier, the folder and the
                // extension together.
                return new DrawableResource("drawable:ic_wrong_photo_tip", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_wrong_photo_tip.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:ic_person", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_person.xml", -1L, -1L)));
            case 2:
                // First raster entry, traced: index 2 gives key drawable:invite and path
                // drawable-xxxhdpi/invite.webp with the XXXHDPI qualifier. The item set lists no
                // other variant, so invite.webp is the one file this key refers to.
                return new DrawableResource("drawable:invite", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/invite.webp", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:light_mode", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/light_mode.webp", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:location", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/location.webp", -1L, -1L)));
            case 5:
                // Cases 5 to 7 are the three logo entries, and all are vectors.
                return new DrawableResource("drawable:logo", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/logo.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:logo_text", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/logo_text.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:logo_two_tone", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/logo_two_tone.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:maintenance", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/maintenance.webp", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_no_photography", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_no_photography.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:one_reaction", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/one_reaction.webp", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:one_sticker", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/one_sticker.webp", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_person_pin", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_person_pin.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:one_voice", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/one_voice.webp", -1L, -1L)));
            case 14:
                // Cases 14 to 19 are three pic_tut pairs numbered 1 to 3, each a _do entry on an
                // even index followed by its _dont entry on the next odd index. For example, pair
                // 2 is 16 and 17, so another pair would take two adjacent cases.
                return new DrawableResource("drawable:pic_tut_1_do", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/pic_tut_1_do.webp", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:pic_tut_1_dont", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/pic_tut_1_dont.webp", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:pic_tut_2_do", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/pic_tut_2_do.webp", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:pic_tut_2_dont", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/pic_tut_2_dont.webp", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:pic_tut_3_do", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/pic_tut_3_do.webp", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:pic_tut_3_dont", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/pic_tut_3_dont.webp", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:placeholder_gallery", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/placeholder_gallery.webp", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_notification", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_notification.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:profile_placeholder", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/profile_placeholder.webp", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_photo_change", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_photo_change.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:scroll_down", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/scroll_down.webp", -1L, -1L)));
            case 25:
                // This is the one gif in the table. It still uses the drawable-xxxhdpi folder and
                // the XXXHDPI qualifier like the webp entries, so the qualifier follows the
                // folder, not the file format.
                return new DrawableResource("drawable:splash", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/splash.gif", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:swipe_left", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/swipe_left.webp", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:swipe_right", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/swipe_right.webp", -1L, -1L)));
            case 28:
                // Highest explicit index. three_reaction here and three_sticker in the default
                // mirror one_reaction at 10 and one_sticker at 11.
                return new DrawableResource("drawable:three_reaction", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/three_reaction.webp", -1L, -1L)));
            default:
                // Reached for any index other than 0 through 28, so invoke never throws; an
                // out-of-range index such as 29 or -1 silently shows three_sticker.
                return new DrawableResource("drawable:three_sticker", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/three_sticker.webp", -1L, -1L)));
        }
    }
}
