package com.amazonaws.amplify.generated.graphql;

import f.d.a.c;
import f.d.a.f.j;
import f.d.a.f.l;
import f.d.a.f.n;
import f.d.a.k.j.a.b;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes a RemoveUserConversation and its conversation list to a response writer.
 */
public class RemoveUserConversationMutation$RemoveUserConversation$1 implements l {
public final RemoveUserConversationMutation.RemoveUserConversation conversation;
  
  public RemoveUserConversationMutation$RemoveUserConversation$1(RemoveUserConversationMutation.RemoveUserConversation conversation) {
    this.conversation = conversation;
  }
  
  /**
   * Writes fields in $responseFields order: __typename, then the conversations list, then
   * nextToken.
   */
  public void a(n writer) {  final RemoveUserConversationMutation.RemoveUserConversation conversation = this.conversation;
    j field = RemoveUserConversationMutation.RemoveUserConversation.$responseFields[0];
    b responseWriter = (b) writer;
    responseWriter.m(field, conversation.__typename);
    responseWriter.i(RemoveUserConversationMutation.RemoveUserConversation.$responseFields[1], conversation.conversations, new n.b() {
          public void a(Object items, n.a listItemWriter) {
            RemoveUserConversationMutation.Conversation conversation = (RemoveUserConversationMutation.Conversation)items;
            b.b_2 mapWriter = (b.b_2)listItemWriter;
            f.d.a.k.o.l fieldWriter = mapWriter.b;
            // LinkedHashMap keeps the five conversation fields in the order they are written.
            Map fieldsMap = new LinkedHashMap();
            j jsonField = RemoveUserConversationMutation.Conversation.$responseFields[0];
            String value = conversation.__typename;
            b.a(jsonField, value);
            fieldsMap.put(jsonField.b, new b.a(jsonField, value));
            j.c customField = (j.c)RemoveUserConversationMutation.Conversation.$responseFields[1];
            value = conversation.conversationId;
            // A null conversationId stays null instead of being passed to the scalar encoder.
            String jsonValue = null;
            c scalarEncoder = fieldWriter.a(customField.g);
            if (value != null)
              jsonValue = scalarEncoder.a(value);
            b.a(customField, jsonValue);
            fieldsMap.put(customField.b, new b.a(customField, jsonValue));
            jsonField = RemoveUserConversationMutation.Conversation.$responseFields[2];
            value = conversation.name;
            b.a(jsonField, value);
            fieldsMap.put(jsonField.b, new b.a(jsonField, value));
            jsonField = RemoveUserConversationMutation.Conversation.$responseFields[3];
            Integer integer = conversation.unreadCount;
            // unreadCount is written as a BigDecimal, so 5 becomes BigDecimal 5. A null count
            // stays null.
            BigDecimal bigDecimal = null;
            if (integer != null)
              bigDecimal = BigDecimal.valueOf(integer.intValue());
            b.a(jsonField, bigDecimal);
            fieldsMap.put(jsonField.b, new b.a(jsonField, bigDecimal));
            jsonField = RemoveUserConversationMutation.Conversation.$responseFields[4];
            value = conversation.updatedAt;
            b.a(jsonField, value);
            fieldsMap.put(jsonField.b, new b.a(jsonField, value));
            // The map is attached only after all five fields are collected.
            mapWriter.c = fieldsMap;
          }
        });
    field = RemoveUserConversationMutation.RemoveUserConversation.$responseFields[2];
    responseWriter.m(field, conversation.nextToken);}
}
