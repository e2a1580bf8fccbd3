// Stand-in for com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter of aws-android-sdk-appsync-runtime, not served here (public here, since the generated marshallers cast to it): writes an object back into the JSON shape the reader reads.
package com.apollographql.apollo.internal.cache.normalized;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ScalarType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CacheResponseWriter implements ResponseWriter {
    private final Operation.Variables operationVariables;
    /** The written fields by response name: strings, numbers, booleans, maps and lists. */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public CacheResponseWriter(Operation.Variables operationVariables) {
        this.operationVariables = operationVariables;
    }

    private void put(ResponseField field, Object value) {
        if (!field.optional() && value == null) {
            throw new NullPointerException(String.format("Mandatory response field `%s` resolved with null value", field.responseName()));
        }
        values.put(field.responseName(), value);
    }

    @Override public void writeString(ResponseField field, String value) {
        put(field, value);
    }

    @Override public void writeInt(ResponseField field, Integer value) {
        put(field, value);
    }

    @Override public void writeLong(ResponseField field, Long value) {
        put(field, value);
    }

    @Override public void writeDouble(ResponseField field, Double value) {
        put(field, value);
    }

    @Override public void writeBoolean(ResponseField field, Boolean value) {
        put(field, value);
    }

    @Override public void writeCustom(ResponseField.CustomTypeField field, Object value) {
        put(field, value);
    }

    @Override public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) {
        put(field, marshaller == null ? null : marshal(marshaller));
    }

    @Override public void writeList(ResponseField field, List values, ListWriter listWriter) {
        put(field, values == null ? null : list(values, listWriter));
    }

    private Map<String, Object> marshal(ResponseFieldMarshaller marshaller) {
        CacheResponseWriter nested = new CacheResponseWriter(operationVariables);
        marshaller.marshal(nested);
        return nested.values;
    }

    private List<Object> list(List<?> items, ListWriter listWriter) {
        List<Object> out = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof List) {
                out.add(list((List<?>) item, listWriter));
                continue;
            }
            Object[] written = new Object[1];
            listWriter.write(item, new ListItemWriter() {
                @Override public void writeString(Object value) { written[0] = value; }
                @Override public void writeInt(Object value) { written[0] = value; }
                @Override public void writeLong(Object value) { written[0] = value; }
                @Override public void writeDouble(Object value) { written[0] = value; }
                @Override public void writeBoolean(Object value) { written[0] = value; }
                @Override public void writeCustom(ScalarType scalarType, Object value) { written[0] = value; }
                @Override public void writeObject(ResponseFieldMarshaller marshaller) { written[0] = marshaller == null ? null : marshal(marshaller); }
            });
            out.add(written[0]);
        }
        return out;
    }
}
