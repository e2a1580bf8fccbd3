package com.amazonaws.amplify.generated.graphql;

import f.d.a.f.m;

public class RemoveMessageMutation$Data$Mapper$1 implements m.c {
   public final RemoveMessageMutation.Data.Mapper mapper;

   public RemoveMessageMutation$Data$Mapper$1(RemoveMessageMutation.Data.Mapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public Object a(m reader) {
      // This reuses the single RemoveMessage.Mapper held by the enclosing Data.Mapper instead of
      // creating one per read.
      return mapper.removeMessageFieldMapper.a(reader);
   }
}
