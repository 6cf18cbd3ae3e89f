/*
 * Holds an immutable protocol-buffer lite message with nine fields (a long, three strings, two
 * enums stored as ints, two nested messages and a repeated int list) together with its builder. A
 * builder starts from the shared default instance and copies it before its first change. Each
 * public builder method, including the aliases under other names, forwards to a private setter on
 * that copy. dynamicMethod handles construction, merging, stream parsing and parser lookup.
 * writeTo emits only the fields that differ from their empty state, in field-number order, and
 * uses the size that getSerializedSize caches.
 */
package br.net.valsazo.acs.proto;

import br.net.valsazo.acs.proto.AttachmentProto.Attachment;
import br.net.valsazo.acs.proto.MeasureRecord.Measure;
import br.net.valsazo.acs.proto.TipoImovel.Tipo;
import br.net.valsazo.acs.proto.OutcomeStatusProto.OutcomeStatus;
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
import java.util.List;

public final class AcsRequestProto {
    public interface AcsRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Scalars and strings are replaced whole when they change. The codes list is the only mutable
     * container, so it alone is frozen in MAKE_IMMUTABLE and copied before any edit.
     */
    public static final class AcsRequest extends GeneratedMessageLite<AcsRequest, AcsRequest.Builder> implements AcsRequestOrBuilder {
        /**
         * Created lazily in GET_PARSER. It is volatile so that the double-checked lock there
         * publishes a fully built parser to other threads.
         */
        private static volatile Parser<AcsRequest> PARSER;
        /**
         * Shared empty prototype: newBuilder starts every builder from it and parser() asks it for
         * the parser. It is frozen in the static block below.
         */
        private static final AcsRequest DEFAULT_INSTANCE = new AcsRequest();
        /**
         * Only the merge visitor touches this, by ORing in the other message's bits.
         */
        private int presenceBits;
        /**
         * Raw Tipo number kept as an int, so a number with no Tipo constant survives a parse and
         * is written back unchanged.
         */
        private int type;
        /**
         * Raw OutcomeStatus number, handled the same way as type.
         */
        private int outcome;
        /**
         * Null means unset. getDetail hides this by returning Measure's default instance, but
         * writeTo and getSerializedSize test the field itself.
         */
        private Measure detail;
        /**
         * Starts as the shared empty list, which cannot be modified, so every writer swaps in a
         * mutable copy first.
         */
        private Internal.IntList codes = emptyIntList();
        /**
         * Empty string is the unset value: an empty reason is neither sized nor written.
         */
        private String reason = "";
        private Attachment attachment;
        private String title = "";
        private String notes = "";
        /**
         * Zero is the unset value, so a timestamp of 0 never reaches the wire.
         */
        private long timestamp;

