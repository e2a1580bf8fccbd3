/*
 * Consumes the reply to the request that marks a tapped notification as seen, on both the response
 * and failure paths.
 */
package app.ui.wallet.higherlimit;

import com.dalmeto.cash.networking.model.bell_notification.ResponseSeeBellNotification;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Marking a notification as seen needs no follow-up, whatever the outcome.
public final class SeeBellNotificationCallback
    implements Callback<ResponseSeeBellNotification> {
  /**
   * Error replies such as 4xx also arrive here and are dropped, so the local seen flag stays set
   * either way.
   */
  @Override public void onResponse(Call<ResponseSeeBellNotification> call,
      Response<ResponseSeeBellNotification> response) {
  }

  /**
   * Failures are not logged.
   */
  @Override public void onFailure(Call<ResponseSeeBellNotification> call, Throwable t) {
  }
}
