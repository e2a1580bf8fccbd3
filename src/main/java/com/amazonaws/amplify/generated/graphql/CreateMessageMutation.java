/*
 * Describes the CreateMessage GraphQL mutation for the Apollo client: the mutation text, a fixed
 * operation id and name, and the two input variables, plus the types that turn a response into
 * objects and back. A caller builds the operation with non-null content and conversationId, which
 * become Variables; the Variables marshaller writes them as input. On a response,
 * responseFieldMapper() gives a Data.Mapper that reads the single createMessage object through
 * CreateMessage.Mapper. Data's marshaller writes that object back out through
 * CreateMessageMutation$CreateMessage$1. Both directions rely on CreateMessage.FIELDS keeping the
 * same index order as the selection in QUERY_DOCUMENT.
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

public final class CreateMessageMutation implements Mutation<CreateMessageMutation.Data, CreateMessageMutation.Data, CreateMessageMutation.Variables> {
  private static final String OPERATION_ID = "9ac12c9a3c8c3288a23adf3c10ac2b4196532ceea584a99e0ab7ecbc7ec0b569";

  /**
   * Both variables are declared non-null (String! and ID!), which matches the constructor's null
   * checks. The eight selected fields appear in the same order as CreateMessage.FIELDS.
   */
  private static final String QUERY_DOCUMENT = "mutation CreateMessage($content: String!, $conversationId: ID!) {\n"
      + "  createMessage(content: $content, conversationId: $conversationId) {\n"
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
      return "CreateMessage";
    }
  };

  public final CreateMessageMutation.Variables variables;

  /**
   * A null content or conversationId is rejected here, before Variables is built, since Variables
   * itself does no checking.
   */
  public CreateMessageMutation(String content, String conversationId) {
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(conversationId, "conversationId == null");
    variables = new CreateMessageMutation.Variables(content, conversationId);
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
  public CreateMessageMutation.Data wrapData(CreateMessageMutation.Data data) {
    // Only a Data built by this class's Mapper is expected. Any other Operation.Data implementation fails
    // the cast with ClassCastException.
    return (Data) data;
  }

  // Variables of the operation
  @Override
  public CreateMessageMutation.Variables variables() {
    return variables;
  }

  // Mapper that parses the response data
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a fresh Data.Mapper on each call, and each one creates its own CreateMessage.Mapper.
    return new CreateMessageMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response, holding the one top-level createMessage field, which FIELDS marks
   * optional and so may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Both arguments are variable references (kind Variable plus the variable's name) rather
      // than literal values, so their values come from the operation's Variables. Each inner map
      // is wrapped unmodifiable before it is stored.
      Map<String, Object> arguments = new HashMap<>(2);
      Map<String, Object> conversationIdArgument = new HashMap<>(2);
      conversationIdArgument.put("kind", "Variable");
      conversationIdArgument.put("variableName", "conversationId");
      arguments.put("conversationId", Collections.unmodifiableMap(conversationIdArgument));
      Map<String, Object> contentArgument = new HashMap<>(2);
      contentArgument.put("kind", "Variable");
      contentArgument.put("variableName", "content");
      arguments.put("content", Collections.unmodifiableMap(contentArgument));
      FIELDS = new ResponseField[] {
        ResponseField.forObject("createMessage", "createMessage", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final CreateMessage createMessage;

    /**
     * Together with $hashCode and $hashCodeMemoized, this caches a derived value; the cache stays
     * correct because createMessage is final.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public CreateMessage createMessage() {
      return this.createMessage;
    }

    public Data(CreateMessage createMessage) {
      this.createMessage = createMessage;
    }

    // Marshaller that writes the response data
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField field = FIELDS[0];
          // A null createMessage yields a null marshaller rather than a wrapper, because the
          // wrapper would dereference the message's fields when marshalling.
          CreateMessageMutation$CreateMessage$1 marshaller = createMessage != null ? new CreateMessageMutation$CreateMessage$1(createMessage) : null;
          ((com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter) writer).writeObject(field, marshaller);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and then reused. Concurrent first calls may each
      // build it, which does no harm because they produce equal text.
      if ($toString == null) {
        $toString = "Data{"
          + "createMessage=" + createMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateMessageMutation.Data) {
        CreateMessageMutation.Data that = (CreateMessageMutation.Data) o;
        // Equality rests only on createMessage, and two nulls count as equal.
        return ((this.createMessage == null) ? (that.createMessage == null) : this.createMessage.equals(that.createMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is (1 * 1000003) ^ createMessage's hash; for a null createMessage that gives
      // 1000003 ^ 0 = 1000003. $hashCode is written before the volatile flag, so any thread that
      // sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createMessage == null) ? 0 : createMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Kept as a field so that CreateMessageMutation$Data$Mapper$1 can reach it through this
       * Mapper instance.
       */
      public final CreateMessageMutation.CreateMessage.Mapper createMessageFieldMapper = new CreateMessageMutation.CreateMessage.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        final ResponseField field = FIELDS[0];
        // readObject passes the nested object to CreateMessageMutation$Data$Mapper$1, which
        // delegates to createMessageFieldMapper. Data accepts the cast result even when it is
        // null. The reader must be a RealResponseReader, or the cast throws ClassCastException.
        CreateMessage createMessage = (CreateMessage) ((RealResponseReader) reader).readObject(field, new CreateMessageMutation$Data$Mapper$1(this));
        return new Data(createMessage);
      }
    }
  }

  public static class CreateMessage {
    /**
     * __typename is the only entry with optional set to false. conversationId (index 2) and id
     * (index 5) are ID custom types, so they are read and written through the custom-type calls
     * rather than as plain strings.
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
     * Accessors exist only for id, conversationId, createdAt, content and sender; __typename,
     * editedAt and isSent are read through their public fields.
     */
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

    public CreateMessage(String __typename, String content,
        String conversationId, String createdAt, String editedAt,
        String id, Boolean isSent, String sender) {
      // __typename is the one value checked, which lets equals and hashCode call methods on it
      // without a null test. The other seven may be null.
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
        $toString = "CreateMessage{"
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
      if (o instanceof CreateMessageMutation.CreateMessage) {
        CreateMessageMutation.CreateMessage that = (CreateMessageMutation.CreateMessage) o;
        // __typename is compared directly because the constructor keeps it non-null. Every other
        // field uses a null-safe test in which two nulls match.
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
        // Each step computes h = (h * 1000003) ^ fieldHash in wrapping int arithmetic, going
        // through the fields in declaration order. A null field contributes 0 but still takes its
        // multiply, so a value's position affects the result.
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

    public static final class Mapper implements ResponseFieldMapper<CreateMessage> {
      @Override
      public CreateMessage map(ResponseReader reader) {
        final ResponseField[] fields = FIELDS;
        RealResponseReader responseReader = (RealResponseReader) reader;
        // Values are read in FIELDS order and passed by position to the constructor. The ID custom
        // types at 2 and 5 are cast to String, and a null __typename in the response makes the
        // constructor reject the object.
        return new CreateMessage(responseReader.readString(fields[0]), responseReader.readString(fields[1]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[2]), responseReader.readString(fields[3]), responseReader.readString(fields[4]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[5]), responseReader.readBoolean(fields[6]), responseReader.readString(fields[7]));
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps content ahead of conversationId, and transient leaves the map out of
     * Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String content;

    public final String conversationId;

    public Variables(String content, String conversationId) {
      this.content = content;
      this.conversationId = conversationId;
      this.valueMap.put("content", content);
      this.valueMap.put("conversationId", conversationId);
    }

    // Marshaller that writes the input variables
    @Override
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Writes the same two names as the $content and $conversationId variables in
          // QUERY_DOCUMENT, in the same order as valueMap.
          writer.writeString("content", content);

          writer.writeString("conversationId", conversationId);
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