        private AcsRequest() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AcsRequest, Builder> implements AcsRequestOrBuilder {
            private Builder() {
                // The builder's instance begins as the shared default, so copyOnWrite must run
                // before each change or the default itself would be altered.
                super(AcsRequest.DEFAULT_INSTANCE);
            }
            public Builder setTimestamp(long timestamp) {
                copyOnWrite();
                this.instance.setTimestamp(timestamp);
                return this;
            }
            public Builder setType(Tipo type) {
                copyOnWrite();
                this.instance.setType(type);
                return this;
            }
            public Builder setOutcome(OutcomeStatus outcome) {
                copyOnWrite();
                this.instance.setOutcome(outcome);
                return this;
            }
            public Builder setDetail(Measure detail) {
                copyOnWrite();
                this.instance.setDetail(detail);
                return this;
            }
            public Builder addAllCodes(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllCodes(values);
                return this;
            }
            public Builder setTitle(String title) {
                copyOnWrite();
                this.instance.setTitle(title);
                return this;
            }
            public Builder setReason(String reason) {
                copyOnWrite();
                this.instance.setReason(reason);
                return this;
            }
            public Builder setNotes(String notes) {
                copyOnWrite();
                this.instance.setNotes(notes);
                return this;
            }

            /**
             * Writes the same field as setTimestamp (field 1).
             */
            public Builder setIdVisita(long value) {
                return setTimestamp(value);
            }

            /**
             * Writes the same field as setTitle (field 2).
             */
            public Builder setDataVisita(String value) {
                return setTitle(value);
            }

            /**
             * Writes the same field as setOutcome (field 3).
             */
            public Builder setDesfecho(OutcomeStatus value) {
                return setOutcome(value);
            }

            /**
             * Writes the same field as setType (field 8).
             */
            public Builder setTipoImovel(Tipo value) {
                return setType(value);
            }

            /**
             * Writes the same field as setDetail (field 4).
             */
            public Builder setGps(Measure value) {
                return setDetail(value);
            }

            /**
             * Appends to the same list as addAllCodes (field 5).
             */
            public Builder addAllMotivos(Iterable<? extends Integer> values) {
                return addAllCodes(values);
            }

            /**
             * Writes the same field as setReason (field 6).
             */
            public Builder setObservacao(String value) {
                return setReason(value);
            }

            /**
             * Writes the same field as setNotes (field 9).
             */
            public Builder setMicroArea(String value) {
                return setNotes(value);
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Set at tag 0 or when skipField refuses a tag; it ends the parse loop.
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AcsRequest();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes codes so the list can no longer change; the other fields hold values
                    // that are never mutated in place.
                    this.codes.makeImmutable();
                    return null;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    AcsRequest other = (AcsRequest) arg1;
                    // Each field goes through the visitor with a flag per side saying whether it
                    // holds a non-default value. Under a merge, a timestamp of 0 on other counts
                    // as absent, so this side keeps its own value.
                    this.timestamp = visitor.visitLong(this.timestamp != 0, this.timestamp, other.timestamp != 0, other.timestamp);
                    this.title = visitor.visitString(!this.title.isEmpty(), this.title, !other.title.isEmpty(), other.title);
                    this.outcome = visitor.visitInt(this.outcome != 0, this.outcome, other.outcome != 0, other.outcome);
                    // Nested messages are handed to the visitor as whole objects, with null
                    // standing for absent, rather than being compared field by field here.
                    this.detail = visitor.visitMessage(this.detail, other.detail);
                    // With the merge visitor the other message's codes are appended after this
                    // one's.
                    this.codes = visitor.visitIntList(this.codes, other.codes);
                    this.reason = visitor.visitString(!this.reason.isEmpty(), this.reason, !other.reason.isEmpty(), other.reason);
                    this.attachment = visitor.visitMessage(this.attachment, other.attachment);
                    this.type = visitor.visitInt(this.type != 0, this.type, other.type != 0, other.type);
                    this.notes = visitor.visitString(!this.notes.isEmpty(), this.notes, !other.notes.isEmpty(), other.notes);
                    // Presence bits are combined only for a merge; other visitors leave them as
                    // they are.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.presenceBits |= other.presenceBits;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            // A tag packs the field number and wire type as (number << 3) | type,
                            // so 8 is field 1 as a varint and 18 is field 2 length-delimited.
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 is returned at the end of the input and stops the loop.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.timestamp = input.readInt64();
                                    break;
                                case 18:
                                    this.title = input.readStringRequireUtf8();
                                    break;
                                // The enum is read as a raw number; an unknown number is kept and
                                // maps to UNRECOGNIZED only in getOutcome.
                                case 24:
                                    this.outcome = input.readEnum();
                                    break;
                                // When detail is already set, the new occurrence is merged into
                                // the old one instead of replacing it, so a field split across the
                                // stream comes out as one combined message.
                                case 34:
                                    Measure.MeasureBuilder detailBuilder = null;
                                    if (this.detail != null) {
                                        detailBuilder = this.detail.toBuilder();
                                    }
                                    this.detail = input.readMessage(Measure.parser(), extensionRegistry);
                                    if (detailBuilder != null) {
                                        detailBuilder.mergeFrom(this.detail);
                                        this.detail = detailBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                // Field 5 sent unpacked: one varint per tag (5 << 3 | 0 = 40). The
                                // list may still be the frozen empty one, hence the copy.
                                case 40:
                                    if (!this.codes.isModifiable()) {
                                        this.codes = mutableCopy(this.codes);
                                    }
                                    this.codes.addInt(input.readInt32());
                                    break;
                                case 42:
                                    // packed encoding of the codes list
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // Copies only when the list is frozen and the run is
                                    // non-empty, so a zero-length run leaves the shared empty list
                                    // alone.
                                    if (!(this.codes.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                        this.codes = mutableCopy(this.codes);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.codes.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                case 50:
                                    this.reason = input.readStringRequireUtf8();
                                    break;
                                // Field 7 nested message, merged into any earlier attachment the
                                // same way detail is.
                                case 58:
                                    Attachment.Builder attachmentBuilder = null;
                                    if (this.attachment != null) {
                                        attachmentBuilder = this.attachment.toBuilder();
                                    }
                                    this.attachment = input.readMessage(Attachment.parser(), extensionRegistry);
                                    if (attachmentBuilder != null) {
                                        attachmentBuilder.mergeFrom(this.attachment);
                                        this.attachment = attachmentBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                // Field 8 (tag 64), read as a raw enum number like field 3.
                                case 64:
                                    this.type = input.readEnum();
                                    break;
                                case 74:
                                    this.notes = input.readStringRequireUtf8();
                                    break;
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, and that also stops the loop.
                                default:
                                    if (input.skipField(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the error, so a caller can see
                            // what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other I/O error is rewrapped as InvalidProtocolBufferException
                            // carrying the same partial message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked lock: the unsynchronized test skips locking once the parser
                    // exists, and the second test stops two threads from both creating one.
                    if (PARSER == null) {
                        synchronized (AcsRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any method value without a case above is refused.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Runs once at class load, so the shared default and its codes list, which builders
            // start from, can never change.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private void setTimestamp(long value) {
            this.timestamp = value;
        }

        private void setType(Tipo value) {
            // Null is rejected rather than stored, since only the enum's number is kept.
            if (value == null) {
                throw new NullPointerException();
            }
            this.type = value.getNumber();
        }

        private void setOutcome(OutcomeStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.outcome = value.getNumber();
        }

        /**
         * A default Measure passed here still counts as set, because the field is non-null. It is
         * written as an empty field 4: one tag byte and one zero-length byte, 2 bytes in all.
         */
        private void setDetail(Measure value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.detail = value;
        }

        /**
         * The first addition after a freeze, or from the default's list, swaps in a private
         * mutable copy.
         */
        private void ensureCodesIsMutable() {
            if (!this.codes.isModifiable()) {
                this.codes = mutableCopy(this.codes);
            }
        }

        private void addAllCodes(Iterable<? extends Integer> values) {
            ensureCodesIsMutable();
            // Appends to the existing codes; earlier entries are not cleared.
            AbstractMessageLite.addAll(values, this.codes);
        }

        /**
         * Null is rejected; an empty string is accepted and then counts as unset.
         */
        private void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.title = value;
        }

        private void setReason(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.reason = value;
        }

        private void setNotes(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.notes = value;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public String getTitle() {
            return this.title;
        }

        public OutcomeStatus getOutcome() {
            // forNumber gives null for a number with no constant, so that case maps to
            // UNRECOGNIZED while the raw number stays in the field.
            OutcomeStatus result = OutcomeStatus.forNumber(this.outcome);
            return result == null ? OutcomeStatus.UNRECOGNIZED : result;
        }

        public Measure getDetail() {
            // Never returns null, so callers cannot tell an unset detail from an empty one through
            // this getter.
            return this.detail == null ? Measure.getDefaultInstance() : this.detail;
        }

        public List<Integer> getCodesList() {
            // Returns the stored list itself, not a copy.
            return this.codes;
        }

        public String getReason() {
            return this.reason;
        }

        public Attachment getAttachment() {
            return this.attachment == null ? Attachment.getDefaultInstance() : this.attachment;
        }

        public Tipo getType() {
            Tipo result = Tipo.forNumber(this.type);
            return result == null ? Tipo.UNRECOGNIZED : result;
        }

        public String getNotes() {
            return this.notes;
        }

        public static Builder newBuilder() {
            // The builder begins from the shared default; its first setter copies it.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<AcsRequest> parser() {
            // Resolved through GET_PARSER, so every call gets the same lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first so the cached size is filled before any bytes are written.
            getSerializedSize();
            // Each test here mirrors the one in getSerializedSize, so the cached size matches the
            // bytes actually written.
            if (this.timestamp != 0) {
                output.writeInt64(1, this.timestamp);
            }
            if (!this.title.isEmpty()) {
                output.writeString(2, getTitle());
            }
            // Outcome is left off the wire when it equals DESFECHO_REALIZADA's number.
            if (this.outcome != OutcomeStatus.DESFECHO_REALIZADA.getNumber()) {
                output.writeEnum(3, this.outcome);
            }
            if (this.detail != null) {
                output.writeMessage(4, getDetail());
            }
            // Codes are written unpacked, one tag per element, which is why getSerializedSize adds
            // one tag byte per entry.
            for (int i = 0; i < this.codes.size(); i++) {
                output.writeInt32(5, this.codes.getInt(i));
            }
            if (!this.reason.isEmpty()) {
                output.writeString(6, getReason());
            }
            if (this.attachment != null) {
                output.writeMessage(7, getAttachment());
            }
            // Type is left off the wire when it equals TI_NAO_INFORMADO's number.
            if (this.type != Tipo.TI_NAO_INFORMADO.getNumber()) {
                output.writeEnum(8, this.type);
            }
            if (!this.notes.isEmpty()) {
                output.writeString(9, getNotes());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; once a size is stored it is returned without
            // recomputing.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.timestamp != 0) {
                // size is 0 at this point, so this is a plain assignment.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp);
            }
            if (!this.title.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getTitle());
            }
            if (this.outcome != OutcomeStatus.DESFECHO_REALIZADA.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, this.outcome);
            }
            if (this.detail != null) {
                size += CodedOutputStream.computeMessageSize(4, getDetail());
            }
            int dataSize = 0;
            for (int i = 0; i < this.codes.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.codes.getInt(i));
            }
            // Tag 40 fits in one byte, so each entry costs one tag byte plus its varint. For codes
            // 3 and 300 that is (1 + 2) + 2 = 5 bytes, and a negative code takes 10 bytes as an
            // int32 varint.
            size += dataSize + (getCodesList().size() * 1);
            if (!this.reason.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getReason());
            }
            if (this.attachment != null) {
                size += CodedOutputStream.computeMessageSize(7, getAttachment());
            }
            if (this.type != Tipo.TI_NAO_INFORMADO.getNumber()) {
                size += CodedOutputStream.computeEnumSize(8, this.type);
            }
            if (!this.notes.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getNotes());
            }
            // Stored so that writeTo and later calls reuse it.
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
