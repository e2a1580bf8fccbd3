package com.amazonaws.amplify.generated.graphql;

import f.d.a.f.m;

/**
 * Passes each nested object read to the owning Mapper's shared RemoveUserConversation mapper.
 */
public class RemoveUserConversationMutation$Data$Mapper$1 implements m.c {
  public final RemoveUserConversationMutation.Data.Mapper mapper;

  public RemoveUserConversationMutation$Data$Mapper$1(RemoveUserConversationMutation.Data.Mapper mapper) {

    this.mapper = mapper;
  }
  
  public Object a(m reader) {
    return this.mapper.removeUserConversationFieldMapper.a(reader); 
  }
}
