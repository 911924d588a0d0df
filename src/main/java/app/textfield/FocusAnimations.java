/*
 * Picks a tween for animating an Animatable to a target float from the kinds of the current and
 * previous interaction, then runs that animation as a suspend call.
 */
package app.textfield;

import androidx.compose.animation.core.TweenSpec;

public abstract class FocusAnimations {
   public static final TweenSpec unfocusedSpec;
   public static final TweenSpec focusedSpec;
   public static final TweenSpec pressedSpec;

   static {
      // Shared by focusedSpec and pressedSpec, while unfocusedSpec uses Z.A_2.a instead.
      androidx.compose.animation.core.CubicBezierEasing easing = new androidx.compose.animation.core.CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
      unfocusedSpec = new G0_2(120, Z.A_2.a, 2);
      focusedSpec = new G0_2(150, easing, 2);
      pressedSpec = new G0_2(120, easing, 2);
   }

   public static final Object animateFocus(androidx.compose.animation.core.Animatable animatable, float target, e0.j_2 interaction, e0.j_2 lastInteraction, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
      TweenSpec spec = null;
      // A non-null lastInteraction takes precedence: any of the four listed kinds selects
      // unfocusedSpec, and any other kind leaves spec null without looking at interaction.
      if (lastInteraction != null) {
         if (lastInteraction instanceof androidx.compose.foundation.interaction.PressInteraction.Press || lastInteraction instanceof e0.b_2 || lastInteraction instanceof e0.h_2 || lastInteraction instanceof e0.e_2) {
            spec = unfocusedSpec;
         }
      } else if (interaction != null) {
         // Reached only when lastInteraction is null. Press or e0.b_2 selects focusedSpec, e0.h_2
         // selects pressedSpec and e0.e_2 selects focusedSpec, so for example (null last, h_2
         // current) uses pressedSpec.
         if (!(interaction instanceof androidx.compose.foundation.interaction.PressInteraction.Press) && !(interaction instanceof e0.b_2)) {
            if (interaction instanceof e0.h_2) {
               spec = pressedSpec;
            } else if (interaction instanceof e0.e_2) {
               spec = focusedSpec;
            }
         } else {
            spec = focusedSpec;
         }
      }

      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object result;
      if (spec != null) {
         result = androidx.compose.animation.core.Animatable.c(animatable, new J1.f_2(target), spec, null, continuation, 12);
      } else {
         // Used when no spec was chosen, including when both interactions are null.
         result = animatable.e(new J1.f_2(target), continuation);
      }

      // COROUTINE_SUSPENDED is passed back so the caller's coroutine suspends. Any other result
      // means the call finished and Unit is returned.
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return unit;
   }
}
