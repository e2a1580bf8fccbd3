package app.home;

import com.dalmeto.cash.networking.model.bell_notification.ResponseBellNotificationCount;
import com.dalmeto.cash.ui.home.HomeViewModel;

import m0.a0_2;

public final class BellCountCallback implements m0.f_2<ResponseBellNotificationCount> {
    public final HomeViewModel viewModel;

    public BellCountCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(m0.d<ResponseBellNotificationCount> call, a0_2<ResponseBellNotificationCount> response) {
        if (f.c.b.a.a.N(call, "call", response, "response")) {
            ResponseBellNotificationCount body = (ResponseBellNotificationCount)response.b;
            // A null body posts 0 to unreadCountData instead of skipping the update.
            int bellCount = body != null ? body.getBellCount() : 0;
            this.viewModel.unreadCountData.k(bellCount);
        }
    }

    @Override
    public void b(m0.d<ResponseBellNotificationCount> call, Throwable t) {
        f0.s.b.k.f(call, "call");
        f0.s.b.k.f(t, "t");
    }
}
