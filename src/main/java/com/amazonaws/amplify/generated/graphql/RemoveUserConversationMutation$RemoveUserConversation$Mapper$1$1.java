package com.amazonaws.amplify.generated.graphql;

import f.d.a.f.m;

/**
 * Reads each conversations list element through the owning Mapper's single shared Conversation
 * mapper.
 */
public class RemoveUserConversationMutation$RemoveUserConversation$Mapper$1$1 implements m.c {
  public final RemoveUserConversationMutation.RemoveUserConversation.Mapper mapper;
  
  public RemoveUserConversationMutation$RemoveUserConversation$Mapper$1$1(RemoveUserConversationMutation.RemoveUserConversation.Mapper mapper) {
    this.mapper = mapper;
  }
  
  public Object a(m reader) {
    return this.mapper.conversationFieldMapper.a(reader);
  }
}
