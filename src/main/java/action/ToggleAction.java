/*
 * Sends preview events for a message or hides the software keyboard, depending on a Boolean state.
 * When the state reads false, it sends ToggleEvent, then SetRemoteId with the message's remote id,
 * then SetMessagePreview with the message, all through onEvent. When it reads true, it hides the
 * keyboard instead. All six branches of the kind switch run the same steps, so kind has no effect.
 * The state is read on every call, so one instance switches paths as the state changes.
 */
package action;

import androidx.compose.runtime.State;

import app.chat3.SetMessagePreview;
import app.chat3.SetRemoteId;
import app.chat3.ToggleEvent;
import app.serialization.MessageModel;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Must hold a Boolean; a null value throws NullPointerException when unboxed.
     */
    public final State expanded;
    /**
     * May be null, in which case the true path does nothing.
     */
    public final SoftwareKeyboardController onClose;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final MessageModel data;

    public ToggleAction(State expanded, SoftwareKeyboardController onClose,
                        kotlin.jvm.functions.Function1 onEvent, MessageModel data, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.onClose = onClose;
        this.onEvent = onEvent;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                if (!((Boolean) this.expanded.getValue())) {
                    ToggleEvent toggleEvent = ToggleEvent.INSTANCE;
                    // The three events always go out in this order, so a listener sees the toggle
                    // before the id and the id before the preview.
                    this.onEvent.invoke(toggleEvent);
                    String string = this.data.remoteId;
                    // A null remote id is sent as an empty string, so SetRemoteId never receives
                    // null.
                    if (string == null) {
                        string = "";
                    }
                    this.onEvent.invoke(new SetRemoteId(string));
                    // Data must not be null; remoteId is read first, so a null data fails there
                    // with NullPointerException before SetRemoteId is sent.
                    this.onEvent.invoke(new SetMessagePreview(this.data));
                } else {
                    // A null onClose makes this branch do nothing. A non-null one must be a DelegatingSoftwareKeyboardController,
                    // or the cast throws ClassCastException.
                    SoftwareKeyboardController controller = this.onClose;
                    if (controller != null) {
                        ((DelegatingSoftwareKeyboardController) controller).hide();
                    }
                }
            }
            // Kind 1 repeats the kind 0 steps exactly; a change to one branch must be copied to
            // the others to keep the kinds alike.
            case 1 -> {
                if (!((Boolean) this.expanded.getValue())) {
                    ToggleEvent toggleEvent = ToggleEvent.INSTANCE;
                    this.onEvent.invoke(toggleEvent);
                    String string = this.data.remoteId;
                    if (string == null) {
                        string = "";
                    }
                    this.onEvent.invoke(new SetRemoteId(string));
                    this.onEvent.invoke(new SetMessagePreview(this.data));
                } else {
                    SoftwareKeyboardController controller = this.onClose;
                    // Same keyboard rule as kind 0: a null controller skips the hide.
                    if (controller != null) {
                        ((DelegatingSoftwareKeyboardController) controller).hide();
                    }
                }
            }
            // Kind 2 runs the same steps in the same order.
            case 2 -> {
                if (!((Boolean) this.expanded.getValue())) {
                    ToggleEvent toggleEvent = ToggleEvent.INSTANCE;
                    this.onEvent.invoke(toggleEvent);
                    String string = this.data.remoteId;
                    if (string == null) {
                        string = "";
                    }
                    this.onEvent.invoke(new SetRemoteId(string));
                    this.onEvent.invoke(new SetMessagePreview(this.data));
                } else {
                    SoftwareKeyboardController controller = this.onClose;
                    if (controller != null) {
                        ((DelegatingSoftwareKeyboardController) controller).hide();
                    }
                }
            }
            // Kind 3 runs the same steps in the same order.
            case 3 -> {
                if (!((Boolean) this.expanded.getValue())) {
                    ToggleEvent toggleEvent = ToggleEvent.INSTANCE;
                    this.onEvent.invoke(toggleEvent);
                    String string = this.data.remoteId;
                    if (string == null) {
                        string = "";
                    }
                    this.onEvent.invoke(new SetRemoteId(string));
                    this.onEvent.invoke(new SetMessagePreview(this.data));
                } else {
                    SoftwareKeyboardController controller = this.onClose;
                    if (controller != null) {
                        ((DelegatingSoftwareKeyboardController) controller).hide();
                    }
                }
            }
            // Kind 4 runs the same steps in the same order.
            case 4 -> {
                if (!((Boolean) this.expanded.getValue())) {
                    ToggleEvent toggleEvent = ToggleEvent.INSTANCE;
                    this.onEvent.invoke(toggleEvent);
                    String string = this.data.remoteId;
                    if (string == null) {
                        string = "";
                    }
                    this.onEvent.invoke(new SetRemoteId(string));
                    this.onEvent.invoke(new SetMessagePreview(this.data));
                } else {
                    SoftwareKeyboardController controller = this.onClose;
                    if (controller != null) {
                        ((DelegatingSoftwareKeyboardController) controller).hide();
                    }
                }
            }
            // Any other kind value also runs the same steps.
            default -> {
                if (!((Boolean) this.expanded.getValue())) {
                    ToggleEvent toggleEvent = ToggleEvent.INSTANCE;
                    this.onEvent.invoke(toggleEvent);
                    String string = this.data.remoteId;
                    if (string == null) {
                        string = "";
                    }
                    this.onEvent.invoke(new SetRemoteId(string));
                    this.onEvent.invoke(new SetMessagePreview(this.data));
                } else {
                    SoftwareKeyboardController controller = this.onClose;
                    if (controller != null) {
                        ((DelegatingSoftwareKeyboardController) controller).hide();
                    }
                }
            }
        }
        // Unit is returned on both paths.
        return kotlin.Unit.INSTANCE;
    }
}
