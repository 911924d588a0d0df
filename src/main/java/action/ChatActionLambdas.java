/*
 * Implements twelve composable bodies in one Function2 class, with the branch chosen by the index
 * fixed at construction; the static instances give each index one shared object, which the holder
 * classes wrap in ComposableLambdaImpl. invoke takes the Composer and a flags number. It builds a
 * modifier chain and, in some branches, a tint, then hands a Painter, ImageVector or
 * LottieComposition to a drawing call along with a content description. Indices 0 to 8 return Unit
 * and can skip all work. Indices 9 and above open a replace group and return the value K5.a_2.d
 * computes from the current WindowInsets.
 */
package action;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.appearance.AppDefaults;
import app.appearance.Avatar;
import app.appearance.Icon2;
import app.resources.IconRegistry;
import app.resources.Icons;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ChatActionLambdas implements kotlin.jvm.functions.Function2 {

    /**
     * Each static instance fixes one index; the holder classes pass these shared instances into
     * ComposableLambdaImpl.
     */
    public static final ChatActionLambdas toggleLambda = new ChatActionLambdas(0);
    public static final ChatActionLambdas closePreviewLambda = new ChatActionLambdas(1);
    public static final ChatActionLambdas stickerLambda = new ChatActionLambdas(2);
    public static final ChatActionLambdas imageLambda = new ChatActionLambdas(3);
    public static final ChatActionLambdas sendLambda = new ChatActionLambdas(4);
    public static final ChatActionLambdas blockLambda = new ChatActionLambdas(5);
    public static final ChatActionLambdas iconLambda = new ChatActionLambdas(6);
    public static final ChatActionLambdas profileLambda = new ChatActionLambdas(7);
    public static final ChatActionLambdas profileButtonLambda = new ChatActionLambdas(8);
    public static final ChatActionLambdas themeLambda = new ChatActionLambdas(9);
    public static final ChatActionLambdas darkThemeLambda = new ChatActionLambdas(10);
    /**
     * Index 11 has no case of its own, so it runs the default branch, which matches cases 9 and 10
     * except for the replace-group key.
     */
    public static final ChatActionLambdas lightThemeLambda = new ChatActionLambdas(11);
    /**
     * Selects the switch branch in invoke; any value from 11 upward, or a negative one, lands in
     * default.
     */
    public final int index;

    public ChatActionLambdas(int index) {
        this.index = index;
    }

    /**
     * Every branch casts composer to Composer and flags to Number, so arguments of other types
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // spacing, modifier and unit are read once before the switch and shared by the branches;
        // only branches 1 to 3 use spacing.
        Icon2 spacing = Icon2.INSTANCE;
        androidx.compose.ui.Modifier modifier = N0.o_2.b;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                // This is the standard Compose skip test: when the low two bits equal 2 and the
                // composer is skipping, skipToGroupEnd keeps the last output and the branch still
                // returns Unit.
                if ((((Number) flags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    Object[] inputs = new Object[0];
                    // The remembered loader sits in its own replace group with a fixed key, and
                    // endReplaceGroup closes that group before the composition is read.
                    currentComposer.startReplaceGroup(1849434622);
                    Object loader = currentComposer.rememberedValue();
                    // When the slot holds B0.k.a, a new AnimationLoader(1, null) is created and
                    // stored; later passes read back the same instance, so Nc.b_2.J gets a stable
                    // load block.
                    if (loader == B0.k.a) {
                        loader = new AnimationLoader(1, null);
                        currentComposer.updateRememberedValue(loader);
                    }
                    kotlin.jvm.functions.Function1 loadBlock = (kotlin.jvm.functions.Function1) loader;
                    currentComposer.endReplaceGroup();
                    // Nc.b_2.J receives the empty inputs array and the remembered loader, and
                    // getValue reads its current LottieComposition.
                    io.github.alexzhirkevich.compottie.LottieComposition composition = Nc.b_2.J(inputs, loadBlock, currentComposer).getValue();
                    // The size comes from Avatar.getAvatarSmallSize rather than the icon spacing
                    // used by branches 1 to 3.
                    androidx.compose.ui.Modifier sized = c_2.j(modifier, Avatar.INSTANCE.getAvatarSmallSize(currentComposer));
                    // An empty string is passed as the description, unlike the named descriptions
                    // in the other branches.
                    Nc.b_2.e(R4.g_2.d0(composition, false, false, false, 0.0F, Integer.MAX_VALUE, false, currentComposer, 0, 6, 130046),
                            "", sized, null, null, 0.0F, null, currentComposer, 48, 120);
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    // Branches 1 to 3 share one pattern: c_2.j with getIconSpacingMedium, a
                    // painter from Oc.n_2.c, and a tint from onBackground. Only the resource and
                    // the description differ.
                    androidx.compose.ui.Modifier sized = c_2.j(modifier, spacing.getIconSpacingMedium(currentComposer));
                    androidx.compose.ui.graphics.painter.Painter vector = Oc.n_2.c(Icons.getCloseIcon(), currentComposer, 0);
                    // Consuming the composition local makes the tint follow whichever ColorScheme
                    // is provided above this point in the tree.
                    long tint = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme) currentComposer.consume(app.ui.lambda.K_2.a));
                    Nc.b_2.f(vector, "close message preview", sized, U0.ComposeNamesKt.l_2(tint, 5), currentComposer, 48, 56);
                }
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier sized = c_2.j(modifier, spacing.getIconSpacingMedium(currentComposer));
                    // The value of Icons.iconA16 is cast to DrawableResource, and the cast throws
                    // if it holds another type; branches 1 and 3 use getter methods instead.
                    androidx.compose.ui.graphics.painter.Painter vector = Oc.n_2.c((org.jetbrains.compose.resources.DrawableResource) Icons.iconA16.getValue(), currentComposer, 0);
                    long tint = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme) currentComposer.consume(app.ui.lambda.K_2.a));
                    Nc.b_2.f(vector, "Send Sticker", sized, U0.ComposeNamesKt.l_2(tint, 5), currentComposer, 48, 56);
                }
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier sized = c_2.j(modifier, spacing.getIconSpacingMedium(currentComposer));
                    // Differs from branch 2 only in using Icons.getIconA13 and the description
                    // "Send image".
                    androidx.compose.ui.graphics.painter.Painter vector = Oc.n_2.c(Icons.getIconA13(), currentComposer, 0);
                    long tint = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme) currentComposer.consume(app.ui.lambda.K_2.a));
                    Nc.b_2.f(vector, "Send image", sized, U0.ComposeNamesKt.l_2(tint, 5), currentComposer, 48, 56);
                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    // The modifier is built inside out: c_2.j with 42, then a_2.p with 4 and
                    // zeros, then V9.Q_2.y with AppDefaults.mediumShape. The painter comes from
                    // Oc.n_2.b rather than n_2.c, and no tint is passed.
                    Nc.b_2.e(Oc.n_2.b((org.jetbrains.compose.resources.DrawableResource) IconRegistry.actionIcon15.getValue(), currentComposer, 0), "Send message",
                            V9.Q_2.y(a_2.p(c_2.j(modifier, 42), 4, 0.0F, 0.0F, 0.0F, 14), AppDefaults.mediumShape),
                            null, null, 0.0F, null, currentComposer, 432, 120);
                }
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    // Builds the filled block icon once and caches it.
                    androidx.compose.ui.graphics.vector.ImageVector blockIcon = v0.a_2.a;
                    // The static field v0.a_2.a is shared by all instances; the path is built only
                    // while it is null, and later calls reuse the stored vector.
                    if (blockIcon == null) {
                        // The builder gets the name "Filled.Block" and four 24.0F values; every
                        // coordinate below lies between 2 and 22.
                        a1.e_2 builder = new a1.e_2("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, false, 96);
                        int defaultFillType = a1.G_2.a;
                        U0.T_2 fill = new U0.T_2(U0.r_2.b);
                        // Capacity 32 holds the 18 nodes added below without resizing.
                        ArrayList path = new ArrayList<>(32);
                        // First subpath: a circle of radius 10 around (12,12), traced from (12,2)
                        // through (2,12), (12,22) and (22,12) back to (12,2). Relative steps add
                        // to the previous end point, so (2,12) plus (10,10) gives (12,22).
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0F, 2.0F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.CurveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(4.48F, 10.0F, 10.0F, 10.0F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(10.0F, -4.48F, 10.0F, -10.0F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F));
                        // One Close instance ends all three subpaths because it carries no data.
                        androidx.compose.ui.graphics.vector.PathNode.Close close = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;
                        path.add(close);
                        // Second subpath: (4,12) curves to (12,4), then to (16.9,5.69), runs
                        // straight to (5.69,16.9) and curves back to (4,12), giving the upper-left
                        // half inside the ring.
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(4.0F, 12.0F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(5.69F, 16.9F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.CurveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F));
                        path.add(close);
                        // Third subpath mirrors the second: (12,20) to (7.1,18.31), straight to
                        // (18.31,7.1), then round through (20,12) back to (12,20), which leaves a
                        // diagonal band between the two halves.
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0F, 20.0F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(18.31F, 7.1F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.CurveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F));
                        path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F));
                        path.add(close);
                        // a1.e_2.a takes the builder, the node list and the fill, and builder.b
                        // then yields the ImageVector that is cached.
                        a1.e_2.a(builder, path, fill);
                        blockIcon = builder.b();
                        v0.a_2.a = blockIcon;
                    }
                    // The vector goes to x0.h0_2.b with the description "block", and null and 0L
                    // fill the remaining slots.
                    x0.h0_2.b(blockIcon, "block", null, 0L, currentComposer, 48, 12);
                }
                return unit;
            }
            case 6: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    // The description is null here, and the tint goes in the seventh slot, which
                    // branches 0, 4, 7 and 8 leave null.
                    androidx.compose.ui.graphics.painter.Painter painter = Oc.n_2.b((org.jetbrains.compose.resources.DrawableResource) Icons.icDropDown.getValue(), currentComposer, 0);
                    long tint = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme) currentComposer.consume(app.ui.lambda.K_2.a));
                    Nc.b_2.e(painter, null, null, null, null, 0.0F, U0.ComposeNamesKt.l_2(tint, 5), currentComposer, 48, 60);
                }
                return unit;
            }
            case 7: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    // Branches 7 and 8 share the description "profile" and the 42-plus-mediumShape
                    // chain. Branch 7 draws Icons.iconA3, while branch 8 draws
                    // IconRegistry.actionIcon15, the same resource as the send button in branch 4.
                    Nc.b_2.e(Oc.n_2.b((org.jetbrains.compose.resources.DrawableResource) Icons.iconA3.getValue(), currentComposer, 0), "profile",
                            V9.Q_2.y(c_2.j(modifier, 42), AppDefaults.mediumShape), null, null, 0.0F,
                            null, currentComposer, 432, 120);
                }
                return unit;
            }
            case 8: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                if ((((Number) flags).intValue() & 3) == 2 && currentComposer.getSkipping()) {
                    currentComposer.skipToGroupEnd();
                } else {
                    Nc.b_2.e(Oc.n_2.b((org.jetbrains.compose.resources.DrawableResource) IconRegistry.actionIcon15.getValue(), currentComposer, 0), "profile",
                            V9.Q_2.y(c_2.j(modifier, 42), AppDefaults.mediumShape), null, null, 0.0F,
                            null, currentComposer, 432, 120);
                }
                return unit;
            }
            case 9: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                ((Number) flags).intValue();
                // Branches 9, 10 and default run no skip test. Each opens a replace group with its
                // own key, reads WindowInsets from x0.j_2.b, and returns K5.a_2.d's result,
                // passing g0.f_2.e(7, 0.0F, …) with the negated a() taken from g0.f_2.g.
                currentComposer.startReplaceGroup(-869289084);
                x0.j_2 defaults = x0.j_2.a;
                androidx.compose.foundation.layout.WindowInsets insets = x0.j_2.b(currentComposer);
                WeakHashMap viewMap = g0.A0_2.v;
                return K5.a_2.d(insets, g0.f_2.e(7, 0.0F, -g0.f_2.g(g0.e_2.e(currentComposer).g, currentComposer).a()), currentComposer, false);
            }
            case 10: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                ((Number) flags).intValue();
                // Same body as branch 9; only the group key differs, so the two keep separate
                // positions in the slot table.
                currentComposer.startReplaceGroup(-1976466799);
                x0.j_2 defaults = x0.j_2.a;
                androidx.compose.foundation.layout.WindowInsets insets = x0.j_2.b(currentComposer);
                WeakHashMap viewMap = g0.A0_2.v;
                return K5.a_2.d(insets, g0.f_2.e(7, 0.0F, -g0.f_2.g(g0.e_2.e(currentComposer).g, currentComposer).a()), currentComposer, false);
            }
            default: {
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
                ((Number) flags).intValue();
                // Reached by index 11 (lightThemeLambda) and by any other unlisted index.
                currentComposer.startReplaceGroup(-422833100);
                x0.j_2 defaults = x0.j_2.a;
                androidx.compose.foundation.layout.WindowInsets insets = x0.j_2.b(currentComposer);
                WeakHashMap viewMap = g0.A0_2.v;
                return K5.a_2.d(insets, g0.f_2.e(7, 0.0F, -g0.f_2.g(g0.e_2.e(currentComposer).g, currentComposer).a()), currentComposer, false);
            }
        }
    }
}
