package com.dalmeto.cash.chat;

/**
 * Cast target for the generated component in Hilt_NewMessageActivity.inject.
 */
public interface NewMessageActivity_GeneratedInjector {
    void injectNewMessageActivity(NewMessageActivity newMessageActivity);
}
