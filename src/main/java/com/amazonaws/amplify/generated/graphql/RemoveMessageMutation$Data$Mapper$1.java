/*
 * Reads the nested removeMessage object by handing the reader to the owning Data.Mapper's
 * removeMessageFieldMapper and returning whatever that mapper builds.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.ResponseReader;

public class RemoveMessageMutation$Data$Mapper$1 implements ResponseReader.ObjectReader {
   public final RemoveMessageMutation.Data.Mapper mapper;

   public RemoveMessageMutation$Data$Mapper$1(RemoveMessageMutation.Data.Mapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public Object read(ResponseReader reader) {
      return mapper.removeMessageFieldMapper.map(reader);
   }
}
