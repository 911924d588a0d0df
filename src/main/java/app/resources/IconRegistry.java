/*
 * Gathers Lazy holders for the app's drawables as public static fields, each built by handing a
 * loader object with an index to UiUtils.createUnsafeLazy. The loaders here come from five
 * classes: ResourceFactory, MenuIconLoader, ActionIconResources, TagIconResources and
 * ImageResources. Fields with initializers run first, in textual order, then the static block
 * assigns the rest, while the check, cross and tip fields reuse the holders kept in the generated
 * TipDrawables class. A few typed getters read a holder and cast its Object value to
 * DrawableResource; callers reading the other raw Lazy fields must cast themselves.
 */
package app.resources;

import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Lazy;
import app.ui.util.UiUtils;

/**
 * Declared abstract with only static members, so it is never instantiated; its static initializer
 * runs on the first use of any member, field read or method call, and creates every holder at
 * once.
 */
public abstract class IconRegistry {
    /** The verified-badge icon (ic_verified) the verify screen shows. */
    public static final DrawableResource iconVerify() {
        // Unlike the getters below, this goes through the generated ResKt accessor on each call
        // instead of a holder in this class, so it shares no state with the fields here.
        return app.generated.resources.ResKt.getIc_verified(app.generated.resources.Res.drawable.INSTANCE);
    }

    /**
     * The value is cast to DrawableResource. A holder whose loader yields another type fails here with
     * ClassCastException, on first read rather than when the class loads.
     */
    public static final DrawableResource getTagIcon15() {
        // The field is read into a local and then resolved; by the time callers reach this method
        // the static block has assigned tagIcon15, since class initialization finishes before a
        // static method of it runs from outside.
        Lazy lazyHolder = tagIcon15;
        return (DrawableResource) lazyHolder.getValue();
    }

    /**
     * Same read-and-cast as getTagIcon15, over tagIcon27 from TagIconResources(27); the raw Lazy's
     * getValue returns Object, so the cast is what hands callers a DrawableResource.
     */
    public static final DrawableResource getTagIcon27() {
        Lazy lazyHolder = tagIcon27;
        return (DrawableResource) lazyHolder.getValue();
    }

    /**
     * pictureIcon wraps ResourceFactory(4), whose case returns an DrawableResource for ic_picture, so this cast
     * matches what that loader builds.
     */
    public static final DrawableResource getPictureIcon() {
        Lazy lazyHolder = pictureIcon;
        return (DrawableResource) lazyHolder.getValue();
    }

    /**
     * tagIcon19 and tagIcon21 stay public as well, so code that reads those fields directly
     * receives Object from the raw Lazy and must cast on its own; these getters fold that cast in.
     */
    public static final DrawableResource getTagIcon19() {
        Lazy lazyHolder = tagIcon19;
        return (DrawableResource) lazyHolder.getValue();
    }

    /**
     * Wraps tagIcon21, which the static block builds from TagIconResources(21).
     */
    public static final DrawableResource getTagIcon21() {
        Lazy lazyHolder = tagIcon21;
        return (DrawableResource) lazyHolder.getValue();
    }


