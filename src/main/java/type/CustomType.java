package type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalar types the GraphQL operations declare their fields with.
 */
public enum CustomType implements ScalarType {
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    }
}
