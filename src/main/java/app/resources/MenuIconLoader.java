/*
 * Turns an integer fixed at construction into one of thirty Compose Multiplatform DrawableResource
 * descriptors, covering menu and navigation icons plus some backgrounds, and creates new objects
 * on every invoke call. Vector .xml entries use an empty qualifier set under drawable, while .webp
 * images use XXXHDPI under drawable-xxxhdpi, so each qualifier matches its folder. Icons wraps
 * instances in kotlin Lazy, which keeps the first result for each field. Any index outside 0 to 28
 * falls through to the default branch.
 */
package app.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Implements the raw Function0 so that LazyKt.lazy can take an instance directly; invoke therefore
 * returns Object, and Icons casts it to DrawableResource.
 */
public final class MenuIconLoader implements Function0 {
    /**
     * Set once and final, so a loader always maps to the same path; only the switch in invoke
     * reads it.
     */
    public final int index;

    /**
     * No range check is made: 0 to 28 select a listed case, and any other int reaches the default
     * branch.
     */
    public MenuIconLoader(int i) {
        this.index = i;
    }

    // Builds the drawable resource selected by the index given at construction.
    @Override
    public final Object invoke() {
        // Every branch allocates new DrawableResource, set and ResourceItem objects, so repeated
        // invoke calls give distinct instances; the Lazy wrapper in Icons is what makes a single
        // instance shared.
        switch (this.index) {
            // The case numbers are the only link to Icons, e.g. icHide passes 0 and
            // icMenuDeleteAccount passes 10, so reordering cases silently changes which image
            // those fields show.
            case 0:
                // The empty qualifier set leaves this vector unqualified. The -1L pair after the
                // path is the same in every case, so a new entry should copy it unchanged.
                return new DrawableResource("drawable:ic_hide", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_hide.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:ic_info", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_info.xml", -1L, -1L)));
            case 2:
                // coins_balance is a raster image: the XXXHDPI qualifier and the drawable-xxxhdpi
                // path must agree, and the set holds only this one density variant.
                return new DrawableResource("drawable:coins_balance", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/coins_balance.webp", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_kid", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_kid.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:ic_language", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_language.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_like", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_like.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_location_outline", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_location_outline.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_lust", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/ic_lust.webp", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_match_settings", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_match_settings.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_match_two_way_arrow", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_match_two_way_arrow.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_menu_delete_account", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_menu_delete_account.xml", -1L, -1L)));
            case 11:
                // Icons.bgChatPatternLight passes 11; its dark counterpart comes from the default
                // branch of GeneralIconLoader, not from a case here.
                return new DrawableResource("drawable:bg_chat_pattern_light", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/bg_chat_pattern_light.webp", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_menu_edit_profile", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_menu_edit_profile.xml", -1L, -1L)));
            case 13:
                // Icons.darkMode passes 13 and gets this XXXHDPI webp; its neighbours 12 and 14
                // are plain xml menu vectors.
                return new DrawableResource("drawable:dark_mode", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/dark_mode.webp", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_menu_help", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_menu_help.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:ic_menu_invite_friends", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_menu_invite_friends.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_menu_logout", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_menu_logout.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_menu_notification", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_menu_notification.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_menu_privacy_policy", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_menu_privacy_policy.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_menu_settings", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_menu_settings.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:ic_menu_support", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_menu_support.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_nav_activity", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_nav_activity.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:ic_nav_app", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_nav_app.xml", -1L, -1L)));
            case 23:
                // Icons.bgClouds passes 23 and gets this XXXHDPI webp; 24 below builds empty_list
                // in the same raster form.
                return new DrawableResource("drawable:bg_clouds", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/bg_clouds.webp", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:empty_list", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/empty_list.webp", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_nav_chat", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_nav_chat.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_reaction", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_reaction.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_nav_home", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_nav_home.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:ic_refresh", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/quavovo.shared.generated.resources/drawable/ic_refresh.xml", -1L, -1L)));
            // Any index above 28 or below 0, e.g. 29 or -1, builds ic_religion, so an out-of-range
            // index returns this image instead of raising an error.
            default:
                return new DrawableResource("drawable:ic_religion", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/quavovo.shared.generated.resources/drawable-xxxhdpi/ic_religion.webp", -1L, -1L)));
        }
    }
}
