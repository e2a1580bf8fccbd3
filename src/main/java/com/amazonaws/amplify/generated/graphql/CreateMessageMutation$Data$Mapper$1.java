package com.amazonaws.amplify.generated.graphql;

import f.d.a.f.m;

/**
 * Delegates to the owning Data.Mapper's single createMessageFieldMapper instance.
 */
public class CreateMessageMutation$Data$Mapper$1 implements m.c {
  public final CreateMessageMutation.Data.Mapper mapper;

  public CreateMessageMutation$Data$Mapper$1(CreateMessageMutation.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object a(m reader) {
    return mapper.createMessageFieldMapper.a(reader);
  }
}
