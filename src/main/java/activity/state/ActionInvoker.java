/*
 * Turns a fixed case number into one or more events for a single Function1 receiver. The case is
 * set at construction, so a given instance emits the same sequence every time invoke runs. Cases 0
 * to 6 send event types from this package, cases 7 to 28 send imported action objects, and every
 * other value takes the default branch. Several numbers produce identical output, and a few cases
 * send two or three events back to back to the same receiver.
 */
package activity.state;

import app.chat.actions.CollapseAction;
import app.chat.actions.ExpandAction;
import app.chat.actions.HideDialogAction;
import app.chat.actions.ScrollAction;
import app.chat.actions.ShowDialogAction;
import app.chat3.CancelAction;
import app.chat3.ClearAction;
import app.chat3.CloseAction;
import app.chat3.ConfirmAction;
import app.chat3.CopyAction;
import app.chat3.DeleteAction;
import app.chat3.EditAction;
import app.chat3.HideMessagePreview;
import app.chat3.RefreshAction;
import app.chat3.ReportAction;
import app.chat3.RetryAction;
import app.chat3.SaveAction;
import app.chat3.SendAction;
import app.chat3.SetMessagePreview;
import app.chat3.ShareAction;
import app.chat3.ToggleAction;
import app.lazy.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One no-argument callback shared by many click handlers. caseIndex picks the event or events sent
 * to action, and every case returns Unit.INSTANCE to satisfy kotlin.jvm.functions.Function0.
 */
