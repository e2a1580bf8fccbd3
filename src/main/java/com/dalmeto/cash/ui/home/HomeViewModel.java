package com.dalmeto.cash.ui.home;

import a0.h.b.e;
import a0.q.i0_2;
import a0.q.w0;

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

import f0.s.b.k;

/**
 * Home screen state; each public LiveData field exposes one of the holders below, or a repository
 * stream.
 */
public final class HomeViewModel extends w0 {

    public final ApiService restApi;

    public final ProfileRepository profileRepository;

    public final ChatRepository chatRepository;

    public final i0_2<Integer> unreadCountData;

    public final i0_2<SingleEvent<Integer>> unreadCountResult;

    public final i0_2<Boolean> flagData;

    public final i0_2<HomeTab> stateData;

    public final i0_2<SingleEvent<Boolean>> booleanResult;

    public final i0_2<SingleEvent<UpdateType>> updateResultData;

    public final LiveData<Integer> unreadCount;

    public final LiveData<SingleEvent<Integer>> conversationCountResult;

    public final LiveData<Boolean> flag;

    public final LiveData<Integer> unreadConversationCount;

    public final LiveData<SingleEvent<UpdateType>> updateResult;

    public final LiveData<UserProfile> profile;
    /**
     * Creating this view model starts the bell count request, and the version request when the
     * check below passes.
     */
    public HomeViewModel(ApiService restApi, ProfileRepository profileRepository, ChatRepository chatRepository) {
        super();
        this.restApi = restApi;
        this.profileRepository = profileRepository;
        this.chatRepository = chatRepository;
        unreadCountData = new i0_2<>();
        // Same instance as unreadCountData, typed as LiveData for observers.
        unreadCount = unreadCountData;
        unreadCountResult = new i0_2<>();
        flagData = new i0_2<>();
        stateData = new i0_2<>();
        booleanResult = new i0_2<>();
        // Comes straight from the chat repository; unreadCountData does not feed it.
        unreadConversationCount = chatRepository.getUnreadConversationCount();
        conversationCountResult = unreadCountResult;
        flag = flagData;
        updateResultData = new i0_2<>();
        updateResult = updateResultData;
        new i0_2<>();
        LiveData<UserProfile> profile = profileRepository.observeProfile();
        this.profile = e.v(profile);
        m0.d<ResponseBellNotificationCount> request = restApi.getBellNotificationsCount();
        // The callback keeps a reference to this view model.
        request.r0(new BellCountCallback(this));
        // Build type check: only release builds ask for the latest version.
        if (k.b("release", "release")) {
            m0.d<VersionResponse> applicationVersionCall = restApi.getVersion();
            applicationVersionCall.r0(new AppVersionCallback(this));
        }
    }
}
