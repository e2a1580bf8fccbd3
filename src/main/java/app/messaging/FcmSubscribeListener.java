/*
 * Stateless success callback that ignores the task result and is shared through one static
 * instance.
 */
package app.messaging;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FcmSubscribeListener implements OnSuccessListener {
  public static final FcmSubscribeListener instance = new FcmSubscribeListener();

  @Override
  public final void onSuccess(Object unused) {}
}