public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 28 have their own branch; 29 and above, and every negative value, send
     * HideDialogAction.
     */
    public final int caseIndex;
    /**
     * Receives every event, and its return value is ignored. A null receiver throws
     * NullPointerException the first time invoke runs.
     */
    public final Function1 action;

    public ActionInvoker(int caseIndex, Function1 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Cases 0 and 1 produce identical output, the shared DismissEvent singleton, so
                // either number behaves the same.
                DismissEvent dismissEvent = DismissEvent.INSTANCE;
                this.action.invoke(dismissEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                DismissEvent dismissEvent = DismissEvent.INSTANCE;
                this.action.invoke(dismissEvent);
                return Unit.INSTANCE;
            }
            case 2: {
                OpenEvent openEvent = OpenEvent.INSTANCE;
                this.action.invoke(openEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                // Tab positions do not follow the case numbers: case 3 selects tab 2, case 4 tab
                // 1, case 5 tab 0 and case 6 tab 3. Each call builds a new SelectTabEvent.
                SelectTabEvent selectTabEvent = new SelectTabEvent(2);
                this.action.invoke(selectTabEvent);
                return Unit.INSTANCE;
            }
            case 4: {
                SelectTabEvent selectTabEvent = new SelectTabEvent(1);
                this.action.invoke(selectTabEvent);
                return Unit.INSTANCE;
            }
            case 5: {
                SelectTabEvent selectTabEvent = new SelectTabEvent(0);
                this.action.invoke(selectTabEvent);
                return Unit.INSTANCE;
            }
            case 6: {
                SelectTabEvent selectTabEvent = new SelectTabEvent(3);
                this.action.invoke(selectTabEvent);
                return Unit.INSTANCE;
            }
            case 7: {
                // Cases 7 and 9 both send ToggleAction and differ only in its flag: true for 7 and
                // false for 9.
                ToggleAction toggleAction = new ToggleAction(true);
                this.action.invoke(toggleAction);
                return Unit.INSTANCE;
            }
            case 8: {
                RefreshAction refreshAction = RefreshAction.INSTANCE;
                this.action.invoke(refreshAction);
                return Unit.INSTANCE;
            }
            case 9: {
                ToggleAction toggleAction = new ToggleAction(false);
                this.action.invoke(toggleAction);
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 and case 12 both send RetryAction, just as cases 13 and 14 both send
                // CancelAction.
                RetryAction retryAction = RetryAction.INSTANCE;
                this.action.invoke(retryAction);
                return Unit.INSTANCE;
            }
            case 11: {
                ClearAction clearAction = ClearAction.INSTANCE;
                this.action.invoke(clearAction);
                return Unit.INSTANCE;
            }
            case 12: {
                RetryAction retryAction = RetryAction.INSTANCE;
                this.action.invoke(retryAction);
                return Unit.INSTANCE;
            }
            case 13: {
                CancelAction cancelAction = CancelAction.INSTANCE;
                this.action.invoke(cancelAction);
                return Unit.INSTANCE;
            }
            case 14: {
                CancelAction cancelAction = CancelAction.INSTANCE;
                this.action.invoke(cancelAction);
                return Unit.INSTANCE;
            }
            case 15: {
                ConfirmAction confirmAction = ConfirmAction.INSTANCE;
                this.action.invoke(confirmAction);
                return Unit.INSTANCE;
            }
            case 16: {
                CopyAction copyAction = CopyAction.INSTANCE;
                this.action.invoke(copyAction);
                return Unit.INSTANCE;
            }
            case 17: {
                ShareAction shareAction = ShareAction.INSTANCE;
                this.action.invoke(shareAction);
                return Unit.INSTANCE;
            }
            case 18: {
                CloseAction closeAction = CloseAction.INSTANCE;
                this.action.invoke(closeAction);
                return Unit.INSTANCE;
            }
            case 19: {
                SaveAction saveAction = SaveAction.INSTANCE;
                // The receiver gets SaveAction first and CloseAction second, so a receiver that
                // reacts at once sees the save before the close.
                Function1 emitter = this.action;
                emitter.invoke(saveAction);
                emitter.invoke(CloseAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                DeleteAction deleteAction = DeleteAction.INSTANCE;
                this.action.invoke(deleteAction);
                return Unit.INSTANCE;
            }
            case 21: {
                // Cases 21 and 22 are identical. The preview is first set to null and then hidden,
                // as two separate events in that order.
                SetMessagePreview setMessagePreview = new SetMessagePreview(null);
                Function1 emitter = this.action;
                emitter.invoke(setMessagePreview);
                emitter.invoke(HideMessagePreview.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                SetMessagePreview setMessagePreview = new SetMessagePreview(null);
                Function1 emitter = this.action;
                emitter.invoke(setMessagePreview);
                emitter.invoke(HideMessagePreview.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                // The preview is hidden before SendAction, so a receiver handling events in order
                // has already hidden it when the send arrives.
                HideMessagePreview hideMessagePreview = HideMessagePreview.INSTANCE;
                Function1 emitter = this.action;
                emitter.invoke(hideMessagePreview);
                emitter.invoke(SendAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                // Case 24 sends three events: EditAction, then a null preview, then
                // HideMessagePreview. The last two are the same clearing pair that cases 21 and 22
                // send.
                EditAction editAction = EditAction.INSTANCE;
                Function1 emitter = this.action;
                emitter.invoke(editAction);
                emitter.invoke(new SetMessagePreview(null));
                emitter.invoke(HideMessagePreview.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                ReportAction reportAction = ReportAction.INSTANCE;
                this.action.invoke(reportAction);
                return Unit.INSTANCE;
            }
            case 26: {
                ShowDialogAction showDialogAction = ShowDialogAction.INSTANCE;
                this.action.invoke(showDialogAction);
                return Unit.INSTANCE;
            }
            case 27: {
                ExpandAction expandAction = ExpandAction.INSTANCE;
                // ExpandAction goes before ScrollAction, so the receiver sees the expand before
                // the scroll request.
                Function1 emitter = this.action;
                emitter.invoke(expandAction);
                emitter.invoke(ScrollAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                CollapseAction collapseAction = CollapseAction.INSTANCE;
                this.action.invoke(collapseAction);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for 29, for any larger value and for negatives, so an out-of-range case
                // number hides the dialog instead of failing.
                HideDialogAction hideDialogAction = HideDialogAction.INSTANCE;
                this.action.invoke(hideDialogAction);
                return Unit.INSTANCE;
            }
        }
    }
}
