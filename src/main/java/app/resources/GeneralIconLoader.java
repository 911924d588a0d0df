/*
 * Maps an integer fixed at construction to one of thirty Compose Multiplatform DrawableResource
 * descriptors, and builds a fresh one on each invoke call. Each descriptor pairs a "drawable:" id
 * with a one-element set holding a ResourceItem whose path points into the shared compose
 * resources folder. Vector .xml files carry an empty qualifier set, while .webp images carry the
 * XXXHDPI density qualifier and sit in drawable-xxxhdpi. Icons wraps instances in kotlin Lazy, so
 * invoke runs on first use of each field and the resulting object is then reused.
 */
package app.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Implements the raw Function0 so that an instance can be handed straight to LazyKt.lazy; because
 * the interface is raw, invoke is typed Object and callers must cast the result to
 * DrawableResource.
 */
public final class GeneralIconLoader implements Function0 {
    /**
     * Set once and final, so a given loader always yields the same resource path; the switch in
     * invoke is its only reader.
     */
    public final int index;

    /**
     * Accepts any int without a range check: 0 to 28 select a listed case, and every other value,
     * negative or too large, reaches the default branch.
     */
    public GeneralIconLoader(int i) {
        this.index = i;
    }

    // Builds the drawable resource selected by the index given at construction.
    @Override
    public final Object invoke() {
        // Each branch allocates new DrawableResource, set and ResourceItem objects, so two invoke
        // calls return distinct instances; holding on to a single instance is left to the Lazy
        // wrapper in Icons.
        switch (this.index) {
            // The case numbers are the only link to the fields in Icons, e.g. icCreditCardOff
            // passes 2 and bg5Dark passes 17, so renumbering or reordering cases changes which
            // image a field shows with no compile error.
            case 0:
                // The empty qualifier set leaves this vector file unqualified. The two trailing
                // -1L arguments are the same in every case, so a new entry should copy them
                // unchanged.
                return new DrawableResource("drawable:ic_correct", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_correct.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:ic_credit_card", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_credit_card.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_credit_card_off", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_credit_card_off.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_crown", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_crown.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:ic_delete", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_delete.xml", -1L, -1L)));
            case 5:
                // Raster entry: the XXXHDPI qualifier matches the drawable-xxxhdpi folder in the
                // path, and both must change together if the file moves. The set holds only this
                // one density variant, so adding another density means adding a second
                // ResourceItem to the setOf call.
                return new DrawableResource("drawable:bg2_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/bg2_dark.webp", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_dislike", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_dislike.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_drink", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/ic_drink.webp", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_drop_down", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_drop_down.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_edge", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_edge.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:coin_reward", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/coin_reward.webp", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_edge_offset", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_edge_offset.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_edit", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_edit.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_edit_text", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_edit_text.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_email", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_email.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:ic_energy", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_energy.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_error_toast", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_error_toast.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:bg5_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/bg5_dark.webp", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_flag", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_flag.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_flag_p", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/ic_flag_p.webp", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:ic_flag_uk", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/ic_flag_uk.webp", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:coins", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/coins.webp", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:ic_gender_female", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_gender_female.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_gender_male", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_gender_male.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:ic_gender_other", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_gender_other.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_google", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_google.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_health", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/ic_health.webp", -1L, -1L)));
            case 27:
                // Icons.icHearth passes 27 and gets this XXXHDPI webp, whereas index 28 on the
                // next case builds the outline variant as an unqualified xml vector.
                return new DrawableResource("drawable:ic_hearth", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/ic_hearth.webp", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:ic_hearth_outline", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_hearth_outline.xml", -1L, -1L)));
            // Reached by index 29, which Icons.bgChatPatternDark passes, and by any value outside
            // 0 to 28, such as -1 or 100; an unexpected index therefore yields this dark chat
            // background instead of throwing.
            default:
                return new DrawableResource("drawable:bg_chat_pattern_dark", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/bg_chat_pattern_dark.webp", -1L, -1L)));
        }
    }
}
