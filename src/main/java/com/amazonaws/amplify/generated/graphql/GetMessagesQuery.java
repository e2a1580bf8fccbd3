/*
 * Describes the GetMessages GraphQL query for the Apollo client runtime, which takes the after,
 * conversationId and first variables and returns messages plus a nextToken string. The query
 * object holds its Variables and supplies the query text and an identifier, and
 * responseFieldMapper gives the runtime a Data.Mapper. When a response is parsed, Data.Mapper
 * reads the getMessages object through GetMessages.Mapper, which reads each list element through
 * Message.Mapper, producing value objects with final fields. The marshaller methods walk the same
 * tree back out to a CacheResponseWriter. Each nested class indexes its reads and writes by
 * position in its own FIELDS array, so those positions must agree everywhere.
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
import com.apollographql.apollo.internal.response.RealResponseReader;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;

/**
 * The response type parameters are both Data, which is why wrapData can hand its argument straight
 * back.
 */
public final class GetMessagesQuery implements Query<GetMessagesQuery.Data, GetMessagesQuery.Data, GetMessagesQuery.Variables> {
    /**
     * One shared anonymous instance, so every query of this class reports the same name
     * "GetMessages".
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMessages";
        }
    };

    /**
     * Built once by the constructor and returned by variables(); the query never rebuilds it.
     */
    public final Variables variables;

    /**
     * The object returned under the getMessages field: a required __typename, an optional list of
     * Message and an optional nextToken.
     */
    public static class GetMessages {
        /**
         * Index 0 is __typename, 1 is messages and 2 is nextToken; the mapper, constructor and
         * marshaller all rely on this order. Only __typename is created with the optional flag
         * false, which matches the null check in the constructor.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", (Map<String, Object>) null, false, Collections.emptyList()), ResponseField.forList("messages", "messages", (Map<String, Object>) null, true, Collections.emptyList()), ResponseField.forString("nextToken", "nextToken", (Map<String, Object>) null, true, Collections.emptyList())};
        /**
         * Caches the text built by toString; it stays null until the first call.
         */
        public volatile String $toString;
        /**
         * Set only after mHashCodeValue has been written, so hashCode does its computation on the
         * first call and then reuses the stored value.
         */
        public volatile boolean mHashCode;
        public volatile int mHashCodeValue;
        public final List<Message> messages;
        public final String nextToken;
        public final String typename;

        /**
         * Turns one getMessages object from the response into a GetMessages.
         */
        public static final class Mapper implements ResponseFieldMapper<GetMessages> {
            /**
             * One Message.Mapper is created per GetMessages.Mapper and reused for every element of
             * the messages list.
             */
            public final Message.Mapper messageMapper = new Message.Mapper();

