/*
 * Defines two protocol-buffer-lite message types and their builders. AcsInfo is a flat record of
 * strings, numbers, two enums, nested messages and three repeated lists, numbered 1 to 31 on the
 * wire. AcsResponse carries a few strings, an Attachment and a repeated list of AcsInfo. Callers
 * fill a Builder, whose setters copy the shared instance before changing it. writeTo and
 * getSerializedSize then emit only the non-default fields. Parsing goes through dynamicMethod's
 * MERGE_FROM_STREAM case, reached via the lazily built PARSER, and AcsResponse hands each embedded
 * AcsInfo to AcsInfo.parser().
 */
package br.net.valsazo.acs.proto;

import br.net.valsazo.acs.proto.AttachmentProto.Attachment;
import br.net.valsazo.acs.proto.OwnerProto.Owner;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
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

/**
 * Holds only the nested message, builder and interface types; it has no members of its own.
 */
public final class AcsProto {

    /**
     * Message whose fields are written in ascending field-number order by writeTo. They are sized
     * by getSerializedSize and read back by the MERGE_FROM_STREAM branch, so all three must agree
     * on every field number and wire type.
     */
    public static final class AcsInfo extends GeneratedMessageLite<AcsInfo, AcsInfo.Builder> implements AcsInfoOrBuilder {
        /**
         * Shared immutable template: the Builder starts from it, the parser is built from it, and
         * dynamicMethod returns it for several operations, so it must never be mutated after the
         * static block freezes it.
         */
        private static final AcsInfo DEFAULT_INSTANCE = new AcsInfo();
        /**
         * Created lazily in GET_PARSER under double-checked locking; volatile makes a parser
         * published by one thread fully visible to the others.
         */
        private static volatile Parser<AcsInfo> PARSER = null;
        /**
         * Only set while parsing tag 56 or while merging in VISIT; it is written as field 7 when
         * true, so false and absent look the same on the wire.
         */
        private boolean active_;
        /**
         * Repeated fields start as a shared empty immutable list; every add path first swaps in a
         * mutable copy, so the shared empty instance is never written to.
         */
        private Internal.ProtobufList<Annotations.Annotation> annotations_ = emptyProtobufList();
        private Internal.ProtobufList<AcsRequestProto.AcsRequest> attachments_ = emptyProtobufList();
        /**
         * Touched only in VISIT, where a merge ORs the other message's bits into this one.
         */
        private int bitField0_;
        /**
         * String fields default to the empty string, never null, and the writer treats empty as
         * absent, so setting "" is the way to clear one.
         */
        private String code_ = "";
        private String color_ = "";
        private String comment_ = "";
        private long createdAt_;
        private String font_ = "";
        /**
         * Nested-message fields use null for unset; the getters substitute the type's default
         * instance, and the writer tests for null rather than for content, so a set but empty
         * message is still emitted.
         */
        private Owner header_;
        private int height_;
        private Internal.ProtobufList<DomicilioInfoProto.DomicilioInfo> items_ = emptyProtobufList();
        /**
         * Holds the raw enum number rather than the enum constant, so a number the enum does not
         * know survives a parse and is written back unchanged.
         */
        private int kind_;
        private String label_ = "";
        private DomicilioProto.Domicilio location_;
        private Profile.Info meta_;
        private String note_ = "";
        private Origins.Origin origin_;
        private String owner_ = "";
        /**
         * Starts as ByteString.EMPTY; the writer emits field 29 only when it is non-empty.
         */
        private ByteString payload_ = ByteString.EMPTY;
        private String reference_ = "";
        private String region_ = "";
        private String shape_ = "";
        private Attachment signature_;
        /**
         * Raw enum number for the IgnoreState value, kept the same way as kind_.
         */
        private int state_;
        private String summary_ = "";
        private String tag_ = "";
        /**
         * Backs getTimestamp, getUsuario and the builder's setUid and setTimestamp alike, and
         * travels as field 22.
         */
        private long timestamp_;
        private String title_ = "";
        private long updatedAt_;
        private boolean urgent_;
        private int width_;

        /**
         * Every setter follows the same pattern: copyOnWrite, then delegate to the message's
         * private setter on the builder's own instance, then return this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AcsInfo, Builder> implements AcsInfoOrBuilder {
            private Builder() {
                super(AcsInfo.DEFAULT_INSTANCE);
            }

            public Builder setComment(String value) {
                // The instance may still be shared with the default or with a message already
                // built, so copyOnWrite clones it first; built messages therefore never change
                // when the builder is reused.
                copyOnWrite();
                this.instance.setComment(value);
                return this;
            }

            public Builder setTag(String value) {
                copyOnWrite();
                this.instance.setTag(value);
                return this;
            }

            public Builder setOwner(String value) {
                copyOnWrite();
                this.instance.setOwner(value);
                return this;
            }

            public Builder setNote(String value) {
                copyOnWrite();
                this.instance.setNote(value);
                return this;
            }

            public Builder setShape(String value) {
                copyOnWrite();
                this.instance.setShape(value);
                return this;
            }

            public Builder setFont(String value) {
                copyOnWrite();
                this.instance.setFont(value);
                return this;
            }

            public Builder setColor(String value) {
                copyOnWrite();
                this.instance.setColor(value);
                return this;
            }

            public Builder setRegion(String value) {
                copyOnWrite();
                this.instance.setRegion(value);
                return this;
            }

            public Builder setSummary(String value) {
                copyOnWrite();
                this.instance.setSummary(value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                this.instance.setTitle(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                this.instance.setTimestamp(value);
                return this;
            }

            public Builder setLabel(String value) {
                copyOnWrite();
                this.instance.setLabel(value);
                return this;
            }

            /**
             * Appends to whatever attachments are already present rather than replacing them, so
             * calling it twice keeps both batches in order.
             */
            public Builder addAllAttachments(Iterable<? extends AcsRequestProto.AcsRequest> values) {
                copyOnWrite();
                this.instance.addAllAttachments(values);
                return this;
            }

