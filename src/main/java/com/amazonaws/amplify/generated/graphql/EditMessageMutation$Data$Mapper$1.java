package com.amazonaws.amplify.generated.graphql;

import f.d.a.f.m;

/**
 * Delegates to the owning Data.Mapper's single editMessageFieldMapper instance.
 */
public class EditMessageMutation$Data$Mapper$1 implements m.c {
  public final EditMessageMutation.Data.Mapper mapper;

  public EditMessageMutation$Data$Mapper$1(EditMessageMutation.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object a(m reader) {
    return mapper.editMessageFieldMapper.a(reader);
  }
}
