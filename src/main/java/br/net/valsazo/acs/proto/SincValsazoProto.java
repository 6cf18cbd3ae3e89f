/*
 * Defines a protobuf-lite message holding a list of AcsInfo patients, an operation number and an
 * error attachment, with a Builder that writes into a private copy before each change. Parsing
 * goes through dynamicMethod, where MERGE_FROM_STREAM reads tags until the end of input and fills
 * a fresh mutable instance. Writing goes through writeTo, which first calls getSerializedSize so
 * that the size cache is filled before bytes are emitted. A single frozen DEFAULT_INSTANCE backs
 * the empty value, newBuilder and the lazily created parser.
 */
package br.net.valsazo.acs.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class SincValsazoProto {
    public interface PacientePesqVincDesvInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class PacientePesqVincDesvInfo extends GeneratedMessageLite<PacientePesqVincDesvInfo, PacientePesqVincDesvInfo.Builder> implements PacientePesqVincDesvInfoOrBuilder {
        /**
         * Created on the first GET_PARSER call; volatile so the double-checked locking there
         * publishes a fully built parser to other threads.
         */
        private static volatile Parser<PacientePesqVincDesvInfo> PARSER;
        /**
         * Shared empty message; the static block freezes it, so getters on unset fields and
         * newBuilder can hand it out.
         */
        private static final PacientePesqVincDesvInfo DEFAULT_INSTANCE = new PacientePesqVincDesvInfo();
        /**
         * Starts as the shared empty list, which cannot be modified, so every add first swaps in a
         * mutableCopy.
         */
        private Internal.ProtobufList<AcsProto.AcsInfo> pacientes = emptyProtobufList();
        /**
         * Kept as the raw int rather than the enum, so a number that LinkAction does not know
         * survives parsing and re-serialising; 0 counts as unset.
         */
        private int operacao;
        /**
         * null means the field is absent; getError turns that into the default Attachment.
         */
        private AttachmentProto.Attachment error;

        private PacientePesqVincDesvInfo() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PacientePesqVincDesvInfo, Builder> implements PacientePesqVincDesvInfoOrBuilder {
            private Builder() {
                super(PacientePesqVincDesvInfo.DEFAULT_INSTANCE);
            }

            public Builder addAllPacientes(Iterable<? extends AcsProto.AcsInfo> values) {
                // Replaces the builder's instance with a private copy when it is still shared with
                // a built message, so earlier results are not changed.
                copyOnWrite();
                PacientePesqVincDesvInfo info = this.instance;
                // After copyOnWrite the list may still be the frozen one taken from the source
                // message, so it is copied before addAll.
                if (!info.pacientes.isModifiable()) {
                    info.pacientes = mutableCopy(info.pacientes);
                }
                AbstractMessageLite.addAll(values, info.pacientes);
                return this;
            }

            public Builder setOperacao(LinkActionProto.LinkAction value) {
                copyOnWrite();
                this.instance.operacao = value.getNumber();
                return this;
            }

            public Builder setError(AttachmentProto.Attachment value) {
                // Rejects null here because a null error field would read as absent rather than
                // fail.
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                this.instance.error = value;
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PacientePesqVincDesvInfo();
                case NEW_BUILDER:
                    return new Builder();
                // Returning a non-null value reports the message as initialized; it has no
                // required fields, so that answer never changes.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only the list needs freezing; the operation is an int and the error is an
                    // already built message.
                    this.pacientes.makeImmutable();
                    return null;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PacientePesqVincDesvInfo other = (PacientePesqVincDesvInfo) arg1;
                    this.pacientes = visitor.visitList(this.pacientes, other.pacientes);
                    // The presence flags treat 0 as unset, matching writeTo, which skips a 0
                    // operation.
                    this.operacao = visitor.visitInt(this.operacao != 0, this.operacao, other.operacao != 0, other.operacao);
                    this.error = visitor.visitMessage(this.error, other.error);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left three bits, ORed with the
                            // wire type: 10 is field 1 as length-delimited, 16 is field 2 as
                            // varint, and 26 is field 3 as length-delimited. 0 marks the end of
                            // the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    if (!this.pacientes.isModifiable()) {
                                        this.pacientes = mutableCopy(this.pacientes);
                                    }
                                    this.pacientes.add(input.readMessage(AcsProto.AcsInfo.parser(), extensionRegistry));
                                    break;
                                case 16:
                                    this.operacao = input.readEnum();
                                    break;
                                case 26:
                                    // When an error already came earlier in the stream, the new
                                    // one is merged into it, so repeated occurrences combine field
                                    // by field instead of the last one replacing the first.
                                    AttachmentProto.Attachment.Builder errorBuilder = this.error == null ? null : this.error.toBuilder();
                                    this.error = input.readMessage(AttachmentProto.Attachment.parser(), extensionRegistry);
                                    if (errorBuilder != null) {
                                        errorBuilder.mergeFrom(this.error);
                                        this.error = errorBuilder.buildPartial();
                                    }
                                    break;
                                default:
                                    // skipField returns false on an end-group tag, which ends this
                                    // message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the exception before
                            // rethrowing it unchecked, so whatever was read so far stays
                            // reachable.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The value returned is ignored; the parsed data lives in this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Checked once without the lock for speed and again inside it, so two threads
                    // never create two parsers.
                    if (PARSER == null) {
                        synchronized (PacientePesqVincDesvInfo.class) {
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
            // Freezing makes the shared instance's list unmodifiable, so nothing can add to it
            // through getPacientes.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public List<AcsProto.AcsInfo> getPacientes() {
            // Returns the stored list itself; on a built message it is frozen, so adding to it
            // throws.
            return this.pacientes;
        }

        public LinkActionProto.LinkAction getOperacao() {
            // forNumber gives null for numbers LinkAction does not know, and those are reported as
            // UNRECOGNIZED while the raw number stays in operacao.
            LinkActionProto.LinkAction result = LinkActionProto.LinkAction.forNumber(this.operacao);
            return result == null ? LinkActionProto.LinkAction.UNRECOGNIZED : result;
        }

        public AttachmentProto.Attachment getError() {
            // Never returns null; an absent error reads as the empty Attachment.
            return this.error == null ? AttachmentProto.Attachment.getDefaultInstance() : this.error;
        }

        public static Builder newBuilder() {
            // Starts from the empty message, so the builder's first change makes a private copy.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PacientePesqVincDesvInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PacientePesqVincDesvInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PacientePesqVincDesvInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize for this message and, through computeMessageSize, for
            // each nested one, whose lengths go in front of their bodies.
            getSerializedSize();
            for (int i = 0; i < this.pacientes.size(); i++) {
                output.writeMessage(1, this.pacientes.get(i));
            }
            // A 0 operation is not written, so on parse 0 and absent are the same.
            if (this.operacao != 0) {
                output.writeEnum(2, this.operacao);
            }
            if (this.error != null) {
                output.writeMessage(3, this.error);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; once stored, the cached value is returned without
            // walking the fields again.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: one patient whose encoding is 5 bytes adds 1 tag byte, 1 length byte and 5
            // bytes, giving 7, and operation 2 adds 1 tag byte and 1 value byte, for 9 in all.
            size = 0;
            for (int i = 0; i < this.pacientes.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.pacientes.get(i));
            }
            if (this.operacao != 0) {
                size += CodedOutputStream.computeEnumSize(2, this.operacao);
            }
            if (this.error != null) {
                size += CodedOutputStream.computeMessageSize(3, this.error);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
