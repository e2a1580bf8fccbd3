/*
 * Describes one GraphQL read that fetches a page of conversations, each with its last message and
 * receiving user, and converts between the JSON response and immutable Java objects through the
 * Apollo runtime. The query object holds the document text, an operation identifier and name, and
 * a Variables holder for the optional after and first arguments. Reading goes top down:
 * Data.Mapper reads the getConversations object, whose Mapper reads each list entry with
 * Conversation.Mapper, which in turn reads LastMessage and ReceiverUser. Writing walks the same
 * tree through each class's marshaller into a cache writer. In every nested class a static
 * $responseFields array fixes the field positions that both its mapper and its marshaller index
 * into.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.internal.Utils;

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
import java.util.List;
import java.util.Map;

import type.CustomType;

/**
 * Uses Data as both the raw response type and the wrapped result type, which is why wrapData can
 * return its argument unchanged; Variables is the third type argument and carries the two paging
 * inputs.
 */
public final class GetConversationsQuery implements Query<GetConversationsQuery.Data, GetConversationsQuery.Data, GetConversationsQuery.Variables> {
    /**
     * Opaque identifier handed back by operationId(); nothing here derives it from QUERY_DOCUMENT
     * at run time, so the two values are kept in step by hand.
     */
    public static final String OPERATION_ID = "34cd78f4efc82220e2733d4df82bbffba02633a4860185ff3c24cd0b1de302cc";

    /**
     * Both variables are declared without a trailing !, so either may be null. Every selection set
     * asks for __typename because the constructors of Data's nested classes reject a null
     * __typename; dropping it from any level would make every read of that level fail.
     */
    public static final String QUERY_DOCUMENT = "query GetConversations($after: String, $first: Int) {\n"
            + "  getConversations(after: $after, first: $first) {\n"
            + "    __typename\n"
            + "    conversations {\n"
            + "      __typename\n"
            + "      conversationId\n"
            + "      name\n"
            + "      unreadCount\n"
            + "      updatedAt\n"
            + "      lastMessage {\n"
            + "        __typename\n"
            + "        content\n"
            + "        conversationId\n"
            + "        createdAt\n"
            + "        editedAt\n"
            + "        id\n"
            + "        isSent\n"
            + "        sender\n"
            + "      }\n"
            + "      receiverUser {\n"
            + "        __typename\n"
            + "        bot\n"
            + "        removed\n"
            + "        cognitoId\n"
            + "        id\n"
            + "        profilePicture\n"
            + "        username\n"
            + "        accountType\n"
            + "      }\n"
            + "    }\n"
            + "    nextToken\n"
            + "  }\n"
            + "}";

    /**
     * One shared instance, returned by name() for every query object, whose only behaviour is to
     * report the operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetConversations";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() always returns the same
     * holder for a given query.
     */
    public final GetConversationsQuery.Variables variables;

