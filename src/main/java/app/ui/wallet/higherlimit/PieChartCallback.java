/*
 * Delivers the user's pie chart from a Retrofit call into the wallet view model's LiveData. Any
 * HTTP success publishes the body as received. An error status publishes a chart with an empty
 * list and 0.0, so observers still get a value. On a network failure the previous value stays.
 */
package app.ui.wallet.higherlimit;

import androidx.annotation.NonNull;
import com.dalmeto.cash.networking.model.loanbook.UserPieChart;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.collections.CollectionsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PieChartCallback implements Callback<UserPieChart> {

    public final WalletViewModel viewModel;

    public PieChartCallback(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(@NonNull Call<UserPieChart> call, @NonNull Response<UserPieChart> response) {
        if (response.isSuccessful()) {
            viewModel.get_userPieChart().setValue(response.body());
        } else {
            viewModel.get_userPieChart().setValue(new UserPieChart(CollectionsKt.emptyList(), 0.0));
        }
    }

    @Override
    public void onFailure(@NonNull Call<UserPieChart> call, @NonNull Throwable t) {
        // Failures are ignored.
    }
}
