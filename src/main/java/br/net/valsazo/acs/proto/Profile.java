/*
 * Defines the Info protocol buffer message: thirteen boolean flags, two strings, three enum codes
 * and four repeated enum lists, keyed by field numbers 1 to 22. Values enter through InfoBuilder,
 * whose public setters, and the alias setters that forward to them, call copyOnWrite before
 * reaching the private setters on Info. Parsing enters through the MERGE_FROM_STREAM branch of
 * dynamicMethod. Enums are stored as raw int numbers and turned back into constants only in
 * getters and list adapters, where unknown numbers show as UNRECOGNIZED. writeTo and
 * getSerializedSize must agree byte for byte, since writeTo first calls getSerializedSize and that
 * size is cached.
 */
package br.net.valsazo.acs.proto;

import java.util.List;

public final class Profile {
    /**
     * Type shared by Info and InfoBuilder; it declares no members of its own.
     */
    public interface ProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Instances are immutable once built; every private setter is reached only through
     * InfoBuilder, which calls copyOnWrite() first so that edits land on a private copy.
     */
    public static final class Info extends com.google.protobuf.GeneratedMessageLite<Info, Info.InfoBuilder> implements ProfileOrBuilder {

        private int bitField0;

        /**
         * Field 16, read under tag 128; being past field 15, its tag takes two varint bytes on the
         * wire.
         */
        private boolean locked_;

        /**
         * Raw wire number for field 21 (tag 168); it may hold a number SituacaoPeso has no
         * constant for, which getSituation shows as UNRECOGNIZED while writeTo still writes the
         * number back.
         */
        private int situation_;

        /**
         * Built lazily by the first GET_PARSER request; volatile so that the double-checked lock
         * in dynamicMethod hands a fully built parser to other threads.
         */
        private static volatile com.google.protobuf.Parser<Info> PARSER;

        /**
         * Strings start empty rather than null, and lists start as unmodifiable empty lists, so
         * the first add to any list goes through mutableCopy.
         */
        private Info() {
            name_ = "";
            identities_ = emptyIntList();
            types_ = emptyIntList();
            categories_ = emptyIntList();
            statuses_ = emptyIntList();
            description_ = "";
        }

        /**
         * throws NullPointerException if value is null;
         */
        private void setSituation(br.net.valsazo.acs.proto.PesoProto.SituacaoPeso value) {
            // Enum setters keep only the wire number through getNumber(); null is rejected so that no
            // missing value is stored as zero.
            if (value == null) {
                throw new NullPointerException();
            }
            situation_ = value.getNumber();

        }

        private void setBolsaFamilia(br.net.valsazo.acs.proto.BolsaFamiliaProto.BolsaFamiliaType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the number for field 4; writeTo leaves it out again when it equals the number
            // of BOLSA_FAMILIA_NAO_INFORMADO.
            bolsaFamilia_ = value.getNumber();

        }

        private void setDt(br.net.valsazo.acs.proto.Diabetes.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Field 8, with the same null rule as setSituation; the number is left out of output
            // when it equals the number of DT_NAO_INFORMADO.
            dt_ = value.getNumber();

        }

        /**
         * Swaps in a modifiable copy only when the current list is frozen, as the empty default
         * and lists frozen by MAKE_IMMUTABLE are; an already modifiable list is kept and appended
         * to.
         */
        private void makeIdentitiesMutable() {
            if (!identities_.isModifiable()) {
                identities_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(identities_);
            }
        }

        /**
         * Appends each value's number in iteration order after any numbers already present, and
         * duplicates are kept. A null Iterable or a null element throws NullPointerException; in
         * the element case, the numbers before it have already been added.
         */
        private void addAllIdentities(Iterable<? extends br.net.valsazo.acs.proto.Deficiencia.DeficienciaType> values) {
            makeIdentitiesMutable();
            for (br.net.valsazo.acs.proto.Deficiencia.DeficienciaType value : values) {
                identities_.addInt(value.getNumber());
            }
        }

        /**
         * Same copy-only-when-frozen step as makeIdentitiesMutable, for the field 9 list.
         */
        private void makeTypesMutable() {
            if (!types_.isModifiable()) {
                types_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(types_);
            }
        }

        /**
         * Same append rule as addAllIdentities: adding two constants to an empty list leaves their
         * two numbers in that order, later written as two separate field 9 entries.
         */
        private void addAllTypes(
                Iterable<? extends br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType> values) {
            makeTypesMutable();
            for (br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType value : values) {
                types_.addInt(value.getNumber());
            }
        }

