/*
 * Holds app-wide static kotlin Lazy handles, each wrapping one loader from four index-driven
 * families: SharedDrawableLoader, IconLoader, GeneralIconLoader and MenuIconLoader. Java runs the
 * inline field initializers first, then the static block, then the alias fields written after it.
 * When class loading ends, every stored field holds a Lazy that has not yet run, so no resource
 * has been built. A getter calls getValue, which runs the loader's invoke on first use, returns
 * the same object after that, and casts it to DrawableResource. The alias fields and getIconA13
 * reach the same Lazy objects under a second name.
 */
package app.resources;

import app.shared.SharedDrawableLoader;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Abstract and made up only of static members, so it cannot be instantiated directly; all access
 * goes through its static fields and getters.
 */
public abstract class Icons {
    /**
     * LazyKt.lazy with no mode argument uses synchronized initialization, so concurrent first
     * reads still run the loader's invoke only once; the loader family and index together decide
     * which resource comes back.
     */
    public static final Lazy sharedDrawable15 = LazyKt.lazy(new SharedDrawableLoader(15));
    public static final Lazy sharedDrawable17 = LazyKt.lazy(new SharedDrawableLoader(17));
    public static final Lazy sharedDrawable29 = LazyKt.lazy(new SharedDrawableLoader(29));
    public static final Lazy iconDrawable11 = LazyKt.lazy(new IconLoader(11));
    public static final Lazy iconDrawable23 = LazyKt.lazy(new IconLoader(23));
    /**
     * Index 5 maps to bg2_dark in GeneralIconLoader, and 17 on the next line maps to bg5_dark; the
     * field names follow those switch cases, not the index values.
     */
    public static final Lazy bg2Dark = LazyKt.lazy(new GeneralIconLoader(5));
    public static final Lazy bg5Dark = LazyKt.lazy(new GeneralIconLoader(17));
    /**
     * GeneralIconLoader has no case 29, so this index takes its default branch, which builds
     * bg_chat_pattern_dark.
     */
    public static final Lazy bgChatPatternDark = LazyKt.lazy(new GeneralIconLoader(29));
    /**
     * MenuIconLoader index 11 builds bg_chat_pattern_light and index 23 builds bg_clouds, so the
     * light and dark chat patterns come from different loader families.
     */
    public static final Lazy bgChatPatternLight = LazyKt.lazy(new MenuIconLoader(11));
    public static final Lazy bgClouds = LazyKt.lazy(new MenuIconLoader(23));
    /**
     * Blank finals from here on are assigned in the static block below. Java requires each one to
     * be assigned exactly once there, so deleting an assignment or adding a second one fails to
     * compile.
     */
    public static final Lazy iconDrawable7;
    public static final Lazy iconDrawable18;
    public static final Lazy iconDrawable29;
    public static final Lazy coins;
    public static final Lazy coinsBalance;
    public static final Lazy darkMode;
    public static final Lazy sharedDrawable16;
    public static final Lazy sharedDrawable18;
    public static final Lazy sharedDrawable19;
    public static final Lazy sharedDrawable22;
    public static final Lazy sharedDrawable24;
    public static final Lazy sharedDrawable25;
    public static final Lazy sharedDrawable27;
    public static final Lazy iconDrawable0;
    public static final Lazy iconDrawable3;
    public static final Lazy iconDrawable4;
    public static final Lazy iconDrawable5;
    public static final Lazy iconDrawable6;
    public static final Lazy iconDrawable8;
    public static final Lazy iconDrawable9;
    public static final Lazy iconDrawable10;
    public static final Lazy iconDrawable12;
    public static final Lazy iconDrawable13;
    public static final Lazy iconDrawable14;
    public static final Lazy iconDrawable15;
    public static final Lazy iconDrawable16;
    public static final Lazy iconDrawable17;
    public static final Lazy iconDrawable19;
    public static final Lazy iconDrawable20;
    public static final Lazy iconDrawable22;
    public static final Lazy iconDrawable24;
    public static final Lazy iconDrawable25;
    public static final Lazy iconDrawable26;
    public static final Lazy iconDrawable28;
    public static final Lazy icCreditCardOff;
    public static final Lazy icDelete;
    public static final Lazy icDislike;
    public static final Lazy icDrink;
    public static final Lazy icDropDown;
    public static final Lazy icEdit;
    public static final Lazy icEditText;
    public static final Lazy icEmail;
    public static final Lazy icEnergy;
    public static final Lazy icErrorToast;
    public static final Lazy icFlag;
    public static final Lazy icFlagP;
    public static final Lazy icFlagUk;
    public static final Lazy icGenderFemale;
    public static final Lazy icGenderMale;
    public static final Lazy icGenderOther;
    public static final Lazy icGoogle;
    public static final Lazy icHealth;
    public static final Lazy icHearth;
    public static final Lazy icHide;
    public static final Lazy icInfo;
    public static final Lazy icKid;
    public static final Lazy icLike;
    public static final Lazy icLocationOutline;
    public static final Lazy icLust;
    public static final Lazy icMatchSettings;
    public static final Lazy icMatchTwoWayArrow;
    public static final Lazy icMenuDeleteAccount;
    public static final Lazy icMenuEditProfile;
    public static final Lazy icMenuInviteFriends;
    public static final Lazy icMenuLogout;
    public static final Lazy icMenuNotification;
    public static final Lazy icMenuPrivacyPolicy;
    public static final Lazy icMenuSettings;
    public static final Lazy icNavActivity;

