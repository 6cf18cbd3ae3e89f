/*
 * Holds an immutable protocol-buffer lite message with thirteen fields (two ints, a long, a
 * boolean, two strings, two enums stored as ints, four nested messages and a repeated int list)
 * together with its builder. Builders copy the shared default instance before their first change.
 * Each public builder method, aliases included, forwards to a private setter on that copy.
 * dynamicMethod parses the stream tag by tag and merges a nested message that appears more than
 * once into the earlier one. writeTo and getSerializedSize walk the fields in number order, skip
 * those holding their empty value and share a cached size.
 */
package br.net.valsazo.acs.proto;

import br.net.valsazo.acs.proto.AttachmentProto.Attachment;
import br.net.valsazo.acs.proto.CriadouroInfoProto.CriadouroInfo;
import br.net.valsazo.acs.proto.MeasureRecord.Measure;
import br.net.valsazo.acs.proto.TipoImovel.Tipo;
import br.net.valsazo.acs.proto.OutcomeStatusProto.OutcomeStatus;
import br.net.valsazo.acs.proto.OwnerProto.Owner;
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

public final class AgendaProto {
    public interface AgendaOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Only the dayCodes list is a mutable container; the other twelve fields are replaced whole.
     * So MAKE_IMMUTABLE freezes just that list, and its writers copy it first.
     */
    public static final class Agenda extends GeneratedMessageLite<Agenda, Agenda.Builder> implements AgendaOrBuilder {
        /**
         * Built lazily under the lock in GET_PARSER; volatile so other threads see it fully
         * constructed.
         */
        private static volatile Parser<Agenda> PARSER;
        /**
         * Shared empty prototype that newBuilder and parser() start from, frozen in the static
         * block.
         */
        private static final Agenda DEFAULT_INSTANCE = new Agenda();
        /**
         * Only the merge visitor changes this, ORing in the other side's bits.
         */
        private int presenceBits;
        private String subject = "";
        private Owner owner;
        /**
         * Plain int written as int32 field 1; 0 is its unset value.
         */
        private int kind;
        /**
         * Null means unset; getRemark returns Attachment's default instance in that case.
         */
        private Attachment remark;
        /**
         * Starts as the frozen shared empty list; a mutable copy replaces it before the first
         * addition.
         */
        private Internal.IntList dayCodes = emptyIntList();
        private Measure contact;
        private CriadouroInfo location;
        private String description = "";
        /**
         * Raw OutcomeStatus number, so a number with no constant is kept and written back as read.
         */
        private int status;
        private long startTime;
        private int priority;
        /**
         * false is both the default and the unset state, so a false urgent never reaches the wire.
         */
        private boolean urgent;
        /**
         * Raw Tipo number, kept as an int for the same reason as status.
         */
        private int category;

