/*
 * Serializes one RemoveUserConversation result into a CacheResponseWriter, in the order of its
 * $responseFields: __typename, then the conversations list, then nextToken. Data's marshaller
 * creates this object only for a non-null result, and the writer then drives marshal. Each list
 * element becomes an ordered map of field descriptors keyed by response name, and that map is
 * stored as the list item's value. The writer passed in must be a CacheResponseWriter and each
 * list item writer a CacheResponseWriter.ListItemWriter, since both are cast without a check.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.CustomTypeAdapter;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes a RemoveUserConversation and its conversation list to a response writer.
 */
public class RemoveUserConversationMutation$RemoveUserConversation$1 implements ResponseFieldMarshaller {
public final RemoveUserConversationMutation.RemoveUserConversation conversation;
  
  public RemoveUserConversationMutation$RemoveUserConversation$1(RemoveUserConversationMutation.RemoveUserConversation conversation) {
    this.conversation = conversation;
  }
  
  public void marshal(ResponseWriter writer) {  final RemoveUserConversationMutation.RemoveUserConversation conversation = this.conversation;
    ResponseField field = RemoveUserConversationMutation.RemoveUserConversation.$responseFields[0];
    // This cast throws ClassCastException for any other ResponseWriter, so marshal works only with
    // the cache writer.
    CacheResponseWriter responseWriter = (CacheResponseWriter) writer;
    responseWriter.writeString(field, conversation.__typename);
    // The anonymous ListWriter is called with each element of conversations, and each element is
    // cast to Conversation.
    responseWriter.writeList(RemoveUserConversationMutation.RemoveUserConversation.$responseFields[1], conversation.conversations, new ResponseWriter.ListWriter() {
          public void write(Object items, ResponseWriter.ListItemWriter listItemWriter) {
            RemoveUserConversationMutation.Conversation conversation = (RemoveUserConversationMutation.Conversation)items;
            CacheResponseWriter.ListItemWriter mapWriter = (CacheResponseWriter.ListItemWriter)listItemWriter;
            com.apollographql.apollo.internal.response.ScalarTypeAdapters fieldWriter = mapWriter.scalarTypeAdapters;
            // LinkedHashMap keeps insertion order, so the item's keys come out in field order:
            // __typename, conversationId, name, unreadCount, updatedAt.
            Map fieldsMap = new LinkedHashMap();
            ResponseField jsonField = RemoveUserConversationMutation.Conversation.$responseFields[0];
            String value = conversation.__typename;
            CacheResponseWriter.checkFieldValue(jsonField, value);
            fieldsMap.put(jsonField.responseName(), new CacheResponseWriter.FieldDescriptor(jsonField, value));
            ResponseField.CustomTypeField customField = (ResponseField.CustomTypeField)RemoveUserConversationMutation.Conversation.$responseFields[1];
            value = conversation.conversationId;
            String jsonValue = null;
            // conversationId is a custom scalar, so it goes through the adapter registered for the
            // field's scalar type. The adapter is looked up even when the value is null, but a
            // null value is stored as null without being encoded.
            CustomTypeAdapter scalarEncoder = fieldWriter.adapterFor(customField.scalarType());
            if (value != null)
              jsonValue = scalarEncoder.encode(value);
            CacheResponseWriter.checkFieldValue(customField, jsonValue);
            fieldsMap.put(customField.responseName(), new CacheResponseWriter.FieldDescriptor(customField, jsonValue));
            jsonField = RemoveUserConversationMutation.Conversation.$responseFields[2];
            value = conversation.name;
            CacheResponseWriter.checkFieldValue(jsonField, value);
            fieldsMap.put(jsonField.responseName(), new CacheResponseWriter.FieldDescriptor(jsonField, value));
            jsonField = RemoveUserConversationMutation.Conversation.$responseFields[3];
            Integer integer = conversation.unreadCount;
            BigDecimal bigDecimal = null;
            // Ints are stored as BigDecimal: an unreadCount of 3 becomes BigDecimal 3, and a null
            // count stays null.
            if (integer != null)
              bigDecimal = BigDecimal.valueOf(integer.intValue());
            CacheResponseWriter.checkFieldValue(jsonField, bigDecimal);
            fieldsMap.put(jsonField.responseName(), new CacheResponseWriter.FieldDescriptor(jsonField, bigDecimal));
            jsonField = RemoveUserConversationMutation.Conversation.$responseFields[4];
            value = conversation.updatedAt;
            CacheResponseWriter.checkFieldValue(jsonField, value);
            fieldsMap.put(jsonField.responseName(), new CacheResponseWriter.FieldDescriptor(jsonField, value));
            // The finished map becomes this list item's value in the item writer.
            mapWriter.value = fieldsMap;
          }
        });
    // nextToken is written last, after the list, at index 2 of $responseFields.
    field = RemoveUserConversationMutation.RemoveUserConversation.$responseFields[2];
    responseWriter.writeString(field, conversation.nextToken);}
}
