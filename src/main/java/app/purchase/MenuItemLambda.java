/*
 * Composable content for menu cards, held as a Function2 over a Composer and a changed-bits int.
 * Each branch reads a localized title and a leading icon, paints the shared iconSource as the
 * trailing icon, and takes onBackground and primary from the color scheme local. It then passes a
 * remembered click handler wrapping callback to PhotoComposables.showIconTitledCard. Kinds 0 to 3
 * each have their own branch; every other value falls to the fifth.
 */
package app.purchase;

import callbacks.CallbackLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.resources.IconRegistry;
import app.resources.Icons;
import results.Errors;
import app.camera.ui.PhotoComposables;

// Draws one of five menu cards; kind selects the card.
public final class MenuItemLambda implements Function2 {
   /**
    * Selects the branch in invoke. Values 0, 1, 2 and 3 map to the first four cards, and any other
    * value, whether negative or above 3, draws the fifth.
    */
   public final int kind;
   /**
    * Painted as the trailing icon in every branch through Oc.n_2.c, so all cards share it.
    */
   public final Oc.e_2 iconSource;
   /**
    * Wrapped in a CallbackLambda whose kind differs per branch, 23 through 27. The wrapper becomes
    * the card's onClick.
    */
   public final kotlin.jvm.functions.Function1 callback;

