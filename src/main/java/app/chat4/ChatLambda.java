/*
 * Draws small composable pieces of the chat screen, with the piece chosen by an integer kind fixed
 * at construction. Each branch casts the first argument to the Composer and reads changed flags
 * from the second to decide whether to skip. When it does not skip, it draws its content in the
 * contentColor of the current scheme. The three preset instances are the values ChatLambdas wraps
 * as composable lambdas.
 */
package app.chat4;

import app.appearance.Icon2;

import app.lazy.Unit;
import app.proxy.ComposeUtils;
import app.resources.Icons;
import app.text2.ComposeTextStyleHolder;
import app.text2.ScreenUtils;
import app.ui.common.AppUiHelpers;
import app.ui.lambda.AppColors;
import app.ui.lambda.ColorSchemeKey;
import app.ui.lambda.ComposeTextField;
import androidx.compose.material3.Typography;

import font.FontFamilyConst;


import imaging.ImagePainter;

import painting.ImageResource;
import painting.PainterLoader;

import status.Errors;

import tint.ColorTint;

import ui.brush.GradientStops;

import util.fold.ContentModifier;
import util.fold.EmptyModifier;

import vector.VectorIcon;

/**
 * One kotlin.jvm.functions.Function2 class serves three composable bodies, chosen by kind: 0 draws the voice send icon,
 * 1 the attachment image, and any other kind the title text.
 */
public final class ChatLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Kinds 0, 1 and 2 match the switch branches below; any kind above 1 falls into the title
     * branch.
     */
    public static final ChatLambda voiceSendKind = new ChatLambda(0);
    public static final ChatLambda attachmentKind = new ChatLambda(1);
    public static final ChatLambda titledKind = new ChatLambda(2);
    public final int kind;

    public ChatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body is skipped only when the low two bits of the changed argument equal 2
                // and the composer reports that it may skip. Otherwise the icon is emitted. The
                // same test guards each branch.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    ContentModifier iconModifier = androidx.compose.foundation.layout.c_2.j(EmptyModifier.INSTANCE, Icon2.mediumIconSize(composer));
                    VectorIcon voiceIcon = PainterLoader.loadVector(Icons.getVoiceSendIcon(), composer, 0);
                    // The tint takes contentColor from the AppColors read at
                    // ColorSchemeKey.current, so the icon follows the active scheme.
                    long color = ((AppColors) composer.consume(ColorSchemeKey.current)).contentColor;
                    ComposeUtils.showVectorImage(voiceIcon, "chat send voice", iconModifier, new ColorTint(color, 5), composer, 48, 56);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // Unlike the voice icon, the attachment image has a_2.l applied with 8 before
                    // it is sized to the badge size.
                    ContentModifier badgeModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.l(EmptyModifier.INSTANCE, 8), Icon2.INSTANCE.iconBadgeSize(composer2));
                    ImagePainter imagePainter = PainterLoader.loadImage((ImageResource) Icons.attachmentImage.getValue(), composer2, 0);
                    long color2 = ((AppColors) composer2.consume(ColorSchemeKey.current)).contentColor;
                    // The content description is null here, unlike the voice icon's "chat send
                    // voice" label.
                    ComposeUtils.showImage(imagePainter, null, badgeModifier, null, null, 0.0f, new ColorTint(color2, 5), composer2, 48, 56);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    // An empty spacer is emitted before the title text.
                    AppUiHelpers.emptySpacer(composer3);
                    String title = Errors.titleLabel.resolve(composer3);
                    GradientStops gradientStops = new GradientStops(3);
                    Typography typography = ScreenUtils.rememberTypography(composer3);
                    FontFamilyConst fontFamilyConst = FontFamilyConst.emphasis;
                    long color3 = ((AppColors) composer3.consume(ColorSchemeKey.current)).contentColor;
                    // The style is a copy of the remembered typography's textStyle with
                    // contentColor and the emphasis font family. GradientStops(3) is passed as a
                    // separate argument.
                    ComposeTextField.render(title, null, 0L, 0L, null, null, null, 0L, null, gradientStops, 0L, 0, false, 0, 0, null, ComposeTextStyleHolder.copyStyle(typography.textStyle, color3, 0L, fontFamilyConst, null, null, 0L, null, 0, 0, 0L, null, null, 16777210), composer3, 0, 0, 65022);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        // Every branch returns Unit, whether it was skipped or drawn.
        return Unit.INSTANCE;
    }
}
