/*
 * Draws the logo image as a composable whose modifier depends on the screen's size. Each pass
 * reads a size from Dimens.heightPercentOf(10), sorts the current screen width into one of four
 * window size classes, and picks a top padding from that class. It then builds a modifier from the
 * padding, a scaled bottom value and the size, and draws a tinted drawable with it.
 */
package app.profile4;

import androidx.compose.runtime.Composer;

import app.appearance.CompactWindowSize;
import app.appearance.ExpandedWindowSize;
import app.appearance.LargeWindowSize;
import app.appearance.MediumWindowSize;

import app.ui.theme.Dimens;

import kotlin.Unit;

import app.resources.IconRegistry;

import screen.ComposeUtils;

import app.appearance.BreakpointWidth2;

import app.ui.lambda.h0_2;

public final class LogoContent implements kotlin.jvm.functions.Function2 {
    public static final LogoContent INSTANCE = new LogoContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // A value of 2 in the low two bits, with a composer that allows skipping, means nothing
        // changed since the last pass, so the whole group is skipped instead of being drawn again.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float percent = Dimens.heightPercentOf(10, composer);
            composer.startReplaceGroup(-1583341142);
            float width = ComposeUtils.screenWidth(composer);
            BreakpointWidth2 windowSize;
            // Widths are bucketed as below 250 compact, below 400 medium, below 600 expanded, and
            // anything else large. For example, a width of 420 lands in expanded, so the padding
            // below comes out as heightPercentOf(0).
            if (Float.compare(width, 250) < 0) {
                windowSize = new CompactWindowSize();
            } else if (Float.compare(width, 400) < 0) {
                windowSize = new MediumWindowSize();
            } else if (Float.compare(width, 600) < 0) {
                windowSize = new ExpandedWindowSize();
            } else {
                windowSize = new LargeWindowSize();
            }
            composer.endReplaceGroup();
            // Only the largest window size gets a top padding.
            float topPadding;
            if (!(windowSize instanceof CompactWindowSize) && !(windowSize instanceof MediumWindowSize)
                    && !(windowSize instanceof ExpandedWindowSize)) {
                composer.startReplaceGroup(1504050679);
                topPadding = Dimens.heightPercentOf(5, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1504049590);
                topPadding = Dimens.heightPercentOf(0, composer);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.p(N0.o_2.b,
                    0.0F, topPadding, 0.0F, Dimens.scaledSize(8.0F, composer), 5), percent);
            long tint = U0.r_2.f;
            // The drawable is image5 from IconRegistry, drawn with the built modifier, the fixed
            // tint and the content description shown.
            h0_2.b(Oc.n_2.c((org.jetbrains.compose.resources.DrawableResource) IconRegistry.image5.getValue(), composer, 0), "Lumora Logo", modifier, tint,
                    composer, 3120, 0);
        }
        return Unit.INSTANCE;
    }
}
