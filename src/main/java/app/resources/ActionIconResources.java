/*
 * Maps an integer fixed at construction to one of 30 drawable resource descriptors, produced
 * lazily through the Kotlin Function0 interface. invoke switches on the stored index and builds a
 * new DrawableResource on every call, each holding a key and one ResourceItem path under the
 * shared generated-resources prefix. The index is the only state and it never changes, so one
 * instance can be invoked any number of times and instances never affect each other. Of the 30
 * outcomes, 29 are vector xml files and one is a density-qualified webp.
 */
package app.resources;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import app.ui.screen.UiHelpers;

/** Builds the drawable resource picked by index; any index past 28 gives the last entry. */
public final class ActionIconResources implements Function0 {
    /**
     * Selector read only by invoke. It is final, so an instance always produces the same entry.
     * Values 0 through 28 have dedicated cases; any other int, negative ones included, reaches the
     * default branch.
     */
    public final int index;

    /**
     * Stores the index without a range check; an out-of-range value is not rejected here but
     * resolved later by the switch default.
     */
    public ActionIconResources(int i) {
        this.index = i;
    }

    /**
     * Returns Object because Function0 is used raw, so a caller that wants a DrawableResource has
     * to cast. Nothing is cached, so two calls on the same instance return two distinct objects
     * built from the same key and path.
     */
    @Override // functions.Function0
    public final Object invoke() {
        // Case numbers are positional and not sorted by key: ic_online sits at 6 and
        // ic_nav_location at 9, among the ic_reward entries. Inserting or renumbering a case
        // therefore shifts which icon an existing index selects.
        switch (this.index) {
            // Each vector entry follows one pattern: the key is drawable: plus the base name, and
            // the path is the shared prefix, the drawable folder, the same base name and .xml.
            // Index 0 gives key drawable:ic_remove and file drawable/ic_remove.xml; a mismatch
            // between key and path would still compile.
            case 0:
                return new DrawableResource("drawable:ic_remove", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_remove.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:ic_reply", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reply.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_report", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_report.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_retry", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_retry.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:ic_reward_coin_history", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reward_coin_history.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_reward_complete_profile", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reward_complete_profile.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_online", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_online.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_reward_free_coin", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reward_free_coin.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_reward_instagram", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reward_instagram.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_nav_location", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_nav_location.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_reward_pin_profile", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reward_pin_profile.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_reward_sign_up", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reward_sign_up.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_reward_telegram", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reward_telegram.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_reward_verification", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reward_verification.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_reward_watch_video", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reward_watch_video.xml", -1L, -1L)));
            case 15:
                // The two -1L arguments are identical in every entry of this switch, so a new case
                // should pass them the same way.
                return new DrawableResource("drawable:ic_send_text", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_send_text.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_share", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_share.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_open_book", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_open_book.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_shield_lock", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_shield_lock.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_smile", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_smile.xml", -1L, -1L)));
            case 20:
                // This is the only raster entry in this set: a webp under drawable-xxxhdpi. Its
                // qualifier set therefore holds XXXHDPI instead of EmptySet.INSTANCE. The
                // folder name and the qualifier have to stay in agreement.
                return new DrawableResource("drawable:ic_smoke", UiHelpers.singletonSet(new ResourceItem(UiHelpers.singletonSet(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/ic_smoke.webp", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_nav_profile", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_nav_profile.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:ic_sticker", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_sticker.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_store", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_store.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:ic_success_toast", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_success_toast.xml", -1L, -1L)));
            case 25:
                // Cases 25 to 27 and the default all carry ic_tag keys, while ic_option_menu at 28
                // sits between them; ic_tag_education is reachable only through the default.
                return new DrawableResource("drawable:ic_tag_birth_date", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_birth_date.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_tag_car", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_car.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_tag_earning", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_earning.xml", -1L, -1L)));
            // 28 is the highest explicit case, so index 28 yields drawable:ic_option_menu, while
            // 29, 1000 or -1 all fall through to the default below.
            case 28:
                return new DrawableResource("drawable:ic_option_menu", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_option_menu.xml", -1L, -1L)));
            // Catch-all for every index outside 0 through 28, so invoke never throws for a bad
            // index and always returns a descriptor; a wrong index shows ic_tag_education instead
            // of failing.
            default:
                return new DrawableResource("drawable:ic_tag_education", UiHelpers.singletonSet(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_tag_education.xml", -1L, -1L)));
        }
    }
}
