// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (1.0.0-alpha), not served here: creates ViewModels through the delegate factory (the app's SavedStateViewModelFactory).
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegateFactory;

    /** The app has no assisted ViewModel factories: the map must be empty. */
    public HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
            @NonNull ViewModelProvider.Factory delegateFactory, @NonNull Map<String, ?> assistedFactories) {
        if (!assistedFactories.isEmpty()) {
            throw new IllegalArgumentException("assisted ViewModel factories are not supported: " + assistedFactories.keySet());
        }
        this.delegateFactory = delegateFactory;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return delegateFactory.create(modelClass);
    }
}