    static {
        LazyKt.lazy(new SharedDrawableLoader(26));
        // These assignments run in textual order after the inline initializers above, and each one
        // only creates a Lazy; the loaders run later, on the first getValue of each field.
        iconDrawable7 = LazyKt.lazy(new IconLoader(7));
        iconDrawable18 = LazyKt.lazy(new IconLoader(18));
        iconDrawable29 = LazyKt.lazy(new IconLoader(29));
        LazyKt.lazy(new GeneralIconLoader(10));
        // coins and coinsBalance come from different loaders: GeneralIconLoader index 21 gives
        // coins.webp and MenuIconLoader index 2 gives coins_balance.webp, both XXXHDPI.
        coins = LazyKt.lazy(new GeneralIconLoader(21));
        coinsBalance = LazyKt.lazy(new MenuIconLoader(2));
        darkMode = LazyKt.lazy(new MenuIconLoader(13));
        LazyKt.lazy(new MenuIconLoader(24));
        sharedDrawable16 = LazyKt.lazy(new SharedDrawableLoader(16));
        sharedDrawable18 = LazyKt.lazy(new SharedDrawableLoader(18));
        sharedDrawable19 = LazyKt.lazy(new SharedDrawableLoader(19));
        LazyKt.lazy(new SharedDrawableLoader(20));
        LazyKt.lazy(new SharedDrawableLoader(21));
        sharedDrawable22 = LazyKt.lazy(new SharedDrawableLoader(22));
        LazyKt.lazy(new SharedDrawableLoader(23));
        sharedDrawable24 = LazyKt.lazy(new SharedDrawableLoader(24));
        sharedDrawable25 = LazyKt.lazy(new SharedDrawableLoader(25));
        sharedDrawable27 = LazyKt.lazy(new SharedDrawableLoader(27));
        LazyKt.lazy(new SharedDrawableLoader(28));
        iconDrawable0 = LazyKt.lazy(new IconLoader(0));
        LazyKt.lazy(new IconLoader(1));
        LazyKt.lazy(new IconLoader(2));
        iconDrawable3 = LazyKt.lazy(new IconLoader(3));
        iconDrawable4 = LazyKt.lazy(new IconLoader(4));
        iconDrawable5 = LazyKt.lazy(new IconLoader(5));
        iconDrawable6 = LazyKt.lazy(new IconLoader(6));
        iconDrawable8 = LazyKt.lazy(new IconLoader(8));
        iconDrawable9 = LazyKt.lazy(new IconLoader(9));
        iconDrawable10 = LazyKt.lazy(new IconLoader(10));
        iconDrawable12 = LazyKt.lazy(new IconLoader(12));
        iconDrawable13 = LazyKt.lazy(new IconLoader(13));
        iconDrawable14 = LazyKt.lazy(new IconLoader(14));
        iconDrawable15 = LazyKt.lazy(new IconLoader(15));
        iconDrawable16 = LazyKt.lazy(new IconLoader(16));
        iconDrawable17 = LazyKt.lazy(new IconLoader(17));
        iconDrawable19 = LazyKt.lazy(new IconLoader(19));
        iconDrawable20 = LazyKt.lazy(new IconLoader(20));
        LazyKt.lazy(new IconLoader(21));
        iconDrawable22 = LazyKt.lazy(new IconLoader(22));
        iconDrawable24 = LazyKt.lazy(new IconLoader(24));
        iconDrawable25 = LazyKt.lazy(new IconLoader(25));
        iconDrawable26 = LazyKt.lazy(new IconLoader(26));
        LazyKt.lazy(new IconLoader(27));
        iconDrawable28 = LazyKt.lazy(new IconLoader(28));
        LazyKt.lazy(new GeneralIconLoader(0));
        LazyKt.lazy(new GeneralIconLoader(1));
        // The GeneralIconLoader indices here line up with its switch cases, e.g. 2 gives
        // ic_credit_card_off and 4 gives ic_delete; changing a number silently swaps the image.
        icCreditCardOff = LazyKt.lazy(new GeneralIconLoader(2));
        LazyKt.lazy(new GeneralIconLoader(3));
        icDelete = LazyKt.lazy(new GeneralIconLoader(4));
        icDislike = LazyKt.lazy(new GeneralIconLoader(6));
        icDrink = LazyKt.lazy(new GeneralIconLoader(7));
        icDropDown = LazyKt.lazy(new GeneralIconLoader(8));
        LazyKt.lazy(new GeneralIconLoader(9));
        LazyKt.lazy(new GeneralIconLoader(11));
        icEdit = LazyKt.lazy(new GeneralIconLoader(12));
        icEditText = LazyKt.lazy(new GeneralIconLoader(13));
        icEmail = LazyKt.lazy(new GeneralIconLoader(14));
        icEnergy = LazyKt.lazy(new GeneralIconLoader(15));
        icErrorToast = LazyKt.lazy(new GeneralIconLoader(16));
        icFlag = LazyKt.lazy(new GeneralIconLoader(18));
        icFlagP = LazyKt.lazy(new GeneralIconLoader(19));
        icFlagUk = LazyKt.lazy(new GeneralIconLoader(20));
        icGenderFemale = LazyKt.lazy(new GeneralIconLoader(22));
        icGenderMale = LazyKt.lazy(new GeneralIconLoader(23));
        icGenderOther = LazyKt.lazy(new GeneralIconLoader(24));
        icGoogle = LazyKt.lazy(new GeneralIconLoader(25));
        icHealth = LazyKt.lazy(new GeneralIconLoader(26));
        icHearth = LazyKt.lazy(new GeneralIconLoader(27));
        LazyKt.lazy(new GeneralIconLoader(28));
        // MenuIconLoader index 0 builds ic_hide. From here on the indices follow that switch, with
        // 2, 11, 13 and 23 already taken by coinsBalance, bgChatPatternLight, darkMode and
        // bgClouds above.
        icHide = LazyKt.lazy(new MenuIconLoader(0));
        icInfo = LazyKt.lazy(new MenuIconLoader(1));
        icKid = LazyKt.lazy(new MenuIconLoader(3));
        LazyKt.lazy(new MenuIconLoader(4));
        icLike = LazyKt.lazy(new MenuIconLoader(5));
        icLocationOutline = LazyKt.lazy(new MenuIconLoader(6));
        icLust = LazyKt.lazy(new MenuIconLoader(7));
        icMatchSettings = LazyKt.lazy(new MenuIconLoader(8));
        icMatchTwoWayArrow = LazyKt.lazy(new MenuIconLoader(9));
        icMenuDeleteAccount = LazyKt.lazy(new MenuIconLoader(10));
        icMenuEditProfile = LazyKt.lazy(new MenuIconLoader(12));
        LazyKt.lazy(new MenuIconLoader(14));
        icMenuInviteFriends = LazyKt.lazy(new MenuIconLoader(15));
        icMenuLogout = LazyKt.lazy(new MenuIconLoader(16));
        icMenuNotification = LazyKt.lazy(new MenuIconLoader(17));
        icMenuPrivacyPolicy = LazyKt.lazy(new MenuIconLoader(18));
        icMenuSettings = LazyKt.lazy(new MenuIconLoader(19));
        LazyKt.lazy(new MenuIconLoader(20));
        icNavActivity = LazyKt.lazy(new MenuIconLoader(21));
        LazyKt.lazy(new MenuIconLoader(22));
    }

