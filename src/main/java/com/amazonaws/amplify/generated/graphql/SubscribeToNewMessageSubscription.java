/*
 * Defines one GraphQL subscription for the Apollo client that listens for new messages in a single
 * conversation and turns each pushed event into immutable value objects. The constructor stores
 * the required conversationId in Variables, whose marshaller writes it alongside the query text
 * from queryDocument. Each incoming payload goes through responseFieldMapper to Data.Mapper, which
 * hands the nested object to SubscribeToNewMessage.Mapper; that mapper reads the FIELDS entries by
 * index. The marshallers write the same fields back in the same order. Both value classes lazily
 * cache their toString and hashCode results in volatile fields.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;

import type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result type, so no conversion happens between
 * parsing a response and handing it to callers.
 */
public final class SubscribeToNewMessageSubscription implements Subscription<SubscribeToNewMessageSubscription.Data, SubscribeToNewMessageSubscription.Data, SubscribeToNewMessageSubscription.Variables> {
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubscribeToNewMessage";
    }
  };

  public final Variables variables;

  /**
   * A null conversationId is rejected here, before any Variables object exists, because the query
   * declares the variable as a non-null ID.
   */
  public SubscribeToNewMessageSubscription(String conversationId) {
    Utils.checkNotNull(conversationId, "conversationId == null");
    variables = new Variables(conversationId);
  }

  @Override
  public String operationId() {
    return "8a591bf83753ece77e67943e66fccc10b1249e158705dd040aec5e0ddc207f2b";
  }

  @Override
  public String queryDocument() {
    // Each selected field here has a matching entry in SubscribeToNewMessage.FIELDS. Adding a
    // field means changing this text, FIELDS, the constructor, the mapper and the marshaller
    // together, keeping the index positions aligned.
    return "subscription SubscribeToNewMessage($conversationId: ID!) {\n"
        + "  subscribeToNewMessage(conversationId: $conversationId) {\n"
        + "    __typename\n"
        + "    content\n"
        + "    conversationId\n"
        + "    createdAt\n"
        + "    editedAt\n"
        + "    id\n"
        + "    isSent\n"
        + "    sender\n"
        + "  }\n"
        + "}";
  }

  /**
   * The type parameters make the input and output the same type, so the argument is returned
   * unchanged and the cast is a no-op.
   */
  @Override
  public SubscribeToNewMessageSubscription.Data wrapData(SubscribeToNewMessageSubscription.Data data) {
    return (Data) data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public SubscribeToNewMessageSubscription.Variables variables() {
    return variables;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The map is only filled in the constructor. LinkedHashMap keeps variables in insertion order,
     * and transient leaves it out of Java serialization.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    public final String conversationId;

    public Variables(String conversationId) {
      this.conversationId = conversationId;
      this.variableValues.put("conversationId", conversationId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variable values can only be set through the
      // constructor.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $conversationId name declared in the query document, or the
          // server will not bind the value.
          writer.writeString("conversationId", conversationId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // These maps describe the argument conversationId: $conversationId as a reference to an
      // operation variable rather than a literal value.
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> conversationIdArgument = new HashMap<>(2);
      conversationIdArgument.put("kind", "Variable");
      conversationIdArgument.put("variableName", "conversationId");
      arguments.put("conversationId", Collections.unmodifiableMap(conversationIdArgument));
      // The single root field is declared optional, so a payload may carry null for
      // subscribeToNewMessage.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("subscribeToNewMessage", "subscribeToNewMessage", Collections.unmodifiableMap(arguments),
          true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final SubscribeToNewMessage subscribeToNewMessage;

    /**
     * The cache fields are volatile so values stored by one thread are visible to others. All data
     * fields are final, so computing a cache twice yields the same result.
     */
    public volatile String stringCache;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public SubscribeToNewMessage subscribeToNewMessage() {
      return this.subscribeToNewMessage;
    }

    public Data(SubscribeToNewMessage subscribeToNewMessage) {
      this.subscribeToNewMessage = subscribeToNewMessage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as a null object instead of calling a marshaller on it.
          writer.writeObject(FIELDS[0], subscribeToNewMessage != null ? subscribeToNewMessage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "subscribeToNewMessage=" + subscribeToNewMessage
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on the nested payload. Two Data objects that both hold null are
        // equal.
        return ((this.subscribeToNewMessage == null) ? (that.subscribeToNewMessage == null) : this.subscribeToNewMessage.equals(that.subscribeToNewMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The hash starts at 1, is multiplied by 1000003, and is then XORed with the payload hash,
        // where null contributes 0. For a null payload: 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (subscribeToNewMessage == null) ? 0 : subscribeToNewMessage.hashCode();
        hashCodeValue = h;
        // The flag is written after hashCodeValue. Because both are volatile, a thread that reads
        // true also sees the stored value.
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The nested mapper holds no state, so one instance is reused for every map call.
       */
      public final SubscribeToNewMessage.Mapper subscribeToNewMessageFieldMapper = new SubscribeToNewMessage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final SubscribeToNewMessage subscribeToNewMessage = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SubscribeToNewMessage>() {
          @Override
          public SubscribeToNewMessage read(ResponseReader reader) {
            // The reader passed in is the one for the nested object, so the field mapper reads its
            // FIELDS relative to the subscribeToNewMessage object.
            return SubscribeToNewMessageSubscription.Data.Mapper.this.subscribeToNewMessageFieldMapper.map(reader);
          }
        });
        return new Data(subscribeToNewMessage);
      }
    }
  }

  public static class SubscribeToNewMessage {
    /**
     * Array positions are significant: the marshaller and mapper refer to entries by index 0 to 7.
     * Only __typename is non-optional. The conversationId and id fields use the ID custom type but
     * are still held as Strings.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("editedAt", "editedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSent", "isSent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sender", "sender", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String content;

    public final String conversationId;

    public final String createdAt;

    public final String editedAt;

    public final String id;

    /**
     * Boxed Boolean lets a missing isSent stay null instead of defaulting to false. This field and
     * typename have no accessor methods and are read through the public fields.
     */
    public final Boolean isSent;

    public final String sender;

    public volatile String stringCache;

    public volatile int hashCodeValue;

    public volatile boolean hashCodeComputed;

    public String id() {
      return this.id;
    }

    public String conversationId() {
      return this.conversationId;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public String content() {
      return this.content;
    }

    public String sender() {
      return this.sender;
    }

    public String editedAt() {
      return this.editedAt;
    }

    public SubscribeToNewMessage(String typename, String content,
        String conversationId, String createdAt, String editedAt,
        String id, Boolean isSent, String sender) {
      // Only __typename is mandatory. A response without it fails here, while every other field
      // may be null.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.content = content;
      this.conversationId = conversationId;
      this.createdAt = createdAt;
      this.editedAt = editedAt;
      this.id = id;
      this.isSent = isSent;
      this.sender = sender;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], content);
          // writeCustom accepts only CustomTypeField, and this cast is valid because entry 2 was
          // built with forCustomType. The same applies to entry 5 below.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], conversationId);
          writer.writeString(FIELDS[3], createdAt);
          writer.writeString(FIELDS[4], editedAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], id);
          writer.writeBoolean(FIELDS[6], isSent);
          writer.writeString(FIELDS[7], sender);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "SubscribeToNewMessage{"
          + "__typename=" + typename + ", "
          + "content=" + content + ", "
          + "conversationId=" + conversationId + ", "
          + "createdAt=" + createdAt + ", "
          + "editedAt=" + editedAt + ", "
          + "id=" + id + ", "
          + "isSent=" + isSent + ", "
          + "sender=" + sender
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeToNewMessage) {
        SubscribeToNewMessage that = (SubscribeToNewMessage) o;
        // typename is compared without a null check because the constructor guarantees it is
        // non-null. Every other field uses a null-aware comparison.
        return this.typename.equals(that.typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.conversationId == null) ? (that.conversationId == null) : this.conversationId.equals(that.conversationId))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.editedAt == null) ? (that.editedAt == null) : this.editedAt.equals(that.editedAt))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.isSent == null) ? (that.isSent == null) : this.isSent.equals(that.isSent))
         && ((this.sender == null) ? (that.sender == null) : this.sender.equals(that.sender));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // The same multiply-then-XOR step is repeated once per field in declaration order, so
        // changing the field order changes the resulting hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (conversationId == null) ? 0 : conversationId.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (editedAt == null) ? 0 : editedAt.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (isSent == null) ? 0 : isSent.hashCode();
        h *= 1000003;
        h ^= (sender == null) ? 0 : sender.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<SubscribeToNewMessage> {
      @Override
      public SubscribeToNewMessage map(ResponseReader reader) {
        // Fields are read in FIELDS order. A null __typename read here makes the constructor call
        // below throw, so the whole payload is rejected.
        final String __typename = reader.readString(FIELDS[0]);
        final String content = reader.readString(FIELDS[1]);
        final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String createdAt = reader.readString(FIELDS[3]);
        final String editedAt = reader.readString(FIELDS[4]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final Boolean isSent = reader.readBoolean(FIELDS[6]);
        final String sender = reader.readString(FIELDS[7]);
        return new SubscribeToNewMessage(__typename, content, conversationId, createdAt, editedAt, id, isSent, sender);
      }
    }
  }
}
