package app.camera;

import activity.state.DelayedResetCoroutine2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.actions.PointerBlock;
import app.animation2.AnimationHelpers;
import app.animation2.GestureAnimator;
import app.animation2.PointerAnimator;
import app.chat.CallbackDispatcher;
import app.chat.CallbackDispatcher2;
import app.chat3.ChatViewModel;
import app.coordinates.ScopeCoordinates;
import app.drag.DragGesture;
import app.drag.DragState;
import app.layout.NodeKt;
import app.ui.components.SizeConfig;
import app.ui3.PressBlock;
import app.ui3.PressGesture;
import app.ui3.PressState;
import touch.NodeScope;
import touch.PointerEventPriority;

/**
 * kind selects one of the pointer handlers below. firstArg and secondArg are cast per case, so the
 * kind must match the types of the arguments given.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
   public final int kind;
   public final Object firstArg;
   public final Object secondArg;

   public PointerInputHandler(int kind, Object firstArg, Object secondArg) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(f1.u_2 scope, kotlin.coroutines.Continuation continuation) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Object outcome;
      switch (this.kind) {
         case 0: {
            ThresholdFlingHandler handler = new ThresholdFlingHandler((ButtonContent)this.firstArg, (androidx.compose.runtime.MutableState)this.secondArg);
            outcome = AnimationHelpers.awaitPointerEvents(scope, null, handler, continuation, 7);
            // The suspended marker is returned unchanged so the call can finish later. Any other
            // outcome is reported as the unit value. The cases below follow the same rule.
            return outcome == suspended ? outcome : kotlin.Unit.INSTANCE;
         }
         case 1: {
            DelayedResetCoroutine2 reset = new DelayedResetCoroutine2((SizeConfig)this.secondArg, null);
            // Kind 1 does not wait on scope. It hands reset to Kb.I_2.B with firstArg as the scope
            // and returns at once.
            Kb.I_2.B((kotlinx.coroutines.CoroutineScope)this.firstArg, null, null, reset, 3);
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            CallbackDispatcher dispatcher = new CallbackDispatcher(9, (androidx.compose.runtime.MutableState)this.secondArg, (ChatViewModel)this.firstArg);
            PointerEventPriority pass = PointerEventPriority.Main;
            outcome = GestureAnimator.awaitGesture(scope, new PointerBlock(pass, dispatcher, null), continuation);
            return outcome == suspended ? outcome : kotlin.Unit.INSTANCE;
         }
         case 3: {
            outcome = PointerAnimator.awaitPointerScope(scope, new PressBlock((androidx.compose.runtime.MutableState)this.secondArg, (kotlin.jvm.functions.Function1)this.firstArg, 1), continuation);
            return outcome == suspended ? outcome : kotlin.Unit.INSTANCE;
         }
         case 4: {
            outcome = Kb.I_2.l(new PressGesture(scope, (PressState)this.firstArg, (DragState)this.secondArg, null), continuation);
            return outcome == suspended ? outcome : kotlin.Unit.INSTANCE;
         }
         case 5: {
            // Kind 5 requires scope to be a NodeScope, otherwise the cast throws
            // ClassCastException.
            NodeScope node = (NodeScope)scope;
            m1.U0_2 coordinates = NodeKt.getCoordinator(node).coordinates;
            ScopeCoordinates scopeCoordinates = new ScopeCoordinates(coordinates);
            outcome = GestureAnimator.awaitGesture(scope, new DragGesture((m4.q_2)this.firstArg, scopeCoordinates, (PressState)this.secondArg, null), continuation);
            return outcome == suspended ? outcome : kotlin.Unit.INSTANCE;
         }
         default: {
            // Every kind above 5 reaches this case, not just 6.
            outcome = PointerAnimator.awaitPointerScope(scope, new CallbackDispatcher2(scope, (Eb.d_2)this.firstArg, (kotlin.jvm.functions.Function1)this.secondArg, 27), continuation);
            return outcome == suspended ? outcome : kotlin.Unit.INSTANCE;
         }
      }
   }

   /**
    * The parameter order differs from the other constructor: secondArg comes first, kind last.
    */
   public PointerInputHandler(androidx.compose.runtime.MutableState secondArg, Object firstArg, int kind) {
      this.kind = kind;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
   }
}
