/*
 * Adapts CreateMessageMutation.Data.Mapper to an ObjectReader: the nested createMessage reader is
 * handed to the mapper's createMessageFieldMapper.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.ResponseReader;

public class CreateMessageMutation$Data$Mapper$1 implements ResponseReader.ObjectReader {
  public final CreateMessageMutation.Data.Mapper mapper;

  public CreateMessageMutation$Data$Mapper$1(CreateMessageMutation.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.createMessageFieldMapper.map(reader);
  }
}
