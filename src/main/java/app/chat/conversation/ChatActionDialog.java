/*
 * Bottom sheet that offers five attachment choices and reports the picked one through
 * onActionClick. onCreateView inflates the layout and binds the five option views, failing if any
 * is absent. onViewCreated may hide the money-transfer row and then gives each row a
 * ChatActionClickListener with codes 0 to 4. Set showMoneyTransfer before the view is created,
 * because it is read only once there. Set onActionClick before any row can be tapped, because
 * listeners fetch it at tap time.
 */
package app.chat.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeto.cash.R;

import app.ui.binding.DialogChatActionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatActionDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Receives the chosen AttachmentOption. It stays null until a caller assigns it, and in that
     * state getOnActionClick throws.
     */
    public kotlin.jvm.functions.Function1<? super AttachmentOption, kotlin.Unit> onActionClick;
    public DialogChatActionBinding binding;
    /**
     * Read only in onViewCreated: false hides the money-transfer row, and changing the flag after
     * the view exists has no effect.
     */
    public boolean showMoneyTransfer = true;

    /**
     * Static accessor used by ChatActionClickListener. It throws
     * UninitializedPropertyAccessException instead of returning null, so a tap before the callback
     * is set crashes instead of being silently ignored.
     */
    public static final kotlin.jvm.functions.Function1 getOnActionClick(ChatActionDialog chatActionDialog) {
        kotlin.jvm.functions.Function1 listener = chatActionDialog.onActionClick;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onActionClick");
            throw null;
        }
        return listener;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_chat_action, viewGroup, false);
        // i always holds the ID being looked up, so a failed lookup falls through to the error
        // with that ID. For example, if the location view is absent, i is R.id.location and the
        // message names it.
        int i = R.id.camera;
        TextView textView = (TextView) inflate.findViewById(R.id.camera);
        if (textView != null) {
            i = R.id.document;
            TextView textView2 = (TextView) inflate.findViewById(R.id.document);
            if (textView2 != null) {
                i = R.id.location;
                TextView textView3 = (TextView) inflate.findViewById(R.id.location);
                if (textView3 != null) {
                    i = R.id.moneyTransfer;
                    TextView textView4 = (TextView) inflate.findViewById(R.id.moneyTransfer);
                    if (textView4 != null) {
                        i = R.id.photoVideo;
                        TextView textView5 = (TextView) inflate.findViewById(R.id.photoVideo);
                        if (textView5 != null) {
                            // The inflated root is cast to LinearLayout, so a layout whose root is
                            // another view type fails here with ClassCastException.
                            DialogChatActionBinding dialogChatActionBinding = new DialogChatActionBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, textView5);
                            Intrinsics.checkNotNullExpressionValue(dialogChatActionBinding, "DialogChatActionBinding.…flater, container, false)");
                            this.binding = dialogChatActionBinding;
                            if (dialogChatActionBinding != null) {
                                return dialogChatActionBinding.rootView;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null. getResourceName turns the
        // stored numeric ID into a readable resource name for the exception text.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Only delegates to the superclass; binding keeps referring to the old views until the
        // next onCreateView replaces it.
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 8 is View.GONE, so the hidden row takes no space instead of leaving a blank gap in the
        // sheet.
        if (!this.showMoneyTransfer) {
            DialogChatActionBinding dialogChatActionBinding = this.binding;
            if (dialogChatActionBinding != null) {
                TextView textView = dialogChatActionBinding.moneyTransfer;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.moneyTransfer");
                textView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The codes given to each listener below must match the dispatch order in
        // ChatActionClickListener; swapping two codes would send the wrong AttachmentOption for a
        // row.
        DialogChatActionBinding dialogChatActionBinding2 = this.binding;
        if (dialogChatActionBinding2 != null) {
            TextView textView2 = dialogChatActionBinding2.moneyTransfer;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.moneyTransfer");
            textView2.setOnClickListener(new ChatActionClickListener(0, this));
            DialogChatActionBinding dialogChatActionBinding3 = this.binding;
            if (dialogChatActionBinding3 != null) {
                TextView textView3 = dialogChatActionBinding3.camera;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.camera");
                textView3.setOnClickListener(new ChatActionClickListener(1, this));
                DialogChatActionBinding dialogChatActionBinding4 = this.binding;
                if (dialogChatActionBinding4 != null) {
                    TextView textView4 = dialogChatActionBinding4.photoVideo;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.photoVideo");
                    textView4.setOnClickListener(new ChatActionClickListener(2, this));
                    DialogChatActionBinding dialogChatActionBinding5 = this.binding;
                    if (dialogChatActionBinding5 != null) {
                        TextView textView5 = dialogChatActionBinding5.document;
                        Intrinsics.checkNotNullExpressionValue(textView5, "binding.document");
                        textView5.setOnClickListener(new ChatActionClickListener(3, this));
                        DialogChatActionBinding dialogChatActionBinding6 = this.binding;
                        if (dialogChatActionBinding6 != null) {
                            TextView textView6 = dialogChatActionBinding6.location;
                            Intrinsics.checkNotNullExpressionValue(textView6, "binding.location");
                            // Normal exit once all five rows are wired. Each throw below is
                            // reached only if onCreateView never assigned binding.
                            textView6.setOnClickListener(new ChatActionClickListener(4, this));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
