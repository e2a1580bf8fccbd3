/*
 * Coroutine body that removes the user's profile picture. It posts a Close event to the view
 * model's UI state, then calls the remove-photo endpoint synchronously. Next it clears the old
 * picture's address from the HTTP client's cache and, on a successful response, rewrites the
 * locally stored account without a picture. Each path that returns normally ends by posting Back.
 * create and invoke each build a fresh instance bound to the same view model, and invoke runs the
 * body at once.
 */
package app.ui.profile;

import app.dialog.NavigationEvent;
import app.dialog.SingleEvent;
import app.profile.ProfileRepository;
import app.profile.UserProfile;

import com.dalmeto.cash.ui.my_profile.EditProfileViewModel;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dalmeto.cash.ui.my_profile.EditProfileViewModel$removePhoto$1", f = "EditProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemovePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditProfileViewModel viewModel;

    public RemovePhotoCoroutine(EditProfileViewModel editProfileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new RemovePhotoCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        RemovePhotoCoroutine coroutine = new RemovePhotoCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure. Otherwise the body runs
        // through once; it has no suspension points.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel._uiState.postValue(new SingleEvent<>(NavigationEvent.Close.INSTANCE));
        retrofit2.Response<Object> response;
        try {
            // execute blocks the calling thread until the response arrives, so this body has to
            // run on a background dispatcher.
            response = this.viewModel.restApi.removePhoto("PROFILE_PICTURE").execute();
        } catch (java.io.IOException e) {
            // An IOException means there is no response at all. The screen is sent Back and
            // neither the cache nor the stored profile is touched.
            this.viewModel._uiState.postValue(new SingleEvent<>(NavigationEvent.Back.INSTANCE));
            return Unit.INSTANCE;
        }
        UserProfile current = this.viewModel.getProfile().getValue();
        UserProfile.ProfileInfo currentInfo;
        String str;
        // With no profile, no info or no picture, the address to drop falls back to the empty
        // string.
        if (current == null || (currentInfo = current.info) == null || (str = currentInfo.profilePicture) == null) {
            str = "";
        }
        // Drops the old picture address from the stored entries
        okhttp3.Cache cookies = this.viewModel.baseOkHttp.cache();
        if (cookies != null) {
            java.util.Iterator<String> it;
            try {
                // urls may throw IOException. It is rethrown unchecked through sneakyThrow, which
                // ends the body without posting Back.
                it = cookies.urls();
            } catch (java.io.IOException e) {
                throw sneakyThrow(e);
            }
            while (it.hasNext()) {
                if (Intrinsics.areEqual((String) it.next(), str)) {
                    // Removing through this iterator evicts the matching cache entry, so the next
                    // request for that address goes to the network.
                    it.remove();
                }
            }
        }
        // The cache step runs whether or not the request succeeded; only the local update below
        // depends on the response.
        Intrinsics.checkNotNullExpressionValue(response, "response");
        if (response.isSuccessful()) {
            EditProfileViewModel editProfileViewModel = this.viewModel;
            ProfileRepository profileRepository = editProfileViewModel.profileRepository;
            UserProfile d2 = editProfileViewModel.getProfile().getValue();
            Long valueOf = d2 == null ? null : Long.valueOf(d2.userId);
            // If the profile value became null after the request, this throws a
            // NullPointerException and neither the update nor Back happens.
            Intrinsics.checkNotNull(valueOf);
            long userId = valueOf;
            UserProfile stored = profileRepository.profileDao.getAccount(userId);
            UserProfile.ProfileInfo profileInfo = stored.info;
            if (profileInfo != null) {
                // The stored row is read fresh from the DAO, not taken from the in-memory profile.
                // It gets a new random uuid and a null picture, then is saved with updateAll.
                profileInfo.uuid = UUID.randomUUID().toString();
            }
            UserProfile.ProfileInfo profileInfo2 = stored.info;
            if (profileInfo2 != null) {
                profileInfo2.profilePicture = null;
            }
            profileRepository.profileDao.updateAll(kotlin.collections.CollectionsKt.listOf(stored));
            this.viewModel._uiState.postValue(new SingleEvent<>(NavigationEvent.Back.INSTANCE));
        } else {
            this.viewModel._uiState.postValue(new SingleEvent<>(NavigationEvent.Back.INSTANCE));
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
