package app.post;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.AppComponent;
import app.base.PaymentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PostViewModelFactory implements ViewModelProvider.Factory {
  public final PostCreateFlowViewModel.PostCreateFlowItem sourceProvider;

  public final long postId;

  public PostViewModelFactory(PostCreateFlowViewModel.PostCreateFlowItem sourceProvider, long postId) {
    this.sourceProvider = sourceProvider;
    this.postId = postId;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    AppComponent.ActivityRetainedCImpl.ActivityCImpl component = ((PaymentFactory) sourceProvider).provider;
    // The cast is unchecked, so a request for any other view model class only fails later, where
    // the result is used as that class.
    return (T) new PostCreateFlowViewModel(component.activityRetained.appComponent.getGson(), component.activityRetained.appComponent.getRestApi(), component.profileRepository(), postId);
  }
}
