/*
 * Describes one GraphQL query that fetches a conversation for a given user ID, and turns its
 * response into immutable Java objects and back. The outer class holds the query text and the
 * required userId, which Variables exposes both as a map and through a marshaller. Data.Mapper
 * reads the response from the top down and hands the nested object to
 * GetConversationByUserId.Mapper, which in turn uses the LastMessage and ReceiverUser mappers.
 * Each model class keeps a FIELDS array whose order is shared by its constructor, its marshaller
 * and its Mapper, so reading and writing use the same indices. The models cache their toString and
 * hashCode results after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter;
import com.apollographql.apollo.internal.response.RealResponseReader;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result type, so the parsed response and the value
 * handed to callers are the same class.
 */
public final class GetConversationByUserIdQuery implements Query<GetConversationByUserIdQuery.Data, GetConversationByUserIdQuery.Data, GetConversationByUserIdQuery.Variables> {
  /**
   * One shared instance is returned by name(); its string matches the operation name written in
   * queryDocument.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetConversationByUserId";
    }
  };

  public final GetConversationByUserIdQuery.Variables variables;

  /**
   * A null userId is rejected here because the query declares $userId as ID!, a non-null argument;
   * the value then lives in one Variables instance for the life of the query.
   */
  public GetConversationByUserIdQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetConversationByUserIdQuery.Variables(userId);
  }

  @Override
  public String operationId() {
    // Returns the same fixed string for every instance, whatever userId was given.
    return "eca7bb6ad344ff8dd5d3e67baad5fbd3f42a3afe8b62c41d92736ac214f1a43a";
  }

  @Override
  public String queryDocument() {
    // The selection set must stay in step with the FIELDS arrays below: each selected field has a
    // matching ResponseField entry. __typename is requested at every object level because each
    // model constructor refuses a null typename.
    return "query GetConversationByUserId($userId: ID!) {\n"
        + "  getConversationByUserId(userId: $userId) {\n"
        + "    __typename\n"
        + "    conversationId\n"
        + "    lastMessage {\n"
        + "      __typename\n"
        + "      content\n"
        + "      conversationId\n"
        + "      createdAt\n"
        + "      editedAt\n"
        + "      id\n"
        + "      isSent\n"
        + "      sender\n"
        + "    }\n"
        + "    name\n"
        + "    receiverUser {\n"
        + "      __typename\n"
        + "      bot\n"
        + "      removed\n"
        + "      cognitoId\n"
        + "      id\n"
        + "      profilePicture\n"
        + "      username\n"
        + "      accountType\n"
        + "    }\n"
        + "    unreadCount\n"
        + "    updatedAt\n"
        + "  }\n"
        + "}";
  }

  @Override
  public GetConversationByUserIdQuery.Data wrapData(GetConversationByUserIdQuery.Data data) {
    // Returns its argument as is; no conversion happens between the parsed Data and the value
    // given to callers.
    return (Data) data;
  }

  @Override
  public GetConversationByUserIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetConversationByUserIdQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call, and that mapper creates its child mappers once along with
    // itself.
    return new GetConversationByUserIdQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Carries the single userId variable, kept in a map for lookups and written out through a
   * marshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    public final String userId;

    /**
     * The map is insertion-ordered and filled only in the constructor; transient keeps it out of
     * Java serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String userId) {
      this.userId = userId;
      // The key "userId" must equal the variableName referenced in Data.FIELDS, so that the field
      // argument resolves to this value.
      this.valueMap.put("userId", userId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the backing map is written only in the constructor, so the
      // view always shows exactly one entry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Writes the value as a plain string under the same name that the query document
          // declares as $userId.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class ReceiverUser {
    /**
     * The order of this array is the contract between the constructor parameters, the marshaller
     * and the Mapper: entry 0 is __typename, entry 3 is cognitoId, and so on, so inserting or
     * moving an entry means changing all three together. The fourth factory argument marks a field
     * as optional; only __typename and cognitoId are non-optional, matching the two null checks in
     * the constructor.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("bot", "bot", null, true, Collections.emptyList()),
      ResponseField.forBoolean("removed", "removed", null, true, Collections.emptyList()),
      ResponseField.forCustomType("cognitoId", "cognitoId", null, false, type.CustomType.ID, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("profilePicture", "profilePicture", null, true, Collections.emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.emptyList()),
      ResponseField.forString("accountType", "accountType", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Boolean bot;

    public final Boolean removed;

    public final String cognitoId;

    public final String id;

    public final String profilePicture;

    public final String username;

    public final String accountType;

    /**
     * Filled on the first toString call without locking. Every data field is final, so threads
     * racing through toString build equal strings, and a race only repeats the work.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value and so cannot mean "not yet
     * computed".
     */
    public volatile boolean $hashCodeMemoized;

    public ReceiverUser(String typename, Boolean bot, Boolean removed,
        String cognitoId, String id, String profilePicture,
        String username, String accountType) {
      // A response without __typename or cognitoId throws here, so Mapper fails rather than
      // produce a partly filled object.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.bot = bot;
      this.removed = removed;
      Utils.checkNotNull(cognitoId, "cognitoId == null");
      this.cognitoId = cognitoId;
      this.id = id;
      this.profilePicture = profilePicture;
      this.username = username;
      this.accountType = accountType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writer must be a CacheResponseWriter for this cast to succeed; each value is
          // written under the FIELDS entry at the same index that the Mapper reads.
          final CacheResponseWriter realWriter = (CacheResponseWriter) writer;
          realWriter.writeString(FIELDS[0], typename);
          realWriter.writeBoolean(FIELDS[1], bot);
          realWriter.writeBoolean(FIELDS[2], removed);
          // cognitoId goes through writeCustom because entry 3 was built with forCustomType; the
          // cast to CustomTypeField depends on that entry staying a custom-type field.
          realWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[3], cognitoId);
          realWriter.writeString(FIELDS[4], id);
          realWriter.writeString(FIELDS[5], profilePicture);
          realWriter.writeString(FIELDS[6], username);
          realWriter.writeString(FIELDS[7], accountType);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call only; absent optional values print as "null".
      if ($toString == null) {
        $toString = "ReceiverUser{"
          + "__typename=" + typename + ", "
          + "bot=" + bot + ", "
          + "removed=" + removed + ", "
          + "cognitoId=" + cognitoId + ", "
          + "id=" + id + ", "
          + "profilePicture=" + profilePicture + ", "
          + "username=" + username + ", "
          + "accountType=" + accountType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReceiverUser) {
        ReceiverUser that = (ReceiverUser) o;
        // typename and cognitoId are compared directly because the constructor guarantees they are
        // non-null; every other field uses a null-aware comparison in which two nulls count as
        // equal.
        return this.typename.equals(that.typename)
         && (this.bot == null ? that.bot == null : this.bot.equals(that.bot))
         && (this.removed == null ? that.removed == null : this.removed.equals(that.removed))
         && this.cognitoId.equals(that.cognitoId)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.profilePicture == null ? that.profilePicture == null : this.profilePicture.equals(that.profilePicture))
         && (this.username == null ? that.username == null : this.username.equals(that.username))
         && (this.accountType == null ? that.accountType == null : this.accountType.equals(that.accountType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, using 0 for null. For example, a typename of "A" (hash 65)
        // gives 1000003 ^ 65 = 999938 after the first round; later multiplications overflow and
        // wrap as ordinary int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (bot == null) ? 0 : bot.hashCode();
        h *= 1000003;
        h ^= (removed == null) ? 0 : removed.hashCode();
        h *= 1000003;
        h ^= cognitoId.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (accountType == null) ? 0 : accountType.hashCode();
        // The hash is stored before the flag is set, and both fields are volatile, so a thread
        // that sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReceiverUser> {
      @Override
      public ReceiverUser map(ResponseReader reader) {
        // Reads each value by FIELDS index in constructor parameter order; the reader must be a
        // RealResponseReader for the cast to hold, and the String cast on cognitoId expects the ID
        // custom type to be read as a String.
        final RealResponseReader realReader = (RealResponseReader) reader;
        return new ReceiverUser(
          realReader.readString(FIELDS[0]),
          realReader.readBoolean(FIELDS[1]),
          realReader.readBoolean(FIELDS[2]),
          (String) realReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]),
          realReader.readString(FIELDS[4]),
          realReader.readString(FIELDS[5]),
          realReader.readString(FIELDS[6]),
          realReader.readString(FIELDS[7])
        );
      }
    }
  }

  public static class LastMessage {
    /**
     * Follows the same index contract as ReceiverUser.FIELDS. Here only __typename is
     * non-optional; conversationId and id are ID custom-type fields, while createdAt and editedAt
     * are plain strings.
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

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public LastMessage(String typename, String content,
        String conversationId, String createdAt, String editedAt,
        String id, Boolean isSent, String sender) {
      // Only the typename is required, so a message whose id or conversationId is null still
      // constructs.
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
          final CacheResponseWriter realWriter = (CacheResponseWriter) writer;
          realWriter.writeString(FIELDS[0], typename);
          realWriter.writeString(FIELDS[1], content);
          // Indices 2 and 5 go through writeCustom to match their forCustomType entries; changing
          // either entry to forString would make the CustomTypeField cast throw.
          realWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[2], conversationId);
          realWriter.writeString(FIELDS[3], createdAt);
          realWriter.writeString(FIELDS[4], editedAt);
          realWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[5], id);
          realWriter.writeBoolean(FIELDS[6], isSent);
          realWriter.writeString(FIELDS[7], sender);
        }
      };
    }

    @Override
    public String toString() {
      // Cached in the same way as ReceiverUser.toString.
      if ($toString == null) {
        $toString = "LastMessage{"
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
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastMessage) {
        LastMessage that = (LastMessage) o;
        // Only typename is compared without a null check; isSent uses Boolean.equals, so two
        // separately boxed TRUE values still match.
        return this.typename.equals(that.typename)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.conversationId == null ? that.conversationId == null : this.conversationId.equals(that.conversationId))
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
         && (this.editedAt == null ? that.editedAt == null : this.editedAt.equals(that.editedAt))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.isSent == null ? that.isSent == null : this.isSent.equals(that.isSent))
         && (this.sender == null ? that.sender == null : this.sender.equals(that.sender));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same 1000003 multiply-and-XOR fold as ReceiverUser, over this class's eight
      // fields in declaration order.
      if (!$hashCodeMemoized) {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LastMessage> {
      @Override
      public LastMessage map(ResponseReader reader) {
        // Reads the two ID fields through readCustomType and casts them to String; every other
        // value is read in the same order as the constructor parameters.
        final RealResponseReader realReader = (RealResponseReader) reader;
        return new LastMessage(
          realReader.readString(FIELDS[0]),
          realReader.readString(FIELDS[1]),
          (String) realReader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]),
          realReader.readString(FIELDS[3]),
          realReader.readString(FIELDS[4]),
          (String) realReader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]),
          realReader.readBoolean(FIELDS[6]),
          realReader.readString(FIELDS[7])
        );
      }
    }
  }

  public static class GetConversationByUserId {
    /**
     * lastMessage and receiverUser are object fields whose values are built by the nested mappers;
     * unreadCount is read and written as an int but kept as a nullable Integer.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, false, type.CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("lastMessage", "lastMessage", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forObject("receiverUser", "receiverUser", null, true, Collections.emptyList()),
      ResponseField.forInt("unreadCount", "unreadCount", null, true, Collections.emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String conversationId;

    public final LastMessage lastMessage;

    public final String name;

    public final ReceiverUser receiverUser;

    public final Integer unreadCount;

    public final String updatedAt;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public String conversationId() {
      return this.conversationId;
    }

    public GetConversationByUserId(String typename, String conversationId,
        LastMessage lastMessage, String name,
        ReceiverUser receiverUser, Integer unreadCount,
        String updatedAt) {
      // typename and conversationId are the two required values; they match the two non-optional
      // FIELDS entries, so a response missing either one fails during mapping.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(conversationId, "conversationId == null");
      this.conversationId = conversationId;
      this.lastMessage = lastMessage;
      this.name = name;
      this.receiverUser = receiverUser;
      this.unreadCount = unreadCount;
      this.updatedAt = updatedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final CacheResponseWriter realWriter = (CacheResponseWriter) writer;
          realWriter.writeString(FIELDS[0], typename);
          realWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[1], conversationId);
          // A nested object is written by passing its own marshaller, so the writer descends into
          // that object's FIELDS; a null child is written as null with no marshaller.
          realWriter.writeObject(FIELDS[2], lastMessage != null ? lastMessage.marshaller() : null);
          realWriter.writeString(FIELDS[3], name);
          realWriter.writeObject(FIELDS[4], receiverUser != null ? receiverUser.marshaller() : null);
          realWriter.writeInt(FIELDS[5], unreadCount);
          realWriter.writeString(FIELDS[6], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetConversationByUserId{"
          + "__typename=" + typename + ", "
          + "conversationId=" + conversationId + ", "
          + "lastMessage=" + lastMessage + ", "
          + "name=" + name + ", "
          + "receiverUser=" + receiverUser + ", "
          + "unreadCount=" + unreadCount + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetConversationByUserId) {
        GetConversationByUserId that = (GetConversationByUserId) o;
        // Nested objects are compared through LastMessage.equals and ReceiverUser.equals, so two
        // conversations match only if their nested objects match field by field.
        return this.typename.equals(that.typename)
         && this.conversationId.equals(that.conversationId)
         && (this.lastMessage == null ? that.lastMessage == null : this.lastMessage.equals(that.lastMessage))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.receiverUser == null ? that.receiverUser == null : this.receiverUser.equals(that.receiverUser))
         && (this.unreadCount == null ? that.unreadCount == null : this.unreadCount.equals(that.unreadCount))
         && (this.updatedAt == null ? that.updatedAt == null : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        // Uses the child's own memoized hash, so the nested fold runs at most once per child
        // object.
        h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (receiverUser == null) ? 0 : receiverUser.hashCode();
        h *= 1000003;
        h ^= (unreadCount == null) ? 0 : unreadCount.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetConversationByUserId> {
      /**
       * Created once with this mapper and reused for every response it maps; the child mappers
       * keep no state between calls.
       */
      public final LastMessage.Mapper lastMessageFieldMapper = new LastMessage.Mapper();

      public final ReceiverUser.Mapper receiverUserFieldMapper = new ReceiverUser.Mapper();

      @Override
      public GetConversationByUserId map(ResponseReader reader) {
        final RealResponseReader realReader = (RealResponseReader) reader;
        return new GetConversationByUserId(
          realReader.readString(FIELDS[0]),
          (String) realReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]),
          (LastMessage) realReader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return lastMessageFieldMapper.map(reader);
            }
          }),
          realReader.readString(FIELDS[3]),
          (ReceiverUser) realReader.readObject(FIELDS[4], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return receiverUserFieldMapper.map(reader);
            }
          }),
          realReader.readInt(FIELDS[5]),
          realReader.readString(FIELDS[6])
        );
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Assigned in the static block because its single entry needs an argument map built first.
     */
    public static final ResponseField[] FIELDS;

    static {
      // getConversationByUserId takes its userId argument from the query variable
      Map<String, Object> arguments = new HashMap<>(1);
      // Marks the argument as a reference to a query variable rather than a literal, with kind
      // "Variable" and variableName "userId". The outer map is keyed by the GraphQL argument name,
      // and both maps are wrapped read-only before use.
      Map<String, Object> userIdArgument = new HashMap<>(2);
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
      // The single entry is optional, so a null top-level result maps to a Data holding null
      // rather than failing.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("getConversationByUserId", "getConversationByUserId", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final GetConversationByUserId getConversationByUserId;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public GetConversationByUserId getConversationByUserId() {
      return this.getConversationByUserId;
    }

    /**
     * No null check here, since a null conversation is a valid result.
     */
    public Data(GetConversationByUserId getConversationByUserId) {
      this.getConversationByUserId = getConversationByUserId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final CacheResponseWriter realWriter = (CacheResponseWriter) writer;
          // A null conversation is written as a null object; otherwise the nested marshaller
          // writes its fields in turn.
          realWriter.writeObject(FIELDS[0], getConversationByUserId != null ? getConversationByUserId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getConversationByUserId=" + getConversationByUserId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both hold null or their conversations are equal field by
        // field.
        return (this.getConversationByUserId == null ? that.getConversationByUserId == null : this.getConversationByUserId.equals(that.getConversationByUserId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null conversation the result is 1 * 1000003 ^ 0 = 1000003; otherwise the
        // conversation's memoized hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getConversationByUserId == null) ? 0 : getConversationByUserId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for parsing a whole response: it reads the one top-level field and wraps the
     * result, null or not, in a new Data.
     */
    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Created once per Data.Mapper and reused for every map call through the anonymous
       * ObjectReader below.
       */
      public final GetConversationByUserId.Mapper conversationFieldMapper = new GetConversationByUserId.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        final RealResponseReader realReader = (RealResponseReader) reader;
        return new Data(
          (GetConversationByUserId) realReader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return conversationFieldMapper.map(reader);
            }
          })
        );
      }
    }
  }
}
