/*
 * Builds a UserProfileViewModel for one user id and string argument. It takes the repository and
 * its web service from the activity component held by the parent, and adds the shared Gson
 * instance.
 */
package app.contacts;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.SettingsFactory;
import app.base.AppComponent.ActivityRetainedCImpl.ActivityCImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsViewModelFactory implements ViewModelProvider.Factory {
    public final UserProfileViewModel.ProfileEvents parentComponent;
    public final long userId;
    public final String argument;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        UserProfileViewModel.ProfileEvents parentComponent = this.parentComponent;
        long userId = this.userId;
        String argument = this.argument;
        // The parent is cast to SettingsFactory, so a ProfileEvents of any other class throws
        // ClassCastException here.
        ActivityCImpl component = ((SettingsFactory)parentComponent).provider;
        // modelClass is only null-checked, so this view model is returned whatever class is
        // requested; the unchecked cast to T fails at the caller if the types differ.
        return (T)(new UserProfileViewModel(component.userRepository(), component.userRepository().getWebService(), app.network2.GsonProvider.getGson(), userId, argument));
    }

    public ContactsViewModelFactory(UserProfileViewModel.ProfileEvents parentComponent, long userId, String argument) {
        super();
        this.parentComponent = parentComponent;
        this.userId = userId;
        this.argument = argument;
    }
}
