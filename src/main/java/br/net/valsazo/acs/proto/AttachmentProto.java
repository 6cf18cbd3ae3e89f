/*
 * Holds a two-field protobuf-lite message (an int code and a string message) together with its
 * builder, binary parsing and serialization. A builder starts from the shared immutable default
 * instance and copies it on its first write. The library drives instance creation, merging,
 * parsing and parser lookup through dynamicMethod, whose stream case reads tags until the end of
 * input. Serialization writes a field only when it differs from its default (code not zero,
 * message not empty), so a defaulted field is absent from the bytes and reads back as its default.
 * The serialized size is computed once and memoized.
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

public final class AttachmentProto {
    public interface AttachmentOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Attachment extends GeneratedMessageLite<Attachment, Attachment.Builder> implements AttachmentOrBuilder {
        /**
         * Created lazily in the GET_PARSER case under double-checked locking; volatile so every
         * thread sees the fully constructed parser.
         */
        private static volatile Parser<Attachment> PARSER;
        /**
         * Shared by every builder and by getDefaultInstance; the static block freezes it, so it is
         * never written after class load.
         */
        private static final Attachment DEFAULT_INSTANCE = new Attachment();
        private int code;
        private String message = "";

        private Attachment() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Attachment, Builder> implements AttachmentOrBuilder {
            private Builder() {
                super(Attachment.DEFAULT_INSTANCE);
            }

            public Builder setCode(int value) {
                // copyOnWrite runs before each field write so the builder never changes an
                // instance that is already shared or already built.
                copyOnWrite();
                this.instance.code = value;
                return this;
            }

            public Builder setMessage(String value) {
                // Null is refused because an unset message is the empty string, not null; VISIT,
                // writeTo and getSerializedSize all call isEmpty on this field.
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                this.instance.message = value;
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Attachment();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    // No field is required, so the initialization check answers with the default
                    // instance without inspecting any field.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Attachment other = (Attachment) arg1;
                    // Presence for these scalars is inferred from non-default values: a zero code
                    // or an empty message counts as unset when the visitor decides which side's
                    // value to keep.
                    this.code = visitor.visitInt(this.code != 0, this.code, other.code != 0, other.code);
                    this.message = visitor.visitString(!this.message.isEmpty(), this.message, !other.message.isEmpty(), other.message);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number * 8 + wire type: 8 is field 1 as a varint, 18
                            // is field 2 length-delimited, and 0 means the input is exhausted.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.code = input.readInt32();
                                    break;
                                case 18:
                                    this.message = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown fields are skipped so that a sender with extra
                                    // fields can still be read; a false return from skipField,
                                    // which an end-group tag produces, also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors are
                            // wrapped unchecked, carrying the partly filled message with them.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Parsing fills this instance in place; the value returned here is the default
                    // instance, not the parsed result.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Attachment.class) {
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
            // Freezes the shared default once at class load; builders copy it rather than change
            // it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public int getCode() {
            return this.code;
        }

        public String getMessage() {
            return this.message;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Attachment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Attachment> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the memoized size before writing; with no nested messages, caching that value
            // is the call's only effect.
            getSerializedSize();
            if (this.code != 0) {
                output.writeInt32(1, this.code);
            }
            if (!this.message.isEmpty()) {
                output.writeString(2, this.message);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. Example: code 150 and message "hi" cost 3
            // bytes (tag plus a two-byte varint) plus 4 bytes (tag, length, two characters), so 7
            // in total. A negative code is sign-extended and costs 11 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.code != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.code);
            }
            if (!this.message.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.message);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
