/*
 * Holds home-screen state as LiveData and starts two network requests as soon as it is built. Each
 * exposed read-only LiveData is the very same object as its mutable field, so outside code can
 * observe it without the LiveData type offering setValue. The unread conversation count and the
 * user profile come from the repositories, and repeated profiles are filtered out. The bell-count
 * and version callbacks are handed this instance, and their results arrive only after the
 * constructor has returned.
 */
package com.dalmeto.cash.ui.home;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import com.dalmeto.cash.chat.ChatRepository;
import com.dalmeto.cash.networking.model.bell_notification.ResponseBellNotificationCount;
import com.dalmeto.cash.update.UpdateType;
import com.dalmeto.cash.update.VersionResponse;

import app.home.HomeTab;
import app.home.AppVersionCallback;
import app.home.BellCountCallback;
import app.dialog.SingleEvent;
import app.network2.ApiService;
import app.profile.UserProfile;
import app.profile.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {

    public final ApiService restApi;

    public final ProfileRepository profileRepository;

    public final ChatRepository chatRepository;

    public final MutableLiveData<Integer> unreadCountData;

    public final MutableLiveData<SingleEvent<Integer>> unreadCountResult;

    public final MutableLiveData<Boolean> flagData;

    public final MutableLiveData<HomeTab> stateData;

    public final MutableLiveData<SingleEvent<Boolean>> booleanResult;

    public final MutableLiveData<SingleEvent<UpdateType>> updateResultData;

    public final LiveData<Integer> unreadCount;

    public final LiveData<SingleEvent<Integer>> conversationCountResult;

    public final LiveData<Boolean> flag;

    public final LiveData<Integer> unreadConversationCount;

    public final LiveData<SingleEvent<UpdateType>> updateResult;

    public final LiveData<UserProfile> profile;
    public HomeViewModel(ApiService restApi, ProfileRepository profileRepository, ChatRepository chatRepository) {
        super();
        this.restApi = restApi;
        this.profileRepository = profileRepository;
        this.chatRepository = chatRepository;
        unreadCountData = new MutableLiveData<>();
        // Assigned the same instance, not a copy, so a value set on unreadCountData is what
        // unreadCount observers see.
        unreadCount = unreadCountData;
        unreadCountResult = new MutableLiveData<>();
        flagData = new MutableLiveData<>();
        stateData = new MutableLiveData<>();
        booleanResult = new MutableLiveData<>();
        // Owned by the chat repository; this view model only forwards it.
        unreadConversationCount = chatRepository.getUnreadConversationCount();
        conversationCountResult = unreadCountResult;
        flag = flagData;
        updateResultData = new MutableLiveData<>();
        updateResult = updateResultData;
        new MutableLiveData<>();
        LiveData<UserProfile> profile = profileRepository.observeProfile();
        // distinctUntilChanged passes a new profile on only when it is not equal to the last one
        // sent.
        this.profile = Transformations.distinctUntilChanged(profile);
        retrofit2.Call<ResponseBellNotificationCount> request = restApi.getNotificationCounts();
        // enqueue runs the request off the calling thread and returns at once.
        request.enqueue(new BellCountCallback(this));
        // Build type check: only release builds ask for the latest version.
        if (Intrinsics.areEqual("release", "release")) {
            retrofit2.Call<VersionResponse> applicationVersionCall = restApi.getVersion();
            applicationVersionCall.enqueue(new AppVersionCallback(this));
        }
    }
}
