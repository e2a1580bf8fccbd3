/*
 * Describes the EditMessage GraphQL mutation for the Apollo client, which changes the content of
 * an existing message identified by messageId. The constructor takes non-null content and
 * messageId and stores them as Variables, whose marshaller writes them as input. A response is
 * read by the Data.Mapper from responseFieldMapper(), which hands the editMessage object to
 * EditMessage.Mapper. Data's marshaller writes the object back through
 * EditMessageMutation$EditMessage$1. Reading and writing both index EditMessage.FIELDS, so its
 * order must stay aligned with the selection in QUERY_DOCUMENT.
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

public final class EditMessageMutation implements Mutation<EditMessageMutation.Data, EditMessageMutation.Data, EditMessageMutation.Variables> {
  private static final String OPERATION_ID = "eeefd51b1e82cb7128197767d8ff8e88075ee4b769823f999018c010ef055e0b";

  /**
   * $content is String! and $messageId is ID!, both non-null, which matches the constructor's
   * checks. The result selects the same eight fields, in order, as EditMessage.FIELDS.
   */
  private static final String QUERY_DOCUMENT = "mutation EditMessage($content: String!, $messageId: ID!) {\n"
      + "  editMessage(content: $content, messageId: $messageId) {\n"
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

  /**
   * One shared instance whose name() matches the mutation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditMessage";
    }
  };

  public final EditMessageMutation.Variables variables;

  /**
   * Nulls are rejected here because Variables accepts whatever it is given.
   */
  public EditMessageMutation(String content, String messageId) {
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(messageId, "messageId == null");
    variables = new EditMessageMutation.Variables(content, messageId);
  }

  // Hash that identifies the operation
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // GraphQL document of the operation
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Wraps the parsed response data
  @Override
  public EditMessageMutation.Data wrapData(EditMessageMutation.Data data) {
    // Only a Data built by this class's Mapper is expected. Any other Operation.Data implementation fails
    // the cast with ClassCastException.
    return (Data) data;
  }

  // Variables of the operation
  @Override
  public EditMessageMutation.Variables variables() {
    return variables;
  }

  // Mapper that parses the response data
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on every call, each with its own EditMessage.Mapper.
    return new EditMessageMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response, holding the single editMessage field, which FIELDS marks optional and so
   * may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // messageId and content are stored as variable references (kind Variable and a
      // variableName), so their values come from Variables rather than being fixed here. Each
      // inner map is made unmodifiable before it is stored.
      Map<String, Object> arguments = new HashMap<>(2);
      Map<String, Object> messageIdArgument = new HashMap<>(2);
      messageIdArgument.put("kind", "Variable");
      messageIdArgument.put("variableName", "messageId");
      arguments.put("messageId", Collections.unmodifiableMap(messageIdArgument));
      Map<String, Object> contentArgument = new HashMap<>(2);
      contentArgument.put("kind", "Variable");
      contentArgument.put("variableName", "content");
      arguments.put("content", Collections.unmodifiableMap(contentArgument));
      FIELDS = new ResponseField[] {
        ResponseField.forObject("editMessage", "editMessage", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final EditMessage editMessage;

    /**
     * Cached text for toString; like the hash cache it stays valid because editMessage is final.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public EditMessage editMessage() {
      return this.editMessage;
    }

    public Data(EditMessage editMessage) {
      this.editMessage = editMessage;
    }

    // Marshaller that writes the response data
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField field = FIELDS[0];
          // A null editMessage passes a null marshaller, since wrapping it would dereference the
          // message's fields during marshalling.
          EditMessageMutation$EditMessage$1 marshaller = editMessage != null ? new EditMessageMutation$EditMessage$1(editMessage) : null;
          ((com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter) writer).writeObject(field, marshaller);
        }
      };
    }

    @Override
    public String toString() {
      // The first call builds the string and later calls reuse it. A race between first calls only
      // builds equal text twice.
      if ($toString == null) {
        $toString = "Data{"
          + "editMessage=" + editMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditMessageMutation.Data) {
        EditMessageMutation.Data that = (EditMessageMutation.Data) o;
        // Only editMessage decides equality, and two nulls are equal.
        return ((this.editMessage == null) ? (that.editMessage == null) : this.editMessage.equals(that.editMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null editMessage the result is (1 * 1000003) ^ 0 = 1000003. The flag is set after
      // $hashCode is stored, so a reader that sees the volatile flag true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (editMessage == null) ? 0 : editMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Held as a field so that EditMessageMutation$Data$Mapper$1 can reach it through this
       * Mapper.
       */
      public final EditMessageMutation.EditMessage.Mapper editMessageFieldMapper = new EditMessageMutation.EditMessage.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        final ResponseField field = FIELDS[0];
        // The adapter delegates to editMessageFieldMapper, and Data takes the cast result even
        // when it is null. A reader that is not a RealResponseReader fails the cast with
        // ClassCastException.
        EditMessage editMessage = (EditMessage) ((RealResponseReader) reader).readObject(field, new EditMessageMutation$Data$Mapper$1(this));
        return new Data(editMessage);
      }
    }
  }

  public static class EditMessage {
    /**
     * Only __typename has optional set to false. conversationId (2) and id (5) are ID custom types
     * and use the custom-type read and write calls.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, true, type.CustomType.ID, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
      ResponseField.forString("editedAt", "editedAt", null, true, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, type.CustomType.ID, Collections.emptyList()),
      ResponseField.forBoolean("isSent", "isSent", null, true, Collections.emptyList()),
      ResponseField.forString("sender", "sender", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String content;

    public final String conversationId;

    public final String createdAt;

    public final String editedAt;

    public final String id;

    public final Boolean isSent;

    public final String sender;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * content() is the only accessor; every other field is read through its public field.
     */
    public String content() {
      return this.content;
    }

    public EditMessage(String __typename, String content,
        String conversationId, String createdAt, String editedAt,
        String id, Boolean isSent, String sender) {
      // Only __typename is checked, so equals and hashCode can call methods on it directly; the
      // remaining seven may be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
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
      if ($toString == null) {
        $toString = "EditMessage{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "conversationId=" + conversationId + ", "
          + "createdAt=" + createdAt + ", "
          + "editedAt=" + editedAt + ", "
          + "id=" + id + ", "
          + "isSent=" + isSent + ", "
          + "sender=" + sender
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditMessageMutation.EditMessage) {
        EditMessageMutation.EditMessage that = (EditMessageMutation.EditMessage) o;
        // Apart from __typename, each field uses a null-safe comparison in which two nulls match.
        return this.__typename.equals(that.__typename)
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
      if (!$hashCodeMemoized) {
        // Each step computes h = (h * 1000003) ^ fieldHash with int overflow wrapping, in
        // declaration order. A null adds 0 but keeps its multiply, so each field's position
        // counts.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EditMessage> {
      @Override
      public EditMessage map(ResponseReader reader) {
        final ResponseField[] fields = FIELDS;
        RealResponseReader responseReader = (RealResponseReader) reader;
        // Values are read in FIELDS order and passed by position. The custom-type ID values are
        // cast to String, and a null __typename from the response makes the constructor reject it.
        return new EditMessage(responseReader.readString(fields[0]), responseReader.readString(fields[1]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[2]), responseReader.readString(fields[3]), responseReader.readString(fields[4]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[5]), responseReader.readBoolean(fields[6]), responseReader.readString(fields[7]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is content then messageId; transient keeps the map out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String content;

    public final String messageId;

    public Variables(String content, String messageId) {
      this.content = content;
      this.messageId = messageId;
      this.valueMap.put("content", content);
      this.valueMap.put("messageId", messageId);
    }

    // Marshaller that writes the input variables
    @Override
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Writes the two variables under the names used by $content and $messageId in
          // QUERY_DOCUMENT, in valueMap's order.
          writer.writeString("content", content);

          writer.writeString("messageId", messageId);
        }
      };
    }

    // Read-only view of the variable values
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }
}
