package com.amazonaws.amplify.generated.graphql;

import f.d.a.f.j;
import f.d.a.f.l;
import f.d.a.f.n;
import f.d.a.k.j.a.b;

public class RemoveMessageMutation$RemoveMessage$1 implements l {
   public final RemoveMessageMutation.RemoveMessage message;

   public RemoveMessageMutation$RemoveMessage$1(RemoveMessageMutation.RemoveMessage message) {
      this.message = message;
   }

   @Override
   public void a(n writer) {
      // Every field is written in FIELDS order, using the same index-to-field mapping as
      // RemoveMessage.Mapper.
      j[] fields = RemoveMessageMutation.RemoveMessage.FIELDS;
      j typenameField = fields[0];
      String typename = message.typename;
      b responseWriter = (b)writer;
      responseWriter.m(typenameField, typename);
      responseWriter.m(fields[1], message.content);
      // As in RemoveMessage.Mapper, the ID fields at slots 2 and 5 are cast to j.c. The other
      // fields are passed as declared.
      responseWriter.g((j.c)fields[2], message.conversationId);
      responseWriter.m(fields[3], message.createdAt);
      responseWriter.m(fields[4], message.editedAt);
      responseWriter.g((j.c)fields[5], message.id);
      responseWriter.f(fields[6], message.isSent);
      responseWriter.m(fields[7], message.sender);
   }
}
