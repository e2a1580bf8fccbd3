package com.dalmeto.cash.chat;

/**
 * Cast target for the generated component in Hilt_SearchChatActivity.inject.
 */
public interface SearchChatActivity_GeneratedInjector {
    void injectSearchChatActivity(SearchChatActivity searchChatActivity);
}
