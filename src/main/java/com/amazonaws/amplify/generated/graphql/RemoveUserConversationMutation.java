package com.amazonaws.amplify.generated.graphql;

import com.amazonaws.mobile.auth.userpools.R$string;

import f.d.a.f.c;
import f.d.a.f.e;
import f.d.a.f.f_2;
import f.d.a.f.g;
import f.d.a.f.j;
import f.d.a.f.k;
import f.d.a.f.l;
import f.d.a.f.m;
import f.d.a.f.n;
import f.d.a.k.o.d;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutation with one required ID variable. The operation text is in c(), the variables are in
 * Variables, and the response is parsed by Data.Mapper.
 */
public final class RemoveUserConversationMutation implements e {
  /**
   * Shared instance returned by name(). Its string must stay equal to the operation name written
   * in c().
   */
  public static final g operationName = new g() {
    public String name() {
      return "RemoveUserConversation";
    }
  };

  public final Variables variables;

  public RemoveUserConversationMutation(String conversationId) {
    R$string.d(conversationId, "conversationId == null");
    this.variables = new Variables(conversationId);
  }

  public String a() {
    return "5ff7978111c1456b80718633cc84607a900fd0b6aeec8811999dab11d274138c";
  }

  /**
   * Field names and order here must match the $responseFields arrays of RemoveUserConversation and
   * Conversation. Otherwise the mappers look up keys the response does not hold.
   */
  public String c() {
    return "mutation RemoveUserConversation($conversationId: ID!) {\n"
        + "  removeUserConversation(conversationId: $conversationId) {\n"
        + "    __typename\n"
        + "    conversations {\n"
        + "      __typename\n"
        + "      conversationId\n"
        + "      name\n"
        + "      unreadCount\n"
        + "      updatedAt\n"
        + "    }\n"
        + "    nextToken\n"
        + "  }\n"
        + "}";
  }

  public f_2.b e() {
    return variables;
  }

  public k<Data> b() {
    return new Data.Mapper();
  }

  public g name() {
    return operationName;
  }

  /**
   * Plain cast: anything that is not a Data throws ClassCastException here.
   */
  public Object d(f_2.a data) {
    return (Data) data;
  }

  public static final class Variables extends f_2.b {
    public final String conversationId;

    /**
     * Transient, so Java serialization skips it. LinkedHashMap keeps variables in insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String conversationId) {
      this.conversationId = conversationId;
      // The key must match $conversationId in c() and the variableName in Data's argument map.
      this.valueMap.put("conversationId", conversationId);
    }

    /**
     * Writes the same single variable as valueMap. Add any new variable in both places.
     */
    public f.d.a.f.b a() {
      return new f.d.a.f.b() {
        public void a(c writer) {
          writer.a("conversationId", conversationId);
        }
      };
    }

