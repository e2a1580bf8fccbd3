/*
 * Stores the unread bell-notification count from a server reply in the home view model's
 * unreadCountData.
 */
package app.home;

import com.dalmeto.cash.networking.model.bell_notification.ResponseBellNotificationCount;
import com.dalmeto.cash.ui.home.HomeViewModel;

import retrofit2.Response;

public final class BellCountCallback implements retrofit2.Callback<ResponseBellNotificationCount> {
    public final HomeViewModel viewModel;

    public BellCountCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBellNotificationCount> call, Response<ResponseBellNotificationCount> response) {
        // Unsuccessful responses leave the stored count unchanged; a successful response with a
        // null body posts 0.
        if (response.isSuccessful()) {
            ResponseBellNotificationCount body = (ResponseBellNotificationCount)response.body();
            int bellCount = body != null ? body.getBellCount() : 0;
            this.viewModel.unreadCountData.setValue(bellCount);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBellNotificationCount> call, Throwable t) {
        // Failures post nothing, so unreadCountData keeps its previous value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
    }
}
