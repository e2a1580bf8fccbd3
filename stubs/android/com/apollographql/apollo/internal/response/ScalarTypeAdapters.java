// Stand-in for com.apollographql.apollo.internal.response.ScalarTypeAdapters of aws-android-sdk-appsync-runtime, not served here: the adapter of a custom scalar, by default its text form read back as its Java type.
package com.apollographql.apollo.internal.response;

import com.apollographql.apollo.CustomTypeAdapter;
import com.apollographql.apollo.api.ScalarType;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

public final class ScalarTypeAdapters {
    private final Map<ScalarType, CustomTypeAdapter> customAdapters;

    public ScalarTypeAdapters(Map<ScalarType, CustomTypeAdapter> customAdapters) {
        this.customAdapters = customAdapters != null ? customAdapters : Collections.emptyMap();
    }

    @SuppressWarnings("unchecked")
    public <T> CustomTypeAdapter<T> adapterFor(ScalarType scalarType) {
        CustomTypeAdapter<T> custom = customAdapters.get(scalarType);
        if (custom != null) return custom;
        Class<?> java = scalarType.javaType();
        return new CustomTypeAdapter<T>() {
            @Override public T decode(String value) {
                if (java == Integer.class) return (T) Integer.valueOf(new BigDecimal(value).intValue());
                if (java == Long.class) return (T) Long.valueOf(new BigDecimal(value).longValue());
                if (java == Double.class) return (T) Double.valueOf(new BigDecimal(value).doubleValue());
                if (java == Boolean.class) return (T) Boolean.valueOf(value);
                // Any other type, Float included, gets the raw text back in this stub, while
                // Apollo has built-in adapters for Float and the other plain scalars and throws
                // for a type with no adapter.
                return (T) value;
            }

            @Override public String encode(T value) {
                return value.toString();
            }
        };
    }
}
