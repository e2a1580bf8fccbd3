// Stand-in for com.apollographql.apollo.internal.cache.normalized.CacheResponseWriter of aws-android-sdk-appsync-runtime, not served here (public here, with the members the generated marshallers use): records what a marshaller writes as field descriptors, nested ones for objects and lists.
package com.apollographql.apollo.internal.cache.normalized;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.internal.response.ScalarTypeAdapters;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CacheResponseWriter implements ResponseWriter {
    private final Operation.Variables operationVariables;
    private final ScalarTypeAdapters scalarTypeAdapters;
    public final Map<String, FieldDescriptor> fieldDescriptors = new LinkedHashMap<>();

    public CacheResponseWriter(Operation.Variables operationVariables, ScalarTypeAdapters scalarTypeAdapters) {
        this.operationVariables = operationVariables;
        this.scalarTypeAdapters = scalarTypeAdapters;
    }

    @Override public void writeString(ResponseField field, String value) {
        writeScalarFieldValue(field, value);
    }

    @Override public void writeInt(ResponseField field, Integer value) {
        writeScalarFieldValue(field, value != null ? BigDecimal.valueOf(value) : null);
    }

    @Override public void writeLong(ResponseField field, Long value) {
        writeScalarFieldValue(field, value != null ? BigDecimal.valueOf(value) : null);
    }

    @Override public void writeDouble(ResponseField field, Double value) {
        writeScalarFieldValue(field, value != null ? BigDecimal.valueOf(value) : null);
    }

    @Override public void writeBoolean(ResponseField field, Boolean value) {
        writeScalarFieldValue(field, value);
    }

    @SuppressWarnings("unchecked")
    @Override public void writeCustom(ResponseField.CustomTypeField field, Object value) {
        writeScalarFieldValue(field, value != null ? scalarTypeAdapters.adapterFor(field.scalarType()).encode(value) : null);
    }

    @Override public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) {
        checkFieldValue(field, marshaller);
        if (marshaller == null) {
            fieldDescriptors.put(field.responseName(), new FieldDescriptor(field, null));
            return;
        }
        CacheResponseWriter nested = new CacheResponseWriter(operationVariables, scalarTypeAdapters);
        marshaller.marshal(nested);
        fieldDescriptors.put(field.responseName(), new FieldDescriptor(field, nested.fieldDescriptors));
    }

    @Override public void writeList(ResponseField field, List values, ListWriter listWriter) {
        checkFieldValue(field, values);
        fieldDescriptors.put(field.responseName(), new FieldDescriptor(field, values == null ? null : writeListItemValues(values, listWriter)));
    }

    private List<Object> writeListItemValues(List<?> values, ListWriter listWriter) {
        List<Object> items = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof List) {
                items.add(writeListItemValues((List<?>) value, listWriter));
            } else {
                ListItemWriter listItemWriter = new ListItemWriter(operationVariables, scalarTypeAdapters);
                listWriter.write(value, listItemWriter);
                items.add(listItemWriter.value);
            }
        }
        return items;
    }

    private void writeScalarFieldValue(ResponseField field, Object value) {
        checkFieldValue(field, value);
        fieldDescriptors.put(field.responseName(), new FieldDescriptor(field, value));
    }

    public static void checkFieldValue(ResponseField field, Object value) {
        if (!field.optional() && value == null) {
            throw new NullPointerException(String.format("Mandatory response field `%s` resolved with null value", field.responseName()));
        }
    }

    public static final class ListItemWriter implements ResponseWriter.ListItemWriter {
        public final Operation.Variables operationVariables;
        public final ScalarTypeAdapters scalarTypeAdapters;
        public Object value;

        public ListItemWriter(Operation.Variables operationVariables, ScalarTypeAdapters scalarTypeAdapters) {
            this.operationVariables = operationVariables;
            this.scalarTypeAdapters = scalarTypeAdapters;
        }

        @Override public void writeString(Object value) {
            this.value = value;
        }

        @Override public void writeInt(Object value) {
            this.value = value != null ? BigDecimal.valueOf((Integer) value) : null;
        }

        @Override public void writeLong(Object value) {
            this.value = value != null ? BigDecimal.valueOf((Long) value) : null;
        }

        @Override public void writeDouble(Object value) {
            this.value = value != null ? BigDecimal.valueOf((Double) value) : null;
        }

        @Override public void writeBoolean(Object value) {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        @Override public void writeCustom(ScalarType scalarType, Object value) {
            this.value = value != null ? scalarTypeAdapters.adapterFor(scalarType).encode(value) : null;
        }

        @Override public void writeObject(ResponseFieldMarshaller marshaller) {
            CacheResponseWriter nested = new CacheResponseWriter(operationVariables, scalarTypeAdapters);
            marshaller.marshal(nested);
            value = nested.fieldDescriptors;
        }
    }

    /** A written field and its value: a scalar, a map of nested descriptors, or a list of those. */
    public static final class FieldDescriptor {
        public final ResponseField field;
        public final Object value;

        public FieldDescriptor(ResponseField field, Object value) {
            this.field = field;
            this.value = value;
        }
    }
}
