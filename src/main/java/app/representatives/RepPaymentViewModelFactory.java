/*
 * Builds a RepPaymentViewModel for one store/representative pair string. The API service and Gson
 * come from the app component, which is reached through the given component. The requested model
 * class is only checked for null, and every call returns a new RepPaymentViewModel cast to T.
 */
package app.representatives;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.AppComponent;
import app.base.SyncFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RepPaymentViewModelFactory implements ViewModelProvider.Factory {
   public final RepPaymentViewModel.RepPaymentComponent component;
   public final String storeRepPair;

   public RepPaymentViewModelFactory(RepPaymentViewModel.RepPaymentComponent component, String storeRepPair) {
      super();
      this.component = component;
      this.storeRepPair = storeRepPair;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      RepPaymentViewModel.RepPaymentComponent component = this.component;
      String str = this.storeRepPair;
      // Dependencies come from the enclosing application component
      AppComponent.ActivityRetainedCImpl.ActivityCImpl activityComponent = ((SyncFactory) component).provider;
      return (T) new RepPaymentViewModel(activityComponent.activityRetained.appComponent.getRestApi(), activityComponent.activityRetained.appComponent.getGson(), str);
   }
}
