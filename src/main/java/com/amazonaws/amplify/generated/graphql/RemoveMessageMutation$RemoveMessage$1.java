/*
 * Writes one RemoveMessage back out field by field, using the RemoveMessage.FIELDS descriptors in
 * their declared order. Data's marshaller creates it only for a non-null removeMessage.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter;

public class RemoveMessageMutation$RemoveMessage$1 implements ResponseFieldMarshaller {
   public final RemoveMessageMutation.RemoveMessage message;

   public RemoveMessageMutation$RemoveMessage$1(RemoveMessageMutation.RemoveMessage message) {
      this.message = message;
   }

   @Override
   public void marshal(ResponseWriter writer) {
      ResponseField[] fields = RemoveMessageMutation.RemoveMessage.FIELDS;
      ResponseField typenameField = fields[0];
      String typename = message.typename;
      // The writer must be a CacheResponseWriter; any other ResponseWriter makes this cast throw
      // ClassCastException.
      CacheResponseWriter responseWriter = (CacheResponseWriter)writer;
      responseWriter.writeString(typenameField, typename);
      responseWriter.writeString(fields[1], message.content);
      // Indexes 2 and 5 are the ID custom-type fields, so they go through writeCustom with a
      // CustomTypeField cast rather than writeString.
      responseWriter.writeCustom((ResponseField.CustomTypeField)fields[2], message.conversationId);
      responseWriter.writeString(fields[3], message.createdAt);
      responseWriter.writeString(fields[4], message.editedAt);
      responseWriter.writeCustom((ResponseField.CustomTypeField)fields[5], message.id);
      responseWriter.writeBoolean(fields[6], message.isSent);
      responseWriter.writeString(fields[7], message.sender);
   }
}