   public MenuItemLambda(Oc.e_2 iconSource, kotlin.jvm.functions.Function1 callback, int kind) {
      this.kind = kind;
      this.iconSource = iconSource;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object paramObject1, Object paramObject2) {
      androidx.compose.runtime.Composer composer;
      // Every branch casts the composer from the first argument. The int argument only feeds the
      // skip test.
      switch (this.kind) {
         case 0: {
            composer = (androidx.compose.runtime.Composer)paramObject1;
            // Drawing is skipped only when the low two bits of the int argument equal 2 and the
            // composer reports skipping; skipToGroupEnd then keeps the previous output. Any other
            // value of those bits redraws the card.
            if ((((Number)paramObject2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The modifier and the shape named alignment are static values shared by all
               // branches. Only the title, the leading icon and the callback kind change between
               // cards.
               androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.a;
               d1.c_2.V(composer);
               String title = Errors.firstMenuTitle.localized(composer);
               // The leading icon is resolved from the registry entry's getValue(), cast to
               // Oc.e_2, and turned into a Painter with Oc.n_2.c, the same way as the trailing
               // icon.
               androidx.compose.ui.graphics.painter.Painter leadingIcon = Oc.n_2.c((Oc.e_2)IconRegistry.firstMenuIcon.getValue(), composer, 0);
               androidx.compose.ui.graphics.painter.Painter trailingIcon = Oc.n_2.c(this.iconSource, composer, 0);
               // alignment holds a RoundedCornerShape and is passed in the card's fourteenth
               // position.
               androidx.compose.foundation.shape.RoundedCornerShape alignment = o0.e_2.a;
               androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = app.ui.lambda.K_2.a;
               // Both colors are read from the same ColorScheme through the K_2.a composition
               // local, as longs: onBackground for content and primary for the container.
               long contentColor = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               long containerColor = app.ui.lambda.ColorSchemeValues.primary((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               // The remember slot must sit inside this replace group with key 5004770, and the
               // group must close before the card call. This keeps the slot at the same position
               // on each recomposition.
               composer.startReplaceGroup(5004770);
               kotlin.jvm.functions.Function1 callback = this.callback;
               boolean changed = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               // A new CallbackLambda is built only when composer.changed reports a different
               // callback or the slot still holds B0.k.a. Otherwise the stored Function0 is
               // reused, so showIconTitledCard keeps receiving the same onClick instance across
               // recompositions.
               if (changed || remembered == B0.k.a) {
                  remembered = new CallbackLambda(23, callback);
                  composer.updateRememberedValue(remembered);
               }

               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
               // endReplaceGroup pairs with the startReplaceGroup above on both paths, including
               // when the remembered value is reused.
               composer.endReplaceGroup();
               // All arguments are positional. contentColor comes before containerColor and
               // leadingIcon before trailingIcon, and onClick sits eighteenth, after two false
               // flags, with the composer right behind it.
               PhotoComposables.showIconTitledCard(
                  modifier,
                  title,
                  null,
                  contentColor,
                  containerColor,
                  0L,
                  0L,
                  0L,
                  0,
                  leadingIcon,
                  trailingIcon,
                  0L,
                  0L,
                  alignment,
                  null,
                  false,
                  false,
                  onClick,
                  composer,
                  6,
                  0
               );
            }
            // Unit is returned whether the card was drawn or skipped.
            return Unit.INSTANCE;
         }
         // Same steps as kind 0, using secondMenuTitle, IconRegistry.secondMenuIcon and
         // CallbackLambda kind 24.
         case 1: {
            composer = (androidx.compose.runtime.Composer)paramObject1;
            if ((((Number)paramObject2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.a;
               d1.c_2.V(composer);
               String title = Errors.secondMenuTitle.localized(composer);
               androidx.compose.ui.graphics.painter.Painter leadingIcon = Oc.n_2.c((Oc.e_2)IconRegistry.secondMenuIcon.getValue(), composer, 0);
               androidx.compose.ui.graphics.painter.Painter trailingIcon = Oc.n_2.c(this.iconSource, composer, 0);
               androidx.compose.foundation.shape.RoundedCornerShape alignment = o0.e_2.a;
               androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = app.ui.lambda.K_2.a;
               long contentColor = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               long containerColor = app.ui.lambda.ColorSchemeValues.primary((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               composer.startReplaceGroup(5004770);
               kotlin.jvm.functions.Function1 callback = this.callback;
               // As in kind 0, the handler is keyed on callback alone, so a new iconSource does
               // not rebuild it.
               boolean changed = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == B0.k.a) {
                  remembered = new CallbackLambda(24, callback);
                  composer.updateRememberedValue(remembered);
               }

               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
               composer.endReplaceGroup();
               PhotoComposables.showIconTitledCard(
                  modifier,
                  title,
                  null,
                  contentColor,
                  containerColor,
                  0L,
                  0L,
                  0L,
                  0,
                  leadingIcon,
                  trailingIcon,
                  0L,
                  0L,
                  alignment,
                  null,
                  false,
                  false,
                  onClick,
                  composer,
                  6,
                  0
               );
            }
            return Unit.INSTANCE;
         }
         // Same steps, using thirdMenuTitle, IconRegistry.thirdMenuIcon and CallbackLambda kind
         // 25.
         case 2: {
            composer = (androidx.compose.runtime.Composer)paramObject1;
            if ((((Number)paramObject2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.a;
               d1.c_2.V(composer);
               String title = Errors.thirdMenuTitle.localized(composer);
               androidx.compose.ui.graphics.painter.Painter leadingIcon = Oc.n_2.c((Oc.e_2)IconRegistry.thirdMenuIcon.getValue(), composer, 0);
               androidx.compose.ui.graphics.painter.Painter trailingIcon = Oc.n_2.c(this.iconSource, composer, 0);
               androidx.compose.foundation.shape.RoundedCornerShape alignment = o0.e_2.a;
               androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = app.ui.lambda.K_2.a;
               long contentColor = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               long containerColor = app.ui.lambda.ColorSchemeValues.primary((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               composer.startReplaceGroup(5004770);
               kotlin.jvm.functions.Function1 callback = this.callback;
               boolean changed = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == B0.k.a) {
                  remembered = new CallbackLambda(25, callback);
                  composer.updateRememberedValue(remembered);
               }

               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
               composer.endReplaceGroup();
               PhotoComposables.showIconTitledCard(
                  modifier,
                  title,
                  null,
                  contentColor,
                  containerColor,
                  0L,
                  0L,
                  0L,
                  0,
                  leadingIcon,
                  trailingIcon,
                  0L,
                  0L,
                  alignment,
                  null,
                  false,
                  false,
                  onClick,
                  composer,
                  6,
                  0
               );
            }
            return Unit.INSTANCE;
         }
         // Same steps, using fourthMenuTitle and CallbackLambda kind 26. Unlike the other cards,
         // the leading icon comes from Icons.fourthMenuIcon, not from IconRegistry.
         case 3: {
            composer = (androidx.compose.runtime.Composer)paramObject1;
            if ((((Number)paramObject2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.a;
               d1.c_2.V(composer);
               String title = Errors.fourthMenuTitle.localized(composer);
               androidx.compose.ui.graphics.painter.Painter leadingIcon = Oc.n_2.c((Oc.e_2)Icons.fourthMenuIcon.getValue(), composer, 0);
               // The trailing icon still comes from iconSource, so only the source of the leading
               // icon differs from the other cards.
               androidx.compose.ui.graphics.painter.Painter trailingIcon = Oc.n_2.c(this.iconSource, composer, 0);
               androidx.compose.foundation.shape.RoundedCornerShape alignment = o0.e_2.a;
               androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = app.ui.lambda.K_2.a;
               long contentColor = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               long containerColor = app.ui.lambda.ColorSchemeValues.primary((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               composer.startReplaceGroup(5004770);
               kotlin.jvm.functions.Function1 callback = this.callback;
               boolean changed = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == B0.k.a) {
                  remembered = new CallbackLambda(26, callback);
                  composer.updateRememberedValue(remembered);
               }

               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
               composer.endReplaceGroup();
               PhotoComposables.showIconTitledCard(
                  modifier,
                  title,
                  null,
                  contentColor,
                  containerColor,
                  0L,
                  0L,
                  0L,
                  0,
                  leadingIcon,
                  trailingIcon,
                  0L,
                  0L,
                  alignment,
                  null,
                  false,
                  false,
                  onClick,
                  composer,
                  6,
                  0
               );
            }
            return Unit.INSTANCE;
         }
         // Reached by kind 4 and by any other value outside 0 to 3. Draws the fifth card with
         // fifthMenuTitle, IconRegistry.fifthMenuIcon and CallbackLambda kind 27.
         default: {
            composer = (androidx.compose.runtime.Composer)paramObject1;
            if ((((Number)paramObject2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.a;
               d1.c_2.V(composer);
               String title = Errors.fifthMenuTitle.localized(composer);
               androidx.compose.ui.graphics.painter.Painter leadingIcon = Oc.n_2.c((Oc.e_2)IconRegistry.fifthMenuIcon.getValue(), composer, 0);
               androidx.compose.ui.graphics.painter.Painter trailingIcon = Oc.n_2.c(this.iconSource, composer, 0);
               androidx.compose.foundation.shape.RoundedCornerShape alignment = o0.e_2.a;
               androidx.compose.runtime.ProvidableCompositionLocal colorSchemeKey = app.ui.lambda.K_2.a;
               long contentColor = app.ui.lambda.ColorSchemeValues.onBackground((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               long containerColor = app.ui.lambda.ColorSchemeValues.primary((androidx.compose.material3.ColorScheme)composer.consume(colorSchemeKey));
               composer.startReplaceGroup(5004770);
               kotlin.jvm.functions.Function1 callback = this.callback;
               boolean changed = composer.changed(callback);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == B0.k.a) {
                  remembered = new CallbackLambda(27, callback);
                  composer.updateRememberedValue(remembered);
               }

               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
               composer.endReplaceGroup();
               PhotoComposables.showIconTitledCard(
                  modifier,
                  title,
                  null,
                  contentColor,
                  containerColor,
                  0L,
                  0L,
                  0L,
                  0,
                  leadingIcon,
                  trailingIcon,
                  0L,
                  0L,
                  alignment,
                  null,
                  false,
                  false,
                  onClick,
                  composer,
                  6,
                  0
               );
            }
            return Unit.INSTANCE;
         }
      }
   }
}
