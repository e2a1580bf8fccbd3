/*
 * Defines the SubscribeToTyping GraphQL subscription for the Apollo client. The constructor takes
 * a non-null conversation id and stores it in Variables, which the library sends through its
 * marshaller and reads back through valueMap. An incoming payload goes through Data.Mapper, which
 * reads the optional subscribeToTyping object and passes it to SubscribeToTyping.Mapper. That
 * mapper builds an event with final fields: __typename, conversationId, the types flag and userId.
 * The reverse path runs from Data.marshaller to SubscribeToTyping.marshaller and writes the same
 * fields to a CacheResponseWriter. Each FIELDS array fixes the order of those reads and writes by
 * position.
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

public final class SubscribeToTypingSubscription implements Subscription<SubscribeToTypingSubscription.Data, SubscribeToTypingSubscription.Data, SubscribeToTypingSubscription.Variables> {
    /**
     * One shared anonymous instance, so name() returns the same object for every
     * SubscribeToTypingSubscription; its text matches the operation name declared in
     * queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SubscribeToTyping";
        }
    };
    
    public final SubscribeToTypingSubscription.Variables variables;
    
    /**
     * The null check lives here rather than in Variables, whose constructor accepts anything, so a
     * Variables built through this path never holds a null id.
     */
    public SubscribeToTypingSubscription(String conversationId) {
        Utils.checkNotNull(conversationId, "conversationId == null");
        variables = new SubscribeToTypingSubscription.Variables(conversationId);
    }
    
    @Override
    public String operationId() {
        return "5b2421c9e8fdca6472988d584cfa95d75741a46ce7937f394437f3b2b81fe10a";
    }
    
    @Override
    public String queryDocument() {
        // The selection set must list the same fields, in the same order, as
        // SubscribeToTyping.FIELDS, because the mapper and marshaller index FIELDS by position;
        // $conversationId is declared ID! and is filled from variables.
        return "subscription SubscribeToTyping($conversationId: ID!) {\n"
                + "  subscribeToTyping(conversationId: $conversationId) {\n"
                + "    __typename\n"
                + "    conversationId\n"
                + "    types\n"
                + "    userId\n"
                + "  }\n"
                + "}";
    }
    
    @Override
    public SubscribeToTypingSubscription.Variables variables() {
        return variables;
    }
    
    @Override
    public ResponseFieldMapper<SubscribeToTypingSubscription.Data> responseFieldMapper() {
        return new SubscribeToTypingSubscription.Data.Mapper();
    }
    
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
    
    /**
     * Data is both the raw and the wrapped response type, so the same object comes back unchanged.
     */
    @Override
    public SubscribeToTypingSubscription.Data wrapData(SubscribeToTypingSubscription.Data data) {
        return (SubscribeToTypingSubscription.Data) data;
    }
    
    /**
     * Holds the input values in two forms: the marshaller writes them one field at a time for the
     * request, and valueMap exposes them as a name-to-value map.
     */
    public static final class Variables extends Operation.Variables {
        public final String conversationId;
        
        /**
         * Filled only in the constructor, with insertion order kept by LinkedHashMap; transient
         * marks it as derived from the final field above.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        
        public Variables(String conversationId) {
            this.conversationId = conversationId;
            this.valueMap.put("conversationId", conversationId);
        }
        
        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // The ID is written as a plain string, the same value stored in valueMap.
                    writer.writeString("conversationId", com.amazonaws.amplify.generated.graphql.SubscribeToTypingSubscription.Variables.this.conversationId);
                }
            };
        }
        
        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view that throws UnsupportedOperationException on writes; it
            // is a view over the map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }
    }
    
    /**
     * One typing event from the subscription. All data fields are final, and the three strings are
     * checked non-null, so equals, hashCode and toString can use them without null guards.
     */
    public static class SubscribeToTyping {
        /**
         * Index order is the contract for Mapper.map and marshaller: 0 __typename, 1
         * conversationId, 2 types, 3 userId. Both ID entries are custom-scalar fields, handled
         * through the custom-type calls and cast to String, and each entry is marked non-optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("conversationId", "conversationId", null, false, type.CustomType.ID, Collections.emptyList()),
            ResponseField.forBoolean("types", "types", null, false, Collections.emptyList()),
            ResponseField.forCustomType("userId", "userId", null, false, type.CustomType.ID, Collections.emptyList())};
        
        public final String typename;
        
        public final String conversationId;
        
        public final boolean types;
        
        public final String userId;
        
        /**
         * Filled lazily by toString; because the data fields never change, the cached text never
         * goes stale. If two threads race, both build the same string.
         */
        public volatile String toStringCache;
        
        public volatile int hashCodeCache;
        
        /**
         * Set only after hashCodeCache has been written, so under volatile ordering a thread that
         * sees true also sees the stored hash.
         */
        public volatile boolean hashCodeComputed;
        
        public String userId() {
            return this.userId;
        }

        public boolean types() {
            return this.types;
        }

        /**
         * Each check runs before its assignment, so a null argument fails with the given message
         * and no partly built object escapes.
         */
        public SubscribeToTyping(String typename, String conversationId, boolean types, String userId) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(conversationId, "conversationId == null");
            this.conversationId = conversationId;
            this.types = types;
            Utils.checkNotNull(userId, "userId == null");
            this.userId = userId;
        }
        
        // Writes the fields of this object in the order of FIELDS.
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The cast makes CacheResponseWriter a precondition; any other ResponseWriter
                    // raises ClassCastException before anything is written.
                    CacheResponseWriter fieldWriter = (CacheResponseWriter) writer;
                    fieldWriter.writeString(FIELDS[0], typename);
                    fieldWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[1], conversationId);
                    fieldWriter.writeBoolean(FIELDS[2], types);
                    fieldWriter.writeCustom((ResponseField.CustomTypeField) FIELDS[3], userId);
                }
            };
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SubscribeToTypingSubscription.SubscribeToTyping) {
                SubscribeToTypingSubscription.SubscribeToTyping that = (SubscribeToTypingSubscription.SubscribeToTyping) o;
                // No null checks are needed because the constructor rejects null strings; types is
                // a primitive compared with ==.
                return this.typename.equals(that.typename)
                        && this.conversationId.equals(that.conversationId)
                        && this.types == that.types
                        && this.userId.equals(that.userId);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // Runs once: start at 1, then for each field in FIELDS order multiply by 1000003 and
            // XOR in that field's hash, letting int overflow wrap. Boolean.hashCode adds 1231 for
            // true and 1237 for false. A race can only repeat the same computation.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= conversationId.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(types).hashCode();
                h *= 1000003;
                h ^= userId.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
        
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "SubscribeToTyping{"
                        + "__typename=" + typename + ", "
                        + "conversationId=" + conversationId + ", "
                        + "types=" + types + ", "
                        + "userId=" + userId
                        + "}";
            }
            return toStringCache;
        }
        
        public static final class Mapper implements ResponseFieldMapper<SubscribeToTypingSubscription.SubscribeToTyping> {
            @Override
            public SubscribeToTypingSubscription.SubscribeToTyping map(ResponseReader reader) {
                // Reads follow FIELDS order, and each custom ID value is cast to String; the
                // result goes through the constructor, so a missing __typename, conversationId or
                // userId fails there.
                RealResponseReader fieldReader = (RealResponseReader) reader;
                final String __typename = fieldReader.readString(FIELDS[0]);
                final String conversationId = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final boolean types = fieldReader.readBoolean(FIELDS[2]);
                final String userId = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                return new SubscribeToTypingSubscription.SubscribeToTyping(__typename, conversationId, types, userId);
            }
        }
    }
    
    /**
     * Root of the subscription payload: a single subscribeToTyping object, which may be null.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        
        static {
            // Describes the field's one argument as a reference to the operation variable
            // conversationId, not a literal, so the value is taken from the operation's variables.
            // Both maps are wrapped read-only before use.
            Map arguments = new HashMap<>(1);
            Map conversationIdArgument = new HashMap<>(2);
            conversationIdArgument.put("kind", "Variable");
            conversationIdArgument.put("variableName", "conversationId");
            arguments.put("conversationId", Collections.unmodifiableMap(conversationIdArgument));
            // The trailing true marks subscribeToTyping as optional, which is why Data accepts,
            // compares and marshals a null object.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("subscribeToTyping", "subscribeToTyping", Collections.unmodifiableMap(arguments), true,
                            Collections.emptyList())};
        }
        
        public final SubscribeToTypingSubscription.SubscribeToTyping subscribeToTyping;
        
        public volatile String toStringCache;
        
        public volatile int hashCodeCache;
        
        public volatile boolean hashCodeComputed;
        
        public SubscribeToTypingSubscription.SubscribeToTyping subscribeToTyping() {
            return this.subscribeToTyping;
        }

        public Data(SubscribeToTypingSubscription.SubscribeToTyping subscribeToTyping) {
            this.subscribeToTyping = subscribeToTyping;
        }
        
        @Override
        public ResponseFieldMarshaller marshaller() {
            // A null subscribeToTyping is written as a null object; otherwise the nested
            // marshaller writes its four fields under this field.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ((CacheResponseWriter) writer).writeObject(FIELDS[0], subscribeToTyping != null ? subscribeToTyping.marshaller() : null);
                }
            };
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SubscribeToTypingSubscription.Data) {
                SubscribeToTypingSubscription.Data that = (SubscribeToTypingSubscription.Data) o;
                // Null-safe comparison, since the payload object is optional.
                return this.subscribeToTyping == null ? that.subscribeToTyping == null : this.subscribeToTyping.equals(that.subscribeToTyping);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // Worked value: with subscribeToTyping null, h = 1 * 1000003 = 1000003, and XOR with 0
            // leaves 1000003; otherwise the nested object's cached hash is XORed in.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (subscribeToTyping == null) ? 0 : subscribeToTyping.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
        
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "subscribeToTyping=" + subscribeToTyping
                        + "}";
            }
            return toStringCache;
        }
        
        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One nested mapper is created per Data.Mapper and reused for every map call; it keeps
             * no state between calls.
             */
            public final SubscribeToTypingSubscription.SubscribeToTyping.Mapper subscribeToTypingFieldMapper = new SubscribeToTypingSubscription.SubscribeToTyping.Mapper();
            
            @Override
            public Object map(ResponseReader reader) {
                // The nested reader is handed to subscribeToTypingFieldMapper. The result is cast
                // and passed straight to Data, whose field may be null.
                final SubscribeToTypingSubscription.SubscribeToTyping subscribeToTyping = (SubscribeToTypingSubscription.SubscribeToTyping) ((RealResponseReader) reader).readObject(FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return subscribeToTypingFieldMapper.map(reader);
                    }
                });
                return new SubscribeToTypingSubscription.Data(subscribeToTyping);
            }
        }
    }
}