    /**
     * Initialized at its declaration, so it is created before the static block below runs, because
     * static initializers execute in textual order.
     */
    public static final Lazy menuIcon25 = UiUtils.createUnsafeLazy(new MenuIconLoader(25));
    /** The check and cross marks on the photo tips' right and wrong photos. */
    public static final Lazy<DrawableResource> checkMark = app.generated.resources.TipDrawables.checkMark;
    /**
     * These mark fields, like the tip fields below, hold the same Lazy objects as the generated
     * TipDrawables class, since the assignment copies the reference; a value resolved through
     * either name is resolved once for both, and reading them makes TipDrawables initialize during
     * this class's own initialization.
     */
    public static final Lazy<DrawableResource> crossMark = app.generated.resources.TipDrawables.crossMark;
    /** The photo tips' pictures, the right and the wrong photo of each of the three tips. */
    public static final Lazy<DrawableResource> tip1CurrentPhoto = app.generated.resources.TipDrawables.tip1CurrentPhoto;
    public static final Lazy<DrawableResource> tip1WrongPhoto = app.generated.resources.TipDrawables.tip1WrongPhoto;
    /**
     * Typed as Lazy<DrawableResource>, so getValue on these needs no cast at call sites, unlike
     * the raw Lazy fields that follow.
     */
    public static final Lazy<DrawableResource> tip2CurrentPhoto = app.generated.resources.TipDrawables.tip2CurrentPhoto;
    public static final Lazy<DrawableResource> tip2WrongPhoto = app.generated.resources.TipDrawables.tip2WrongPhoto;
    public static final Lazy<DrawableResource> tip3CurrentPhoto = app.generated.resources.TipDrawables.tip3CurrentPhoto;
    public static final Lazy<DrawableResource> tip3WrongPhoto = app.generated.resources.TipDrawables.tip3WrongPhoto;
    /**
     * These fields have no initializer; as static finals each must be assigned exactly once in the
     * static block below or the class does not compile, so a new field here needs a matching
     * assignment there.
     */
    public static final Lazy actionIcon9;
    public static final Lazy actionIcon21;
    public static final Lazy tagIcon15;
    public static final Lazy tagIcon27;
    /**
     * The image fields come from ImageResources, a loader class separate from TagIconResources and
     * ActionIconResources, so equal indices across these groups go to different loaders.
     */
    public static final Lazy image9;
    public static final Lazy image21;
    public static final Lazy actionIcon17;
    public static final Lazy actionIcon28;
    public static final Lazy tagIcon9;
    public static final Lazy tagIcon20;
    public static final Lazy image1;
    public static final Lazy image12;
    public static final Lazy image23;
    public static final Lazy pictureIcon;
    /**
     * Both built from MenuIconLoader with the index in their name, like menuIcon25 above.
     */
    public static final Lazy menuIcon28;
    public static final Lazy menuIcon29;
    public static final Lazy actionIcon1;
    public static final Lazy actionIcon2;
    public static final Lazy actionIcon3;
    public static final Lazy actionIcon4;
    public static final Lazy actionIcon5;
    public static final Lazy actionIcon7;
    public static final Lazy actionIcon8;
    public static final Lazy actionIcon10;
    public static final Lazy actionIcon11;
    public static final Lazy actionIcon12;
    public static final Lazy actionIcon13;
    public static final Lazy actionIcon14;
    public static final Lazy actionIcon15;
    public static final Lazy actionIcon16;
    public static final Lazy actionIcon18;
    public static final Lazy actionIcon19;
    public static final Lazy actionIcon20;
    public static final Lazy actionIcon23;
    public static final Lazy actionIcon24;
    public static final Lazy actionIcon25;
    public static final Lazy actionIcon26;
    public static final Lazy actionIcon29;
    public static final Lazy tagIcon0;
    public static final Lazy tagIcon1;
    public static final Lazy tagIcon2;
    public static final Lazy tagIcon4;
    public static final Lazy tagIcon5;
    public static final Lazy tagIcon6;
    public static final Lazy tagIcon7;
    public static final Lazy tagIcon8;
    public static final Lazy tagIcon10;
    public static final Lazy tagIcon11;
    public static final Lazy tagIcon13;
    public static final Lazy tagIcon14;
    public static final Lazy tagIcon16;
    public static final Lazy tagIcon18;
    public static final Lazy tagIcon19;
    public static final Lazy tagIcon21;
    public static final Lazy tagIcon22;
    public static final Lazy tagIcon25;
    public static final Lazy tagIcon26;
    public static final Lazy tagIcon28;
    public static final Lazy image0;
    public static final Lazy image2;
    public static final Lazy image3;
    public static final Lazy image5;
    public static final Lazy image6;
    public static final Lazy image8;
    public static final Lazy image10;
    public static final Lazy image11;
    public static final Lazy image13;
    public static final Lazy image14;
    public static final Lazy image15;
    public static final Lazy image16;
    public static final Lazy image17;
    public static final Lazy image18;
    public static final Lazy image19;
    public static final Lazy image20;
    public static final Lazy image22;
    public static final Lazy image25;
    public static final Lazy image28;
    public static final Lazy image29;
    /**
     * Built from ResourceFactory 0, 1 and 2, each an XXXHDPI webp drawable; no typed getter wraps
     * them, so reads return Object.
     */
    public static final Lazy threeVoiceDrawable;
    public static final Lazy quavovoProfileDrawable;
    public static final Lazy twoReactionDrawable;
    /** ic_theme (TagIconResources 12), the icon the theme body draws. */
    public static final Lazy themeState;

