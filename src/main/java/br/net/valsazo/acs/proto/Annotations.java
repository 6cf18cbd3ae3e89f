/*
 * Defines Annotation, a protobuf lite message with int32 id as field 1 and string nome as field 2,
 * in the older style where dynamicMethod's switch answers the runtime's requests. Builders start
 * from the shared immutable default and write through copyOnWrite, parsing fills a message through
 * the MERGE_FROM_STREAM loop, and serializing writes only fields that differ from their defaults,
 * after the size has been cached.
 */
package br.net.valsazo.acs.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class Annotations {
    public interface AnnotationOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Annotation extends GeneratedMessageLite<Annotation, Annotation.Builder> implements AnnotationOrBuilder {
        /**
         * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to
         * other threads.
         */
        private static volatile Parser<Annotation> PARSER;
        private static final Annotation DEFAULT_INSTANCE = new Annotation();
        private int id;
        /**
         * Starts empty rather than null, and setNome refuses null, so the isEmpty calls below
         * never meet null.
         */
        private String nome = "";

        private Annotation() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Annotation, Builder> implements AnnotationOrBuilder {
            private Builder() {
                super(Annotation.DEFAULT_INSTANCE);
            }

            public Builder setId(int value) {
                // Runs before every write so a message already returned by build() is copied
                // rather than changed.
                copyOnWrite();
                this.instance.id = value;
                return this;
            }

            public Builder setNome(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                this.instance.nome = value;
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Annotation();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Annotation other = (Annotation) arg1;
                    // A field counts as set when it differs from its default, 0 or empty; the
                    // visitor chooses which side's value to keep.
                    this.id = visitor.visitInt(this.id != 0, this.id, other.id != 0, other.id);
                    this.nome = visitor.visitString(!this.nome.isEmpty(), this.nome, !other.nome.isEmpty(), other.nome);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops at end of input (tag 0) or when skipField refuses a tag such as an
                    // end-group; other unknown fields are skipped and discarded.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8 is (field 1 << 3) | wire type 0, a varint; a repeated
                                // occurrence overwrites the earlier value.
                                case 8:
                                    this.id = input.readInt32();
                                    break;
                                // 18 is (field 2 << 3) | wire type 2, length-delimited; invalid
                                // UTF-8 makes the read throw.
                                case 18:
                                    this.nome = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Both kinds of parse error leave as unchecked exceptions that carry
                            // this partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The outer test skips the lock once the parser exists; the inner one stops
                    // two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (Annotation.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Static initializers run in source order, so this sees DEFAULT_INSTANCE already
            // assigned.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public int getId() {
            return this.id;
        }

        public String getNome() {
            return this.nome;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Annotation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Annotation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The result is dropped; the call only makes sure the cached size is filled before
            // writing.
            getSerializedSize();
            if (this.id != 0) {
                output.writeInt32(1, this.id);
            }
            if (!this.nome.isEmpty()) {
                output.writeString(2, this.nome);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 marks a size not yet computed; later calls return the cached value.
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.id != 0) {
                // Example: id 150 costs 1 tag byte plus a 2-byte varint, 3; nome "ab" costs tag,
                // length and 2 bytes, 4; total 7. A negative id costs 11.
                size += CodedOutputStream.computeInt32Size(1, this.id);
            }
            if (!this.nome.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.nome);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