        /**
         * Same copy-only-when-frozen step, for the field 10 list.
         */
        private void makeCategoriesMutable() {
            if (!categories_.isModifiable()) {
                categories_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(categories_);
            }
        }

        /**
         * Appends to field 10 with the same order, duplicate and null rules as addAllIdentities.
         */
        private void addAllCategories(
                Iterable<? extends br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType> values) {
            makeCategoriesMutable();
            for (br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType value : values) {
                categories_.addInt(value.getNumber());
            }
        }

        /**
         * Same copy-only-when-frozen step, for the field 11 list.
         */
        private void makeStatusesMutable() {
            if (!statuses_.isModifiable()) {
                statuses_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(statuses_);
            }
        }

        /**
         * Appends to field 11 with the same order, duplicate and null rules as addAllIdentities.
         */
        private void addAllStatuses(
                Iterable<? extends br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType> values) {
            makeStatusesMutable();
            for (br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType value : values) {
                statuses_.addInt(value.getNumber());
            }
        }

        /**
         * Field 1 (tag 8); false is the default and writeTo never writes it.
         */
        public boolean getApproved() {
            return approved_;
        }

        private void setApproved(boolean value) {
            approved_ = value;
        }

        /**
         * Rejecting null keeps name_ non-null, which writeTo and getSerializedSize rely on when
         * they call isEmpty().
         */
        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
        }

        /**
         * Same non-null rule as setName, protecting the isEmpty() checks on description_ in
         * writeTo and getSerializedSize.
         */
        private void setDescription(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            description_ = value;
        }

        /**
         * Plain assignment; false makes writeTo skip field 2 entirely.
         */
        private void setCanceled(boolean value) {
            canceled_ = value;
        }

        private void setBlocked(boolean value) {
            blocked_ = value;

        }

        private void setArchived(boolean value) {
            archived_ = value;
        }

        private void setNotified(boolean value) {
            notified_ = value;
        }

        private void setVerified(boolean value) {
            verified_ = value;
        }

        private void setReady(boolean value) {
            ready_ = value;
        }

        private void setDeleted(boolean value) {
            deleted_ = value;
        }

        /**
         * Setting true adds three bytes to the serialized size: one value byte and a two-byte tag
         * for field 16.
         */
        private void setLocked(boolean value) {
            locked_ = value;
        }

        private void setHidden(boolean value) {
            hidden_ = value;
        }

        private void setMarked(boolean value) {
            marked_ = value;
        }

        private void setConfirmed(boolean value) {
            confirmed_ = value;
        }

        /**
         * forNumber gives null for a number it has no constant for; the getter reports that case
         * as UNRECOGNIZED while situation_ keeps the raw number.
         */
        public br.net.valsazo.acs.proto.PesoProto.SituacaoPeso getSituation() {
            br.net.valsazo.acs.proto.PesoProto.SituacaoPeso result = br.net.valsazo.acs.proto.PesoProto.SituacaoPeso.forNumber(situation_);
            return result == null ? br.net.valsazo.acs.proto.PesoProto.SituacaoPeso.UNRECOGNIZED : result;
        }

        private void setActive(boolean value) {
            active_ = value;
        }

        /**
         * Shared empty prototype. It is frozen through makeImmutable() in the static block, so its lists can
         * never be changed and must be copied before any write.
         */
        private final static Info DEFAULT_INSTANCE;

