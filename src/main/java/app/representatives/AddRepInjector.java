/*
 * Lets the generated component inject dependencies into the add-representative activity.
 */
package app.representatives;

import com.dalmeto.cash.ui.representatives.AddRepresentativeActivity;

public interface AddRepInjector {
  void inject(AddRepresentativeActivity addRepresentativeActivity);

}
