/*
 * Describes a GraphQL subscription that takes one required userId and receives a record for each
 * event. Each record holds a conversation id, the conversation's last message, the receiverUser
 * object, an unread count and an update time, and is turned into immutable Java objects. The
 * caller builds the operation with a userId, and the Apollo runtime then asks it for the query
 * text, the id, the variables and a root mapper. Data.Mapper reads subscribeToNewUCs and hands the
 * nested objects to the SubscribeToNewUCs, LastMessage and ReceiverUser mappers, while each
 * marshaller writes the same fields back through a cache writer. Each class's FIELDS array fixes
 * the field positions that its mapper and marshaller both index into.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter;
import com.apollographql.apollo.internal.response.RealResponseReader;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uses the same Data type for the raw response and the wrapped result, which is why wrapData only
 * needs a cast.
 */
public final class SubscribeToNewUCsSubscription implements Subscription<SubscribeToNewUCsSubscription.Data, SubscribeToNewUCsSubscription.Data, SubscribeToNewUCsSubscription.Variables> {
  /**
   * Each field selected here must also appear, under the same name, in the FIELDS array of the
   * class that holds it. __typename is selected at every object level because each FIELDS array
   * marks it required and each constructor rejects a null value.
   */
  public static final String QUERY_DOCUMENT = "subscription SubscribeToNewUCs($userId: ID!) {\n"
      + "  subscribeToNewUCs(userId: $userId) {\n"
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

  /**
   * Fixed string returned by operationId(). Nothing in this class derives it from QUERY_DOCUMENT,
   * so a change to one does not touch the other.
   */
  public static final String OPERATION_ID = "9cf0ec0c9751a9e978bc63c7dfb860d111f61977cb91651c2dae3032e64dc46a";

  /**
   * Built once in the constructor and returned as is by variables(), so every call sees the same
   * instance.
   */
  public final SubscribeToNewUCsSubscription.Variables variables;

