/*
 * Adapts the enclosing Data.Mapper into an ObjectReader: each read call hands the reader to that
 * mapper's removeUserConversationFieldMapper and returns the object it parses.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.ResponseReader;

public class RemoveUserConversationMutation$Data$Mapper$1 implements ResponseReader.ObjectReader {
  public final RemoveUserConversationMutation.Data.Mapper mapper;

  public RemoveUserConversationMutation$Data$Mapper$1(RemoveUserConversationMutation.Data.Mapper mapper) {

    this.mapper = mapper;
  }
  
  public Object read(ResponseReader reader) {
    return this.mapper.removeUserConversationFieldMapper.map(reader); 
  }
}
