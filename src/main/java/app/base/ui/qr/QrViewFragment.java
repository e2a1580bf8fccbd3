package app.base.ui.qr;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dalmeto.cash.R;

import app.databinding.FragmentQrShowBinding;

/** Shows the QR image named by the "EXTRA_QR_KEY" argument. */
public class QrViewFragment extends Fragment {

    public QrViewFragment() {
        super(R.layout.fragment_qr_show);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentQrShowBinding binding = FragmentQrShowBinding.bind(view);
        Bundle args = getArguments();
        Glide.with(this).load(args != null ? args.getString("EXTRA_QR_KEY", "") : null).into(binding.qrImage);
    }
}