    static {
        // In this block each field gets the loader whose index matches the number in its name, for
        // example actionIcon17 with ActionIconResources(17) and image23 with ImageResources(23);
        // the exceptions are themeState, at TagIconResources(12), and the fields built by
        // ResourceFactory.
        UiUtils.createUnsafeLazy(new MenuIconLoader(27));
        actionIcon9 = UiUtils.createUnsafeLazy(new ActionIconResources(9));
        actionIcon21 = UiUtils.createUnsafeLazy(new ActionIconResources(21));
        UiUtils.createUnsafeLazy(new TagIconResources(3));
        tagIcon15 = UiUtils.createUnsafeLazy(new TagIconResources(15));
        tagIcon27 = UiUtils.createUnsafeLazy(new TagIconResources(27));
        image9 = UiUtils.createUnsafeLazy(new ImageResources(9));
        image21 = UiUtils.createUnsafeLazy(new ImageResources(21));
        UiUtils.createUnsafeLazy(new ResourceFactory(3));
        UiUtils.createUnsafeLazy(new ActionIconResources(6));
        actionIcon17 = UiUtils.createUnsafeLazy(new ActionIconResources(17));
        actionIcon28 = UiUtils.createUnsafeLazy(new ActionIconResources(28));
        tagIcon9 = UiUtils.createUnsafeLazy(new TagIconResources(9));
        tagIcon20 = UiUtils.createUnsafeLazy(new TagIconResources(20));
        image1 = UiUtils.createUnsafeLazy(new ImageResources(1));
        image12 = UiUtils.createUnsafeLazy(new ImageResources(12));
        image23 = UiUtils.createUnsafeLazy(new ImageResources(23));
        pictureIcon = UiUtils.createUnsafeLazy(new ResourceFactory(4));
        UiUtils.createUnsafeLazy(new MenuIconLoader(26));
        menuIcon28 = UiUtils.createUnsafeLazy(new MenuIconLoader(28));
        menuIcon29 = UiUtils.createUnsafeLazy(new MenuIconLoader(29));
        UiUtils.createUnsafeLazy(new ActionIconResources(0));
        actionIcon1 = UiUtils.createUnsafeLazy(new ActionIconResources(1));
        actionIcon2 = UiUtils.createUnsafeLazy(new ActionIconResources(2));
        actionIcon3 = UiUtils.createUnsafeLazy(new ActionIconResources(3));
        actionIcon4 = UiUtils.createUnsafeLazy(new ActionIconResources(4));
        actionIcon5 = UiUtils.createUnsafeLazy(new ActionIconResources(5));
        actionIcon7 = UiUtils.createUnsafeLazy(new ActionIconResources(7));
        actionIcon8 = UiUtils.createUnsafeLazy(new ActionIconResources(8));
        actionIcon10 = UiUtils.createUnsafeLazy(new ActionIconResources(10));
        actionIcon11 = UiUtils.createUnsafeLazy(new ActionIconResources(11));
        actionIcon12 = UiUtils.createUnsafeLazy(new ActionIconResources(12));
        actionIcon13 = UiUtils.createUnsafeLazy(new ActionIconResources(13));
        actionIcon14 = UiUtils.createUnsafeLazy(new ActionIconResources(14));
        actionIcon15 = UiUtils.createUnsafeLazy(new ActionIconResources(15));
        actionIcon16 = UiUtils.createUnsafeLazy(new ActionIconResources(16));
        actionIcon18 = UiUtils.createUnsafeLazy(new ActionIconResources(18));
        actionIcon19 = UiUtils.createUnsafeLazy(new ActionIconResources(19));
        actionIcon20 = UiUtils.createUnsafeLazy(new ActionIconResources(20));
        UiUtils.createUnsafeLazy(new ActionIconResources(22));
        actionIcon23 = UiUtils.createUnsafeLazy(new ActionIconResources(23));
        actionIcon24 = UiUtils.createUnsafeLazy(new ActionIconResources(24));
        actionIcon25 = UiUtils.createUnsafeLazy(new ActionIconResources(25));
        actionIcon26 = UiUtils.createUnsafeLazy(new ActionIconResources(26));
        UiUtils.createUnsafeLazy(new ActionIconResources(27));
        actionIcon29 = UiUtils.createUnsafeLazy(new ActionIconResources(29));
        tagIcon0 = UiUtils.createUnsafeLazy(new TagIconResources(0));
        tagIcon1 = UiUtils.createUnsafeLazy(new TagIconResources(1));
        tagIcon2 = UiUtils.createUnsafeLazy(new TagIconResources(2));
        tagIcon4 = UiUtils.createUnsafeLazy(new TagIconResources(4));
        tagIcon5 = UiUtils.createUnsafeLazy(new TagIconResources(5));
        tagIcon6 = UiUtils.createUnsafeLazy(new TagIconResources(6));
        tagIcon7 = UiUtils.createUnsafeLazy(new TagIconResources(7));
        tagIcon8 = UiUtils.createUnsafeLazy(new TagIconResources(8));
        tagIcon10 = UiUtils.createUnsafeLazy(new TagIconResources(10));
        tagIcon11 = UiUtils.createUnsafeLazy(new TagIconResources(11));
        // No tagIcon12 field exists, so TagIconResources index 12 is reached only through
        // themeState.
        themeState = UiUtils.createUnsafeLazy(new TagIconResources(12));
        tagIcon13 = UiUtils.createUnsafeLazy(new TagIconResources(13));
        tagIcon14 = UiUtils.createUnsafeLazy(new TagIconResources(14));
        tagIcon16 = UiUtils.createUnsafeLazy(new TagIconResources(16));
        UiUtils.createUnsafeLazy(new TagIconResources(17));
        tagIcon18 = UiUtils.createUnsafeLazy(new TagIconResources(18));
        tagIcon19 = UiUtils.createUnsafeLazy(new TagIconResources(19));
        tagIcon21 = UiUtils.createUnsafeLazy(new TagIconResources(21));
        tagIcon22 = UiUtils.createUnsafeLazy(new TagIconResources(22));
        UiUtils.createUnsafeLazy(new TagIconResources(23));
        UiUtils.createUnsafeLazy(new TagIconResources(24));
        tagIcon25 = UiUtils.createUnsafeLazy(new TagIconResources(25));
        tagIcon26 = UiUtils.createUnsafeLazy(new TagIconResources(26));
        tagIcon28 = UiUtils.createUnsafeLazy(new TagIconResources(28));
        UiUtils.createUnsafeLazy(new TagIconResources(29));
        image0 = UiUtils.createUnsafeLazy(new ImageResources(0));
        image2 = UiUtils.createUnsafeLazy(new ImageResources(2));
        image3 = UiUtils.createUnsafeLazy(new ImageResources(3));
        UiUtils.createUnsafeLazy(new ImageResources(4));
        image5 = UiUtils.createUnsafeLazy(new ImageResources(5));
        image6 = UiUtils.createUnsafeLazy(new ImageResources(6));
        UiUtils.createUnsafeLazy(new ImageResources(7));
        image8 = UiUtils.createUnsafeLazy(new ImageResources(8));
        image10 = UiUtils.createUnsafeLazy(new ImageResources(10));
        image11 = UiUtils.createUnsafeLazy(new ImageResources(11));
        image13 = UiUtils.createUnsafeLazy(new ImageResources(13));
        image14 = UiUtils.createUnsafeLazy(new ImageResources(14));
        image15 = UiUtils.createUnsafeLazy(new ImageResources(15));
        image16 = UiUtils.createUnsafeLazy(new ImageResources(16));
        image17 = UiUtils.createUnsafeLazy(new ImageResources(17));
        image18 = UiUtils.createUnsafeLazy(new ImageResources(18));
        image19 = UiUtils.createUnsafeLazy(new ImageResources(19));
        image20 = UiUtils.createUnsafeLazy(new ImageResources(20));
        image22 = UiUtils.createUnsafeLazy(new ImageResources(22));
        UiUtils.createUnsafeLazy(new ImageResources(24));
        image25 = UiUtils.createUnsafeLazy(new ImageResources(25));
        UiUtils.createUnsafeLazy(new ImageResources(26));
        UiUtils.createUnsafeLazy(new ImageResources(27));
        image28 = UiUtils.createUnsafeLazy(new ImageResources(28));
        image29 = UiUtils.createUnsafeLazy(new ImageResources(29));
        // Index order 0, 1 and 2 must match the ResourceFactory switch: three_voice,
        // quavovo_profile and two_reaction.
        threeVoiceDrawable = UiUtils.createUnsafeLazy(new ResourceFactory(0));
        quavovoProfileDrawable = UiUtils.createUnsafeLazy(new ResourceFactory(1));
        twoReactionDrawable = UiUtils.createUnsafeLazy(new ResourceFactory(2));
    }

    /** The width, in dp, of a loading chip's placeholder. */
    public static float space() {
        // Returns a fixed constant and reads no holder; calling it still triggers this class's
        // static initialization if that has not run yet, which creates every holder above.
        return 64f;
    }
}
