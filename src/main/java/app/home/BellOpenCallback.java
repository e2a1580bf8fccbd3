package app.home;

import com.dalmeto.cash.networking.model.bell_notification.ResponseOpenBellNotification;
import com.dalmeto.cash.ui.home.HomeViewModel;

import m0.a0_2;

public final class BellOpenCallback implements m0.f_2<ResponseOpenBellNotification> {
    public final HomeViewModel viewModel;

    public BellOpenCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(m0.d<ResponseOpenBellNotification> call, a0_2<ResponseOpenBellNotification> response) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(response, "response");
        // Posts 0 whatever the response holds; the body is never read.
        this.viewModel.unreadCountData.k(0);
    }

    @Override
    public void b(m0.d<ResponseOpenBellNotification> call, Throwable t) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(t, "t");
    }
}