    /**
     * Either argument may be null and is stored as given; for example new
     * GetConversationsQuery(null, 20) produces a valueMap of {after=null, first=20}.
     */
    public GetConversationsQuery(String after, Integer first) {
        variables = new GetConversationsQuery.Variables(after, first);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The cast is an identity conversion, because the raw and wrapped data types are the same
     * class.
     */
    @Override
    public GetConversationsQuery.Data wrapData(GetConversationsQuery.Data operationData) {
        return (GetConversationsQuery.Data) operationData;
    }

    /**
     * Builds a new mapper tree on each call; Data.Mapper creates its nested
     * GetConversations.Mapper, which creates the Conversation mapper, and so on down to
     * LastMessage and ReceiverUser.
     */
    @Override
    public ResponseFieldMapper<GetConversationsQuery.Data> responseFieldMapper() {
        return new GetConversationsQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public GetConversationsQuery.Variables variables() {
        return variables;
    }

    /**
     * Holds the two inputs in three forms: the public fields, an ordered name-to-value map, and a
     * marshaller that writes them by name.
     */
    public static final class Variables extends Operation.Variables {
        public final String after;
        public final Integer first;

        /**
         * A LinkedHashMap keeps insertion order, so iteration always yields after before first;
         * transient leaves the map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String after, Integer first) {
            this.after = after;
            this.first = first;
            // Both puts run unconditionally, so the map always holds exactly the keys after and
            // first, with null values when the caller passed null.
            this.valueMap.put("after", after);
            this.valueMap.put("first", first);
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            // Writes the same two values as the map, after as a string and first as an int, in the
            // same order.
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    writer.writeString("after", after);
                    writer.writeInt("first", first);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response tree, holding the single top-level getConversations object.
     */
    public static class Data implements Operation.Data {
        /**
         * Holds one entry describing getConversations together with its arguments; marshal and map
         * both read it at index 0.
         */
        public static final ResponseField[] $responseFields;

        static {
            // field arguments bound to the query variables
            Map<String, Object> arguments = new HashMap<>(2);
            // Each argument is described as a map with kind Variable and the variable's name, so
            // the field argument refers to the operation variable of that name instead of holding
            // a literal value.
            Map<String, Object> afterArgument = new HashMap<>(2);
            afterArgument.put("kind", "Variable");
            afterArgument.put("variableName", "after");
            arguments.put("after", Collections.unmodifiableMap(afterArgument));
            Map<String, Object> firstArgument = new HashMap<>(2);
            firstArgument.put("kind", "Variable");
            firstArgument.put("variableName", "first");
            arguments.put("first", Collections.unmodifiableMap(firstArgument));
            // The true flag marks the field as optional, which matches the Data constructor
            // accepting a null getConversations.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("getConversations", "getConversations", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
            };
        }

        /**
         * May be null when the response carries no getConversations object; equals, hashCode and
         * marshal each handle that case.
         */
        public final GetConversationsQuery.GetConversations getConversations;

        /**
         * Caches the result of toString; volatile makes a value written by one thread visible to
         * others, and since every data field is final, two threads racing here can only build the
         * same string twice.
         */
        public volatile String $toString;

        public volatile int $hashCode;

        /**
         * Needed apart from $hashCode because 0 is a valid hash; hashCode writes $hashCode before
         * setting this flag, so a thread that reads true through the volatile flag also sees the
         * stored hash.
         */
        public volatile boolean $hashCodeMemoized;

        public GetConversationsQuery.GetConversations getConversations() {
            return this.getConversations;
        }

        public Data(GetConversationsQuery.GetConversations getConversations) {
            this.getConversations = getConversations;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Index 0 is the only entry in Data's field array.
                    ResponseField $responseField = Data.$responseFields[0];
                    // A null getConversations is passed on as a null marshaller, so the writer
                    // records the field as null instead of calling into a missing object.
                    final GetConversations getConversations = Data.this.getConversations;
                    ((CacheResponseWriter) writer).writeObject($responseField, getConversations != null ? getConversations.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built once on first use; later calls return the cached string even though it
            // includes the nested objects' own toString output.
            if ($toString == null) {
                $toString = "Data{"
                        + "getConversations=" + getConversations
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
                // Null-safe comparison, so two Data instances that both hold a null
                // getConversations are equal.
                return ((this.getConversations == null) ? (that.getConversations == null) : this.getConversations.equals(that.getConversations));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts at 1, multiplies by 1000003, then xors in the field hash; with a null
                // getConversations the result is 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (getConversations == null) ? 0 : getConversations.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused on every map call.
             */
            public final GetConversationsQuery.GetConversations.Mapper getConversationsFieldMapper = new GetConversationsQuery.GetConversations.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                final ResponseField[] $responseFields = Data.$responseFields;
                // Assumes the reader passed in is a RealResponseReader, otherwise the cast throws
                // ClassCastException; the object callback hands the nested reader to the
                // GetConversations mapper, and its result is cast back to GetConversations.
                return new Data((GetConversationsQuery.GetConversations) ((RealResponseReader) responseReader).readObject($responseFields[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return getConversationsFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * One page of results: the required type name, an optional list of conversations and an
     * optional nextToken string.
     */
    public static class GetConversations {
        /**
         * Positions 0 to 2 are fixed: marshal writes and Mapper.map reads the fields by these
         * indexes, so reordering the entries without changing both places would pair values with
         * the wrong fields.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("conversations", "conversations", null, true, Collections.emptyList()),
                ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
        };

        /**
         * Never null once constructed, which lets equals and hashCode use it without a null check.
         */
        public final String __typename;

        /**
         * May be null; the constructor keeps the list reference it is given, so conversations()
         * hands back that same list.
         */
        public final List<GetConversationsQuery.Conversation> conversations;

        /**
         * Optional string taken from the response as is; null when the server sends none.
         */
        public final String nextToken;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public List<GetConversationsQuery.Conversation> conversations() {
            return this.conversations;
        }

        public GetConversations(String __typename, List<GetConversationsQuery.Conversation> conversations, String nextToken) {
            // rejects a null __typename
            Utils.checkNotNull(__typename, "__typename == null");
            // Only __typename is checked; conversations and nextToken are accepted as null.
            this.__typename = __typename;
            this.conversations = conversations;
            this.nextToken = nextToken;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Assumes a CacheResponseWriter is passed in; any other ResponseWriter
                    // implementation fails with ClassCastException here.
                    CacheResponseWriter responseWriter = (CacheResponseWriter) writer;
                    responseWriter.writeString($responseFields[0], __typename);
                    // The list writer is called once per element, casting each element to
                    // Conversation and letting that element's own marshaller write its fields as a
                    // nested object.
                    responseWriter.writeList($responseFields[1], conversations, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            GetConversationsQuery.Conversation conversation = (GetConversationsQuery.Conversation) item;
                            ((CacheResponseWriter.ListItemWriter) listItemWriter).writeObject(conversation.marshaller());
                        }
                    });
                    // Written last, at index 2, after the list.
                    responseWriter.writeString($responseFields[2], nextToken);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetConversations{"
                        + "__typename=" + __typename + ", "
                        + "conversations=" + conversations + ", "
                        + "nextToken=" + nextToken
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetConversations) {
                GetConversations that = (GetConversations) o;
                // Compares __typename directly, relying on the constructor's non-null guarantee,
                // and the two optional fields null-safely.
                return this.__typename.equals(that.__typename)
                        && ((this.conversations == null) ? (that.conversations == null) : this.conversations.equals(that.conversations))
                        && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds the fields in declaration order, multiplying by 1000003 before each xor;
                // int arithmetic wraps on overflow, so for example 1000003 * 1000003 becomes
                // -721379959 instead of 1000006000009.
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

        public static final class Mapper implements ResponseFieldMapper<GetConversations> {
            /**
             * A single instance reads every list element, so it holds no per-element state.
             */
            public final GetConversationsQuery.Conversation.Mapper conversationFieldMapper = new GetConversationsQuery.Conversation.Mapper();

            @Override
            public GetConversations map(ResponseReader responseReader) {
                final ResponseField[] $responseFields = GetConversations.$responseFields;
                RealResponseReader fieldReader = (RealResponseReader) responseReader;
                // Java evaluates constructor arguments left to right, so the reads happen in
                // $responseFields order: __typename, the list, then nextToken.
                return new GetConversations(
                        fieldReader.readString($responseFields[0]),
                        fieldReader.readList($responseFields[1], new ResponseReader.ListReader() {
                            @Override
                            public Object read(ResponseReader.ListItemReader listItemReader) {
                                // Each list element is read as a nested object and handed to
                                // conversationFieldMapper; readList collects the returned
                                // Conversation objects into the list passed to the constructor.
                                return ((RealResponseReader.ListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader() {
                                    @Override
                                    public Object read(ResponseReader reader) {
                                        return conversationFieldMapper.map(reader);
                                    }
                                });
                            }
                        }),
                        fieldReader.readString($responseFields[2]));
            }
        }
    }

    /**
     * One conversation entry with seven response fields, two of them nested objects.
     */
    public static class Conversation {
        /**
         * conversationId is the only field besides __typename marked non-optional, and it is read
         * and written as the ID custom type rather than as a plain string.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forInt("unreadCount", "unreadCount", null, true, Collections.emptyList()),
                ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.emptyList()),
                ResponseField.forObject("lastMessage", "lastMessage", null, true, Collections.emptyList()),
                ResponseField.forObject("receiverUser", "receiverUser", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * Required; the constructor rejects null, so equals and hashCode compare it directly.
         */
        public final String conversationId;

        public final String name;

        /**
         * Boxed so that a missing count stays null instead of turning into 0.
         */
        public final Integer unreadCount;

        public final String updatedAt;

        public final GetConversationsQuery.LastMessage lastMessage;

        public final GetConversationsQuery.ReceiverUser receiverUser;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public String conversationId() {
            return this.conversationId;
        }

        public GetConversationsQuery.ReceiverUser receiverUser() {
            return this.receiverUser;
        }

        public GetConversationsQuery.LastMessage lastMessage() {
            return this.lastMessage;
        }

        public Integer unreadCount() {
            return this.unreadCount;
        }

        public String updatedAt() {
            return this.updatedAt;
        }

        /**
         * Checks __typename and conversationId before anything else; the other five values,
         * including both nested objects, may be null.
         */
        public Conversation(String __typename, String conversationId, String name, Integer unreadCount, String updatedAt, GetConversationsQuery.LastMessage lastMessage, GetConversationsQuery.ReceiverUser receiverUser) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(conversationId, "conversationId == null");
            this.conversationId = conversationId;
            this.name = name;
            this.unreadCount = unreadCount;
            this.updatedAt = updatedAt;
            this.lastMessage = lastMessage;
            this.receiverUser = receiverUser;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    CacheResponseWriter responseWriter = (CacheResponseWriter) writer;
                    responseWriter.writeString($responseFields[0], __typename);
                    // The cast to CustomTypeField only holds while index 1 is built with
                    // forCustomType; switching it to forString would make this line throw.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[1], conversationId);
                    responseWriter.writeString($responseFields[2], name);
                    responseWriter.writeInt($responseFields[3], unreadCount);
                    responseWriter.writeString($responseFields[4], updatedAt);
                    // Absent nested objects become null marshallers, so the writer stores a null
                    // for that field instead of calling a marshaller.
                    responseWriter.writeObject($responseFields[5], lastMessage != null ? lastMessage.marshaller() : null);
                    responseWriter.writeObject($responseFields[6], receiverUser != null ? receiverUser.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Conversation{"
                        + "__typename=" + __typename + ", "
                        + "conversationId=" + conversationId + ", "
                        + "name=" + name + ", "
                        + "unreadCount=" + unreadCount + ", "
                        + "updatedAt=" + updatedAt + ", "
                        + "lastMessage=" + lastMessage + ", "
                        + "receiverUser=" + receiverUser
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Conversation) {
                Conversation that = (Conversation) o;
                // The two required fields are compared directly and the five optional ones
                // null-safely, in the same order used by hashCode.
                return this.__typename.equals(that.__typename)
                        && this.conversationId.equals(that.conversationId)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.unreadCount == null) ? (that.unreadCount == null) : this.unreadCount.equals(that.unreadCount))
                        && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
                        && ((this.lastMessage == null) ? (that.lastMessage == null) : this.lastMessage.equals(that.lastMessage))
                        && ((this.receiverUser == null) ? (that.receiverUser == null) : this.receiverUser.equals(that.receiverUser));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same multiply-then-xor fold as the other classes over seven fields; a null
                // optional field contributes 0 to its step.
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
                h *= 1000003;
                h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
                h *= 1000003;
                h ^= (receiverUser == null) ? 0 : receiverUser.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Conversation> {
            /**
             * Both nested mappers are built once per Conversation.Mapper and reused for every
             * conversation in a list.
             */
            public final GetConversationsQuery.LastMessage.Mapper lastMessageFieldMapper = new GetConversationsQuery.LastMessage.Mapper();

            public final GetConversationsQuery.ReceiverUser.Mapper receiverUserFieldMapper = new GetConversationsQuery.ReceiverUser.Mapper();

            @Override
            public Conversation map(ResponseReader responseReader) {
                final ResponseField[] $responseFields = Conversation.$responseFields;
                RealResponseReader fieldReader = (RealResponseReader) responseReader;
                // readCustomType returns whatever the ID adapter produces, and the cast requires
                // it to be a String; a null conversationId makes the constructor fail.
                return new Conversation(
                        fieldReader.readString($responseFields[0]),
                        (String) fieldReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]),
                        fieldReader.readString($responseFields[2]),
                        fieldReader.readInt($responseFields[3]),
                        fieldReader.readString($responseFields[4]),
                        (GetConversationsQuery.LastMessage) fieldReader.readObject($responseFields[5], new ResponseReader.ObjectReader() {
                            @Override
                            public Object read(ResponseReader reader) {
                                return lastMessageFieldMapper.map(reader);
                            }
                        }),
                        (GetConversationsQuery.ReceiverUser) fieldReader.readObject($responseFields[6], new ResponseReader.ObjectReader() {
                            @Override
                            public Object read(ResponseReader reader) {
                                return receiverUserFieldMapper.map(reader);
                            }
                        }));
            }
        }
    }

    /**
     * Summary of a conversation's most recent message; apart from __typename every field is
     * optional, including the two ID-typed fields.
     */
    public static class LastMessage {
        /**
         * Positions 2 and 5 are custom ID fields, and both the marshaller and the mapper cast
         * those two entries to CustomTypeField.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("content", "content", null, true, Collections.emptyList()),
                ResponseField.forCustomType("conversationId", "conversationId", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
                ResponseField.forString("editedAt", "editedAt", null, true, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forBoolean("isSent", "isSent", null, true, Collections.emptyList()),
                ResponseField.forString("sender", "sender", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String content;

        public final String conversationId;

        public final String createdAt;

        public final String editedAt;

        public final String id;

        /**
         * Boxed Boolean with three states: true, false, or null when the response omits it.
         */
        public final Boolean isSent;

        public final String sender;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public String createdAt() {
            return this.createdAt;
        }

        public String content() {
            return this.content;
        }

        public String sender() {
            return this.sender;
        }

        /**
         * Only __typename is checked; all seven other values are stored even when null.
         */
        public LastMessage(String __typename, String content, String conversationId, String createdAt, String editedAt, String id, Boolean isSent, String sender) {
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    CacheResponseWriter responseWriter = (CacheResponseWriter) writer;
                    responseWriter.writeString($responseFields[0], __typename);
                    responseWriter.writeString($responseFields[1], content);
                    // conversationId and, at index 5, id go through writeCustom so the ID adapter
                    // handles them; the other strings use writeString.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[2], conversationId);
                    responseWriter.writeString($responseFields[3], createdAt);
                    responseWriter.writeString($responseFields[4], editedAt);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[5], id);
                    responseWriter.writeBoolean($responseFields[6], isSent);
                    responseWriter.writeString($responseFields[7], sender);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LastMessage{"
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
            if (o instanceof LastMessage) {
                LastMessage that = (LastMessage) o;
                // __typename is compared directly, and every other field through a null-safe
                // check, so two messages with the same nulls are equal.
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
                // Folds eight fields in declaration order; for example if every optional field
                // were null, each of those seven steps multiplies by 1000003 and xors in 0.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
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

        /**
         * Needs no nested mappers because every LastMessage field is a scalar or a custom scalar.
         */
        public static final class Mapper implements ResponseFieldMapper<LastMessage> {
            @Override
            public LastMessage map(ResponseReader responseReader) {
                final ResponseField[] $responseFields = LastMessage.$responseFields;
                RealResponseReader fieldReader = (RealResponseReader) responseReader;
                // The eight reads follow index order 0 to 7, which must line up with the
                // constructor's parameter order, since all but isSent are Strings and a swap would
                // compile without error.
                return new LastMessage(
                        fieldReader.readString($responseFields[0]),
                        fieldReader.readString($responseFields[1]),
                        (String) fieldReader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]),
                        fieldReader.readString($responseFields[3]),
                        fieldReader.readString($responseFields[4]),
                        (String) fieldReader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]),
                        fieldReader.readBoolean($responseFields[6]),
                        fieldReader.readString($responseFields[7]));
            }
        }
    }

    /**
     * The receiving user of a conversation; __typename and cognitoId are required, the other six
     * fields optional.
     */
    public static class ReceiverUser {
        /**
         * Unlike LastMessage, id here is declared with forString, so it is read and written as a
         * plain string, while cognitoId at index 3 is the ID custom type.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("bot", "bot", null, true, Collections.emptyList()),
                ResponseField.forBoolean("removed", "removed", null, true, Collections.emptyList()),
                ResponseField.forCustomType("cognitoId", "cognitoId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.emptyList()),
                ResponseField.forString("profilePicture", "profilePicture", null, true, Collections.emptyList()),
                ResponseField.forString("username", "username", null, true, Collections.emptyList()),
                ResponseField.forString("accountType", "accountType", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * Boxed Boolean, so a missing value stays null rather than turning into false; removed
         * below follows the same rule.
         */
        public final Boolean bot;

        public final Boolean removed;

        /**
         * Required; the constructor rejects null, so equals and hashCode use it without a null
         * check.
         */
        public final String cognitoId;

        public final String id;

        public final String profilePicture;

        public final String username;

        public final String accountType;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        public String username() {
            return this.username;
        }

        public String cognitoId() {
            return this.cognitoId;
        }

        public String id() {
            return this.id;
        }

        public Boolean bot() {
            return this.bot;
        }

        public Boolean removed() {
            return this.removed;
        }

        public String accountType() {
            return this.accountType;
        }

        public String profilePicture() {
            return this.profilePicture;
        }

        public ReceiverUser(String __typename, Boolean bot, Boolean removed, String cognitoId, String id, String profilePicture, String username, String accountType) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.bot = bot;
            this.removed = removed;
            // Runs after bot and removed are assigned, but a null cognitoId still stops
            // construction, so no partly filled ReceiverUser is returned.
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
                    CacheResponseWriter responseWriter = (CacheResponseWriter) writer;
                    responseWriter.writeString($responseFields[0], __typename);
                    responseWriter.writeBoolean($responseFields[1], bot);
                    responseWriter.writeBoolean($responseFields[2], removed);
                    // Index 3 must remain a forCustomType entry for this cast to hold.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[3], cognitoId);
                    // id is written as a plain string, matching its forString declaration.
                    responseWriter.writeString($responseFields[4], id);
                    responseWriter.writeString($responseFields[5], profilePicture);
                    responseWriter.writeString($responseFields[6], username);
                    responseWriter.writeString($responseFields[7], accountType);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ReceiverUser{"
                        + "__typename=" + __typename + ", "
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
                // The required fields __typename and cognitoId are compared directly; the
                // remaining six go through null-safe checks.
                return this.__typename.equals(that.__typename)
                        && ((this.bot == null) ? (that.bot == null) : this.bot.equals(that.bot))
                        && ((this.removed == null) ? (that.removed == null) : this.removed.equals(that.removed))
                        && this.cognitoId.equals(that.cognitoId)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
                        && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
                        && ((this.accountType == null) ? (that.accountType == null) : this.accountType.equals(that.accountType));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds eight fields in declaration order, with a null optional field contributing
                // 0 to its step.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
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
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ReceiverUser> {
            @Override
            public ReceiverUser map(ResponseReader responseReader) {
                final ResponseField[] $responseFields = ReceiverUser.$responseFields;
                RealResponseReader fieldReader = (RealResponseReader) responseReader;
                // Reads indexes 0 to 7 in order; the value at index 3 comes back from the ID
                // adapter and must be a non-null String for the cast and the constructor check to
                // pass.
                return new ReceiverUser(
                        fieldReader.readString($responseFields[0]),
                        fieldReader.readBoolean($responseFields[1]),
                        fieldReader.readBoolean($responseFields[2]),
                        (String) fieldReader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]),
                        fieldReader.readString($responseFields[4]),
                        fieldReader.readString($responseFields[5]),
                        fieldReader.readString($responseFields[6]),
                        fieldReader.readString($responseFields[7]));
            }
        }
    }
}
