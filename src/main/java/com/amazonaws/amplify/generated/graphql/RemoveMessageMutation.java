/*
 * Defines the RemoveMessage GraphQL mutation for the Apollo client: it carries the messageId
 * variable, supplies the query text and name, and maps the server's reply into typed objects.
 * Data.Mapper reads the top-level removeMessage field and delegates the nested object to
 * RemoveMessage.Mapper, which reads eight fields by index from RemoveMessage.FIELDS.
 * Data.marshaller writes the same fields back in the same order. Data and RemoveMessage are
 * immutable values that cache their toString and hashCode results after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.response.RealResponseReader;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public final class RemoveMessageMutation implements Mutation<RemoveMessageMutation.Data, RemoveMessageMutation.Data, RemoveMessageMutation.Variables> {
  /**
   * Query text sent to the server; the eight fields it selects under removeMessage appear in the
   * same order as RemoveMessage.FIELDS, which the mapper and marshaller index by position.
   */
  public static final String OPERATION_DEFINITION = "mutation RemoveMessage($messageId: ID!) {\n" +
      "  removeMessage(messageId: $messageId) {\n" +
      "    __typename\n" +
      "    content\n" +
      "    conversationId\n" +
      "    createdAt\n" +
      "    editedAt\n" +
      "    id\n" +
      "    isSent\n" +
      "    sender\n" +
      "  }\n" +
      "}";

  /**
   * Fixed identifier returned by operationId(); nothing else in this class derives from or checks
   * it.
   */
  public static final String OPERATION_ID =
      "94f0afd023713dbd66a37783f12859198d432b9bba36526b123d990fc50c5095";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveMessage";
    }
  };

  public final RemoveMessageMutation.Variables variables;

  /**
   * Rejects a null messageId up front through Utils.checkNotNull, so Variables never holds a null
   * id when built through this constructor.
   */
  public RemoveMessageMutation(String messageId) {
    Utils.checkNotNull(messageId, "messageId == null");
    variables = new RemoveMessageMutation.Variables(messageId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public RemoveMessageMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveMessageMutation.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call, so each mapper carries its own nested
    // RemoveMessage.Mapper.
    return new RemoveMessageMutation.Data.Mapper();
  }

  @Override
  public RemoveMessageMutation.Data wrapData(RemoveMessageMutation.Data data) {
    return (RemoveMessageMutation.Data) data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String messageId;

    public Variables(String messageId) {
      this.messageId = messageId;
      this.valueMap.put("messageId", messageId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Serializes the variable under the same key used in valueMap and in the $messageId
          // reference of the query.
          writer.writeString("messageId", messageId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Builds the argument map for removeMessage: its messageId argument is a reference (kind
      // Variable) to the operation variable named messageId, not a literal value, so the id comes
      // from Variables at run time.
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> messageIdArgument = new HashMap<>(2);
      messageIdArgument.put("kind", "Variable");
      messageIdArgument.put("variableName", "messageId");
      arguments.put("messageId", Collections.unmodifiableMap(messageIdArgument));
      // The true flag marks removeMessage as optional, so a response may carry null for it.
      FIELDS = new ResponseField[] {
          ResponseField.forObject("removeMessage", "removeMessage", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final RemoveMessageMutation.RemoveMessage removeMessage;

    public RemoveMessageMutation.RemoveMessage removeMessage() {
      return this.removeMessage;
    }

    public Data(RemoveMessageMutation.RemoveMessage removeMessage) {
      this.removeMessage = removeMessage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A null removeMessage is passed on as a null marshaller rather than wrapped; otherwise
          // RemoveMessageMutation$RemoveMessage$1 writes its eight fields. The writer must be a
          // CacheResponseWriter or the cast throws ClassCastException.
          RemoveMessageMutation$RemoveMessage$1 removeMessageMarshaller =
              removeMessage != null ? new RemoveMessageMutation$RemoveMessage$1(removeMessage) : null;
          ((com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter) writer).writeObject(FIELDS[0], removeMessageMarshaller);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused; since removeMessage is final, the cached
      // text stays accurate.
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "removeMessage=" + removeMessage
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveMessageMutation.Data) {
        RemoveMessageMutation.Data that = (RemoveMessageMutation.Data) o;
        return ((this.removeMessage == null) ? (that.removeMessage == null) : this.removeMessage.equals(that.removeMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached: h starts at 1, is multiplied by 1000003, then XORed with the
      // nested hash, where null counts as 0. Example: a null removeMessage gives 1 * 1000003 ^ 0 =
      // 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (removeMessage == null) ? 0 : removeMessage.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Caches filled lazily by toString and hashCode; volatile makes writes by one thread visible
     * to other threads reading these fields.
     */
    public volatile String toStringValue;
    public volatile int hashCode;
    public volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Created once per Data.Mapper and reused for every response this mapper reads;
       * RemoveMessageMutation$Data$Mapper$1 reaches it through this field.
       */
      public final RemoveMessageMutation.RemoveMessage.Mapper removeMessageFieldMapper = new RemoveMessageMutation.RemoveMessage.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        // Reads the removeMessage field with FIELDS[0] and lets
        // RemoveMessageMutation$Data$Mapper$1 build the nested object, then wraps it in Data. The
        // reader must be a RealResponseReader or the cast throws ClassCastException.
        return new RemoveMessageMutation.Data((RemoveMessageMutation.RemoveMessage) ((RealResponseReader) reader).readObject(FIELDS[0],
            new RemoveMessageMutation$Data$Mapper$1(this)));
      }
    }
  }

  public static class RemoveMessage {
    /**
     * Order matters: the mapper and marshaller both address these descriptors by index (0 is
     * __typename, 2 and 5 are the ID custom types, 6 is the boolean), so reordering or inserting
     * entries breaks both. Only __typename has the optional flag set to false.
     */
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, true, type.CustomType.ID, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
      ResponseField.forString("editedAt", "editedAt", null, true, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, type.CustomType.ID, Collections.emptyList()),
      ResponseField.forBoolean("isSent", "isSent", null, true, Collections.emptyList()),
      ResponseField.forString("sender", "sender", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String content;

    public final String conversationId;

    public final String createdAt;

    public final String editedAt;

    public final String id;

    public final Boolean isSent;

    public final String sender;

    public RemoveMessage(String typename, String content,
        String conversationId, String createdAt,
        String editedAt, String id, Boolean isSent,
        String sender) {
      // __typename is the one required field, matching its non-optional descriptor; equals and
      // hashCode rely on it being non-null and call its methods directly.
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

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "RemoveMessage{"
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
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveMessageMutation.RemoveMessage) {
        RemoveMessageMutation.RemoveMessage that = (RemoveMessageMutation.RemoveMessage) o;
        // All eight fields must match; typename is compared directly because the constructor
        // forbids null, while every other field treats two nulls as equal.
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
      // Same scheme as Data.hashCode over all eight fields in declaration order: multiply by
      // 1000003, then XOR the field's hash, using 0 for a null field.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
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
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public volatile String toStringValue;
    public volatile int hashCode;
    public volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<RemoveMessageMutation.RemoveMessage> {
      @Override
      public RemoveMessageMutation.RemoveMessage map(ResponseReader reader) {
        // Requires a RealResponseReader, otherwise the cast throws ClassCastException; fields are
        // read in the same index order as FIELDS and the query.
        final RealResponseReader responseReader = (RealResponseReader) reader;
        final String typename = responseReader.readString(FIELDS[0]);
        final String content = responseReader.readString(FIELDS[1]);
        // ID custom types come back through readCustomType and are cast to String; a value of any
        // other type makes this cast throw ClassCastException.
        final String conversationId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String createdAt = responseReader.readString(FIELDS[3]);
        final String editedAt = responseReader.readString(FIELDS[4]);
        final String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        // isSent is a boxed Boolean, so a null from the reader stays null rather than becoming
        // false.
        final Boolean isSent = responseReader.readBoolean(FIELDS[6]);
        final String sender = responseReader.readString(FIELDS[7]);
        // The constructor rejects a null typename, so a null __typename read from the response
        // fails here rather than yielding a RemoveMessage.
        return new RemoveMessageMutation.RemoveMessage(typename, content, conversationId, createdAt, editedAt, id, isSent, sender);
      }
    }
  }
}
