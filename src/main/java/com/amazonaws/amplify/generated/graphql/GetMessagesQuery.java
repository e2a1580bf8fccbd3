package com.amazonaws.amplify.generated.graphql;

import com.amazonaws.mobile.auth.userpools.R$string;

import f.d.a.f.c;
import f.d.a.f.f_2;
import f.d.a.f.g;
import f.d.a.f.h;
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

import type.CustomType;

public final class GetMessagesQuery implements h {
    public static final g OPERATION_NAME = new g() {
        @Override
        public String name() {
            // This must match the operation name in the query text returned by c().
            return "GetMessages";
        }
    };

    public final Variables variables;

    public static class GetMessages {
        public static final j[] FIELDS = {j.f("__typename", "__typename", (Map<String, Object>) null, false, Collections.emptyList()), j.d("messages", "messages", (Map<String, Object>) null, true, Collections.emptyList()), j.f("nextToken", "nextToken", (Map<String, Object>) null, true, Collections.emptyList())};
        public volatile String $toString;
        public volatile boolean mHashCode;
        public volatile int mHashCodeValue;
        public final List<Message> messages;
        public final String nextToken;
        public final String typename;

        public static final class Mapper implements k<GetMessages> {
            public final Message.Mapper messageMapper = new Message.Mapper();

            @Override
            public GetMessages a(m reader) {
                j[] fields = FIELDS;
                d responseReader = (d) reader;
                // The reader is indexed by position, so FIELDS must keep the order __typename,
                // messages, nextToken. The same Message.Mapper is reused for every list item,
                // which works because it holds no state.
                return new GetMessages(responseReader.g(fields[0]), responseReader.e(fields[1], new m.b() {
                    @Override
                    public Object a(m.a listItemReader) {
                        return (Message) ((d.a) listItemReader).a(new m.c() {
                            @Override
                            public Object a(m itemReader) {
                                return Mapper.this.messageMapper.a(itemReader);
                            }
                        });
                    }
                }), responseReader.g(fields[2]));
            }
        }

