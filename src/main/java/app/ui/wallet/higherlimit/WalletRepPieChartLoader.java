/*
 * Coroutine body that requests the store pie chart for the wallet view model and posts it to
 * get_storePieChart. When the filter type is Reps, it sends the representative ids under
 * REPRESENTATIVE_USER_ID to getFundsByRepresentative; otherwise it sends the view model's date
 * filter map to getStoreWalletFunds. Both calls are enqueued with Retrofit, so invokeSuspend never
 * suspends and returns Unit at once. Before a successful response is posted, the current profile's
 * picture is copied onto a percentage entity whose user id is 0.
 */
package app.ui.wallet.higherlimit;

import app.profile.FilterType;
import app.profile.UserProfile;

import com.dalmeto.cash.core.SearchDtoRequestDate;
import com.dalmeto.cash.core.SearchDtoRequestRepr;
import com.dalmeto.cash.networking.model.loanbook.RepItem;
import com.dalmeto.cash.networking.model.loanbook.StorePieChart;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import com.dalmeto.cash.ui.wallet_actions.DateWrapper;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.dalmeto.cash.ui.wallet.WalletViewModel$loadRepPieChart$1",
   f = "WalletViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WalletRepPieChartLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final WalletViewModel viewModel;

   // Arity 2 matches Function2; completion is the continuation resumed when the body ends.
   public WalletRepPieChartLoader(WalletViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   // Builds a fresh instance bound to the same view model for each launch; the value argument is
   // ignored.
   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new WalletRepPieChartLoader(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Creates that fresh instance and runs its body with Unit as the result, so each call starts
      // from scratch.
      return ((WalletRepPieChartLoader) (kotlin.coroutines.Continuation) this.create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure result, before any request is made.
      kotlin.ResultKt.throwOnFailure(result);
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
      Call<StorePieChart> call;
      // Only FilterType.Reps selects the representative request; every other filter type goes to
      // the date-based request.
      if (this.viewModel.getFilterType() == FilterType.Reps) {
         kotlin.Pair[] pairs = new kotlin.Pair[1];
         List representativeIds = this.viewModel.getRepresentativeIds();
         // Example: ids [5, 9] give the body map {REPRESENTATIVE_USER_ID=[5, 9]}, wrapped in
         // SearchDtoRequestRepr.
         pairs[0] = new kotlin.Pair("REPRESENTATIVE_USER_ID", representativeIds);
         HashMap map = kotlin.collections.MapsKt.hashMapOf(pairs);
         SearchDtoRequestRepr requestBody = new SearchDtoRequestRepr(map);
         call = this.viewModel.getRestApi().getFundsByRepresentative(requestBody);
         call.enqueue(new Callback<StorePieChart>() {
            @Override
            public void onFailure(Call<StorePieChart> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<StorePieChart> call, Response<StorePieChart> response) {
               // Non-2xx responses and failures post nothing, so the chart keeps its previous
               // value.
               if (response.isSuccessful()) {
                  StorePieChart chart = response.body();
                  if (chart != null && chart.getStorePercentageEntity() != null) {
                     RepItem entity = chart.getStorePercentageEntity();
                     // entry with user id 0 is the current user's own store
                     if (entity != null && entity.getUserId() == 0L) {
                        UserProfile.ProfileInfo profile = WalletRepPieChartLoader.this.viewModel.getProfileRepository().currentProfile().info;
                        // The path is set in place on the response's entity; when the profile has
                        // no info, the path is set to null.
                        entity.setProfilePicturePath(profile != null ? profile.profilePicture : null);
                     }
                  }

                  // postValue hands the value to the main thread; a successful response with a
                  // null body posts null.
                  WalletRepPieChartLoader.this.viewModel.get_storePieChart().postValue(response.body());
               }
            }
         });
      } else {
         // The date filter map comes from the view model, keyed by string with lists of
         // DateWrapper, and is sent unchanged as the request body.
         HashMap<String, List<DateWrapper>> map = this.viewModel.createDateFilterMap();
         SearchDtoRequestDate requestBody = new SearchDtoRequestDate(map);
         call = this.viewModel.getRestApi().getStoreWalletFunds(requestBody);
         call.enqueue(new Callback<StorePieChart>() {
            @Override
            public void onFailure(Call<StorePieChart> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<StorePieChart> call, Response<StorePieChart> response) {
               if (response.isSuccessful()) {
                  StorePieChart chart = response.body();
                  // Same enrichment as the representative branch, so both request types give the
                  // chart the same shape of data.
                  if (chart != null && chart.getStorePercentageEntity() != null) {
                     RepItem entity = chart.getStorePercentageEntity();
                     // entry with user id 0 is the current user's own store
                     if (entity != null && entity.getUserId() == 0L) {
                        UserProfile.ProfileInfo profile = WalletRepPieChartLoader.this.viewModel.getProfileRepository().currentProfile().info;
                        entity.setProfilePicturePath(profile != null ? profile.profilePicture : null);
                     }
                  }

                  WalletRepPieChartLoader.this.viewModel.get_storePieChart().postValue(response.body());
               }
            }
         });
      }

      return kotlin.Unit.INSTANCE;
   }
}