            public Builder setUpdatedAt(long value) {
                copyOnWrite();
                this.instance.setUpdatedAt(value);
                return this;
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                this.instance.setHeight(value);
                return this;
            }

            public Builder setUrgent(boolean value) {
                copyOnWrite();
                this.instance.setUrgent(value);
                return this;
            }

            public Builder setCode(String value) {
                copyOnWrite();
                this.instance.setCode(value);
                return this;
            }

            /**
             * Appends, like addAllAttachments; items already in the builder stay ahead of the new
             * ones.
             */
            public Builder addAllItems(Iterable<? extends DomicilioInfoProto.DomicilioInfo> values) {
                copyOnWrite();
                this.instance.addAllItems(values);
                return this;
            }

            /**
             * A null value reaches the private setter, which throws NullPointerException after
             * copyOnWrite has already run.
             */
            public Builder setPayload(ByteString value) {
                copyOnWrite();
                this.instance.setPayload(value);
                return this;
            }

            public Builder setMeta(Profile.Info value) {
                copyOnWrite();
                this.instance.setMeta(value);
                return this;
            }

            public Builder setHeader(Owner value) {
                copyOnWrite();
                this.instance.setHeader(value);
                return this;
            }

            public Builder setOrigin(Origins.Origin value) {
                copyOnWrite();
                this.instance.setOrigin(value);
                return this;
            }

            public Builder setLocation(DomicilioProto.Domicilio value) {
                copyOnWrite();
                this.instance.setLocation(value);
                return this;
            }

            /**
             * The message stores the constant's number, not the constant itself.
             */
            public Builder setState(IgnoreStates.IgnoreState value) {
                copyOnWrite();
                this.instance.setState(value);
                return this;
            }

            public Builder setKind(RacaCor.RacacorKind value) {
                copyOnWrite();
                this.instance.setKind(value);
                return this;
            }

            public Builder setCreatedAt(long value) {
                copyOnWrite();
                this.instance.setCreatedAt(value);
                return this;
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                this.instance.setWidth(value);
                return this;
            }

            /**
             * Delegates to setWidth, so the value lands in width_ and is written as field 12.
             */
            public Builder setIdade(int value) {
                return setWidth(value);
            }

            /**
             * Delegates to setHeight; the value is written as field 13.
             */
            public Builder setNomade(int value) {
                return setHeight(value);
            }

            /**
             * Delegates to setMeta, so the value is written as field 9 and null is rejected there.
             */
            public Builder setHistoricoSaude(Profile.Info value) {
                return setMeta(value);
            }

            /**
             * Delegates to setState, so the value ends up as the raw number in state_, field 19.
             */
            public Builder setSexo(IgnoreStates.IgnoreState value) {
                return setState(value);
            }

            /**
             * Delegates to setKind; the value is stored as a number in kind_, field 17.
             */
            public Builder setRacaCor(RacaCor.RacacorKind value) {
                return setKind(value);
            }

            /**
             * Delegates to setLocation, field 21.
             */
            public Builder setSituacaoRua(DomicilioProto.Domicilio value) {
                return setLocation(value);
            }

            /**
             * Delegates to setOrigin, field 20.
             */
            public Builder setSociodemografica(Origins.Origin value) {
                return setOrigin(value);
            }

            /**
             * Delegates to setTimestamp, so the value is what getUsuario and getTimestamp return
             * and is written as field 22.
             */
            public Builder setUid(long value) {
                return setTimestamp(value);
            }

            public Builder setSignature(Attachment value) {
                copyOnWrite();
                this.instance.setSignature(value);
                return this;
            }

            public Builder setReference(String value) {
                copyOnWrite();
                this.instance.setReference(value);
                return this;
            }

            public Builder addAllAnnotations(Iterable<? extends Annotations.Annotation> values) {
                copyOnWrite();
                this.instance.addAllAnnotations(values);
                return this;
            }
        }

        /**
         * Private so instances come only from the default, the builder or the parser.
         */
        private AcsInfo() {
        }

        public String getCode() {
            return this.code_;
        }

        public String getLabel() {
            return this.label_;
        }

        public String getTitle() {
            return this.title_;
        }

        public String getSummary() {
            return this.summary_;
        }

        /**
         * Returns the backing list itself, not a copy; on a built message it has been frozen by
         * MAKE_IMMUTABLE.
         */
        public List<DomicilioInfoProto.DomicilioInfo> getItems() {
            return this.items_;
        }

        public Owner getHeader() {
            // Never returns null: an unset header reads as Owner's default instance, so callers
            // cannot tell unset from empty through this getter.
            return this.header_ == null ? Owner.getDefaultInstance() : this.header_;
        }

        public String getRegion() {
            return this.region_;
        }

        public Profile.Info getMeta() {
            return this.meta_ == null ? Profile.Info.getDefaultInstance() : this.meta_;
        }

        public long getCreatedAt() {
            return this.createdAt_;
        }

