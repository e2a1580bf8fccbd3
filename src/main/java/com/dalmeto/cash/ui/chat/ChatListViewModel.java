/*
 * Holds the chat list state: the repository's paged conversations LiveData is fetched once at
 * construction and exposed together with the repository, so callers can trigger refreshes.
 */
package com.dalmeto.cash.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.chat.model.ConversationEntity;

import com.dalmeto.cash.chat.ChatRepository;

public class ChatListViewModel extends ViewModel {

    public final LiveData<PagedList<ConversationEntity>> conversations;
    public final ChatRepository repository;

    public ChatListViewModel(ChatRepository repository) {
        this.repository = repository;
        this.conversations = repository.getConversations();
    }
}
