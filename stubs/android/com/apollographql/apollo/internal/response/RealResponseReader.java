// Stand-in for com.apollographql.apollo.internal.response.RealResponseReader of aws-android-sdk-appsync-runtime, not served here: reads one object of a JSON answer (maps, lists, numbers, strings) for the generated mappers.
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RealResponseReader<R extends Map<String, Object>> implements ResponseReader {
    private final Operation.Variables operationVariables;
    private final R recordSet;

    public RealResponseReader(Operation.Variables operationVariables, R recordSet) {
        this.operationVariables = operationVariables;
        this.recordSet = recordSet;
    }

    private Object value(ResponseField field) {
        Object value = recordSet.get(field.responseName());
        if (!field.optional() && value == null) {
            throw new NullPointerException("corrupted response reader, expected non null value for " + field.fieldName());
        }
        return value;
    }

    @Override public String readString(ResponseField field) {
        Object value = value(field);
        return value == null ? null : value.toString();
    }

    @Override public Integer readInt(ResponseField field) {
        Object value = value(field);
        return value == null ? null : number(value).intValue();
    }

    @Override public Long readLong(ResponseField field) {
        Object value = value(field);
        return value == null ? null : number(value).longValue();
    }

    @Override public Double readDouble(ResponseField field) {
        Object value = value(field);
        return value == null ? null : number(value).doubleValue();
    }

    @Override public Boolean readBoolean(ResponseField field) {
        Object value = value(field);
        return value == null ? null : value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString());
    }

    @SuppressWarnings("unchecked")
    @Override public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
        Object value = value(field);
        return value == null ? null : objectReader.read(new RealResponseReader<>(operationVariables, (Map<String, Object>) value));
    }

    @SuppressWarnings("unchecked")
    @Override public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
        List<Object> values = (List<Object>) value(field);
        if (values == null) return null;
        List<T> result = new ArrayList<>();
        for (Object value : values) result.add(value == null ? null : listReader.read(new ItemReader(value)));
        return Collections.unmodifiableList(result);
    }

    @Override public <T> T readCustomType(ResponseField.CustomTypeField field) {
        return custom(field.scalarType(), value(field));
    }

    @Override public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
        String typeName = readString(field);
        return typeName == null ? null : conditionalTypeReader.read(typeName, this);
    }

    static BigDecimal number(Object value) {
        return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
    }

    /** A custom scalar as its Java type: ID and other String scalars as text, numbers as numbers, the rest as read. */
    @SuppressWarnings("unchecked")
    static <T> T custom(ScalarType type, Object value) {
        // This method consults no CustomTypeAdapter. The SDK's reader decodes a custom scalar
        // through the adapter registered for its type. Here, a scalar whose Java type is not
        // String, Integer, Long or Double comes back as the raw JSON value: a String, BigDecimal,
        // Boolean, map or list.
        if (value == null) return null;
        Class<?> java = type.javaType();
        if (java == String.class) return (T) value.toString();
        if (java == Integer.class) return (T) Integer.valueOf(number(value).intValue());
        if (java == Long.class) return (T) Long.valueOf(number(value).longValue());
        if (java == Double.class) return (T) Double.valueOf(number(value).doubleValue());
        return (T) value;
    }

    private final class ItemReader implements ResponseReader.ListItemReader {
        private final Object value;

        ItemReader(Object value) {
            this.value = value;
        }

        @Override public String readString() {
            return value.toString();
        }

        @Override public Integer readInt() {
            return number(value).intValue();
        }

        @Override public Long readLong() {
            return number(value).longValue();
        }

        @Override public Double readDouble() {
            return number(value).doubleValue();
        }

        @Override public Boolean readBoolean() {
            return value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString());
        }

        @Override public <T> T readCustomType(ScalarType scalarType) {
            return custom(scalarType, value);
        }

        @SuppressWarnings("unchecked")
        @Override public <T> T readObject(ObjectReader<T> objectReader) {
            return objectReader.read(new RealResponseReader<>(operationVariables, (Map<String, Object>) value));
        }

        @SuppressWarnings("unchecked")
        @Override public <T> List<T> readList(ListReader<T> listReader) {
            List<T> result = new ArrayList<>();
            for (Object item : (List<Object>) value) result.add(item == null ? null : listReader.read(new ItemReader(item)));
            return Collections.unmodifiableList(result);
        }
    }
}