    /** The names the chat actions read these by. */
    public static final Lazy iconA3 = iconDrawable3;
    /**
     * Each alias copies the reference, so it shares one Lazy, and one built resource, with its
     * iconDrawable counterpart. These lines must stay after the static block, because Java rejects
     * reading a blank final before the block has assigned it.
     */
    public static final Lazy iconA14 = iconDrawable14;
    public static final Lazy iconA16 = iconDrawable16;

    /**
     * Delegates instead of reading a field, so it returns the same instance as getIconDrawable13.
     */
    public static final DrawableResource getIconA13() {
        return getIconDrawable13();
    }

    /**
     * Unlike the other getters it reads no Lazy of this class, so any caching of the close icon is
     * up to Drawables.
     */
    public static final DrawableResource getCloseIcon() {
        return Drawables.INSTANCE.closeIcon();
    }

    /**
     * Worked path: the first call runs GeneralIconLoader(17).invoke, building bg5_dark from
     * drawable-xxxhdpi, and every later call returns that same object.
     */
    public static final DrawableResource getBg5Dark() {
        return (DrawableResource) bg5Dark.getValue();
    }

    /**
     * The cast is checked only at run time: if the IconLoader for index 29 yields anything other
     * than a DrawableResource, this throws ClassCastException on the call.
     */
    public static final DrawableResource getIconDrawable29() {
        return (DrawableResource) iconDrawable29.getValue();
    }

