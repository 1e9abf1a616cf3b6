/*
 * Runnable that shows the owner fragment's retry-or-quit dialog with the given title and message,
 * building it once and caching it in owner.retryDialog. The three codes are kept so the button
 * listener can pass them to quitFlow.
 */
package app.face;

import com.webank.facelight.R;

import w6.ConfirmDialog;

class RetryDialogTask implements Runnable {

    final FacePageFragment owner;
    final String titleText;
    final String messageText;
    final String firstCode;
    final String secondCode;
    final String thirdCode;

    RetryDialogTask(FacePageFragment provider,
                    String title,
                    String message,
                    String displayFirstCode,
                    String displaySecondCode,
                    String displayThirdCode) {
        this.owner = provider;
        titleText = title;
        messageText = message;
        firstCode = displayFirstCode;
        secondCode = displaySecondCode;
        thirdCode = displayThirdCode;
    }

    @Override
    public void run() {
        // The dialog is built only when none is cached, so texts and codes from a later task are
        // ignored while an earlier dialog exists.
        if (owner.retryDialog == null) {
            if (owner.getActivity() == null) {
                return;
            }
            // Any loading dialog is closed and cleared so only the retry prompt stays on screen.
            if (owner.loadingDialog != null) {
                owner.loadingDialog.dismiss();
                owner.loadingDialog = null;
            }
            owner.retryDialog = new ConfirmDialog(owner.getActivity())
                    .setTitleText(titleText)
                    .setContentText(messageText)
                    .setYesText(owner.loadString(R.string.wbcf_try_again))
                    .setNoText(owner.loadString(R.string.wbcf_no_try));
            owner.retryDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            owner.retryDialog.setOnButtonClickListener(new RetryDialogListener(this));
        }

        // Showing needs a live, non-finishing activity; otherwise the dialog stays built but
        // hidden.
        if (owner.getActivity() != null && !owner.getActivity().isFinishing()) {
            owner.retryDialog.show();
        }
    }
}
