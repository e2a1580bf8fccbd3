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

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import type.CustomType;

/**
 * Request and response model for the CreateConversationAndUserConversation mutation. The nested
 * classes mirror the selection set in OPERATION_DEFINITION, one class per object level.
 */
public final class CreateConversationAndUserConversationMutation implements Mutation<CreateConversationAndUserConversationMutation.Data, CreateConversationAndUserConversationMutation.Data, CreateConversationAndUserConversationMutation.Variables> {
  public static final String OPERATION_DEFINITION = "mutation CreateConversationAndUserConversation($name: String!, $receiverId: ID!) {\n"
      + "  createConversationAndUserConversation(name: $name, receiverId: $receiverId) {\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must equal the operation name that follows "mutation" in OPERATION_DEFINITION.
      return "CreateConversationAndUserConversation";
    }
  };

  public final Variables variables;

  public CreateConversationAndUserConversationMutation(String name,
      String receiverId) {
    // Both values are declared non-null in OPERATION_DEFINITION (String! and ID!), so each one
    // goes to R$string.d before Variables is built.
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(receiverId, "receiverId == null");
    variables = new Variables(name, receiverId);
  }

  @Override
  public String operationId() {
    return "fe39aa685035260e30d34a4be9abb6720ee051240047d10565dad9a6432324e9";
  }

  @Override
  public Data wrapData(Data data) {
    // Throws ClassCastException for any Operation.Data that is not this operation's Data.
    return (Data) data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Holds the two request variables both as fields and in valueMap, which is what b() exposes.
   */
  public static final class Variables extends Operation.Variables {
    public final String name;

    public final String receiverId;

    /**
     * LinkedHashMap keeps name before receiverId, which is the same order the writer emits them.
     * Only the constructor writes to this map.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String name, String receiverId) {
      this.name = name;
      this.receiverId = receiverId;
      valueMap.put("name", name);
      valueMap.put("receiverId", receiverId);
    }

    @Override
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // These keys must match the variable names in OPERATION_DEFINITION, without the leading
          // $.
          writer.writeString("name", name);
          writer.writeString("receiverId", receiverId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, not a copy. The view never changes, because valueMap is only
      // filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. FIELDS has one entry, the mutation field, whose two arguments are bound
   * to the request variables.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      Map<String, Object> arguments = new HashMap<>(2);
      // Each variableName must match a variable declared in OPERATION_DEFINITION ($receiverId,
      // $name) and a key that Variables writes. Renaming one side alone unbinds the argument.
      Map<String, Object> receiverIdArgument = new HashMap<>(2);
      receiverIdArgument.put("kind", "Variable");
      receiverIdArgument.put("variableName", "receiverId");
      arguments.put("receiverId", Collections.unmodifiableMap(receiverIdArgument));
      Map<String, Object> nameArgument = new HashMap<>(2);
      nameArgument.put("kind", "Variable");
      nameArgument.put("variableName", "name");
      arguments.put("name", Collections.unmodifiableMap(nameArgument));
      FIELDS = new ResponseField[] {
        ResponseField.forObject("createConversationAndUserConversation", "createConversationAndUserConversation",
            Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final CreateConversationAndUserConversation createConversationAndUserConversation;

    public volatile String stringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public CreateConversationAndUserConversation createConversationAndUserConversation() {
      return this.createConversationAndUserConversation;
    }

    public Data(CreateConversationAndUserConversation createConversationAndUserConversation) {
      this.createConversationAndUserConversation = createConversationAndUserConversation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling marshaller() on it.
          writer.writeObject(FIELDS[0], createConversationAndUserConversation !=
              null ? createConversationAndUserConversation.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.createConversationAndUserConversation == null) ? (that.createConversationAndUserConversation == null) : this.createConversationAndUserConversation.equals(that.createConversationAndUserConversation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With a null child the result is 1 * 1000003 ^ 0 = 1000003, so every Data without a child
        // hashes to 1000003.
        h *= 1000003;
        h ^= (createConversationAndUserConversation == null) ? 0 : createConversationAndUserConversation.hashCode();
        // hashCodeCache is written before the volatile hashCodeComputed flag is set, so a thread
        // that sees the flag as true also sees the cached value. Two threads may both compute it,
        // but they store the same number because every field is final.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // The string is built lazily and kept. Racing threads may each build it, but they produce
      // equal strings, and the final fields keep the cached text current.
      if (stringCache == null) {
        stringCache = "Data{"
          + "createConversationAndUserConversation=" + createConversationAndUserConversation
          + "}";
      }
      return stringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final CreateConversationAndUserConversation.Mapper createConversationAndUserConversationFieldMapper = new CreateConversationAndUserConversation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ResponseField[] fields0 = FIELDS;
        // Data accepts a null result here, and its marshaller, equals, hashCode and toString all
        // handle that case.
        final CreateConversationAndUserConversation createConversationAndUserConversation = reader.readObject(fields0[0], new ResponseReader.ObjectReader<CreateConversationAndUserConversation>() {
          @Override
          public CreateConversationAndUserConversation read(ResponseReader reader) {
            return createConversationAndUserConversationFieldMapper.map(reader);
          }
        });
        return new Data(createConversationAndUserConversation);
      }
    }
  }

  /**
   * The object returned by the mutation. Only typename and conversationId are required; every
   * other field may be null.
   */
  public static class CreateConversationAndUserConversation {
    /**
     * The marshaller and Mapper address these entries by position, so this order must match their
     * indices and the constructor's argument order. The entries passed false are the fields that
     * the constructor hands to R$string.d and that equals and hashCode dereference without a null
     * check.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.emptyList()),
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

    public volatile String stringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public String conversationId() {
      return this.conversationId;
    }

    public ReceiverUser receiverUser() {
      return this.receiverUser;
    }

    public CreateConversationAndUserConversation(String typename,
        String conversationId, LastMessage lastMessage, String name,
        ReceiverUser receiverUser, Integer unreadCount,
        String updatedAt) {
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
          writer.writeString(FIELDS[0], typename);
          // The cast needs FIELDS[1] to be the entry built by j.b. If the array is reordered so
          // that another kind of entry sits at this index, the cast throws ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], conversationId);
          writer.writeObject(FIELDS[2], lastMessage != null ? lastMessage.marshaller() : null);
          writer.writeString(FIELDS[3], name);
          writer.writeObject(FIELDS[4], receiverUser != null ? receiverUser.marshaller() : null);
          writer.writeInt(FIELDS[5], unreadCount);
          writer.writeString(FIELDS[6], updatedAt);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateConversationAndUserConversation) {
        CreateConversationAndUserConversation that = (CreateConversationAndUserConversation) o;
        // typename and conversationId are compared with no null guard, so both must be non-null on
        // every instance. For the other fields, two nulls count as equal.
        return this.typename.equals(that.typename) && this.conversationId.equals(that.conversationId) && ((this.lastMessage == null) ? (that.lastMessage == null) : this.lastMessage.equals(that.lastMessage)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.receiverUser == null) ? (that.receiverUser == null) : this.receiverUser.equals(that.receiverUser)) && ((this.unreadCount == null) ? (that.unreadCount == null) : this.unreadCount.equals(that.unreadCount)) && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is folded in after a multiply by 1000003, so the field order is part of the
        // result. Reordering these steps changes every hash even when the values are equal.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (receiverUser == null) ? 0 : receiverUser.hashCode();
        h *= 1000003;
        // A null unreadCount and an unreadCount of 0 both add 0 here, because Integer 0 hashes to
        // 0. equals still tells them apart.
        h ^= (unreadCount == null) ? 0 : unreadCount.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "CreateConversationAndUserConversation{"
          + "__typename=" + typename + ", "
          + "conversationId=" + conversationId + ", "
          + "lastMessage=" + lastMessage + ", "
          + "name=" + name + ", "
          + "receiverUser=" + receiverUser + ", "
          + "unreadCount=" + unreadCount + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return stringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateConversationAndUserConversation> {
      /**
       * Neither nested mapper has fields, so one instance of each serves every read.
       */
      public final LastMessage.Mapper lastMessageFieldMapper = new LastMessage.Mapper();

      public final ReceiverUser.Mapper receiverUserFieldMapper = new ReceiverUser.Mapper();

      @Override
      public CreateConversationAndUserConversation map(ResponseReader reader) {
        final ResponseField[] fields0 = FIELDS;
        final String __typename = reader.readString(fields0[0]);
        // conversationId is read through the cast because FIELDS[1] was built with CustomType.ID.
        final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) fields0[1]);
        final LastMessage lastMessage = reader.readObject(fields0[2], new ResponseReader.ObjectReader<LastMessage>() {
          @Override
          public LastMessage read(ResponseReader reader) {
            return lastMessageFieldMapper.map(reader);
          }
        });
        final String name = reader.readString(fields0[3]);
        final ReceiverUser receiverUser = reader.readObject(fields0[4], new ResponseReader.ObjectReader<ReceiverUser>() {
          @Override
          public ReceiverUser read(ResponseReader reader) {
            return receiverUserFieldMapper.map(reader);
          }
        });
        final Integer unreadCount = reader.readInt(fields0[5]);
        final String updatedAt = reader.readString(fields0[6]);
        return new CreateConversationAndUserConversation(__typename, conversationId, lastMessage, name, receiverUser, unreadCount, updatedAt);
      }
    }
  }

  /**
   * The lastMessage object of a conversation. Only typename is required here, so even
   * conversationId and id may be null.
   */
  public static class LastMessage {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
      ResponseField.forString("editedAt", "editedAt", null, true, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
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

    public volatile String stringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public LastMessage(String typename, String content,
        String conversationId, String createdAt, String editedAt,
        String id, Boolean isSent, String sender) {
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
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastMessage) {
        LastMessage that = (LastMessage) o;
        return this.typename.equals(that.typename) && ((this.content == null) ? (that.content == null) : this.content.equals(that.content)) && ((this.conversationId == null) ? (that.conversationId == null) : this.conversationId.equals(that.conversationId)) && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt)) && ((this.editedAt == null) ? (that.editedAt == null) : this.editedAt.equals(that.editedAt)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.isSent == null) ? (that.isSent == null) : this.isSent.equals(that.isSent)) && ((this.sender == null) ? (that.sender == null) : this.sender.equals(that.sender));
      }
      return false;
    }

    @Override
    public int hashCode() {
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
        // Boolean hashes to 1231 for true and 1237 for false, so a null isSent, which adds 0,
        // differs from both.
        h ^= (isSent == null) ? 0 : isSent.hashCode();
        h *= 1000003;
        h ^= (sender == null) ? 0 : sender.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "LastMessage{"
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

    public static final class Mapper implements ResponseFieldMapper<LastMessage> {
      @Override
      public LastMessage map(ResponseReader reader) {
        final ResponseField[] fields0 = FIELDS;
        final String __typename = reader.readString(fields0[0]);
        final String content = reader.readString(fields0[1]);
        final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) fields0[2]);
        final String createdAt = reader.readString(fields0[3]);
        final String editedAt = reader.readString(fields0[4]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields0[5]);
        final Boolean isSent = reader.readBoolean(fields0[6]);
        final String sender = reader.readString(fields0[7]);
        return new LastMessage(__typename, content, conversationId, createdAt, editedAt, id, isSent, sender);
      }
    }
  }

  /**
   * The receiverUser object of a conversation. typename and cognitoId are required; the rest may
   * be null.
   */
  public static class ReceiverUser {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("bot", "bot", null, true, Collections.emptyList()),
      ResponseField.forBoolean("removed", "removed", null, true, Collections.emptyList()),
      ResponseField.forCustomType("cognitoId", "cognitoId", null, false, CustomType.ID, Collections.emptyList()),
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

    public volatile String stringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public String username() {
      return this.username;
    }

    public String id() {
      return this.id;
    }

    public String accountType() {
      return this.accountType;
    }

    public ReceiverUser(String typename, Boolean bot, Boolean removed,
        String cognitoId, String id, String profilePicture,
        String username, String accountType) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.bot = bot;
      this.removed = removed;
      // Besides typename, cognitoId is the only field here that equals and hashCode dereference
      // directly, so it must be non-null.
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
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], bot);
          writer.writeBoolean(FIELDS[2], removed);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], cognitoId);
          writer.writeString(FIELDS[4], id);
          writer.writeString(FIELDS[5], profilePicture);
          writer.writeString(FIELDS[6], username);
          writer.writeString(FIELDS[7], accountType);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReceiverUser) {
        ReceiverUser that = (ReceiverUser) o;
        return this.typename.equals(that.typename) && ((this.bot == null) ? (that.bot == null) : this.bot.equals(that.bot)) && ((this.removed == null) ? (that.removed == null) : this.removed.equals(that.removed)) && this.cognitoId.equals(that.cognitoId) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture)) && ((this.username == null) ? (that.username == null) : this.username.equals(that.username)) && ((this.accountType == null) ? (that.accountType == null) : this.accountType.equals(that.accountType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "ReceiverUser{"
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
      return stringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<ReceiverUser> {
      @Override
      public ReceiverUser map(ResponseReader reader) {
        final ResponseField[] fields0 = FIELDS;
        final String __typename = reader.readString(fields0[0]);
        final Boolean bot = reader.readBoolean(fields0[1]);
        final Boolean removed = reader.readBoolean(fields0[2]);
        final String cognitoId = reader.readCustomType((ResponseField.CustomTypeField) fields0[3]);
        // Unlike LastMessage.id, this id entry is built with j.f, so it is read with g and needs
        // no cast. cognitoId is the ID-typed entry in this class.
        final String id = reader.readString(fields0[4]);
        final String profilePicture = reader.readString(fields0[5]);
        final String username = reader.readString(fields0[6]);
        final String accountType = reader.readString(fields0[7]);
        return new ReceiverUser(__typename, bot, removed, cognitoId, id, profilePicture, username, accountType);
      }
    }
  }
}