        /**
         * Only __typename is checked. messages and nextToken may be null, and the list is stored
         * as given, so later changes to it alter equals, hashCode and toString.
         */
        public GetMessages(String typename2, List<Message> messages2, String nextToken2) {
            R$string.d(typename2, "__typename == null");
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
            // typename is compared directly, while the other two fields use null-safe checks. List
            // equality depends on order, so the same messages in a different order are not equal.
            if (!this.typename.equals(getMessages.typename) || ((this.messages != null ? !this.messages.equals(getMessages.messages) : getMessages.messages != null) || (this.nextToken != null ? !this.nextToken.equals(getMessages.nextToken) : getMessages.nextToken != null))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // The value is written before the flag, and both are volatile. A thread that sees
            // mHashCode true therefore also sees the finished value. Two threads racing here
            // compute the same result because every field is final.
            if (!this.mHashCode) {
                // Each step XORs in a field and multiplies by 1000003, with int overflow wrapping.
                // A null field adds 0 but still goes through the multiply, so field position still
                // changes the result.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.messages == null ? 0 : this.messages.hashCode())) * 1000003;
                this.mHashCodeValue = hashCode ^ (this.nextToken == null ? 0 : this.nextToken.hashCode());
                this.mHashCode = true;
            }
            return this.mHashCodeValue;
        }

        @Override
        public String toString() {
            // Caching is only sound because every field is final. A race builds the same string
            // twice.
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

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    j field = GetMessages.FIELDS[0];
                    f.d.a.k.j.a.b bVar = (f.d.a.k.j.a.b) writer;
                    bVar.m(field, GetMessages.this.typename);
                    // Items are cast to Message, so the list must hold only Message instances.
                    // Each one is written through its own marshaller.
                    bVar.i(GetMessages.FIELDS[1], GetMessages.this.messages, new n.b() {
                        @Override
                        public void a(Object item, n.a listItemWriter) {
                            Message message = (Message) item;
                            ((f.d.a.k.j.a.b.b_2) listItemWriter).a(message.marshaller());
                        }
                    });
                    bVar.m(GetMessages.FIELDS[2], GetMessages.this.nextToken);
                }
            };
        }
    }

    public static class Message {
        /**
         * The order here sets the index used by the Mapper and the marshaller. A new field must be
         * added to all three, plus the constructor, equals, hashCode and toString.
         */
        public static final j[] FIELDS = {j.f("__typename", "__typename", (Map<String, Object>) null, false, Collections.emptyList()), j.f("content", "content", (Map<String, Object>) null, true, Collections.emptyList()), j.b("conversationId", "conversationId", (Map<String, Object>) null, true, CustomType.ID, Collections.emptyList()), j.f("createdAt", "createdAt", (Map<String, Object>) null, true, Collections.emptyList()), j.f("editedAt", "editedAt", (Map<String, Object>) null, true, Collections.emptyList()), j.b("id", "id", (Map<String, Object>) null, true, CustomType.ID, Collections.emptyList()), j.a("isSent", "isSent", (Map<String, Object>) null, true, Collections.emptyList()), j.f("sender", "sender", (Map<String, Object>) null, true, Collections.emptyList())};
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

        public static final class Mapper implements k<Message> {
            @Override
            public Message a(m reader) {
                j[] fields = FIELDS;
                d responseReader = (d) reader;
                // Fields 2 and 5 are the ID-typed entries, so they are cast to j.c and read back
                // as String. All other fields are read by their index in FIELDS.
                return new Message(responseReader.g(fields[0]), responseReader.g(fields[1]), (String) responseReader.c((j.c) fields[2]), responseReader.g(fields[3]), responseReader.g(fields[4]), (String) responseReader.c((j.c) fields[5]), responseReader.b(fields[6]), responseReader.g(fields[7]));
            }
        }

        public Message(String typename2, String content2, String conversationId2, String createdAt2, String editedAt2, String id, Boolean isSent2, String sender2) {
            R$string.d(typename2, "__typename == null");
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
            if (!this.typename.equals(message.typename) || ((this.content != null ? !this.content.equals(message.content) : message.content != null) || ((this.conversationId != null ? !this.conversationId.equals(message.conversationId) : message.conversationId != null) || ((this.createdAt != null ? !this.createdAt.equals(message.createdAt) : message.createdAt != null) || ((this.editedAt != null ? !this.editedAt.equals(message.editedAt) : message.editedAt != null) || ((this.id != null ? !this.id.equals(message.id) : message.id != null) || ((this.isSent != null ? !this.isSent.equals(message.isSent) : message.isSent != null) || (this.sender != null ? !this.sender.equals(message.sender) : message.sender != null)))))))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.mHashCode) {
                // typename is dereferenced without a null check, so the constructor must never
                // accept a null __typename. The other seven fields may be null and hash as 0.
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

        public l marshaller() {
            return new l() {
                @Override
                public void a(n writer) {
                    j jVar = Message.FIELDS[0];
                    f.d.a.k.j.a.b bVar = (f.d.a.k.j.a.b) writer;
                    bVar.m(jVar, Message.this.typename);
                    bVar.m(Message.FIELDS[1], Message.this.content);
                    bVar.g((j.c) Message.FIELDS[2], Message.this.conversationId);
                    bVar.m(Message.FIELDS[3], Message.this.createdAt);
                    bVar.m(Message.FIELDS[4], Message.this.editedAt);
                    bVar.g((j.c) Message.FIELDS[5], Message.this.id);
                    bVar.f(Message.FIELDS[6], Message.this.isSent);
                    bVar.m(Message.FIELDS[7], Message.this.sender);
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

    public static class Data implements f_2.a {
        public static final j[] FIELDS;
        public volatile String $toString;
        public volatile boolean mHashCode;
        public volatile int mHashCodeValue;

        public final GetMessages getMessages;

        static {
            // Each argument of getMessages is bound to the query variable of the same name
            Map<String, Object> arguments = new HashMap<>(3);
            // Each argument map holds "kind" and "variableName" and is wrapped unmodifiable before
            // it goes into the shared static FIELDS.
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
            FIELDS = new j[]{j.e("getMessages", "getMessages", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public static final class Mapper implements k {
            public final GetMessages.Mapper getMessagesMapper = new GetMessages.Mapper();

            @Override
            public Object a(m reader) {
                return new Data((GetMessages) ((d) reader).f(FIELDS[0], new m.c() {
                    @Override
                    public Object a(m objectReader) {
                        return Mapper.this.getMessagesMapper.a(objectReader);
                    }
                }));
            }
        }

        public Data(GetMessages getMessages) {
            this.getMessages = getMessages;
        }

        @Override
        public l a() {
            return new l() {
                @Override
                public void a(n writer) {
                    j field = Data.FIELDS[0];
                    f.d.a.k.j.a.b bVar = (f.d.a.k.j.a.b) writer;
                    GetMessages getMessages = Data.this.getMessages;
                    // A missing getMessages result is passed on as a null marshaller rather than
                    // being dereferenced.
                    l marshaller = getMessages != null ? getMessages.marshaller() : null;
                    bVar.k(field, marshaller);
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
            // Data.this is just this here. A null getMessages equals only another null.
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
                // For a null getMessages this gives exactly 1000003.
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

    public static final class Variables extends f_2.b {

        public final String after;

        public final String conversationId;

        public final Integer first;

        /**
         * Insertion order is kept, so b() lists after, conversationId, first in that order. The
         * map is transient, so it is not serialized with the object, and null values are stored as
         * entries.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String after, String conversationId, Integer first) {
            this.after = after;
            this.conversationId = conversationId;
            this.first = first;
            this.valueMap.put("after", after);
            this.valueMap.put("conversationId", conversationId);
            this.valueMap.put("first", first);
        }

        @Override
        public f.d.a.f.b a() {
            return new f.d.a.f.b() {
                @Override
                public void a(c writer) {
                    // after and conversationId go through the writer's string call and first
                    // through its Integer call. Changing a variable's type means changing which
                    // writer call it uses.
                    writer.a("after", Variables.this.after);
                    writer.a("conversationId", Variables.this.conversationId);
                    writer.b("first", Variables.this.first);
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // This returns a read-only view, so callers cannot change the variables sent with the
            // query.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * after and conversationId are both Strings, so swapping them still compiles but sends the
     * cursor as the conversation id.
     */
    public GetMessagesQuery(String after, String conversationId, Integer first) {
        this.variables = new Variables(after, conversationId, first);
    }

    @Override
    public String a() {
        // This fixed string is returned as the operation id and is not derived from the query text
        // at run time. If the query text below changes, this value no longer follows it.
        return "ca0d3a724989593de855d41ad9e7bef448a5d48c64517978d4784a4c2821910b";
    }

    @Override
    public String c() {
        // Variable names here must match the "variableName" entries in Data's static block and the
        // keys in Variables.valueMap. The selected fields must match the FIELDS arrays in the same
        // order.
        return "query GetMessages($after: String, $conversationId: ID, $first: Int) {\n  getMessages(after: $after, conversationId: $conversationId, first: $first) {\n    __typename\n    messages {\n      __typename\n      content\n      conversationId\n      createdAt\n      editedAt\n      id\n      isSent\n      sender\n    }\n    nextToken\n  }\n}";
    }

    @Override
    public k<Data> b() {
        return new Data.Mapper();
    }

    @Override
    public Object d(f_2.a data) {
        // Any result object that is not a Data instance throws ClassCastException here.
        return (Data) data;
    }

    @Override
    public f_2.b e() {
        return this.variables;
    }

    @Override
    public g name() {
        return OPERATION_NAME;
    }
}
