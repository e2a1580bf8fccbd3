/*
 * Adapts RemoveUserConversation.Mapper into an ObjectReader for list items: each read call passes
 * the item reader to that mapper's conversationFieldMapper and returns the Conversation it builds.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.ResponseReader;

public class RemoveUserConversationMutation$RemoveUserConversation$Mapper$1$1 implements ResponseReader.ObjectReader {
  public final RemoveUserConversationMutation.RemoveUserConversation.Mapper mapper;
  
  public RemoveUserConversationMutation$RemoveUserConversation$Mapper$1$1(RemoveUserConversationMutation.RemoveUserConversation.Mapper mapper) {
    this.mapper = mapper;
  }
  
  public Object read(ResponseReader reader) {
    return this.mapper.conversationFieldMapper.map(reader);
  }
}