  public SubscribeToNewUCsSubscription(String userId) {
    // A null userId fails here before any Variables object exists; the query declares $userId as
    // ID!, so the variable cannot be left out.
    Utils.checkNotNull(userId, "userId == null");
    variables = new SubscribeToNewUCsSubscription.Variables(userId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SubscribeToNewUCsSubscription.Data wrapData(SubscribeToNewUCsSubscription.Data data) {
    // For any Operation.Data that is not this operation's Data, the cast throws ClassCastException.
    return (SubscribeToNewUCsSubscription.Data) data;
  }

  @Override
  public ResponseFieldMapper<SubscribeToNewUCsSubscription.Data> responseFieldMapper() {
    return new SubscribeToNewUCsSubscription.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public SubscribeToNewUCsSubscription.Variables variables() {
    return variables;
  }

  /**
   * Holds the single userId variable in two forms: the field written by marshaller() and the map
   * returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, and transient makes Java serialization of a Variables
     * object skip this map while still writing userId.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String userId;

    /**
     * No null check here. The outer constructor performs it, so a Variables built directly can
     * carry a null userId.
     */
    public Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    @Override
    public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // The key must match the $userId name in QUERY_DOCUMENT. The ID! value is sent as a
          // plain string, since it is held as a Java String.
          writer.writeString("userId", userId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy. Callers cannot put into it, and it shows the backing
      // map, which nothing changes after the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Declared below the methods that return it. name() reads it only through an instance, after
   * class initialization has set it, so its place in the source does not matter.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubscribeToNewUCs";
    }
  };

  /**
   * Root of one response. It wraps the single subscribeToNewUCs object, which may be null because
   * its FIELDS entry is optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Arguments of the subscribeToNewUCs field: userId taken from the operation variable
      Map<String, Object> variableRef = new HashMap<>(2);
      // These two entries describe the argument as a reference to the variable named userId rather
      // than as a literal value.
      variableRef.put("kind", "Variable");
      variableRef.put("variableName", "userId");
      Map<String, Object> arguments = new HashMap<>(1);
      arguments.put("userId", Collections.unmodifiableMap(variableRef));
      // The true flag marks the field as optional, which matches the null that the marshaller and
      // equals handle.
      FIELDS = new ResponseField[] {
          ResponseField.forObject("subscribeToNewUCs", "subscribeToNewUCs", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final SubscribeToNewUCsSubscription.SubscribeToNewUCs subscribeToNewUCs;

    /**
     * Built lazily by toString. All fields are final, so two threads racing here build equal
     * strings, and either write leaves a correct value.
     */
    public volatile String toStringCache;

    public volatile int hashCodeCache;

    /**
     * hashCode writes hashCodeCache before setting this flag. Both are volatile, so a thread that
     * sees the flag as true also sees the stored hash.
     */
    public volatile boolean hashCodeComputed;

    public Data(SubscribeToNewUCsSubscription.SubscribeToNewUCs subscribeToNewUCs) {
      this.subscribeToNewUCs = subscribeToNewUCs;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // The writer must be a CacheResponseWriter, or the cast throws ClassCastException. A null
      // payload is passed on as a null marshaller instead of being dereferenced.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((CacheResponseWriter) writer).writeObject(FIELDS[0], subscribeToNewUCs != null ? subscribeToNewUCs.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "subscribeToNewUCs=" + subscribeToNewUCs
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeToNewUCsSubscription.Data) {
        SubscribeToNewUCsSubscription.Data that = (SubscribeToNewUCsSubscription.Data) o;
        // Null-safe comparison, so two Data objects that both have a null payload are equal.
        return ((this.subscribeToNewUCs == null) ? (that.subscribeToNewUCs == null) : this.subscribeToNewUCs.equals(that.subscribeToNewUCs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts at 1, multiplies by 1000003 and XORs in the payload's hash. With a null payload,
        // h = (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (subscribeToNewUCs == null) ? 0 : subscribeToNewUCs.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Creates one nested mapper per Mapper instance and reuses it for every response this instance
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<SubscribeToNewUCsSubscription.Data> {
      public final SubscribeToNewUCsSubscription.SubscribeToNewUCs.Mapper subscribeToNewUCsFieldMapper = new SubscribeToNewUCsSubscription.SubscribeToNewUCs.Mapper();

      @Override
      public SubscribeToNewUCsSubscription.Data map(ResponseReader responseReader) {
        // The reader must be a RealResponseReader, or the cast throws. The anonymous ObjectReader
        // passes the nested reader to subscribeToNewUCsFieldMapper, and the Object it returns is
        // cast back.
        final SubscribeToNewUCsSubscription.SubscribeToNewUCs subscribeToNewUCs = (SubscribeToNewUCsSubscription.SubscribeToNewUCs) ((RealResponseReader) responseReader).readObject(Data.FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return subscribeToNewUCsFieldMapper.map(reader);
          }
        });
        return new SubscribeToNewUCsSubscription.Data(subscribeToNewUCs);
      }
    }
  }

  /**
   * Immutable payload of one event. Only __typename and conversationId are required, and every
   * other field may be null.
   */
  public static class SubscribeToNewUCs {
    /**
     * The index order, 0 for __typename through 6 for updatedAt, is shared with marshaller() and
     * Mapper. Inserting or reordering entries shifts every index used below. The false flags mark
     * __typename and conversationId as required, matching the constructor checks.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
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

    public final SubscribeToNewUCsSubscription.LastMessage lastMessage;

    public final String name;

    public final SubscribeToNewUCsSubscription.ReceiverUser receiverUser;

    /**
     * A boxed Integer, so an absent count stays null instead of becoming 0.
     */
    public final Integer unreadCount;

    public final String updatedAt;

    public volatile String toStringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public SubscribeToNewUCs(String typename, String conversationId,
        SubscribeToNewUCsSubscription.LastMessage lastMessage, String name,
        SubscribeToNewUCsSubscription.ReceiverUser receiverUser,
        Integer unreadCount, String updatedAt) {
      // Only typename and conversationId are checked. A mapped response missing either one throws
      // here, while null nested objects, names, counts and times are stored as given.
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
          // Writes the fields in FIELDS order. Each nested object supplies its own marshaller, or
          // null when it is absent, and conversationId goes through writeCustom with its
          // custom-typed field.
          CacheResponseWriter fieldWriter = (CacheResponseWriter) writer;
          fieldWriter.writeString(FIELDS[0], typename);
          fieldWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[1], conversationId);
          fieldWriter.writeObject(FIELDS[2], lastMessage != null ? lastMessage.marshaller() : null);
          fieldWriter.writeString(FIELDS[3], name);
          fieldWriter.writeObject(FIELDS[4], receiverUser != null ? receiverUser.marshaller() : null);
          fieldWriter.writeInt(FIELDS[5], unreadCount);
          fieldWriter.writeString(FIELDS[6], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SubscribeToNewUCs{"
          + "__typename=" + typename + ", "
          + "conversationId=" + conversationId + ", "
          + "lastMessage=" + lastMessage + ", "
          + "name=" + name + ", "
          + "receiverUser=" + receiverUser + ", "
          + "unreadCount=" + unreadCount + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeToNewUCsSubscription.SubscribeToNewUCs) {
        SubscribeToNewUCsSubscription.SubscribeToNewUCs that = (SubscribeToNewUCsSubscription.SubscribeToNewUCs) o;
        // typename and conversationId are compared without null checks because the constructor
        // refuses null for both. The other five fields use null-safe comparison, so two nulls
        // count as equal.
        return ((this.typename.equals(that.typename)))
         && ((this.conversationId.equals(that.conversationId)))
         && ((this.lastMessage == null) ? (that.lastMessage == null) : this.lastMessage.equals(that.lastMessage))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.receiverUser == null) ? (that.receiverUser == null) : this.receiverUser.equals(that.receiverUser))
         && ((this.unreadCount == null) ? (that.unreadCount == null) : this.unreadCount.equals(that.unreadCount))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same scheme over seven fields: each step is h = (h * 1000003) ^ hash(field), with a null
        // field adding 0. The first step gives 1000003 ^ typename.hashCode(). Int overflow wraps
        // as Java defines, so the result stays deterministic.
        int h = 1;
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
        h ^= (unreadCount == null) ? 0 : unreadCount.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds the two nested mappers as fields, so every map call reuses them.
     */
    public static final class Mapper implements ResponseFieldMapper<SubscribeToNewUCsSubscription.SubscribeToNewUCs> {
      public final SubscribeToNewUCsSubscription.LastMessage.Mapper lastMessageFieldMapper = new SubscribeToNewUCsSubscription.LastMessage.Mapper();

      public final SubscribeToNewUCsSubscription.ReceiverUser.Mapper receiverUserFieldMapper = new SubscribeToNewUCsSubscription.ReceiverUser.Mapper();

      @Override
      public SubscribeToNewUCsSubscription.SubscribeToNewUCs map(ResponseReader responseReader) {
        // Like Data.Mapper, this needs a RealResponseReader, because readCustomType is called on
        // that type rather than on the interface.
        final RealResponseReader fieldReader = (RealResponseReader) responseReader;
        final String typename = fieldReader.readString(SubscribeToNewUCs.FIELDS[0]);
        // conversationId goes through a separate path from the plain strings, matching its FIELDS
        // entry declared with type.CustomType.ID. The result is cast to String.
        final String conversationId = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) SubscribeToNewUCs.FIELDS[1]);
        // The anonymous ObjectReader passes the nested reader to lastMessageFieldMapper. The
        // result comes back as Object and is cast to LastMessage.
        final SubscribeToNewUCsSubscription.LastMessage lastMessage = (SubscribeToNewUCsSubscription.LastMessage) fieldReader.readObject(SubscribeToNewUCs.FIELDS[2], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return lastMessageFieldMapper.map(reader);
          }
        });
        final String name = fieldReader.readString(SubscribeToNewUCs.FIELDS[3]);
        // Same pattern as lastMessage: receiverUserFieldMapper builds the nested ReceiverUser from
        // the reader it is handed.
        final SubscribeToNewUCsSubscription.ReceiverUser receiverUser = (SubscribeToNewUCsSubscription.ReceiverUser) fieldReader.readObject(SubscribeToNewUCs.FIELDS[4], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return receiverUserFieldMapper.map(reader);
          }
        });
        // readInt returns a boxed Integer, which keeps the null that the optional FIELDS entry
        // allows.
        final Integer unreadCount = fieldReader.readInt(SubscribeToNewUCs.FIELDS[5]);
        final String updatedAt = fieldReader.readString(SubscribeToNewUCs.FIELDS[6]);
        // The constructor's null checks run only after every field has been read, so a missing
        // required field surfaces here.
        return new SubscribeToNewUCsSubscription.SubscribeToNewUCs(typename, conversationId, lastMessage, name, receiverUser, unreadCount, updatedAt);
      }
    }
  }

  /**
   * Only __typename is required. Here conversationId and id are both optional custom ID fields,
   * while conversationId in SubscribeToNewUCs is required.
   */
  public static class LastMessage {
    /**
     * Indexes 0 to 7 are shared with marshaller() and Mapper. Entries 2 and 5 are custom ID fields
     * and must stay at those positions, because both of them cast FIELDS[2] and FIELDS[5] to
     * CustomTypeField.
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

    public final String typename;

    public final String content;

    public final String conversationId;

    public final String createdAt;

    public final String editedAt;

    public final String id;

    /**
     * A boxed Boolean, so an absent value stays null instead of defaulting to false.
     */
    public final Boolean isSent;

    public final String sender;

    public volatile String toStringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public LastMessage(String typename, String content,
        String conversationId, String createdAt, String editedAt,
        String id, Boolean isSent, String sender) {
      // Only typename is checked, so every other field, including both ID fields, may be null.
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
          // Same writer precondition as the other marshallers. conversationId and id use
          // writeCustom with their custom-typed fields, and the rest use the plain string or
          // boolean writers.
          CacheResponseWriter fieldWriter = (CacheResponseWriter) writer;
          fieldWriter.writeString(FIELDS[0], typename);
          fieldWriter.writeString(FIELDS[1], content);
          fieldWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[2], conversationId);
          fieldWriter.writeString(FIELDS[3], createdAt);
          fieldWriter.writeString(FIELDS[4], editedAt);
          fieldWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[5], id);
          fieldWriter.writeBoolean(FIELDS[6], isSent);
          fieldWriter.writeString(FIELDS[7], sender);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "LastMessage{"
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
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeToNewUCsSubscription.LastMessage) {
        SubscribeToNewUCsSubscription.LastMessage that = (SubscribeToNewUCsSubscription.LastMessage) o;
        // Only typename is compared without a null check, because it is the one field the
        // constructor guarantees.
        return ((this.typename.equals(that.typename)))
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
        // Eight steps of h = (h * 1000003) ^ hash(field), with null adding 0. A message with every
        // optional field null still differs from another with a different typename through the
        // first step.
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds no nested mappers because LastMessage has only scalar fields.
     */
    public static final class Mapper implements ResponseFieldMapper<SubscribeToNewUCsSubscription.LastMessage> {
      @Override
      public SubscribeToNewUCsSubscription.LastMessage map(ResponseReader responseReader) {
        final RealResponseReader fieldReader = (RealResponseReader) responseReader;
        final String typename = fieldReader.readString(LastMessage.FIELDS[0]);
        final String content = fieldReader.readString(LastMessage.FIELDS[1]);
        // conversationId, and id below, come through readCustomType and are cast to String. The
        // read order matches the FIELDS indexes.
        final String conversationId = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) LastMessage.FIELDS[2]);
        final String createdAt = fieldReader.readString(LastMessage.FIELDS[3]);
        final String editedAt = fieldReader.readString(LastMessage.FIELDS[4]);
        final String id = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) LastMessage.FIELDS[5]);
        final Boolean isSent = fieldReader.readBoolean(LastMessage.FIELDS[6]);
        final String sender = fieldReader.readString(LastMessage.FIELDS[7]);
        return new SubscribeToNewUCsSubscription.LastMessage(typename, content, conversationId, createdAt, editedAt, id, isSent, sender);
      }
    }
  }

  /**
   * Both __typename and cognitoId are required, and bot, removed, id, profilePicture, username and
   * accountType may be null.
   */
  public static class ReceiverUser {
    /**
     * cognitoId at index 3 is a required custom ID field, while id at index 4 is read and written
     * as a plain optional string, unlike the id in LastMessage. The marshaller and Mapper use
     * different calls for these two positions, so they must move together with this array.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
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

    public volatile String toStringCache;

    public volatile int hashCodeCache;

    public volatile boolean hashCodeComputed;

    public ReceiverUser(String typename, Boolean bot, Boolean removed,
        String cognitoId, String id, String profilePicture,
        String username, String accountType) {
      // typename and cognitoId are the two checked fields, matching the false flags in FIELDS. A
      // response missing either one throws during mapping.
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
          // Writes in FIELDS order. Only cognitoId at index 3 goes through writeCustom, so
          // FIELDS[3] must remain a custom-type field for the cast to hold.
          CacheResponseWriter fieldWriter = (CacheResponseWriter) writer;
          fieldWriter.writeString(FIELDS[0], typename);
          fieldWriter.writeBoolean(FIELDS[1], bot);
          fieldWriter.writeBoolean(FIELDS[2], removed);
          fieldWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[3], cognitoId);
          fieldWriter.writeString(FIELDS[4], id);
          fieldWriter.writeString(FIELDS[5], profilePicture);
          fieldWriter.writeString(FIELDS[6], username);
          fieldWriter.writeString(FIELDS[7], accountType);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ReceiverUser{"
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
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeToNewUCsSubscription.ReceiverUser) {
        SubscribeToNewUCsSubscription.ReceiverUser that = (SubscribeToNewUCsSubscription.ReceiverUser) o;
        // typename and cognitoId are compared directly because the constructor refuses null for
        // both. All other fields are compared null-safely.
        return ((this.typename.equals(that.typename)))
         && ((this.bot == null) ? (that.bot == null) : this.bot.equals(that.bot))
         && ((this.removed == null) ? (that.removed == null) : this.removed.equals(that.removed))
         && ((this.cognitoId.equals(that.cognitoId)))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.accountType == null) ? (that.accountType == null) : this.accountType.equals(that.accountType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same scheme as the other classes, with typename and cognitoId hashed without null checks
        // and the other six fields adding 0 when null.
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

    public static final class Mapper implements ResponseFieldMapper<SubscribeToNewUCsSubscription.ReceiverUser> {
      @Override
      public SubscribeToNewUCsSubscription.ReceiverUser map(ResponseReader responseReader) {
        // Reads the fields in index order, using the same RealResponseReader cast as the other
        // mappers.
        final RealResponseReader fieldReader = (RealResponseReader) responseReader;
        final String typename = fieldReader.readString(ReceiverUser.FIELDS[0]);
        final Boolean bot = fieldReader.readBoolean(ReceiverUser.FIELDS[1]);
        final Boolean removed = fieldReader.readBoolean(ReceiverUser.FIELDS[2]);
        // The only custom-typed read in this mapper. The cast to String matches the field's Java
        // type.
        final String cognitoId = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) ReceiverUser.FIELDS[3]);
        // Read with readString, unlike the custom-typed id in LastMessage, matching the forString
        // entry at index 4.
        final String id = fieldReader.readString(ReceiverUser.FIELDS[4]);
        final String profilePicture = fieldReader.readString(ReceiverUser.FIELDS[5]);
        final String username = fieldReader.readString(ReceiverUser.FIELDS[6]);
        final String accountType = fieldReader.readString(ReceiverUser.FIELDS[7]);
        return new SubscribeToNewUCsSubscription.ReceiverUser(typename, bot, removed, cognitoId, id, profilePicture, username, accountType);
      }
    }
  }
}
