package com.amazonaws.amplify.generated.graphql;

import f.d.a.f.j;
import f.d.a.f.l;
import f.d.a.f.n;
import f.d.a.k.j.a.b;

/**
 * Writes a CreateMessage in FIELDS order, mirroring CreateMessage.Mapper. ID fields go through g
 * with a j.c cast. message must be non-null.
 */
public class CreateMessageMutation$CreateMessage$1 implements l {
  public final CreateMessageMutation.CreateMessage message;

  public CreateMessageMutation$CreateMessage$1(CreateMessageMutation.CreateMessage message) {
    this.message = message;
  }

  @Override
  public void a(n writer) {
    j[] fields = CreateMessageMutation.CreateMessage.FIELDS;
    ((b) writer).m(fields[0], message.__typename);
    ((b) writer).m(fields[1], message.content);
    ((b) writer).g((j.c) fields[2], message.conversationId);
    ((b) writer).m(fields[3], message.createdAt);
    ((b) writer).m(fields[4], message.editedAt);
    ((b) writer).g((j.c) fields[5], message.id);
    ((b) writer).f(fields[6], message.isSent);
    ((b) writer).m(fields[7], message.sender);
  }
}