        private Agenda() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Agenda, Builder> implements AgendaOrBuilder {
            private Builder() {
                // The instance starts as the shared default, so every setter below calls
                // copyOnWrite before changing it.
                super(Agenda.DEFAULT_INSTANCE);
            }
            public Builder setKind(int kind) {
                copyOnWrite();
                this.instance.setKind(kind);
                return this;
            }
            public Builder setStartTime(long startTime) {
                copyOnWrite();
                this.instance.setStartTime(startTime);
                return this;
            }
            public Builder setCategory(Tipo category) {
                copyOnWrite();
                this.instance.setCategory(category);
                return this;
            }
            public Builder setLocation(CriadouroInfo location) {
                copyOnWrite();
                this.instance.setLocation(location);
                return this;
            }
            public Builder setOwner(Owner owner) {
                copyOnWrite();
                this.instance.setOwner(owner);
                return this;
            }
            public Builder setContact(Measure contact) {
                copyOnWrite();
                this.instance.setContact(contact);
                return this;
            }
            public Builder addAllDayCodes(Iterable<? extends Integer> codes) {
                copyOnWrite();
                this.instance.addAllDayCodes(codes);
                return this;
            }
            public Builder setSubject(String subject) {
                copyOnWrite();
                this.instance.setSubject(subject);
                return this;
            }
            public Builder setUrgent(boolean urgent) {
                copyOnWrite();
                this.instance.setUrgent(urgent);
                return this;
            }
            public Builder setPriority(int priority) {
                copyOnWrite();
                this.instance.setPriority(priority);
                return this;
            }
            public Builder setDescription(String description) {
                copyOnWrite();
                this.instance.setDescription(description);
                return this;
            }
            public Builder setStatus(OutcomeStatus status) {
                copyOnWrite();
                this.instance.setStatus(status);
                return this;
            }

            /**
             * Writes the same field as setKind (field 1).
             */
            public Builder setIdAcs(int value) {
                return setKind(value);
            }

            /**
             * Writes the same field as setStartTime (field 2).
             */
            public Builder setIdVisita(long value) {
                return setStartTime(value);
            }

            /**
             * Writes the same field as setPriority (field 3).
             */
            public Builder setAcao(int value) {
                return setPriority(value);
            }

            /**
             * Writes the same field as setLocation (field 4).
             */
            public Builder setCriadouro(CriadouroInfo value) {
                return setLocation(value);
            }

            /**
             * Writes the same field as setSubject (field 5).
             */
            public Builder setDataVisita(String value) {
                return setSubject(value);
            }

            /**
             * Writes the same field as setOwner (field 7).
             */
            public Builder setEndereco(Owner value) {
                return setOwner(value);
            }

            /**
             * Writes the same field as setContact (field 8).
             */
            public Builder setGps(Measure value) {
                return setContact(value);
            }

            /**
             * Writes the same field as setDescription (field 9).
             */
            public Builder setMicroarea(String value) {
                return setDescription(value);
            }

            /**
             * Writes the same field as setCategory (field 11).
             */
            public Builder setTipoImovel(Tipo value) {
                return setCategory(value);
            }

            /**
             * Writes the same field as setUrgent (field 12).
             */
            public Builder setVistoriaRealizada(boolean value) {
                return setUrgent(value);
            }

            /**
             * Appends to the same list as addAllDayCodes (field 10).
             */
            public Builder addAllMotivos(Iterable<? extends Integer> values) {
                return addAllDayCodes(values);
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Agenda();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so no one can add to it after the message is finished.
                    this.dayCodes.makeImmutable();
                    return null;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    Agenda other = (Agenda) arg1;
                    // Each field passes through the visitor with a flag per side for non-default
                    // content. Under a merge, a kind of 0 on other is treated as absent and this
                    // side's kind is kept.
                    this.kind = visitor.visitInt(this.kind != 0, this.kind, other.kind != 0, other.kind);
                    this.startTime = visitor.visitLong(this.startTime != 0, this.startTime, other.startTime != 0, other.startTime);
                    this.priority = visitor.visitInt(this.priority != 0, this.priority, other.priority != 0, other.priority);
                    this.location = visitor.visitMessage(this.location, other.location);
                    this.subject = visitor.visitString(!this.subject.isEmpty(), this.subject, !other.subject.isEmpty(), other.subject);
                    this.status = visitor.visitInt(this.status != 0, this.status, other.status != 0, other.status);
                    this.owner = visitor.visitMessage(this.owner, other.owner);
                    this.contact = visitor.visitMessage(this.contact, other.contact);
                    this.description = visitor.visitString(!this.description.isEmpty(), this.description, !other.description.isEmpty(), other.description);
                    this.dayCodes = visitor.visitIntList(this.dayCodes, other.dayCodes);
                    this.category = visitor.visitInt(this.category != 0, this.category, other.category != 0, other.category);
                    // urgent passes its own value as the presence flag. Under a merge, true on
                    // other wins, and false there keeps this side's value.
                    this.urgent = visitor.visitBoolean(this.urgent, this.urgent, other.urgent, other.urgent);
                    this.remark = visitor.visitMessage(this.remark, other.remark);
                    // Presence bits are combined only by the merge visitor.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.presenceBits |= other.presenceBits;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            // Tags are (field << 3) | wire type, so 16 is field 2 as a varint and
                            // 106 is field 13 length-delimited (13 << 3 | 2).
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.kind = input.readInt32();
                                    break;
                                case 16:
                                    this.startTime = input.readInt64();
                                    break;
                                case 24:
                                    this.priority = input.readInt32();
                                    break;
                                // A second location in the stream is merged into the first through
                                // its builder instead of replacing it.
                                case 34:
                                    CriadouroInfo.Builder locationBuilder = null;
                                    if (this.location != null) {
                                        locationBuilder = this.location.toBuilder();
                                    }
                                    this.location = input.readMessage(CriadouroInfo.parser(), extensionRegistry);
                                    if (locationBuilder != null) {
                                        locationBuilder.mergeFrom(this.location);
                                        this.location = locationBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                case 42:
                                    this.subject = input.readStringRequireUtf8();
                                    break;
                                // Read as a raw enum number; getStatus maps an unknown one to
                                // UNRECOGNIZED.
                                case 48:
                                    this.status = input.readEnum();
                                    break;
                                // Owner repeats are merged the same way as location.
                                case 58:
                                    Owner.Builder ownerBuilder = null;
                                    if (this.owner != null) {
                                        ownerBuilder = this.owner.toBuilder();
                                    }
                                    this.owner = input.readMessage(Owner.parser(), extensionRegistry);
                                    if (ownerBuilder != null) {
                                        ownerBuilder.mergeFrom(this.owner);
                                        this.owner = ownerBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                // Contact repeats are merged the same way, through Measure's
                                // builder.
                                case 66:
                                    Measure.MeasureBuilder contactBuilder = null;
                                    if (this.contact != null) {
                                        contactBuilder = this.contact.toBuilder();
                                    }
                                    this.contact = input.readMessage(Measure.parser(), extensionRegistry);
                                    if (contactBuilder != null) {
                                        contactBuilder.mergeFrom(this.contact);
                                        this.contact = contactBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                case 74:
                                    this.description = input.readStringRequireUtf8();
                                    break;
                                // Unpacked element of field 10 (10 << 3 | 0 = 80), one varint per
                                // tag; the list is copied first if still frozen.
                                case 80:
                                    if (!this.dayCodes.isModifiable()) {
                                        this.dayCodes = mutableCopy(this.dayCodes);
                                    }
                                    this.dayCodes.addInt(input.readInt32());
                                    break;
                                case 82:
                                    // packed encoding of the day codes list
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // No copy is made for a zero-length run, so the shared empty
                                    // list is left untouched.
                                    if (!(this.dayCodes.isModifiable() || input.getBytesUntilLimit() <= 0)) {
                                        this.dayCodes = mutableCopy(this.dayCodes);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.dayCodes.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                case 88:
                                    this.category = input.readEnum();
                                    break;
                                // Field 12 boolean; any value read, including false, overwrites
                                // the current one.
                                case 96:
                                    this.urgent = input.readBool();
                                    break;
                                // Remark repeats are merged the same way as location.
                                case 106:
                                    Attachment.Builder remarkBuilder = null;
                                    if (this.remark != null) {
                                        remarkBuilder = this.remark.toBuilder();
                                    }
                                    this.remark = input.readMessage(Attachment.parser(), extensionRegistry);
                                    if (remarkBuilder != null) {
                                        remarkBuilder.mergeFrom(this.remark);
                                        this.remark = remarkBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                // skipField steps over unknown fields and returns false on an
                                // end-group tag, which ends the loop.
                                default:
                                    if (input.skipField(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message travels with the error for inspection.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // with the same partial message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The outer test avoids locking once built; the inner test stops a second
                    // creation by a racing thread.
                    if (PARSER == null) {
                        synchronized (Agenda.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Method values with no case here are refused.
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Runs once at class load so the shared default and its empty list stay unchanged.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private void setKind(int value) {
            this.kind = value;
        }

        private void setStartTime(long value) {
            this.startTime = value;
        }

        /**
         * Null is rejected because only the enum's number is stored.
         */
        private void setCategory(Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.category = value.getNumber();
        }

        /**
         * A non-null default CriadouroInfo still counts as set and is written as an empty field 4.
         */
        private void setLocation(CriadouroInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.location = value;
        }

        private void setOwner(Owner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.owner = value;
        }

        /**
         * Null is rejected; an explicitly set default Measure is still written, unlike an unset
         * contact.
         */
        private void setContact(Measure value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.contact = value;
        }

        /**
         * The first addition after a freeze swaps in a private mutable copy.
         */
        private void ensureDayCodesIsMutable() {
            if (!this.dayCodes.isModifiable()) {
                this.dayCodes = mutableCopy(this.dayCodes);
            }
        }

        private void addAllDayCodes(Iterable<? extends Integer> values) {
            ensureDayCodesIsMutable();
            // Adds after any codes already present; nothing is cleared first.
            AbstractMessageLite.addAll(values, this.dayCodes);
        }

        private void setSubject(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.subject = value;
        }

        /**
         * Setting false leaves the field indistinguishable from unset on the wire.
         */
        private void setUrgent(boolean value) {
            this.urgent = value;
        }

        /**
         * Any int is stored; 0 is dropped on write.
         */
        private void setPriority(int value) {
            this.priority = value;
        }

        private void setStatus(OutcomeStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.status = value.getNumber();
        }

        private void setDescription(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.description = value;
        }

        public int getKind() {
            return this.kind;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public int getPriority() {
            return this.priority;
        }

        public CriadouroInfo getLocation() {
            return this.location == null ? CriadouroInfo.getDefaultInstance() : this.location;
        }

        public String getSubject() {
            return this.subject;
        }

        public OutcomeStatus getStatus() {
            // forNumber returns null for a number with no constant; that case maps to UNRECOGNIZED
            // and the raw value stays in the field.
            OutcomeStatus result = OutcomeStatus.forNumber(this.status);
            return result == null ? OutcomeStatus.UNRECOGNIZED : result;
        }

        public Owner getOwner() {
            return this.owner == null ? Owner.getDefaultInstance() : this.owner;
        }

        public String getDescription() {
            return this.description;
        }

        /**
         * Returns the stored list itself rather than a copy.
         */
        public List<Integer> getDayCodesList() {
            return this.dayCodes;
        }

        public Tipo getCategory() {
            Tipo result = Tipo.forNumber(this.category);
            return result == null ? Tipo.UNRECOGNIZED : result;
        }

        public boolean isUrgent() {
            return this.urgent;
        }

        public Attachment getRemark() {
            return this.remark == null ? Attachment.getDefaultInstance() : this.remark;
        }

        public static Builder newBuilder() {
            // Starts from the shared default; the first setter call copies it.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<Agenda> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing begins.
            getSerializedSize();
            // The tests here match those in getSerializedSize one for one, so the cached size
            // equals the bytes written.
            if (this.kind != 0) {
                output.writeInt32(1, this.kind);
            }
            if (this.startTime != 0) {
                output.writeInt64(2, this.startTime);
            }
            if (this.priority != 0) {
                output.writeInt32(3, this.priority);
            }
            if (this.location != null) {
                output.writeMessage(4, getLocation());
            }
            if (!this.subject.isEmpty()) {
                output.writeString(5, getSubject());
            }
            // Status is omitted when it equals DESFECHO_REALIZADA's number.
            if (this.status != OutcomeStatus.DESFECHO_REALIZADA.getNumber()) {
                output.writeEnum(6, this.status);
            }
            if (this.owner != null) {
                output.writeMessage(7, getOwner());
            }
            if (this.contact != null) {
                output.writeMessage(8, getContact());
            }
            if (!this.description.isEmpty()) {
                output.writeString(9, getDescription());
            }
            // dayCodes go out unpacked with tag 80 per element, matching the one-byte-per-entry
            // tag cost counted in getSerializedSize.
            for (int i = 0; i < this.dayCodes.size(); i++) {
                output.writeInt32(10, this.dayCodes.getInt(i));
            }
            // Category is omitted when it equals TI_NAO_INFORMADO's number.
            if (this.category != Tipo.TI_NAO_INFORMADO.getNumber()) {
                output.writeEnum(11, this.category);
            }
            // Only true is written, since false is the unset value.
            if (this.urgent) {
                output.writeBool(12, this.urgent);
            }
            if (this.remark != null) {
                output.writeMessage(13, getRemark());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet; any stored size is returned as is.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.kind != 0) {
                // size is still 0 here, so this is a plain assignment.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.kind);
            }
            if (this.startTime != 0) {
                size += CodedOutputStream.computeInt64Size(2, this.startTime);
            }
            if (this.priority != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.priority);
            }
            if (this.location != null) {
                size += CodedOutputStream.computeMessageSize(4, getLocation());
            }
            if (!this.subject.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getSubject());
            }
            if (this.status != OutcomeStatus.DESFECHO_REALIZADA.getNumber()) {
                size += CodedOutputStream.computeEnumSize(6, this.status);
            }
            if (this.owner != null) {
                size += CodedOutputStream.computeMessageSize(7, getOwner());
            }
            if (this.contact != null) {
                size += CodedOutputStream.computeMessageSize(8, getContact());
            }
            if (!this.description.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getDescription());
            }
            int dataSize = 0;
            for (int i = 0; i < this.dayCodes.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.dayCodes.getInt(i));
            }
            // Tag 80 takes one byte, so the cost is each code's varint plus one per entry. For
            // codes 1, 2 and 200 that is (1 + 1 + 2) + 3 = 7 bytes.
            size += dataSize + (getDayCodesList().size() * 1);
            if (this.category != Tipo.TI_NAO_INFORMADO.getNumber()) {
                size += CodedOutputStream.computeEnumSize(11, this.category);
            }
            if (this.urgent) {
                // A true flag costs 2 bytes: tag 96 and one value byte.
                size += CodedOutputStream.computeBoolSize(12, this.urgent);
            }
            if (this.remark != null) {
                size += CodedOutputStream.computeMessageSize(13, getRemark());
            }
            // Cached for writeTo and later calls.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * writeTo and getSerializedSize test the contact field for null before calling this. An
         * unset contact is therefore skipped, while an explicitly set empty one costs 2 bytes (tag
         * 66 and a zero length).
         */
        public Measure getContact() {
            // A missing contact reads as Measure's default instance, never null.
            return this.contact == null ? Measure.getDefaultInstance() : this.contact;
        }
    }
}
