/*
 * Watches the block-state result and, when it succeeds, copies its boolean into the user and
 * relabels the block button: true shows the unblock text, false the block text. Loading and error
 * results change nothing on screen.
 */
package app.contacts;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.user.User;

import java.util.Objects;

import app.dialog.Result;

public final class BlockStateObserver<T> implements Observer {
    public final ProfileActivity activity ;
    public final User user ;
    public BlockStateObserver(ProfileActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onChanged(Object t) {
        // The cast assumes every emitted value is a Result; any other type throws
        // ClassCastException.
        Result state = (Result)t;

        if (state instanceof Result.Success) {
            User user = this.user;
            if (user != null) {
                Object value = state.value;
                // A null success value throws NullPointerException here, before the cast to
                // Boolean unboxes it.
                Objects.requireNonNull(value);
                user.setBlockedByMe((Boolean)value);
            }
            // The label is read from the result itself rather than the user, so it is updated even
            // when user is null.
            if ((Boolean) state.value) {
                TextView textView = ProfileActivity.access$getBinding$p(activity).blockUser;
                textView.setText(R.string.unblock_user);
            } else {
                TextView textView2 = ProfileActivity.access$getBinding$p(activity).blockUser;
                textView2.setText(R.string.block_user);
            }
        } else if (!(state instanceof Result.Loading)) {
            boolean bl = state instanceof Result.Error;
        }
    }
}
