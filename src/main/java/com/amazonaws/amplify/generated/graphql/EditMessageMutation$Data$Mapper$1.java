/*
 * Adapts EditMessageMutation.Data.Mapper to an ObjectReader, passing the nested editMessage reader
 * on to the mapper's editMessageFieldMapper and returning what that builds.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.ResponseReader;

public class EditMessageMutation$Data$Mapper$1 implements ResponseReader.ObjectReader {
  public final EditMessageMutation.Data.Mapper mapper;

  public EditMessageMutation$Data$Mapper$1(EditMessageMutation.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.editMessageFieldMapper.map(reader);
  }
}
