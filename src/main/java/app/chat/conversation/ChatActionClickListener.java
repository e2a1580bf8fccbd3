/*
 * Routes a tap on one attachment option to the owning dialog's onActionClick callback and then
 * dismisses the dialog. The integer code fixed at construction picks which AttachmentOption is
 * passed, so each option row gets its own instance.
 */
package app.chat.conversation;

import android.view.View;

public final class ChatActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Stored as Object and cast to ChatActionDialog on every click, so passing any other type
     * fails with ClassCastException only when the row is tapped.
     */
    public final Object dialog;

    public ChatActionClickListener(int action, Object dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // action: 0 money, 1 camera, 2 photo/video, 3 document, 4 location
        int selected = this.action;
        if (selected != 0) {
            if (selected != 1) {
                if (selected != 2) {
                    if (selected != 3) {
                        if (selected != 4) {
                            // A code outside 0 to 4 ends here; throwing null raises a
                            // NullPointerException, so nothing is invoked and the dialog stays
                            // open.
                            throw null;
                        }
                        // The callback is invoked before dismiss. getOnActionClick throws if
                        // onActionClick was never assigned, so in that case the dialog is not
                        // dismissed either.
                        ChatActionDialog.getOnActionClick((ChatActionDialog) this.dialog).invoke(AttachmentOption.Location);
                        ((ChatActionDialog) this.dialog).dismiss();
                        return;
                    }
                    ChatActionDialog.getOnActionClick((ChatActionDialog) this.dialog).invoke(AttachmentOption.Document);
                    ((ChatActionDialog) this.dialog).dismiss();
                    return;
                }
                ChatActionDialog.getOnActionClick((ChatActionDialog) this.dialog).invoke(AttachmentOption.PhotoVideo);
                ((ChatActionDialog) this.dialog).dismiss();
                return;
            }
            ChatActionDialog.getOnActionClick((ChatActionDialog) this.dialog).invoke(AttachmentOption.Camera);
            ((ChatActionDialog) this.dialog).dismiss();
            return;
        }
        ChatActionDialog.getOnActionClick((ChatActionDialog) this.dialog).invoke(AttachmentOption.Money);
        ((ChatActionDialog) this.dialog).dismiss();
    }
}