        public long getUpdatedAt() {
            return this.updatedAt_;
        }

        public int getWidth() {
            return this.width_;
        }

        public int getHeight() {
            return this.height_;
        }

        public String getColor() {
            return this.color_;
        }

        public String getFont() {
            return this.font_;
        }

        public String getShape() {
            return this.shape_;
        }

        public RacaCor.RacacorKind getKind() {
            // forNumber gives null for a number the enum lacks. In that case the caller sees
            // UNRECOGNIZED while kind_ keeps the original number, which writeTo re-emits as is.
            RacaCor.RacacorKind result = RacaCor.RacacorKind.forNumber(this.kind_);
            return result == null ? RacaCor.RacacorKind.UNRECOGNIZED : result;
        }

        public String getNote() {
            return this.note_;
        }

        public IgnoreStates.IgnoreState getState() {
            // Same mapping as getKind: unknown numbers read as UNRECOGNIZED, while state_ keeps
            // the raw value.
            IgnoreStates.IgnoreState result = IgnoreStates.IgnoreState.forNumber(this.state_);
            return result == null ? IgnoreStates.IgnoreState.UNRECOGNIZED : result;
        }

        public Origins.Origin getOrigin() {
            return this.origin_ == null ? Origins.Origin.getDefaultInstance() : this.origin_;
        }

        public DomicilioProto.Domicilio getLocation() {
            return this.location_ == null ? DomicilioProto.Domicilio.getDefaultInstance() : this.location_;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public String getOwner() {
            return this.owner_;
        }

        /**
         * Returns the live backing list, as getItems does.
         */
        public List<AcsRequestProto.AcsRequest> getAttachments() {
            return this.attachments_;
        }

        public Attachment getSignature() {
            return this.signature_ == null ? Attachment.getDefaultInstance() : this.signature_;
        }

        public String getReference() {
            return this.reference_;
        }

        public List<Annotations.Annotation> getAnnotations() {
            return this.annotations_;
        }

        public String getTag() {
            return this.tag_;
        }

        public String getComment() {
            return this.comment_;
        }

        public boolean isUrgent() {
            return this.urgent_;
        }

        /**
         * The uid of the agent who owns this patient.
         */
        public long getUsuario() {
            // Reads the same field as getTimestamp, so setUid, setTimestamp and wire field 22 all
            // feed this value.
            return this.timestamp_;
        }

        /**
         * Each object setter rejects null with NullPointerException, which keeps every string and
         * message field either a value or its default and never null.
         */
        private void setCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.code_ = value;
        }