    /**
     * The first call runs SharedDrawableLoader(25).invoke through the Lazy; later calls skip the
     * loader and return the cached value.
     */
    public static final DrawableResource getSharedDrawable25() {
        return (DrawableResource) sharedDrawable25.getValue();
    }

    public static final DrawableResource getSharedDrawable27() {
        return (DrawableResource) sharedDrawable27.getValue();
    }

    public static final DrawableResource getIconDrawable4() {
        return (DrawableResource) iconDrawable4.getValue();
    }

    public static final DrawableResource getIconDrawable12() {
        return (DrawableResource) iconDrawable12.getValue();
    }

    public static final DrawableResource getIconDrawable13() {
        return (DrawableResource) iconDrawable13.getValue();
    }

    public static final DrawableResource getIconDrawable15() {
        return (DrawableResource) iconDrawable15.getValue();
    }

    public static final DrawableResource getIconDrawable17() {
        return (DrawableResource) iconDrawable17.getValue();
    }

    /**
     * Reads MenuIconLoader index 5, which builds the unqualified ic_like.xml vector.
     */
    public static final DrawableResource getIcLike() {
        return (DrawableResource) icLike.getValue();
    }

    /**
     * Reads MenuIconLoader index 10, the ic_menu_delete_account.xml vector. As with every getter
     * here, a first call made while another thread is initializing the same Lazy waits for that
     * thread to finish.
     */
    public static final DrawableResource getIcMenuDeleteAccount() {
        return (DrawableResource) icMenuDeleteAccount.getValue();
    }
}