    public Map<String, Object> b() {
      // Read-only view of valueMap, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Response data of the RemoveUserConversation mutation.
   */
  public static class Data implements f_2.a {
    public static final j[] $responseFields;

    static {
      // The argument points at the variable named conversationId rather than holding a literal
      // value.
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> conversationIdArgument = new HashMap<>(2);
      conversationIdArgument.put("kind", "Variable");
      conversationIdArgument.put("variableName", "conversationId");
      arguments.put("conversationId", Collections.unmodifiableMap(conversationIdArgument));
      $responseFields = new j[] {
        j.e("removeUserConversation", "removeUserConversation", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final RemoveUserConversation removeUserConversation;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(RemoveUserConversation removeUserConversation) {
      this.removeUserConversation = removeUserConversation;
    }

    public l a() {
      return new l() {
        public void a(n writer) {
          ((f.d.a.k.j.a.b) writer).k($responseFields[0], removeUserConversation != null ? new RemoveUserConversationMutation$RemoveUserConversation$1(removeUserConversation) : null);
        }
      };
    }

    /**
     * Cached on first call. All fields are final, so the cached string cannot go stale. A race
     * only builds the same string twice.
     */
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "removeUserConversation=" + removeUserConversation
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.removeUserConversation == null) ? (that.removeUserConversation == null) : this.removeUserConversation.equals(that.removeUserConversation));
      }
      return false;
    }

    public int hashCode() {
      // A separate flag is needed because 0 can be a real hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null removeUserConversation, h ends as 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (removeUserConversation == null) ? 0 : removeUserConversation.hashCode();
        // Write the hash before setting the volatile flag, so a thread that sees the flag also
        // sees the value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One RemoveUserConversation.Mapper instance is reused for every response read.
     */
    public static final class Mapper implements k {
      public final RemoveUserConversation.Mapper removeUserConversationFieldMapper = new RemoveUserConversation.Mapper();

      public Object a(m responseReader) {
        final RemoveUserConversation removeUserConversation = (RemoveUserConversation) ((d) responseReader).f($responseFields[0], new RemoveUserConversationMutation$Data$Mapper$1(this));
        return new Data(removeUserConversation);
      }
    }
  }

  /**
   * Only __typename must be non-null. equals and hashCode dereference it without a check.
   * conversations and nextToken may be null.
   */
  public static class RemoveUserConversation {
    public static final j[] $responseFields = {
      j.f("__typename", "__typename", null, false, Collections.emptyList()),
      j.d("conversations", "conversations", null, true, Collections.emptyList()),
      j.f("nextToken", "nextToken", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final List<Conversation> conversations;

    public final String nextToken;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public RemoveUserConversation(String __typename, List<Conversation> conversations, String nextToken) {
      R$string.d(__typename, "__typename == null");
      this.__typename = __typename;
      this.conversations = conversations;
      this.nextToken = nextToken;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "RemoveUserConversation{"
          + "__typename=" + __typename + ", "
          + "conversations=" + conversations + ", "
          + "nextToken=" + nextToken
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveUserConversation) {
        RemoveUserConversation that = (RemoveUserConversation) o;
        return this.__typename.equals(that.__typename)
         && ((this.conversations == null) ? (that.conversations == null) : this.conversations.equals(that.conversations))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The multiply-then-xor order ties the hash to field order. Reordering the fields changes
        // every hash value.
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

    public static final class Mapper implements k<RemoveUserConversation> {
      public final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

      public RemoveUserConversation a(m responseReader) {
        // Reads follow $responseFields indexes: 0 is __typename, 1 is conversations, 2 is
        // nextToken.
        final j[] fields = $responseFields;
        final d reader = (d) responseReader;
        return new RemoveUserConversation(
          reader.g(fields[0]),
          reader.e(fields[1], new m.b() {
            public Object a(m.a listItemReader) {
              return (Conversation) ((d.a) listItemReader).a(new RemoveUserConversationMutation$RemoveUserConversation$Mapper$1$1(RemoveUserConversation.Mapper.this));
            }
          }),
          reader.g(fields[2])
        );
      }
    }
  }

  /**
   * __typename and conversationId must be non-null, since equals and hashCode use them directly.
   * name, unreadCount and updatedAt may be null.
   */
  public static class Conversation {
    public static final j[] $responseFields = {
      j.f("__typename", "__typename", null, false, Collections.emptyList()),
      j.b("conversationId", "conversationId", null, false, types.CustomType.ID, Collections.emptyList()),
      j.f("name", "name", null, true, Collections.emptyList()),
      j.c("unreadCount", "unreadCount", null, true, Collections.emptyList()),
      j.f("updatedAt", "updatedAt", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String conversationId;

    public final String name;

    public final Integer unreadCount;

    public final String updatedAt;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Conversation(String __typename, String conversationId, String name, Integer unreadCount, String updatedAt) {
      R$string.d(__typename, "__typename == null");
      this.__typename = __typename;
      R$string.d(conversationId, "conversationId == null");
      this.conversationId = conversationId;
      this.name = name;
      this.unreadCount = unreadCount;
      this.updatedAt = updatedAt;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
          + "__typename=" + __typename + ", "
          + "conversationId=" + conversationId + ", "
          + "name=" + name + ", "
          + "unreadCount=" + unreadCount + ", "
          + "updatedAt=" + updatedAt
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conversation) {
        Conversation that = (Conversation) o;
        return this.__typename.equals(that.__typename)
         && this.conversationId.equals(that.conversationId)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.unreadCount == null) ? (that.unreadCount == null) : this.unreadCount.equals(that.unreadCount))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Conversation> {
      /**
       * Index 1 is the ID custom type and is read through the j.c cast. Index 3 yields the Integer
       * unreadCount.
       */
      public Conversation a(m responseReader) {
        final j[] fields = $responseFields;
        final d reader = (d) responseReader;
        return new Conversation(
          reader.g(fields[0]),
          (String) reader.c((j.c) fields[1]),
          reader.g(fields[2]),
          reader.d(fields[3]),
          reader.g(fields[4])
        );
      }
    }
  }
}
