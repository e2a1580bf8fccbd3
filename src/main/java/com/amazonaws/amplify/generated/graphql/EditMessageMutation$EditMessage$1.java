/*
 * Writes one EditMessage response object into a response writer, in EditMessage.FIELDS order.
 * EditMessageMutation.Data's marshaller creates one of these only when its editMessage is
 * non-null.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter;

public class EditMessageMutation$EditMessage$1 implements ResponseFieldMarshaller {
  public final EditMessageMutation.EditMessage message;

  public EditMessageMutation$EditMessage$1(EditMessageMutation.EditMessage message) {
    this.message = message;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Value i written here must belong to FIELDS entry i. The ID fields at 2 and 5 take
    // writeCustom with a CustomTypeField cast. Any writer that is not a CacheResponseWriter makes
    // the cast throw ClassCastException.
    ResponseField[] fields = EditMessageMutation.EditMessage.FIELDS;
    ((CacheResponseWriter) writer).writeString(fields[0], message.__typename);
    ((CacheResponseWriter) writer).writeString(fields[1], message.content);
    ((CacheResponseWriter) writer).writeCustom((ResponseField.CustomTypeField) fields[2], message.conversationId);
    ((CacheResponseWriter) writer).writeString(fields[3], message.createdAt);
    ((CacheResponseWriter) writer).writeString(fields[4], message.editedAt);
    ((CacheResponseWriter) writer).writeCustom((ResponseField.CustomTypeField) fields[5], message.id);
    ((CacheResponseWriter) writer).writeBoolean(fields[6], message.isSent);
    ((CacheResponseWriter) writer).writeString(fields[7], message.sender);
  }
}
