/*
 * Handles the retry dialog's two buttons: retry reports an event and restarts the flow, while quit
 * reports an event and ends the flow with the task's codes.
 */
package app.face;

import log.Logger;
import report.EventReporter;
import w6.ConfirmDialog;

class RetryDialogListener
        implements ConfirmDialog.OnButtonClickListener {

    final RetryDialogTask task;

    RetryDialogListener(RetryDialogTask param) {
        task = param;
    }

    @Override
    public void onRetry() {
        Logger.log(FacePageFragment.TAG, "click try again");
        if (task.owner.retryDialog != null) {
            task.owner.retryDialog.dismiss();
        }
        EventReporter.getInstance().report(task.owner.getActivity(), "facepage_get_flash_res_retry", null,null);
        // The retry flag and state are both set before restartFlow runs.
        task.owner.retryRequested = true;
        task.owner.stateController.setState(2);
        task.owner.restartFlow();
    }

    @Override
    public void onQuit() {
        EventReporter.getInstance().report(task.owner.getActivity(), "facepage_get_flash_res_quit", null,null);
        // Argument order is first code, second code, message, third code.
        task.owner.quitFlow(task.firstCode, task.secondCode, task.messageText, task.thirdCode);
    }
}
