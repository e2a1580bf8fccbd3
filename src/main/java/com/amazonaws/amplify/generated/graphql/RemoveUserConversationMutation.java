/*
 * Defines the RemoveUserConversation GraphQL mutation for Apollo: its query text, its single
 * required conversationId variable, and immutable model classes for the response. A caller builds
 * the mutation with an ID, and Variables supplies that ID both as a value map and through an input
 * marshaller. Parsing runs top down. Data.Mapper reads the removeUserConversation object,
 * RemoveUserConversation.Mapper reads __typename, the conversations list and nextToken, and
 * Conversation.Mapper reads each list item. Writing back starts at Data's marshaller. Each model
 * builds its toString and hashCode on first use and reuses them afterwards.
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
import java.util.List;
import java.util.Map;

public final class RemoveUserConversationMutation implements Mutation<RemoveUserConversationMutation.Data, RemoveUserConversationMutation.Data, RemoveUserConversationMutation.Variables> {
  /**
   * name() reports this operation name, which matches the mutation name in queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    public String name() {
      return "RemoveUserConversation";
    }
  };

  public final Variables variables;

  /**
   * A null conversationId is rejected here, before Variables is built, because the query declares
   * the variable as ID!.
   */
  public RemoveUserConversationMutation(String conversationId) {
    Utils.checkNotNull(conversationId, "conversationId == null");
    this.variables = new Variables(conversationId);
  }

  /**
   * Returns a fixed identifier string that does not depend on the variables.
   */
  public String operationId() {
    return "5ff7978111c1456b80718633cc84607a900fd0b6aeec8811999dab11d274138c";
  }

  /**
   * The selection set matches the $responseFields arrays below, and the mappers read and the
   * marshallers write exactly these fields in this order.
   */
  public String queryDocument() {
    return "mutation RemoveUserConversation($conversationId: ID!) {\n"
        + "  removeUserConversation(conversationId: $conversationId) {\n"
        + "    __typename\n"
        + "    conversations {\n"
        + "      __typename\n"
        + "      conversationId\n"
        + "      name\n"
        + "      unreadCount\n"
        + "      updatedAt\n"
        + "    }\n"
        + "    nextToken\n"
        + "  }\n"
        + "}";
  }

  public RemoveUserConversationMutation.Variables variables() {
    return variables;
  }

  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public OperationName name() {
    return operationName;
  }

  /**
   * Returns the parsed Data unchanged; the cast has no effect because the value is already a Data.
   */
  public RemoveUserConversationMutation.Data wrapData(RemoveUserConversationMutation.Data data) {
    return (Data) data;
  }

  /**
   * Holds the single mutation variable in two forms: the field the input marshaller writes, and an
   * ordered map that valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    public final String conversationId;

    /**
     * Marked transient, so Java serialization skips it; its only key is the variable name that the
     * query uses.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String conversationId) {
      this.conversationId = conversationId;
      this.valueMap.put("conversationId", conversationId);
    }

    /**
     * Writes conversationId as a string under the same name the query declares for the variable.
     */
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("conversationId", conversationId);
        }
      };
    }

    /**
     * Returns a read-only view, so callers cannot add, change or remove variables through it.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Response data of the RemoveUserConversation mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * Entry 0 describes the removeUserConversation field, and both Data.Mapper and the marshaller
     * index into this array.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Builds the field's arguments: conversationId is bound to the operation variable of the
      // same name (kind Variable, variableName conversationId) rather than to a literal. The true
      // passed to forObject marks the field as optional.
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> conversationIdArgument = new HashMap<>(2);
      conversationIdArgument.put("kind", "Variable");
      conversationIdArgument.put("variableName", "conversationId");
      arguments.put("conversationId", Collections.unmodifiableMap(conversationIdArgument));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("removeUserConversation", "removeUserConversation", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final RemoveUserConversation removeUserConversation;

    /**
     * Cache fields for toString and hashCode, declared volatile so a value set on one thread is
     * visible to others. $hashCodeMemoized tells a computed hash of 0 apart from a hash that has
     * not been computed yet.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(RemoveUserConversation removeUserConversation) {
      this.removeUserConversation = removeUserConversation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        // A null result is written as a null object; otherwise
        // RemoveUserConversationMutation$RemoveUserConversation$1 writes its fields. The writer
        // must be a CacheResponseWriter.
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter) writer).writeObject($responseFields[0], removeUserConversation != null ? new RemoveUserConversationMutation$RemoveUserConversation$1(removeUserConversation) : null);
        }
      };
    }

    public String toString() {
      // The string is built on the first call and reused after that.
      if ($toString == null) {
        $toString = "Data{"
          + "removeUserConversation=" + removeUserConversation
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both results are null or the two results are equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.removeUserConversation == null) ? (that.removeUserConversation == null) : this.removeUserConversation.equals(that.removeUserConversation));
      }
      return false;
    }

    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003 and XORed with the field's hash. With a
      // null result, h = 1 * 1000003 ^ 0 = 1000003. The result is stored and reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (removeUserConversation == null) ? 0 : removeUserConversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * One nested mapper is created per Data.Mapper and reused on every map call through the
       * ObjectReader adapter.
       */
      public final RemoveUserConversation.Mapper removeUserConversationFieldMapper = new RemoveUserConversation.Mapper();

      public Object map(ResponseReader responseReader) {
        // readObject calls back into RemoveUserConversationMutation$Data$Mapper$1, which delegates
        // to removeUserConversationFieldMapper; whatever readObject returns, including null, is
        // passed straight into Data.
        final RemoveUserConversation removeUserConversation = (RemoveUserConversation) ((RealResponseReader) responseReader).readObject($responseFields[0], new RemoveUserConversationMutation$Data$Mapper$1(this));
        return new Data(removeUserConversation);
      }
    }
  }

  public static class RemoveUserConversation {
    /**
     * Both marshal and Mapper address these fields by position 0, 1 and 2, so the order matters.
     * __typename is required, while conversations and nextToken are optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("conversations", "conversations", null, true, Collections.emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final List<Conversation> conversations;

    public final String nextToken;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null, which lets equals and hashCode call its methods directly;
     * conversations and nextToken may be null.
     */
    public RemoveUserConversation(String __typename, List<Conversation> conversations, String nextToken) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.conversations = conversations;
      this.nextToken = nextToken;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "RemoveUserConversation{"
          + "__typename=" + __typename + ", "
          + "conversations=" + conversations + ", "
          + "nextToken=" + nextToken
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveUserConversation) {
        RemoveUserConversation that = (RemoveUserConversation) o;
        // __typename is compared without a null check because the constructor forbids null; each
        // nullable field matches when both sides are null or the two values are equal.
        return this.__typename.equals(that.__typename)
         && ((this.conversations == null) ? (that.conversations == null) : this.conversations.equals(that.conversations))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    public int hashCode() {
      // Uses the same scheme as Data.hashCode over three fields in order: h = ((1*1000003 ^
      // typenameHash) * 1000003 ^ listHash) * 1000003 ^ tokenHash, with 0 for any null field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (conversations == null) ? 0 : conversations.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveUserConversation> {
      public final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

      public RemoveUserConversation map(ResponseReader responseReader) {
        final ResponseField[] fields = $responseFields;
        final RealResponseReader reader = (RealResponseReader) responseReader;
        // Java evaluates constructor arguments left to right, so the reader consumes fields 0, 1
        // and 2 in schema order.
        return new RemoveUserConversation(
          reader.readString(fields[0]),
          reader.readList(fields[1], new ResponseReader.ListReader() {
            public Object read(ResponseReader.ListItemReader listItemReader) {
              // Each list item is read as an object through
              // RemoveUserConversationMutation$RemoveUserConversation$Mapper$1$1, which uses this
              // mapper's shared conversationFieldMapper; the result is cast to Conversation.
              return (Conversation) ((RealResponseReader.ListItemReader) listItemReader).readObject(new RemoveUserConversationMutation$RemoveUserConversation$Mapper$1$1(RemoveUserConversation.Mapper.this));
            }
          }),
          reader.readString(fields[2])
        );
      }
    }
  }

  public static class Conversation {
    /**
     * Conversation.Mapper and the list writer in
     * RemoveUserConversationMutation$RemoveUserConversation$1 both read these by index. __typename
     * and conversationId are required, and conversationId uses the custom ID scalar.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, false, type.CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forInt("unreadCount", "unreadCount", null, true, Collections.emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String conversationId;

    public final String name;

    public final Integer unreadCount;

    public final String updatedAt;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or conversationId, the two required fields; the other three may be
     * null.
     */
    public Conversation(String __typename, String conversationId, String name, Integer unreadCount, String updatedAt) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(conversationId, "conversationId == null");
      this.conversationId = conversationId;
      this.name = name;
      this.unreadCount = unreadCount;
      this.updatedAt = updatedAt;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
          + "__typename=" + __typename + ", "
          + "conversationId=" + conversationId + ", "
          + "name=" + name + ", "
          + "unreadCount=" + unreadCount + ", "
          + "updatedAt=" + updatedAt
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conversation) {
        Conversation that = (Conversation) o;
        // The required fields are compared directly. unreadCount uses Integer.equals, so equal
        // counts match even when they are held in different Integer objects.
        return this.__typename.equals(that.__typename)
         && this.conversationId.equals(that.conversationId)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.unreadCount == null) ? (that.unreadCount == null) : this.unreadCount.equals(that.unreadCount))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    public int hashCode() {
      // Folds the five fields in declaration order with the same multiply-by-1000003-then-XOR
      // step, so reordering the fields would change every hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (unreadCount == null) ? 0 : unreadCount.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Conversation> {
      public Conversation map(ResponseReader responseReader) {
        final ResponseField[] fields = $responseFields;
        final RealResponseReader reader = (RealResponseReader) responseReader;
        // The ID custom type is read through readCustomType and cast to String, and unreadCount is
        // read with readInt into the optional Integer field.
        return new Conversation(
          reader.readString(fields[0]),
          (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]),
          reader.readString(fields[2]),
          reader.readInt(fields[3]),
          reader.readString(fields[4])
        );
      }
    }
  }
}