        static {
            // Built through the private constructor, so every field holds its default: false, 0,
            // empty strings and empty lists.
            DEFAULT_INSTANCE = new Info();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Every call returns the same shared instance; newBuilder and the parser both start from
         * it.
         */
        public static br.net.valsazo.acs.proto.Profile.Info getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which ends in the GET_PARSER branch of dynamicMethod.
         */
        public static com.google.protobuf.Parser<Info> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Single dispatch point that the protobuf-lite base class calls for creation,
            // freezing, visiting, parsing and parser lookup; a MethodToInvoke with no case here
            // ends in UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh Info holding defaults, not a copy of this one.
                    return new Info();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only the four lists need freezing; strings and primitives cannot be changed
                    // in place.
                    identities_.makeImmutable();
                    types_.makeImmutable();
                    categories_.makeImmutable();
                    statuses_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new InfoBuilder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 the message to compare or merge with; each
                    // field is passed as this side's presence, this value, the other side's
                    // presence, the other value.
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    br.net.valsazo.acs.proto.Profile.Info other = (br.net.valsazo.acs.proto.Profile.Info) arg1;
                    // For a bool the value doubles as its own presence flag, so with the merge
                    // visitor a true in other overwrites this value and a false leaves it as it
                    // was.
                    approved_ = visitor.visitBoolean(approved_, approved_, other.approved_, other.approved_);
                    canceled_ = visitor.visitBoolean(canceled_, canceled_, other.canceled_, other.canceled_);
                    blocked_ = visitor.visitBoolean(blocked_, blocked_, other.blocked_, other.blocked_);
                    // Enums count as present when nonzero and strings when nonempty; merging other
                    // with bolsaFamilia_ 2 into this with 1 gives 2, while other with 0 keeps 1.
                    bolsaFamilia_ = visitor.visitInt(bolsaFamilia_ != 0, bolsaFamilia_, other.bolsaFamilia_ != 0, other.bolsaFamilia_);
                    archived_ = visitor.visitBoolean(archived_, archived_, other.archived_, other.archived_);
                    name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                    // Lists are handed over whole to visitIntList; with the merge visitor, other's
                    // numbers are appended after this list's.
                    identities_ = visitor.visitIntList(identities_, other.identities_);
                    dt_ = visitor.visitInt(dt_ != 0, dt_, other.dt_ != 0, other.dt_);
                    types_ = visitor.visitIntList(types_, other.types_);
                    categories_ = visitor.visitIntList(categories_, other.categories_);
                    statuses_ = visitor.visitIntList(statuses_, other.statuses_);
                    notified_ = visitor.visitBoolean(notified_, notified_, other.notified_, other.notified_);
                    verified_ = visitor.visitBoolean(verified_, verified_, other.verified_, other.verified_);
                    ready_ = visitor.visitBoolean(ready_, ready_, other.ready_, other.ready_);
                    deleted_ = visitor.visitBoolean(deleted_, deleted_, other.deleted_, other.deleted_);
                    locked_ = visitor.visitBoolean(locked_, locked_, other.locked_, other.locked_);
                    hidden_ = visitor.visitBoolean(hidden_, hidden_, other.hidden_, other.hidden_);
                    description_ = visitor.visitString(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
                    marked_ = visitor.visitBoolean(marked_, marked_, other.marked_, other.marked_);
                    confirmed_ = visitor.visitBoolean(confirmed_, confirmed_, other.confirmed_, other.confirmed_);
                    situation_ = visitor.visitInt(situation_ != 0, situation_, other.situation_ != 0, other.situation_);
                    active_ = visitor.visitBoolean(active_, active_, other.active_, other.active_);
                    // The presence bits are OR-ed only for the merge visitor MergeFromVisitor.INSTANCE, so bits set on
                    // either side are kept.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 is the input stream and arg1 the extension registry.
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input. Each tag is the field number
                            // times 8 plus the wire type, so 8 is field 1 as a varint and 50 is
                            // field 6 length-delimited (6*8+2).
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped rather than kept; skipField
                                    // returns false on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {

                                    approved_ = input.readBool();
                                    break;
                                }

                                case 16: {

                                    canceled_ = input.readBool();
                                    break;
                                }
                                case 24: {

                                    blocked_ = input.readBool();
                                    break;
                                }
                                case 32: {

                                    // readEnum keeps any number, known or not; the match against
                                    // known constants happens only in getBolsaFamilia.
                                    bolsaFamilia_ = input.readEnum();
                                    break;
                                }
                                case 40: {

                                    archived_ = input.readBool();
                                    break;
                                }
                                case 50: {

                                    // Bytes that are not valid UTF-8 raise
                                    // InvalidProtocolBufferException, which is caught below.
                                    name_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 56: {
                                    // Tag 56 is one unpacked element of field 7; a frozen list is
                                    // copied before the first add.
                                    if (!identities_.isModifiable()) {
                                        identities_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(identities_);
                                    }
                                    identities_.addInt(input.readEnum());
                                    break;
                                }
                                // Tag 58 is field 7 in packed form: a byte length, then the
                                // numbers back to back, so the bytes 3A 02 01 03 add 1 and 3.
                                case 58: {
                                    if (!identities_.isModifiable()) {
                                        identities_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(identities_);
                                    }
                                    // The stream limit is narrowed to the packed length. Once getBytesUntilLimit()
                                    // reports no bytes left, the saved limit is restored; skipping
                                    // that restore would cut off the rest of the message.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        identities_.addInt(input.readEnum());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 64: {

                                    dt_ = input.readEnum();
                                    break;
                                }
                                // Tags 72 and 74 carry field 9 unpacked and packed; both forms
                                // append, so one message may mix them.
                                case 72: {
                                    if (!types_.isModifiable()) {
                                        types_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(types_);
                                    }
                                    types_.addInt(input.readEnum());
                                    break;
                                }
                                case 74: {
                                    if (!types_.isModifiable()) {
                                        types_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(types_);
                                    }
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        types_.addInt(input.readEnum());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                // Tags 80 and 82 carry field 10 in the same two forms.
                                case 80: {
                                    if (!categories_.isModifiable()) {
                                        categories_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(categories_);
                                    }
                                    categories_.addInt(input.readEnum());
                                    break;
                                }
                                case 82: {
                                    if (!categories_.isModifiable()) {
                                        categories_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(categories_);
                                    }
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        categories_.addInt(input.readEnum());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                // Tags 88 and 90 carry field 11 in the same two forms.
                                case 88: {
                                    if (!statuses_.isModifiable()) {
                                        statuses_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(statuses_);
                                    }
                                    statuses_.addInt(input.readEnum());
                                    break;
                                }
                                case 90: {
                                    if (!statuses_.isModifiable()) {
                                        statuses_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(statuses_);
                                    }
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        statuses_.addInt(input.readEnum());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 96: {

                                    notified_ = input.readBool();
                                    break;
                                }
                                case 104: {

                                    verified_ = input.readBool();
                                    break;
                                }
                                case 112: {

                                    ready_ = input.readBool();
                                    break;
                                }

                                case 120: {

                                    deleted_ = input.readBool();
                                    break;
                                }
                                // From field 16 on, tags exceed 127 but readTag still returns them
                                // as one int: 128 is field 16 as a varint.
                                case 128: {

                                    locked_ = input.readBool();
                                    break;
                                }
                                case 136: {

                                    hidden_ = input.readBool();
                                    break;
                                }
                                // 146 is field 18 length-delimited (18*8+2).
                                case 146: {

                                    description_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 152: {

                                    marked_ = input.readBool();
                                    break;
                                }
                                case 160: {

                                    confirmed_ = input.readBool();
                                    break;
                                }
                                case 168: {

                                    situation_ = input.readEnum();
                                    break;
                                }
                                case 176: {

                                    active_ = input.readBool();
                                    break;
                                }

                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // setUnfinishedMessage attaches this partly filled message; the
                            // checked exception is wrapped in RuntimeException because
                            // dynamicMethod declares none.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Any other I/O failure is first turned into an
                            // InvalidProtocolBufferException, so callers unwrap a single exception
                            // type.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // When the parse loop ends, control falls through from MERGE_FROM_STREAM into this
                // case, so parsing also returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unlocked test avoids the lock once the parser
                    // exists, and the second test inside the lock keeps two threads from each
                    // building one.
                    if (PARSER == null) {
                        synchronized (Info.class) {
                            if (PARSER == null) {
                                // The parser creates its new messages from DEFAULT_INSTANCE.
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Info>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static InfoBuilder newBuilder() {
            // toBuilder on the frozen default goes through NEW_BUILDER, so the builder starts with
            // all defaults.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Mutable front end: each setter calls copyOnWrite() to copy-on-write the wrapped message held in
         * instance, then forwards the value to the private setter.
         */
        public static final class InfoBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        br.net.valsazo.acs.proto.Profile.Info, InfoBuilder> implements br.net.valsazo.acs.proto.Profile.ProfileOrBuilder {
            // Construct using Profile.Info.newBuilder()
            private InfoBuilder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * A null value throws NullPointerException after copyOnWrite has already run, so the
             * builder's instance may be copied but is left unchanged.
             */
            public InfoBuilder setSituation(br.net.valsazo.acs.proto.PesoProto.SituacaoPeso value) {
                copyOnWrite();
                instance.setSituation(value);
                return this;
            }

            public InfoBuilder setBolsaFamilia(br.net.valsazo.acs.proto.BolsaFamiliaProto.BolsaFamiliaType value) {
                copyOnWrite();
                instance.setBolsaFamilia(value);
                return this;
            }

            public InfoBuilder setDt(br.net.valsazo.acs.proto.Diabetes.Tipo value) {
                copyOnWrite();
                instance.setDt(value);
                return this;
            }

            /**
             * Appends rather than replaces; calling it twice with the same values leaves each
             * number in the list twice.
             */
            public InfoBuilder addAllIdentities(
                    Iterable<? extends br.net.valsazo.acs.proto.Deficiencia.DeficienciaType> values) {
                copyOnWrite();
                instance.addAllIdentities(values);
                return this;
            }

            public InfoBuilder addAllTypes(
                    Iterable<? extends br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType> values) {
                copyOnWrite();
                instance.addAllTypes(values);
                return this;
            }

            public InfoBuilder addAllCategories(
                    Iterable<? extends br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType> values) {
                copyOnWrite();
                instance.addAllCategories(values);
                return this;
            }

            public InfoBuilder addAllStatuses(
                    Iterable<? extends br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType> values) {
                copyOnWrite();
                instance.addAllStatuses(values);
                return this;
            }

            public InfoBuilder setApproved(boolean value) {
                copyOnWrite();
                instance.setApproved(value);
                return this;
            }

            /**
             * A null value throws NullPointerException from the private setter, and the previous
             * name stays.
             */
            public InfoBuilder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public InfoBuilder setCanceled(boolean value) {
                copyOnWrite();
                instance.setCanceled(value);
                return this;
            }

            public InfoBuilder setBlocked(boolean value) {
                copyOnWrite();
                instance.setBlocked(value);
                return this;
            }

            public InfoBuilder setArchived(boolean value) {
                copyOnWrite();
                instance.setArchived(value);
                return this;
            }

            public InfoBuilder setNotified(boolean value) {
                copyOnWrite();
                instance.setNotified(value);
                return this;
            }

            public InfoBuilder setVerified(boolean value) {
                copyOnWrite();
                instance.setVerified(value);
                return this;
            }

            public InfoBuilder setReady(boolean value) {
                copyOnWrite();
                instance.setReady(value);
                return this;
            }

            public InfoBuilder setDeleted(boolean value) {
                copyOnWrite();
                instance.setDeleted(value);
                return this;
            }

            public InfoBuilder setLocked(boolean value) {
                copyOnWrite();
                instance.setLocked(value);
                return this;
            }

            public InfoBuilder setHidden(boolean value) {
                copyOnWrite();
                instance.setHidden(value);
                return this;
            }

            public InfoBuilder setMarked(boolean value) {
                copyOnWrite();
                instance.setMarked(value);
                return this;
            }

            public InfoBuilder setConfirmed(boolean value) {
                copyOnWrite();
                instance.setConfirmed(value);
                return this;
            }

            public InfoBuilder setDescription(String value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }


            public InfoBuilder setActive(boolean value) {
                copyOnWrite();
                instance.setActive(value);
                return this;
            }

            /**
             * Each alias setter below only forwards to one of the setters above and returns its
             * result; setAcamado writes approved_, which goes out as field 1.
             */
            public InfoBuilder setAcamado(boolean value) {
                return setApproved(value);
            }

            public InfoBuilder setAlcoolismo(boolean value) {
                return setCanceled(value);
            }

            public InfoBuilder setAvc(boolean value) {
                return setBlocked(value);
            }

            public InfoBuilder setCancer(boolean value) {
                return setArchived(value);
            }

            /**
             * Stores into name_, so the value is written as field 6 and read back through getName.
             */
            public InfoBuilder setCausaInternacao12Meses(String value) {
                return setName(value);
            }

            /**
             * These numbers land in identities_ (field 7) and appear in getIdentitiesList.
             */
            public InfoBuilder addAllDeficiencia(Iterable<? extends Deficiencia.DeficienciaType> values) {
                return addAllIdentities(values);
            }

            /**
             * Writes dt_, field 8.
             */
            public InfoBuilder setDiabetes(Diabetes.Tipo value) {
                return setDt(value);
            }

            /**
             * Appends to types_, field 9.
             */
            public InfoBuilder addAllDoencaCardiaca(Iterable<? extends DoencaCardiaca.DoencaCardiacaType> values) {
                return addAllTypes(values);
            }

            /**
             * Appends to categories_, field 10.
             */
            public InfoBuilder addAllDoencaRespiratoria(Iterable<? extends DoencaRespiratoria.DoencaRespiratoriaType> values) {
                return addAllCategories(values);
            }

            /**
             * Appends to statuses_, field 11.
             */
            public InfoBuilder addAllDoencaRins(Iterable<? extends DoencaRins.DoencaRinsType> values) {
                return addAllStatuses(values);
            }

            public InfoBuilder setDrogadicao(boolean value) {
                return setNotified(value);
            }

            public InfoBuilder setFumante(boolean value) {
                return setVerified(value);
            }

            public InfoBuilder setHanseniase(boolean value) {
                return setReady(value);
            }

            public InfoBuilder setHas(boolean value) {
                return setDeleted(value);
            }

            /**
             * Writes locked_, field 16, whose tag takes two bytes on the wire.
             */
            public InfoBuilder setInfarto(boolean value) {
                return setLocked(value);
            }

            public InfoBuilder setOxigenoterapia(boolean value) {
                return setHidden(value);
            }

            /**
             * Stores into description_, field 18.
             */
            public InfoBuilder setPlantasMedicinais(String value) {
                return setDescription(value);
            }

            public InfoBuilder setPraticasIntegrativas(boolean value) {
                return setMarked(value);
            }

            public InfoBuilder setProblemaMental(boolean value) {
                return setConfirmed(value);
            }

            /**
             * Writes situation_, field 21.
             */
            public InfoBuilder setSituacaoPeso(PesoProto.SituacaoPeso value) {
                return setSituation(value);
            }

            /**
             * Writes active_, field 22, the last field writeTo emits.
             */
            public InfoBuilder setTuberculose(boolean value) {
                return setActive(value);
            }
        }

        /**
         * Field 1, tag 8.
         */
        private boolean approved_;

        /**
         * <code>bool deleted = 15;</code>
         */
        public boolean getDeleted() {
            return deleted_;
        }

        /**
         * Field 15, tag 120, the highest boolean field whose tag fits in one byte.
         */
        private boolean deleted_;

        /**
         * <code>bool ready = 14;</code>
         */
        public boolean getReady() {
            return ready_;
        }

        private boolean ready_;

        /**
         * <code>bool verified = 13;</code>
         */
        public boolean getVerified() {
            return verified_;
        }

        private boolean verified_;

        /**
         * <code>bool notified = 12;</code>
         */
        public boolean getNotified() {
            return notified_;
        }

        private boolean notified_;

        /**
         * Raw number for field 8 (tag 64), kept even when Diabetes.Tipo has no constant for it.
         */
        private int dt_;

        /**
         * A number with no matching constant reads back as UNRECOGNIZED, yet writeTo still writes
         * the stored number unchanged.
         */
        public br.net.valsazo.acs.proto.Diabetes.Tipo getDt() {
            br.net.valsazo.acs.proto.Diabetes.Tipo result = br.net.valsazo.acs.proto.Diabetes.Tipo.forNumber(dt_);
            return result == null ? br.net.valsazo.acs.proto.Diabetes.Tipo.UNRECOGNIZED : result;
        }

        /**
         * Raw number for field 4 (tag 32), mapped to a constant only by getBolsaFamilia.
         */
        private int bolsaFamilia_;

        private boolean canceled_;

        public boolean getCanceled() {
            return canceled_;
        }

        /**
         * <code>bool blocked = 3;</code>
         */
        public boolean getBlocked() {
            return blocked_;
        }

        private boolean blocked_;

        private boolean hidden_;

        public boolean getHidden() {
            return hidden_;
        }

        public boolean getLocked() {
            return locked_;
        }

        /**
         * <code>bool confirmed = 20;</code>
         */
        public boolean getConfirmed() {
            return confirmed_;
        }

        private boolean confirmed_;

        /**
         * Same null-to-UNRECOGNIZED rule as getDt.
         */
        public br.net.valsazo.acs.proto.BolsaFamiliaProto.BolsaFamiliaType getBolsaFamilia() {
            br.net.valsazo.acs.proto.BolsaFamiliaProto.BolsaFamiliaType result = br.net.valsazo.acs.proto.BolsaFamiliaProto.BolsaFamiliaType.forNumber(bolsaFamilia_);
            return result == null ? br.net.valsazo.acs.proto.BolsaFamiliaProto.BolsaFamiliaType.UNRECOGNIZED : result;
        }

        private boolean archived_;

        /**
         * <code>bool archived = 5;</code>
         */
        public boolean getArchived() {
            return archived_;
        }

        /**
         * Field 6; the constructor, setName and the parser all supply non-null strings.
         */
        private String name_;


        /**
         * <code>string name = 6;</code>
         */
        public String getName() {
            return name_;
        }


        /**
         * Numbers for repeated field 7, in the order they were added or parsed; it may include
         * numbers Deficiencia.DeficienciaType has no constant for.
         */
        private com.google.protobuf.Internal.IntList identities_;

        /**
         * Each call returns a new read-only view over identities_; elements are converted when
         * read, so no separate enum list is stored.
         */
        public List<br.net.valsazo.acs.proto.Deficiencia.DeficienciaType> getIdentitiesList() {
            return new com.google.protobuf.Internal.ListAdapter<Integer, br.net.valsazo.acs.proto.Deficiencia.DeficienciaType>(
                    identities_, kindConverter);
        }


        /**
         * Computes the size first through getSerializedSize(), so the cached size is set before anything is
         * written. Fields go out in ascending field-number order, and default values are left out.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (approved_ != false) {
                output.writeBool(1, approved_);
            }
            if (canceled_ != false) {
                output.writeBool(2, canceled_);
            }
            if (blocked_ != false) {
                output.writeBool(3, blocked_);
            }
            // Enum fields are compared against the number of their NAO_INFORMADO constant, the
            // value treated as absent and left out.
            if (bolsaFamilia_ != br.net.valsazo.acs.proto.BolsaFamiliaProto.BolsaFamiliaType.BOLSA_FAMILIA_NAO_INFORMADO.getNumber()) {
                output.writeEnum(4, bolsaFamilia_);
            }
            if (archived_ != false) {
                output.writeBool(5, archived_);
            }
            if (!name_.isEmpty()) {
                output.writeString(6, getName());
            }
            // Repeated enums go out unpacked, one tag per element: identities [1, 3] become 38 01
            // 38 03. The parser accepts this form as well as the packed one.
            for (int i = 0; i < identities_.size(); i++) {
                output.writeEnum(7, identities_.getInt(i));
            }
            if (dt_ != br.net.valsazo.acs.proto.Diabetes.Tipo.DT_NAO_INFORMADO.getNumber()) {
                output.writeEnum(8, dt_);
            }
            for (int i = 0; i < types_.size(); i++) {
                output.writeEnum(9, types_.getInt(i));
            }
            for (int i = 0; i < categories_.size(); i++) {
                output.writeEnum(10, categories_.getInt(i));
            }
            for (int i = 0; i < statuses_.size(); i++) {
                output.writeEnum(11, statuses_.getInt(i));
            }
            if (notified_ != false) {
                output.writeBool(12, notified_);
            }
            if (verified_ != false) {
                output.writeBool(13, verified_);
            }
            if (ready_ != false) {
                output.writeBool(14, ready_);
            }
            if (deleted_ != false) {
                output.writeBool(15, deleted_);
            }
            if (locked_ != false) {
                output.writeBool(16, locked_);
            }
            if (hidden_ != false) {
                output.writeBool(17, hidden_);
            }
            if (!description_.isEmpty()) {
                output.writeString(18, getDescription());
            }
            if (marked_ != false) {
                output.writeBool(19, marked_);
            }
            if (confirmed_ != false) {
                output.writeBool(20, confirmed_);
            }
            if (situation_ != br.net.valsazo.acs.proto.PesoProto.SituacaoPeso.SP_NAO_INFORMADO.getNumber()) {
                output.writeEnum(21, situation_);
            }
            if (active_ != false) {
                output.writeBool(22, active_);
            }
        }

        /**
         * The serialized size is cached in memoizedSerializedSize, where -1 means not yet computed. The cache is valid
         * only because the message is immutable after it is built.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }


            size = 0;
            // Each block mirrors one test in writeTo; a change to either must be made to both, or
            // the cached size will not match the bytes written.
            if (approved_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, approved_);
            }


            if (canceled_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(2, canceled_);
            }


            if (blocked_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, blocked_);
            }


            if (bolsaFamilia_ != br.net.valsazo.acs.proto.BolsaFamiliaProto.BolsaFamiliaType.BOLSA_FAMILIA_NAO_INFORMADO.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(4, bolsaFamilia_);
            }

            if (archived_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(5, archived_);
            }


            if (!name_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getName());
            }
            {
                // Repeated enum size is the payload bytes plus one tag byte per element, since
                // tags 56, 72, 80 and 88 each fit in one byte; [1, 3] gives 2 + 2 = 4.
                int dataSize = 0;

                for (int i = 0; i < identities_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeEnumSizeNoTag(identities_.getInt(i));
                }

                size += dataSize;
                size += 1 * identities_.size();
            }


            if (dt_ != br.net.valsazo.acs.proto.Diabetes.Tipo.DT_NAO_INFORMADO.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(8, dt_);
            }

            {
                int dataSize = 0;

                for (int i = 0; i < types_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeEnumSizeNoTag(types_.getInt(i));
                }

                size += dataSize;
                size += 1 * types_.size();
            }


            {
                int dataSize = 0;

                for (int i = 0; i < categories_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeEnumSizeNoTag(categories_.getInt(i));
                }

                size += dataSize;
                size += 1 * categories_.size();
            }


            {
                int dataSize = 0;

                for (int i = 0; i < statuses_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeEnumSizeNoTag(statuses_.getInt(i));
                }

                size += dataSize;
                size += 1 * statuses_.size();
            }


            if (notified_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(12, notified_);
            }


            if (verified_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(13, verified_);
            }


            if (ready_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(14, ready_);
            }


            if (deleted_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(15, deleted_);
            }


            // computeBoolSize includes the tag, so fields 16 to 22 are counted with two-byte tags:
            // locked_ true adds 3.
            if (locked_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(16, locked_);
            }


            if (hidden_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(17, hidden_);
            }


            if (!description_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(18, getDescription());
            }


            if (marked_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(19, marked_);
            }


            if (confirmed_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(20, confirmed_);
            }


            if (situation_ != br.net.valsazo.acs.proto.PesoProto.SituacaoPeso.SP_NAO_INFORMADO.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(21, situation_);
            }

            if (active_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(22, active_);
            }
            // Stored only after every field is counted; later calls return it without recomputing.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same kind of read-only view as getIdentitiesList, over types_ with typeConverter.
         */
        public java.util.List<br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType> getTypesList() {
            return new com.google.protobuf.Internal.ListAdapter<Integer, 
                    br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType>(types_, typeConverter);
        }

        /**
         * View over categories_, converted through categoryConverter.
         */
        public java.util.List<br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType> getCategoriesList() {
            return new com.google.protobuf.Internal.ListAdapter<Integer, 
                    br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType>(categories_, categoryConverter);
        }

        /**
         * View over statuses_, converted through statusConverter.
         */
        public java.util.List<br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType> getStatusesList() {
            return new com.google.protobuf.Internal.ListAdapter<Integer, 
                    br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType>(statuses_, statusConverter);
        }

        /**
         * <code>string description = 18;</code>
         */
        public java.lang.String getDescription() {
            return description_;
        }
        /**
         * <code>string description = 18;</code>
         */
        private java.lang.String description_;

        private boolean marked_;

        /**
         * <code>bool marked = 19;</code>
         */
        public boolean getMarked() {
            return marked_;
        }

        private boolean active_;

        /**
         * <code>bool active = 22;</code>
         */
        public boolean getActive() {
            return active_;
        }

        /**
         * Shared converter for identities_; unknown numbers become UNRECOGNIZED instead of null,
         * so the list view never yields null.
         */
        private static final com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, br.net.valsazo.acs.proto.Deficiencia.DeficienciaType> kindConverter =
                new com.google.protobuf.Internal.ListAdapter.Converter<
                        Integer, br.net.valsazo.acs.proto.Deficiencia.DeficienciaType>() {
                    @Override
                    public br.net.valsazo.acs.proto.Deficiencia.DeficienciaType convert(Integer from) {
                        br.net.valsazo.acs.proto.Deficiencia.DeficienciaType result = br.net.valsazo.acs.proto.Deficiencia.DeficienciaType.forNumber(from);
                        return result == null ? br.net.valsazo.acs.proto.Deficiencia.DeficienciaType.UNRECOGNIZED : result;
                    }
                };
        /**
         * Same mapping, for DoencaCardiaca numbers in types_.
         */
        private static final com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType> typeConverter =
                new com.google.protobuf.Internal.ListAdapter.Converter<
                        Integer, br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType>() {
                    @Override
                    public br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType convert(Integer from) {
                        br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType result = br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType.forNumber(from);
                        return result == null ? br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType.UNRECOGNIZED : result;
                    }
                };
        /**
         * Same mapping, for DoencaRespiratoria numbers in categories_.
         */
        private static final com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType> categoryConverter =
                new com.google.protobuf.Internal.ListAdapter.Converter<
                        Integer, br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType>() {
                    @Override
                    public br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType convert(Integer from) {
                        br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType result = br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType.forNumber(from);
                        return result == null ? br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType.UNRECOGNIZED : result;
                    }
                };
        /**
         * Same mapping, for DoencaRins numbers in statuses_.
         */
        private static final com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType> statusConverter =
                new com.google.protobuf.Internal.ListAdapter.Converter<
                        Integer, br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType>() {
                    @Override
                    public br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType convert(Integer from) {
                        br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType result = br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType.forNumber(from);
                        return result == null ? br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType.UNRECOGNIZED : result;
                    }
                };

        /**
         * Fields 9, 10 and 11; each holds raw enum numbers and is frozen by MAKE_IMMUTABLE.
         */
        private com.google.protobuf.Internal.IntList types_;
        private com.google.protobuf.Internal.IntList categories_;
        private com.google.protobuf.Internal.IntList statuses_;
    }
}
