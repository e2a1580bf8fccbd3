/*
 * Defines the Type GraphQL mutation for the Apollo client, which sends a conversation id and a
 * types flag. The constructor rejects a null id and packs both values into Variables, which
 * serializes them through its marshaller and exposes them through valueMap. The server's reply
 * goes through Data.Mapper, which reads the optional type object and delegates to Type.Mapper to
 * build a value with __typename, conversationId, types and userId. Data.marshaller and
 * Type.marshaller write the same shape back to a CacheResponseWriter. The FIELDS arrays fix the
 * order of every read and write by position.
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
import com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter;
import com.apollographql.apollo.internal.response.RealResponseReader;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TypeMutation implements Mutation<TypeMutation.Data, TypeMutation.Data, TypeMutation.Variables> {
    /**
     * A single shared instance, so every TypeMutation reports the same name object; its text
     * matches the mutation name in queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Type";
        }
    };
    
    public final TypeMutation.Variables variables;
    
    /**
     * Only conversationId needs a check, since types is a primitive boolean that cannot be null;
     * Variables itself does no checking.
     */
    public TypeMutation(String conversationId, boolean types) {
        Utils.checkNotNull(conversationId, "conversationId == null");
        variables = new TypeMutation.Variables(conversationId, types);
    }
    
    @Override
    public String operationId() {
        return "0838c0da67c29be2ac97a4588f65051a10cec9346f54c83ff126714309502b60";
    }
    
    @Override
    public String queryDocument() {
        // Declares two required variables, $conversationId as ID! and $types as Boolean!. The
        // selection set must match Type.FIELDS field for field and in order, because both mapping
        // directions index FIELDS by position.
        return "mutation Type($conversationId: ID!, $types: Boolean!) {\n"
                + "  type(conversationId: $conversationId, types: $types) {\n"
                + "    __typename\n"
                + "    conversationId\n"
                + "    types\n"
                + "    userId\n"
                + "  }\n"
                + "}";
    }
    
    @Override
    public TypeMutation.Variables variables() {
        return variables;
    }
    
    @Override
    public ResponseFieldMapper<TypeMutation.Data> responseFieldMapper() {
        return new TypeMutation.Data.Mapper();
    }
    
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
    
    /**
     * Data is both the raw and the wrapped result type, so the object is returned as is.
     */
    @Override
    public TypeMutation.Data wrapData(TypeMutation.Data data) {
        return (TypeMutation.Data) data;
    }
    
    /**
     * Carries the two mutation inputs: the marshaller writes them for the request, and valueMap
     * gives them by name.
     */
    public static final class Variables extends Operation.Variables {
        public final String conversationId;
        
        public final boolean types;
        
        /**
         * Built once in the constructor, conversationId first and then types, with LinkedHashMap
         * keeping that order; types is stored autoboxed as a Boolean.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        
        public Variables(String conversationId, boolean types) {
            this.conversationId = conversationId;
            this.types = types;
            this.valueMap.put("conversationId", conversationId);
            this.valueMap.put("types", types);
        }
        
        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // The ID goes out as a plain string and the flag as a boolean, matching the
                    // ID! and Boolean! declarations.
                    writer.writeString("conversationId", com.amazonaws.amplify.generated.graphql.TypeMutation.Variables.this.conversationId);
                    writer.writeBoolean("types", com.amazonaws.amplify.generated.graphql.TypeMutation.Variables.this.types);
                }
            };
        }
        
        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view; any attempt to change it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }
    }
    
    /**
     * The object returned by the mutation. Its data fields are final, and the three strings are
     * checked non-null at construction, so the value methods below use them without null guards.
     */
    public static class Type {
        /**
         * Position is the contract: 0 __typename, 1 conversationId, 2 types, 3 userId.
         * conversationId and userId are custom ID scalars, cast to String when read, and all four
         * are non-optional.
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
         * Lazily set by toString and safe to reuse because no data field can change; volatile
         * publishes the cached string to other threads.
         */
        public volatile String toStringCache;
        
        public volatile int hashCodeCache;
        
        /**
         * Written after hashCodeCache, so a thread that reads true is guaranteed to read the
         * finished hash.
         */
        public volatile boolean hashCodeComputed;
        
        /**
         * A null __typename, conversationId or userId fails here with the named message, before
         * any value object exists.
         */
        public Type(String typename, String conversationId, boolean types, String userId) {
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
                    // Requires a CacheResponseWriter; another ResponseWriter implementation would
                    // throw ClassCastException at this cast.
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
            if (o instanceof TypeMutation.Type) {
                TypeMutation.Type that = (TypeMutation.Type) o;
                // The constructor guarantees the strings are non-null, so equals can be called on
                // them directly; the boolean is compared by value.
                return this.typename.equals(that.typename)
                        && this.conversationId.equals(that.conversationId)
                        && this.types == that.types
                        && this.userId.equals(that.userId);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // Computed once and cached: h starts at 1, and for each field in order it is
            // multiplied by 1000003 and XORed with that field's hash, with int overflow wrapping.
            // A true types flag contributes 1231 and false contributes 1237.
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
                toStringCache = "Type{"
                        + "__typename=" + typename + ", "
                        + "conversationId=" + conversationId + ", "
                        + "types=" + types + ", "
                        + "userId=" + userId
                        + "}";
            }
            return toStringCache;
        }
        
        public static final class Mapper implements ResponseFieldMapper<TypeMutation.Type> {
            @Override
            public TypeMutation.Type map(ResponseReader reader) {
                // Values are read in FIELDS order, and the ID values are cast to String. Passing
                // them through the constructor turns a missing required string into an immediate
                // failure.
                RealResponseReader fieldReader = (RealResponseReader) reader;
                final String __typename = fieldReader.readString(FIELDS[0]);
                final String conversationId = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final boolean types = fieldReader.readBoolean(FIELDS[2]);
                final String userId = (String) fieldReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                return new TypeMutation.Type(__typename, conversationId, types, userId);
            }
        }
    }
    
    /**
     * Top-level result of the mutation, holding one type object that may be null.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        
        static {
            // Both arguments point at operation variables of the same name instead of holding
            // literal values. A plain HashMap is used because arguments are looked up by name, not
            // position.
            Map arguments = new HashMap<>(2);
            Map typesArgument = new HashMap<>(2);
            typesArgument.put("kind", "Variable");
            typesArgument.put("variableName", "types");
            arguments.put("types", Collections.unmodifiableMap(typesArgument));
            Map conversationIdArgument = new HashMap<>(2);
            conversationIdArgument.put("kind", "Variable");
            conversationIdArgument.put("variableName", "conversationId");
            arguments.put("conversationId", Collections.unmodifiableMap(conversationIdArgument));
            // The true flag marks the type field optional, so a response without it still produces
            // a Data with a null type.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("type", "type", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }
        
        public final TypeMutation.Type type;
        
        public volatile String toStringCache;
        
        public volatile int hashCodeCache;
        
        public volatile boolean hashCodeComputed;
        
        public Data(TypeMutation.Type type) {
            this.type = type;
        }
        
        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the nested object through Type's marshaller, or a null object when type is
            // null.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ((CacheResponseWriter) writer).writeObject(FIELDS[0], type != null ? type.marshaller() : null);
                }
            };
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TypeMutation.Data) {
                TypeMutation.Data that = (TypeMutation.Data) o;
                // Two Data objects with null type are equal; otherwise equality defers to
                // Type.equals.
                return this.type == null ? that.type == null : this.type.equals(that.type);
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            // Worked value: with type null, h = 1 * 1000003 = 1000003, and XOR 0 keeps it at
            // 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }
        
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "type=" + type
                        + "}";
            }
            return toStringCache;
        }
        
        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once per Data.Mapper and reused on every map call, since Type.Mapper keeps
             * no fields.
             */
            public final TypeMutation.Type.Mapper typeFieldMapper = new TypeMutation.Type.Mapper();
            
            @Override
            public Object map(ResponseReader reader) {
                // The nested reader is passed on to typeFieldMapper. Its result is cast to Type
                // and stored in Data without a null check, because the field is optional.
                final TypeMutation.Type type = (TypeMutation.Type) ((RealResponseReader) reader).readObject(FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Object read(ResponseReader reader) {
                        return typeFieldMapper.map(reader);
                    }
                });
                return new TypeMutation.Data(type);
            }
        }
    }
}
