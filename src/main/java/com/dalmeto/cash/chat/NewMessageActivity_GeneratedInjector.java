/*
 * Hilt entry point in the activity component; calling injectNewMessageActivity fills
 * NewMessageActivity's injected members from that component.
 */
package com.dalmeto.cash.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewMessageActivity_GeneratedInjector {
  void injectNewMessageActivity(NewMessageActivity newMessageActivity);
}