        private void setLabel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.label_ = value;
        }

        private void setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.title_ = value;
        }

        private void setSummary(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.summary_ = value;
        }

        /**
         * Copies the list only when it is still the frozen or shared one; later adds on the same
         * instance reuse the copy.
         */
        private void ensureItemsMutable() {
            if (!this.items_.isModifiable()) {
                this.items_ = mutableCopy(this.items_);
            }
        }

        /**
         * The mutable copy must exist before addAll runs, because the initial list is the shared
         * immutable empty one.
         */
        private void addAllItems(Iterable<? extends DomicilioInfoProto.DomicilioInfo> values) {
            ensureItemsMutable();
            AbstractMessageLite.addAll(values, this.items_);
        }

        /**
         * Replaces the whole header; unlike the parse path for tag 50, it does not merge with a
         * header already present.
         */
        private void setHeader(Owner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.header_ = value;
        }

        private void setRegion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.region_ = value;
        }

        private void setMeta(Profile.Info value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.meta_ = value;
        }

        /**
         * Numeric fields have no null check; setting 0 is the same as clearing, because the writer
         * skips zeros.
         */
        private void setCreatedAt(long value) {
            this.createdAt_ = value;
        }

        private void setUpdatedAt(long value) {
            this.updatedAt_ = value;
        }

        private void setWidth(int value) {
            this.width_ = value;
        }

        private void setHeight(int value) {
            this.height_ = value;
        }

        private void setColor(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.color_ = value;
        }

        private void setFont(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.font_ = value;
        }

        private void setShape(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.shape_ = value;
        }

        /**
         * Stores getNumber() so the raw int in kind_ stays the single source for writing and for
         * getKind.
         */
        private void setKind(RacaCor.RacacorKind value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.kind_ = value.getNumber();
        }

        private void setNote(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.note_ = value;
        }

        private void setState(IgnoreStates.IgnoreState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.state_ = value.getNumber();
        }

        private void setOrigin(Origins.Origin value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.origin_ = value;
        }

        private void setLocation(DomicilioProto.Domicilio value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.location_ = value;
        }

        /**
         * A value of 0 means the field is not emitted, and a reader then sees 0 again.
         */
        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void setOwner(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.owner_ = value;
        }

        private void ensureAttachmentsMutable() {
            if (!this.attachments_.isModifiable()) {
                this.attachments_ = mutableCopy(this.attachments_);
            }
        }

        private void addAllAttachments(Iterable<? extends AcsRequestProto.AcsRequest> values) {
            ensureAttachmentsMutable();
            AbstractMessageLite.addAll(values, this.attachments_);
        }

        private void setTag(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.tag_ = value;
        }

        private void setSignature(Attachment value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.signature_ = value;
        }

        private void setReference(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.reference_ = value;
        }

        /**
         * Does inline the same copy-then-add step that ensureItemsMutable and
         * ensureAttachmentsMutable perform for the other lists.
         */
        private void addAllAnnotations(Iterable<? extends Annotations.Annotation> values) {
            if (!this.annotations_.isModifiable()) {
                this.annotations_ = mutableCopy(this.annotations_);
            }
            AbstractMessageLite.addAll(values, this.annotations_);
        }

        private void setPayload(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.payload_ = value;
        }

        private void setComment(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.comment_ = value;
        }

        /**
         * False is indistinguishable from unset, since the writer emits field 31 only when true.
         */
        private void setUrgent(boolean value) {
            this.urgent_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each scalar is written only when it differs from its default (empty, zero or false).
            // The conditions must match those in getSerializedSize exactly, or a length prefix
            // computed from the size would not fit the bytes written.
            if (!this.code_.isEmpty()) {
                output.writeString(1, getCode());
            }
            if (!this.label_.isEmpty()) {
                output.writeString(2, getLabel());
            }
            if (!this.title_.isEmpty()) {
                output.writeString(3, getTitle());
            }
            if (!this.summary_.isEmpty()) {
                output.writeString(4, getSummary());
            }
            // A repeated field is written as one field-5 entry per element, in list order; an
            // empty list writes nothing.
            for (int i = 0; i < this.items_.size(); i++) {
                output.writeMessage(5, this.items_.get(i));
            }
            // Tested on the field, not the getter, so an unset header is skipped while an
            // explicitly set default header is written as an empty field 6.
            if (this.header_ != null) {
                output.writeMessage(6, getHeader());
            }
            if (this.active_) {
                output.writeBool(7, this.active_);
            }
            if (!this.region_.isEmpty()) {
                output.writeString(8, getRegion());
            }
            if (this.meta_ != null) {
                output.writeMessage(9, getMeta());
            }
            // int64 is a plain varint, so a negative value such as -1 costs ten bytes plus one tag
            // byte.
            if (this.createdAt_ != 0) {
                output.writeInt64(10, this.createdAt_);
            }
            if (this.updatedAt_ != 0) {
                output.writeInt64(11, this.updatedAt_);
            }
            if (this.width_ != 0) {
                output.writeInt32(12, this.width_);
            }
            if (this.height_ != 0) {
                output.writeInt32(13, this.height_);
            }
            if (!this.color_.isEmpty()) {
                output.writeString(14, getColor());
            }
            if (!this.font_.isEmpty()) {
                output.writeString(15, getFont());
            }
            if (!this.shape_.isEmpty()) {
                output.writeString(16, getShape());
            }
            // Skipped when kind_ equals RACACOR_SEM_INFO's number. Every other number is written,
            // including ones the enum does not know.
            if (this.kind_ != RacaCor.RacacorKind.RACACOR_SEM_INFO.getNumber()) {
                output.writeEnum(17, this.kind_);
            }
            if (!this.note_.isEmpty()) {
                output.writeString(18, getNote());
            }
            // Skipped when state_ equals IGNORADO's number, and written otherwise.
            if (this.state_ != IgnoreStates.IgnoreState.IGNORADO.getNumber()) {
                output.writeEnum(19, this.state_);
            }
            if (this.origin_ != null) {
                output.writeMessage(20, getOrigin());
            }
            if (this.location_ != null) {
                output.writeMessage(21, getLocation());
            }
            if (this.timestamp_ != 0) {
                output.writeInt64(22, this.timestamp_);
            }
            if (!this.owner_.isEmpty()) {
                output.writeString(23, getOwner());
            }
            // Attachments go out as repeated field 24, one length-delimited entry per AcsRequest,
            // in list order.
            for (int i = 0; i < this.attachments_.size(); i++) {
                output.writeMessage(24, this.attachments_.get(i));
            }
            if (this.signature_ != null) {
                output.writeMessage(25, getSignature());
            }
            if (!this.reference_.isEmpty()) {
                output.writeString(26, getReference());
            }
            for (int i = 0; i < this.annotations_.size(); i++) {
                output.writeMessage(27, this.annotations_.get(i));
            }
            if (!this.tag_.isEmpty()) {
                output.writeString(28, getTag());
            }
            // Bytes are written raw with a length prefix and need no UTF-8 check, unlike the
            // string fields.
            if (!this.payload_.isEmpty()) {
                output.writeBytes(29, this.payload_);
            }
            if (!this.comment_.isEmpty()) {
                output.writeString(30, getComment());
            }
            if (this.urgent_) {
                output.writeBool(31, this.urgent_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first call; after that the cached total is
            // returned. This is only sound because a built message does not change.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: code_ = "ab" adds one tag byte, one length byte and two data bytes, so size
            // starts at 4; an empty code starts it at 0.
            size = !this.code_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(1, getCode()) : 0;
            if (!this.label_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getLabel());
            }
            if (!this.title_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getTitle());
            }
            if (!this.summary_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getSummary());
            }
            // Each element is counted with its own tag and length prefix, so three items add three
            // separate message sizes.
            for (int i = 0; i < this.items_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, this.items_.get(i));
            }
            if (this.header_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getHeader());
            }
            if (this.active_) {
                size += CodedOutputStream.computeBoolSize(7, this.active_);
            }
            if (!this.region_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getRegion());
            }
            if (this.meta_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getMeta());
            }
            if (this.createdAt_ != 0) {
                size += CodedOutputStream.computeInt64Size(10, this.createdAt_);
            }
            if (this.updatedAt_ != 0) {
                size += CodedOutputStream.computeInt64Size(11, this.updatedAt_);
            }
            if (this.width_ != 0) {
                // A negative int32 is sign-extended to ten varint bytes, so width_ = -1 adds 11
                // bytes while width_ = 5 adds 2.
                size += CodedOutputStream.computeInt32Size(12, this.width_);
            }
            if (this.height_ != 0) {
                size += CodedOutputStream.computeInt32Size(13, this.height_);
            }
            if (!this.color_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, getColor());
            }
            if (!this.font_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(15, getFont());
            }
            if (!this.shape_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(16, getShape());
            }
            // Uses the same default test as writeTo, so the size and the written bytes stay in
            // step.
            if (this.kind_ != RacaCor.RacacorKind.RACACOR_SEM_INFO.getNumber()) {
                size += CodedOutputStream.computeEnumSize(17, this.kind_);
            }
            if (!this.note_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(18, getNote());
            }
            if (this.state_ != IgnoreStates.IgnoreState.IGNORADO.getNumber()) {
                size += CodedOutputStream.computeEnumSize(19, this.state_);
            }
            if (this.origin_ != null) {
                size += CodedOutputStream.computeMessageSize(20, getOrigin());
            }
            if (this.location_ != null) {
                size += CodedOutputStream.computeMessageSize(21, getLocation());
            }
            if (this.timestamp_ != 0) {
                size += CodedOutputStream.computeInt64Size(22, this.timestamp_);
            }
            if (!this.owner_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(23, getOwner());
            }
            for (int i = 0; i < this.attachments_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(24, this.attachments_.get(i));
            }
            if (this.signature_ != null) {
                size += CodedOutputStream.computeMessageSize(25, getSignature());
            }
            if (!this.reference_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(26, getReference());
            }
            for (int i = 0; i < this.annotations_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(27, this.annotations_.get(i));
            }
            if (!this.tag_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(28, getTag());
            }
            if (!this.payload_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(29, this.payload_);
            }
            if (!this.comment_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(30, getComment());
            }
            if (this.urgent_) {
                size += CodedOutputStream.computeBoolSize(31, this.urgent_);
            }
            // Caches the total for later calls and for parents that size this message as a nested
            // field.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * toBuilder on the frozen default gives a builder whose first setter call triggers
         * copyOnWrite.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // The lite runtime routes construction, freezing, merging, parsing and parser lookup
            // through this one switch; arg0 and arg1 mean different things in each case.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Gives copyOnWrite and the parser a fresh instance with all fields at their
                    // defaults.
                    return new AcsInfo();
                case IS_INITIALIZED:
                    // Returning a non-null value here is how this method answers the runtime's
                    // initialization check for the message.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes only the three lists. Nested messages are left to their own
                    // freezing, and scalar fields are never changed after build anyway.
                    this.items_.makeImmutable();
                    this.attachments_.makeImmutable();
                    this.annotations_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    AcsInfo other = (AcsInfo) arg1;
                    // Each visit call gets a has-flag and a value for both sides. For strings the
                    // flag is non-empty, so a merge copies the other's string only when it is
                    // non-empty.
                    this.code_ = ((Visitor) arg0).visitString(!this.code_.isEmpty(), this.code_, !other.code_.isEmpty(), other.code_);
                    this.label_ = ((Visitor) arg0).visitString(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                    this.title_ = ((Visitor) arg0).visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                    this.summary_ = ((Visitor) arg0).visitString(!this.summary_.isEmpty(), this.summary_, !other.summary_.isEmpty(), other.summary_);
                    // For lists a merge appends the other's elements after this one's.
                    this.items_ = ((Visitor) arg0).visitList(this.items_, other.items_);
                    // Nested messages are merged field by field when both sides are set, and taken
                    // from the other when only it is set.
                    this.header_ = ((Visitor) arg0).visitMessage(this.header_, other.header_);
                    // Booleans pass their own value as the has-flag, so a merge can turn false
                    // into true but never true into false.
                    this.active_ = ((Visitor) arg0).visitBoolean(this.active_, this.active_, other.active_, other.active_);
                    this.region_ = ((Visitor) arg0).visitString(!this.region_.isEmpty(), this.region_, !other.region_.isEmpty(), other.region_);
                    this.meta_ = ((Visitor) arg0).visitMessage(this.meta_, other.meta_);
                    this.createdAt_ = ((Visitor) arg0).visitLong(this.createdAt_ != 0, this.createdAt_, other.createdAt_ != 0, other.createdAt_);
                    this.updatedAt_ = ((Visitor) arg0).visitLong(this.updatedAt_ != 0, this.updatedAt_, other.updatedAt_ != 0, other.updatedAt_);
                    this.width_ = ((Visitor) arg0).visitInt(this.width_ != 0, this.width_, other.width_ != 0, other.width_);
                    this.height_ = ((Visitor) arg0).visitInt(this.height_ != 0, this.height_, other.height_ != 0, other.height_);
                    this.color_ = ((Visitor) arg0).visitString(!this.color_.isEmpty(), this.color_, !other.color_.isEmpty(), other.color_);
                    this.font_ = ((Visitor) arg0).visitString(!this.font_.isEmpty(), this.font_, !other.font_.isEmpty(), other.font_);
                    this.shape_ = ((Visitor) arg0).visitString(!this.shape_.isEmpty(), this.shape_, !other.shape_.isEmpty(), other.shape_);
                    // Enums are compared against 0 here, whereas writeTo compares kind_ against
                    // RACACOR_SEM_INFO's number.
                    this.kind_ = ((Visitor) arg0).visitInt(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
                    this.note_ = ((Visitor) arg0).visitString(!this.note_.isEmpty(), this.note_, !other.note_.isEmpty(), other.note_);
                    this.state_ = ((Visitor) arg0).visitInt(this.state_ != 0, this.state_, other.state_ != 0, other.state_);
                    this.origin_ = ((Visitor) arg0).visitMessage(this.origin_, other.origin_);
                    this.location_ = ((Visitor) arg0).visitMessage(this.location_, other.location_);
                    this.timestamp_ = ((Visitor) arg0).visitLong(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
                    this.owner_ = ((Visitor) arg0).visitString(!this.owner_.isEmpty(), this.owner_, !other.owner_.isEmpty(), other.owner_);
                    this.attachments_ = ((Visitor) arg0).visitList(this.attachments_, other.attachments_);
                    this.signature_ = ((Visitor) arg0).visitMessage(this.signature_, other.signature_);
                    this.reference_ = ((Visitor) arg0).visitString(!this.reference_.isEmpty(), this.reference_, !other.reference_.isEmpty(), other.reference_);
                    this.annotations_ = ((Visitor) arg0).visitList(this.annotations_, other.annotations_);
                    this.tag_ = ((Visitor) arg0).visitString(!this.tag_.isEmpty(), this.tag_, !other.tag_.isEmpty(), other.tag_);
                    // The has-flag for bytes is an identity comparison with ByteString.EMPTY, not
                    // an isEmpty check.
                    this.payload_ = ((Visitor) arg0).visitByteString(this.payload_ != ByteString.EMPTY, this.payload_, other.payload_ != ByteString.EMPTY, other.payload_);
                    this.comment_ = ((Visitor) arg0).visitString(!this.comment_.isEmpty(), this.comment_, !other.comment_.isEmpty(), other.comment_);
                    this.urgent_ = ((Visitor) arg0).visitBoolean(this.urgent_, this.urgent_, other.urgent_, other.urgent_);
                    // The bit field is combined only for the merge visitor, not for any other
                    // visitor passed in arg0.
                    if (arg0 == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ = other.bitField0_ | this.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads fields until end of input or an end-group tag. Repeated tags are
                    // handled per kind: scalars take the last value, lists append, and nested
                    // messages merge.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left by three, ORed with the wire
                            // type; readTag returns 0 at end of input.
                            int tag = input.readTag();
                            Owner.Builder headerBuilder;
                            switch (tag) {
                                case 0:
                                    // end of input
                                    done = true;
                                    break;
                                // 10 = (1 << 3) | 2: field 1, length-delimited;
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                                case 10:
                                    this.code_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.label_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.title_ = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.summary_ = input.readStringRequireUtf8();
                                    break;
                                // 42 = (5 << 3) | 2: each occurrence adds one DomicilioInfo, so
                                // items split across the stream are collected in order.
                                case 42:
                                    if (!this.items_.isModifiable()) {
                                        this.items_ = mutableCopy(this.items_);
                                    }
                                    this.items_.add(input.readMessage(DomicilioInfoProto.DomicilioInfo.parser(), extensionRegistry));
                                    break;
                                case 50:
                                    // 50 = (6 << 3) | 2. If a header was already read, the new one
                                    // is merged on top of it rather than replacing it, as protobuf
                                    // requires for a message field that repeats.
                                    headerBuilder = null;
                                    if (this.header_ != null) {
                                        headerBuilder = this.header_.toBuilder();
                                    }
                                    this.header_ = input.readMessage(Owner.parser(), extensionRegistry);
                                    if (headerBuilder != null) {
                                        headerBuilder.mergeFrom(this.header_);
                                        this.header_ = headerBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                // 56 = (7 << 3) | 0: a varint boolean for active_.
                                case 56:
                                    this.active_ = input.readBool();
                                    break;
                                case 66:
                                    this.region_ = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    Profile.Info.InfoBuilder metaBuilder = null;
                                    if (this.meta_ != null) {
                                        metaBuilder = this.meta_.toBuilder();
                                    }
                                    this.meta_ = input.readMessage(Profile.Info.parser(), extensionRegistry);
                                    if (metaBuilder != null) {
                                        metaBuilder.mergeFrom(this.meta_);
                                        this.meta_ = metaBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                case 80:
                                    this.createdAt_ = input.readInt64();
                                    break;
                                case 88:
                                    this.updatedAt_ = input.readInt64();
                                    break;
                                case 96:
                                    this.width_ = input.readInt32();
                                    break;
                                case 104:
                                    this.height_ = input.readInt32();
                                    break;
                                case 114:
                                    this.color_ = input.readStringRequireUtf8();
                                    break;
                                case 122:
                                    this.font_ = input.readStringRequireUtf8();
                                    break;
                                case 130:
                                    this.shape_ = input.readStringRequireUtf8();
                                    break;
                                // 136 = (17 << 3) | 0. The raw number is stored without checking
                                // it against the enum, so unknown values are kept.
                                case 136:
                                    this.kind_ = input.readEnum();
                                    break;
                                case 146:
                                    this.note_ = input.readStringRequireUtf8();
                                    break;
                                case 152:
                                    this.state_ = input.readEnum();
                                    break;
                                case 162:
                                    // 162 = (20 << 3) | 2: same merge-if-present handling as the
                                    // header, applied to origin_.
                                    Origins.Origin.Builder originBuilder = null;
                                    if (this.origin_ != null) {
                                        originBuilder = this.origin_.toBuilder();
                                    }
                                    this.origin_ = input.readMessage(Origins.Origin.parser(), extensionRegistry);
                                    if (originBuilder != null) {
                                        originBuilder.mergeFrom(this.origin_);
                                        this.origin_ = originBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                case 170:
                                    DomicilioProto.Domicilio.DomicilioBuilder locationBuilder = null;
                                    if (this.location_ != null) {
                                        locationBuilder = this.location_.toBuilder();
                                    }
                                    this.location_ = input.readMessage(DomicilioProto.Domicilio.parser(), extensionRegistry);
                                    if (locationBuilder != null) {
                                        locationBuilder.mergeFrom(this.location_);
                                        this.location_ = locationBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                case 176:
                                    this.timestamp_ = input.readInt64();
                                    break;
                                case 186:
                                    this.owner_ = input.readStringRequireUtf8();
                                    break;
                                // 194 = (24 << 3) | 2: appends one AcsRequest per occurrence.
                                case 194:
                                    if (!this.attachments_.isModifiable()) {
                                        this.attachments_ = mutableCopy(this.attachments_);
                                    }
                                    this.attachments_.add(input.readMessage(AcsRequestProto.AcsRequest.parser(), extensionRegistry));
                                    break;
                                case 202:
                                    Attachment.Builder signatureBuilder = null;
                                    if (this.signature_ != null) {
                                        signatureBuilder = this.signature_.toBuilder();
                                    }
                                    this.signature_ = input.readMessage(Attachment.parser(), extensionRegistry);
                                    if (signatureBuilder != null) {
                                        signatureBuilder.mergeFrom(this.signature_);
                                        this.signature_ = signatureBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                case 210:
                                    this.reference_ = input.readStringRequireUtf8();
                                    break;
                                case 218:
                                    if (!this.annotations_.isModifiable()) {
                                        this.annotations_ = mutableCopy(this.annotations_);
                                    }
                                    this.annotations_.add(input.readMessage(Annotations.Annotation.parser(), extensionRegistry));
                                    break;
                                case 226:
                                    this.tag_ = input.readStringRequireUtf8();
                                    break;
                                // 234 = (29 << 3) | 2: the payload bytes are taken without
                                // decoding.
                                case 234:
                                    this.payload_ = input.readBytes();
                                    break;
                                case 242:
                                    this.comment_ = input.readStringRequireUtf8();
                                    break;
                                // 248 = (31 << 3) | 0: the last field of this message, a varint
                                // boolean.
                                case 248:
                                    this.urgent_ = input.readBool();
                                    break;
                                default:
                                    // Unknown fields are skipped and dropped, not retained.
                                    // skipField returns false on an end-group tag, which ends the
                                    // loop.
                                    if (input.skipField(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error is
                            // wrapped in a RuntimeException with the partly filled message
                            // attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException so callers see one kind of parse
                            // error.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    // Breaks out to the shared return of DEFAULT_INSTANCE below.
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronized read avoids the lock once the
                    // parser exists, and the second check stops two threads from each creating
                    // one.
                    if (PARSER == null) {
                        synchronized (AcsInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE. Parsing has already filled
            // this instance in place, so only the default is returned here.
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which reaches the GET_PARSER case above.
         */
        public static Parser<AcsInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, freezing its lists before any builder or
            // parser can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Declares nothing beyond MessageLiteOrBuilder; both AcsInfo and its Builder implement it.
     */
    public interface AcsInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public interface AcsResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Response message whose repeated field 6 embeds whole AcsInfo messages. Parsing that field
     * delegates to AcsInfo.parser(), and writing sizes each one as a nested message.
     */
    public static final class AcsResponse extends GeneratedMessageLite<AcsResponse, AcsResponse.Builder> implements AcsResponseOrBuilder {
        /**
         * Declared before DEFAULT_INSTANCE but only assigned later, in GET_PARSER.
         */
        private static volatile Parser<AcsResponse> PARSER;
        private static final AcsResponse DEFAULT_INSTANCE = new AcsResponse();
        /**
         * Written as field 1 when non-empty, and likewise for nome, cidade and foto as fields 2 to
         * 4.
         */
        private String token = "";
        private String nome = "";
        private String cidade = "";
        private String foto = "";
        /**
         * Null means unset; getError hides that by returning Attachment's default instance.
         */
        private Attachment error;
        /**
         * Starts as the shared empty immutable list and is copied before the first add.
         */
        private Internal.ProtobufList<AcsInfo> pacientes = emptyProtobufList();

        private AcsResponse() {
        }

        /**
         * Unlike AcsInfo's builder, these setters write the instance fields directly after
         * copyOnWrite and check null through nonNull.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AcsResponse, Builder> implements AcsResponseOrBuilder {
            private Builder() {
                super(AcsResponse.DEFAULT_INSTANCE);
            }

            public Builder setToken(String value) {
                copyOnWrite();
                // nonNull runs after copyOnWrite, so a null still leaves the builder holding its
                // own copy, with the field unchanged.
                this.instance.token = nonNull(value);
                return this;
            }

            public Builder setNome(String value) {
                copyOnWrite();
                this.instance.nome = nonNull(value);
                return this;
            }

            public Builder setCidade(String value) {
                copyOnWrite();
                this.instance.cidade = nonNull(value);
                return this;
            }

            public Builder setFoto(String value) {
                copyOnWrite();
                this.instance.foto = nonNull(value);
                return this;
            }

            public Builder setError(Attachment value) {
                copyOnWrite();
                this.instance.error = nonNull(value);
                return this;
            }

            /**
             * Appends to any patients already present, after making the list mutable on the copied
             * instance.
             */
            public Builder addAllPacientes(Iterable<? extends AcsInfo> values) {
                copyOnWrite();
                AcsResponse response = this.instance;
                if (!response.pacientes.isModifiable()) {
                    response.pacientes = mutableCopy(response.pacientes);
                }
                AbstractMessageLite.addAll(values, response.pacientes);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AcsResponse();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.pacientes.makeImmutable();
                    return null;
                case VISIT: {
                    // Same merge rules as AcsInfo's VISIT: non-empty strings from other win, error
                    // merges as a message, and pacientes are appended.
                    Visitor visitor = (Visitor) arg0;
                    AcsResponse other = (AcsResponse) arg1;
                    this.token = visitor.visitString(!this.token.isEmpty(), this.token, !other.token.isEmpty(), other.token);
                    this.nome = visitor.visitString(!this.nome.isEmpty(), this.nome, !other.nome.isEmpty(), other.nome);
                    this.cidade = visitor.visitString(!this.cidade.isEmpty(), this.cidade, !other.cidade.isEmpty(), other.cidade);
                    this.foto = visitor.visitString(!this.foto.isEmpty(), this.foto, !other.foto.isEmpty(), other.foto);
                    this.error = visitor.visitMessage(this.error, other.error);
                    this.pacientes = visitor.visitList(this.pacientes, other.pacientes);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Same tag loop as in AcsInfo, but only field numbers 1 to 6 are known here.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.token = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.nome = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.cidade = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.foto = input.readStringRequireUtf8();
                                    break;
                                // 42 = (5 << 3) | 2, the error Attachment here. A second
                                // occurrence merges into the first.
                                case 42:
                                    Attachment.Builder errorBuilder = this.error == null ? null : this.error.toBuilder();
                                    this.error = input.readMessage(Attachment.parser(), extensionRegistry);
                                    if (errorBuilder != null) {
                                        errorBuilder.mergeFrom(this.error);
                                        this.error = errorBuilder.buildPartial();
                                    }
                                    break;
                                // 50 = (6 << 3) | 2: each occurrence parses one complete AcsInfo
                                // through its own MERGE_FROM_STREAM and appends it.
                                case 50:
                                    if (!this.pacientes.isModifiable()) {
                                        this.pacientes = mutableCopy(this.pacientes);
                                    }
                                    this.pacientes.add(input.readMessage(AcsInfo.parser(), extensionRegistry));
                                    break;
                                default:
                                    // An unknown field is skipped; a false result, meaning an
                                    // end-group tag, stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The fields of this instance have been filled in place; the value returned is
                    // the shared default.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AcsResponse.class) {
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
            // Freezes the default's pacientes list so it can be shared safely by builders and the
            // parser.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public String getToken() {
            return this.token;
        }

        public String getNome() {
            return this.nome;
        }

        public String getCidade() {
            return this.cidade;
        }

        public String getFoto() {
            return this.foto;
        }

        public Attachment getError() {
            // Never null, so callers cannot tell an unset error from an empty Attachment through
            // this getter.
            return this.error == null ? Attachment.getDefaultInstance() : this.error;
        }

        public List<AcsInfo> getPacientes() {
            // Returns the backing list itself, which is frozen on a built response.
            return this.pacientes;
        }

        /**
         * Lets each builder setter validate and assign in one expression; it returns its argument
         * unchanged.
         */
        private static <T> T nonNull(T value) {
            if (value == null) {
                throw new NullPointerException();
            }
            return value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AcsResponse getDefaultInstance() {
            // The frozen template, with all strings empty, error unset and no patients.
            return DEFAULT_INSTANCE;
        }

        public static Parser<AcsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AcsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            // Delegates to the runtime's static parse, which uses DEFAULT_INSTANCE to reach this
            // type's parsing branch.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect: sizing this message also sizes error and every patient,
            // so their length prefixes below are read from cached values instead of being
            // recomputed.
            getSerializedSize();
            if (!this.token.isEmpty()) {
                output.writeString(1, this.token);
            }
            if (!this.nome.isEmpty()) {
                output.writeString(2, this.nome);
            }
            if (!this.cidade.isEmpty()) {
                output.writeString(3, this.cidade);
            }
            if (!this.foto.isEmpty()) {
                output.writeString(4, this.foto);
            }
            // Checks the field, not the getter, so only a set error is written as field 5.
            if (this.error != null) {
                output.writeMessage(5, this.error);
            }
            // Each patient is written as its own length-delimited field-6 entry, in list order.
            for (int i = 0; i < this.pacientes.size(); i++) {
                output.writeMessage(6, this.pacientes.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // The same -1 sentinel memoization as in AcsInfo; valid only because a built response
            // does not change.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.token.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.token);
            }
            if (!this.nome.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.nome);
            }
            if (!this.cidade.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.cidade);
            }
            if (!this.foto.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.foto);
            }
            if (this.error != null) {
                size += CodedOutputStream.computeMessageSize(5, this.error);
            }
            // Each AcsInfo contributes its own memoized size plus a tag and length prefix.
            for (int i = 0; i < this.pacientes.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, this.pacientes.get(i));
            }
            // Caches the total, which writeTo relies on through its first call.
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
