package app.quadafen.fragment;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.shared_wallet.QuadaFenCommunity;

public final class ShareButtonListener implements View.OnClickListener {

    public final QuadaFenFragment fragment;

    public ShareButtonListener(QuadaFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // On return, request code 237 makes QuadaFenFragment.onActivityResult recreate the
        // activity, whatever the result code.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), QuadaFenCommunity.class), 237);

    }
}
