/*
 * Resets the home view model's unread bell count to zero once a request to open bell notifications
 * gets any HTTP response.
 */
package app.home;

import com.dalmeto.cash.networking.model.bell_notification.ResponseOpenBellNotification;
import com.dalmeto.cash.ui.home.HomeViewModel;

import retrofit2.Response;

public final class BellOpenCallback implements retrofit2.Callback<ResponseOpenBellNotification> {
    public final HomeViewModel viewModel;

    public BellOpenCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseOpenBellNotification> call, Response<ResponseOpenBellNotification> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // The response is not inspected, so zero is posted for error statuses too; only onFailure
        // leaves the count unchanged.
        this.viewModel.unreadCountData.setValue(0);
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseOpenBellNotification> call, Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
    }
}