            @Override
            public GetMessages map(ResponseReader reader) {
                ResponseField[] fields = FIELDS;
                RealResponseReader responseReader = (RealResponseReader) reader;
                // Reads the fields by FIELDS position, and the reads line up with the constructor
                // arguments (__typename, messages, nextToken). The reader is cast to
                // RealResponseReader, so a reader of any other class fails with
                // ClassCastException.
                return new GetMessages(responseReader.readString(fields[0]), responseReader.readList(fields[1], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        // Each list item is read as a nested object and handed to the shared
                        // messageMapper, so one Message is produced per element.
                        return (Message) ((RealResponseReader.ListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Object read(ResponseReader itemReader) {
                                return Mapper.this.messageMapper.map(itemReader);
                            }
                        });
                    }
                }), responseReader.readString(fields[2]));
            }
        }

        public List<Message> messages() {
            return this.messages;
        }

        /**
         * Only typename must be non-null; checkNotNull fails with the message "__typename ==
         * null", while messages and nextToken may be null.
         */
        public GetMessages(String typename2, List<Message> messages2, String nextToken2) {
            Utils.checkNotNull(typename2, "__typename == null");
            this.typename = typename2;
            this.messages = messages2;
            this.nextToken = nextToken2;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof GetMessages)) {
                return false;
            }
            GetMessages getMessages = (GetMessages) o;
            // typename is compared directly because the constructor forbids null, whereas messages
            // and nextToken are compared null-safely: two nulls count as equal and a null against
            // a value counts as different.
            if (!this.typename.equals(getMessages.typename) || ((this.messages != null ? !this.messages.equals(getMessages.messages) : getMessages.messages != null) || (this.nextToken != null ? !this.nextToken.equals(getMessages.nextToken) : getMessages.nextToken != null))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.mHashCode) {
                // Each field is folded in by XOR and then multiplication by 1000003, with null
                // contributing 0. For example, with messages and nextToken both null the result is
                // (typename.hashCode() ^ 1000003) * 1000003, shifted once more by the multiply and
                // an XOR with 0.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.messages == null ? 0 : this.messages.hashCode())) * 1000003;
                this.mHashCodeValue = hashCode ^ (this.nextToken == null ? 0 : this.nextToken.hashCode());
                this.mHashCode = true;
            }
            return this.mHashCodeValue;
        }

        @Override
        public String toString() {
            // The string is built once and stored in $toString, so later calls return the same
            // text.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("GetMessages{__typename=");
                sb.append(this.typename);
                sb.append(", messages=");
                sb.append(this.messages);
                sb.append(", nextToken=");
                sb.append(this.nextToken);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Writes this object back out in the FIELDS order used by the mapper; the writer passed in
         * must be a CacheResponseWriter, because it is cast to one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = GetMessages.FIELDS[0];
                    com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter bVar = (com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter) writer;
                    bVar.writeString(field, GetMessages.this.typename);
                    // Each list element is written as a nested object using that Message's own
                    // marshaller.
                    bVar.writeList(GetMessages.FIELDS[1], GetMessages.this.messages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            Message message = (Message) item;
                            ((com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter.ListItemWriter) listItemWriter).writeObject(message.marshaller());
                        }
                    });
                    bVar.writeString(GetMessages.FIELDS[2], GetMessages.this.nextToken);
                }
            };
        }
    }

    /**
     * One element of the messages list; every field except __typename may be null.
     */
    public static class Message {
        /**
         * The eight entries run __typename, content, conversationId, createdAt, editedAt, id,
         * isSent, sender, and the mapper, constructor and marshaller use these positions.
         * conversationId and id are declared with CustomType.ID rather than as plain strings.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", (Map<String, Object>) null, false, Collections.emptyList()), ResponseField.forString("content", "content", (Map<String, Object>) null, true, Collections.emptyList()), ResponseField.forCustomType("conversationId", "conversationId", (Map<String, Object>) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("createdAt", "createdAt", (Map<String, Object>) null, true, Collections.emptyList()), ResponseField.forString("editedAt", "editedAt", (Map<String, Object>) null, true, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map<String, Object>) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isSent", "isSent", (Map<String, Object>) null, true, Collections.emptyList()), ResponseField.forString("sender", "sender", (Map<String, Object>) null, true, Collections.emptyList())};
        public volatile String $toString;
        public final String content;
        public final String conversationId;
        public final String createdAt;
        public final String editedAt;
        public final String id;
        public final Boolean isSent;
        public volatile boolean mHashCode;
        public volatile int mHashCodeValue;
        public final String sender;
        public final String typename;

        /**
         * Stateless: each call builds one Message from the reader's current object.
         */
        public static final class Mapper implements ResponseFieldMapper<Message> {
            @Override
            public Message map(ResponseReader reader) {
                ResponseField[] fields = FIELDS;
                RealResponseReader responseReader = (RealResponseReader) reader;
                // The two ID fields go through readCustomType and are cast to String, and isSent
                // is read as a Boolean, so an absent value becomes null rather than false.
                return new Message(responseReader.readString(fields[0]), responseReader.readString(fields[1]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[2]), responseReader.readString(fields[3]), responseReader.readString(fields[4]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[5]), responseReader.readBoolean(fields[6]), responseReader.readString(fields[7]));
            }
        }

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

        /**
         * As with GetMessages, only typename is checked for null; all the other fields are stored
         * exactly as given.
         */
        public Message(String typename2, String content2, String conversationId2, String createdAt2, String editedAt2, String id, Boolean isSent2, String sender2) {
            Utils.checkNotNull(typename2, "__typename == null");
            this.typename = typename2;
            this.content = content2;
            this.conversationId = conversationId2;
            this.createdAt = createdAt2;
            this.editedAt = editedAt2;
            this.id = id;
            this.isSent = isSent2;
            this.sender = sender2;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Message)) {
                return false;
            }
            Message message = (Message) o;
            // typename is compared directly, and the other seven fields use the null-safe pattern
            // in which both null means equal.
            if (!this.typename.equals(message.typename) || ((this.content != null ? !this.content.equals(message.content) : message.content != null) || ((this.conversationId != null ? !this.conversationId.equals(message.conversationId) : message.conversationId != null) || ((this.createdAt != null ? !this.createdAt.equals(message.createdAt) : message.createdAt != null) || ((this.editedAt != null ? !this.editedAt.equals(message.editedAt) : message.editedAt != null) || ((this.id != null ? !this.id.equals(message.id) : message.id != null) || ((this.isSent != null ? !this.isSent.equals(message.isSent) : message.isSent != null) || (this.sender != null ? !this.sender.equals(message.sender) : message.sender != null)))))))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // Uses the same XOR-then-multiply-by-1000003 chain as GetMessages over all eight
            // fields in FIELDS order, caching the result after the first call.
            if (!this.mHashCode) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.content == null ? 0 : this.content.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.conversationId == null ? 0 : this.conversationId.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.editedAt == null ? 0 : this.editedAt.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
                hashCode = (hashCode ^ (this.isSent == null ? 0 : this.isSent.hashCode())) * 1000003;
                this.mHashCodeValue = hashCode ^ (this.sender == null ? 0 : this.sender.hashCode());
                this.mHashCode = true;
            }
            return this.mHashCodeValue;
        }

        /**
         * Writes the fields back out in the same positions the mapper reads them from, through a
         * CacheResponseWriter cast.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField jVar = Message.FIELDS[0];
                    com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter bVar = (com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter) writer;
                    bVar.writeString(jVar, Message.this.typename);
                    bVar.writeString(Message.FIELDS[1], Message.this.content);
                    // The ID fields go through writeCustom with their CustomTypeField, matching
                    // the readCustomType calls in the mapper.
                    bVar.writeCustom((ResponseField.CustomTypeField) Message.FIELDS[2], Message.this.conversationId);
                    bVar.writeString(Message.FIELDS[3], Message.this.createdAt);
                    bVar.writeString(Message.FIELDS[4], Message.this.editedAt);
                    bVar.writeCustom((ResponseField.CustomTypeField) Message.FIELDS[5], Message.this.id);
                    bVar.writeBoolean(Message.FIELDS[6], Message.this.isSent);
                    bVar.writeString(Message.FIELDS[7], Message.this.sender);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Message{__typename=");
                sb.append(this.typename);
                sb.append(", content=");
                sb.append(this.content);
                sb.append(", conversationId=");
                sb.append(this.conversationId);
                sb.append(", createdAt=");
                sb.append(this.createdAt);
                sb.append(", editedAt=");
                sb.append(this.editedAt);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", isSent=");
                sb.append(this.isSent);
                sb.append(", sender=");
                sb.append(this.sender);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * The root of the response, holding the single top-level getMessages field, which may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * Assigned in the static block below because building the arguments map takes several
         * statements.
         */
        public static final ResponseField[] FIELDS;
        public volatile String $toString;
        public volatile boolean mHashCode;
        public volatile int mHashCodeValue;

        public final GetMessages getMessages;

        static {
            // Each argument of getMessages is bound to the query variable of the same name
            Map<String, Object> arguments = new HashMap<>(3);
            // Each binding is a two-entry map (kind and variableName) wrapped as unmodifiable
            // before it is stored.
            Map<String, Object> conversationIdArgument = new HashMap<>(2);
            conversationIdArgument.put("kind", "Variable");
            conversationIdArgument.put("variableName", "conversationId");
            arguments.put("conversationId", Collections.unmodifiableMap(conversationIdArgument));
            Map<String, Object> afterArgument = new HashMap<>(2);
            afterArgument.put("kind", "Variable");
            afterArgument.put("variableName", "after");
            arguments.put("after", Collections.unmodifiableMap(afterArgument));
            Map<String, Object> firstArgument = new HashMap<>(2);
            firstArgument.put("kind", "Variable");
            firstArgument.put("variableName", "first");
            arguments.put("first", Collections.unmodifiableMap(firstArgument));
            // getMessages is marked optional (true) and carries the three variable bindings, so
            // requests and cache keys for this field depend on those variables.
            FIELDS = new ResponseField[]{ResponseField.forObject("getMessages", "getMessages", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        /**
         * Declared with a raw ResponseFieldMapper, so map returns Object; responseFieldMapper on
         * the query returns it as a mapper of Data.
         */
        public static final class Mapper implements ResponseFieldMapper {
            public final GetMessages.Mapper getMessagesMapper = new GetMessages.Mapper();

            @Override
            public Object map(ResponseReader reader) {
                // Reads FIELDS[0] as a nested object through the shared getMessagesMapper and
                // wraps the result in a new Data.
                return new Data((GetMessages) ((RealResponseReader) reader).readObject(FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader objectReader) {
                        return Mapper.this.getMessagesMapper.map(objectReader);
                    }
                }));
            }
        }

        public GetMessages getMessages() {
            return this.getMessages;
        }

        /**
         * Accepts null, matching the optional flag on the getMessages field.
         */
        public Data(GetMessages getMessages) {
            this.getMessages = getMessages;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = Data.FIELDS[0];
                    com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter bVar = (com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter) writer;
                    GetMessages getMessages = Data.this.getMessages;
                    // A null getMessages is written with a null marshaller instead of calling
                    // marshaller() on null.
                    ResponseFieldMarshaller marshaller = getMessages != null ? getMessages.marshaller() : null;
                    bVar.writeObject(field, marshaller);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            // Compares the single getMessages field null-safely: both null means equal.
            GetMessages getMessages = Data.this.getMessages;
            GetMessages getMessages2 = ((Data) o).getMessages;
            if (getMessages == null) {
                if (getMessages2 != null) {
                    z = false;
                }
            } else if (!getMessages.equals(getMessages2)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.mHashCode) {
                GetMessages getMessages = Data.this.getMessages;
                // With getMessages null this gives 1000003 ^ 0 = 1000003; otherwise it is 1000003
                // XOR the nested hash.
                this.mHashCodeValue = 1000003 ^ (getMessages == null ? 0 : getMessages.hashCode());
                this.mHashCode = true;
            }
            return this.mHashCodeValue;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{getMessages=");
                sb.append(this.getMessages);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Holds the three query variables, exposing them both as typed fields and through valueMap.
     */
    public static final class Variables extends Operation.Variables {

        public final String after;

        public final String conversationId;

        public final Integer first;

        /**
         * A LinkedHashMap keeps the insertion order after, conversationId, first, and transient
         * keeps it out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Every key is put even when its value is null, so valueMap always holds exactly three
         * entries.
         */
        public Variables(String after, String conversationId, Integer first) {
            this.after = after;
            this.conversationId = conversationId;
            this.first = first;
            this.valueMap.put("after", after);
            this.valueMap.put("conversationId", conversationId);
            this.valueMap.put("first", first);
        }

        /**
         * Writes the variables by name with type-specific writers: after and conversationId as
         * strings and first as an int.
         */
        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    writer.writeString("after", Variables.this.after);
                    writer.writeString("conversationId", Variables.this.conversationId);
                    writer.writeInt("first", Variables.this.first);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the internal map in an unmodifiable view, so callers cannot change the stored
            // values through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Arguments go in the order after, conversationId, first, the same order as the $-variables in
     * queryDocument.
     */
    public GetMessagesQuery(String after, String conversationId, Integer first) {
        this.variables = new Variables(after, conversationId, first);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string for this operation.
        return "ca0d3a724989593de855d41ad9e7bef448a5d48c64517978d4784a4c2821910b";
    }

    @Override
    public String queryDocument() {
        // The selection set lists the same response names as the FIELDS arrays, and the mappers
        // read exactly these fields, so editing this text means editing FIELDS, the mappers and
        // the marshallers to match.
        return "query GetMessages($after: String, $conversationId: ID, $first: Int) {\n  getMessages(after: $after, conversationId: $conversationId, first: $first) {\n    __typename\n    messages {\n      __typename\n      content\n      conversationId\n      createdAt\n      editedAt\n      id\n      isSent\n      sender\n    }\n    nextToken\n  }\n}";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new Data.Mapper each time, and that mapper in turn creates its nested mappers.
        return new Data.Mapper();
    }

    @Override
    public GetMessagesQuery.Data wrapData(GetMessagesQuery.Data data) {
        // The input already has the Data type, so it is returned as is and no conversion takes
        // place.
        return (Data) data;
    }

    @Override
    public GetMessagesQuery.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        // Returns the shared OPERATION_NAME instance rather than creating a new one.
        return OPERATION_NAME;
    }
}
