/*
 * Holds one profile record as an immutable protobuf-lite message: fourteen data fields, most of
 * them enums kept as raw wire numbers, plus a repeated enum list. Callers get a ProfileBuilder
 * from newBuilder, whose setters copy the message on first write and forward to private setters.
 * writeTo and getSerializedSize emit only fields that differ from their defaults and cache the
 * size, while dynamicMethod answers the protobuf runtime's requests for parsing, merging, freezing
 * and new instances. One shared defaultInstance, frozen at class load, seeds builders and the
 * parser.
 */
package br.net.valsazo.acs.proto;

import java.io.IOException;
import java.util.List;

public final class ProfileProto {

    public static final class Profile extends
            com.google.protobuf.GeneratedMessageLite<Profile, Profile.ProfileBuilder> implements
            ProfileOrBuilder {
        /**
         * Starts the repeated list as the library's shared empty list; it is replaced by a mutable
         * copy before the first addition.
         */
        private Profile() {
            items = emptyIntList();
        }

        /**
         * Only touched during a merge, where the other message's bits are OR-ed in; nothing else
         * here reads it.
         */
        private int bitField;

        /**
         * Wire numbers of field 5, kept as ints so numbers AnimalType does not map still survive a
         * parse and are written back unchanged.
         */
        private com.google.protobuf.Internal.IntList items;

        /**
         * Like the other enum-typed fields below, stores the wire number rather than the constant;
         * the matching getter converts it on each call.
         */
        private int maType;

        private int aamType;

        private int atmType;

        private int age;

        private int income;

        private boolean flag;

        private int oType;

        private int ldType;

        private int lType;

        private int mmType;

        private int count;

        private int rType;

        private int smType;

        private int tmType;

        public static ProfileBuilder newBuilder() {
            // Goes through toBuilder on the frozen default, so the builder starts from an
            // all-default message and never alters defaultInstance itself.
            return defaultInstance.toBuilder();
        }

        private void setAge(int value) {
            age = value;
        }

        private void setAamType(AguaAbastecimentoProto.AguaAbastecimento value) {
            // Null is refused with NullPointerException before anything is stored, so the field
            // keeps its previous value.
            if (value == null) {
                throw new NullPointerException();
            }
            aamType = value.getNumber();
        }

        private void setMaType(AcessoMoradia.Acesso value) {
            if (value == null) {
                throw new NullPointerException();
            }
            maType = value.getNumber();
        }

        private void setRType(SituacaoRural.Situacao value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rType = value.getNumber();
        }

        private void setSmType(PosseProto.Posse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            smType = value.getNumber();
        }

        private void setAtmType(AguaTratamentoProto.AguaTratamento value) {
            if (value == null) {
                throw new NullPointerException();
            }
            atmType = value.getNumber();
        }

        private void setTmType(TipoMoradia.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tmType = value.getNumber();
        }

        private void setOType(EsgotoTipo.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            oType = value.getNumber();
        }

        private void setLdType(DisposalProto.DisposalType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ldType = value.getNumber();
        }

        private void setLType(Localizacao.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            lType = value.getNumber();
        }

        private void setMmType(MaterialMoradia.Material value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mmType = value.getNumber();
        }

        private void addAllItems(Iterable<? extends AnimalTypeProto.AnimalType> values) {
            // Appends rather than replaces: calling twice with [A] and then [B] leaves both
            // numbers, in that order.
            ensureItemsMutable();
            // A null element throws on getNumber after the earlier elements were already appended,
            // leaving a partial addition.
            for (AnimalTypeProto.AnimalType value : values) {
                // Stores value.getNumber(); UNRECOGNIZED would store -1, which is written back out as -1.
                items.addInt(value.getNumber());
            }
        }

        private void setFlag(boolean value) {
            flag = value;
        }

        private void setIncome(int value) {
            income = value;
        }

        private void setCount(int value) {
            count = value;
        }

        // Writes every field that differs from its default value.
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Fills memoizedSerializedSize before writing; the bytes written do not depend on the
            // returned value.
            getSerializedSize();
            // Each enum field is skipped when it equals its NAO_INFORMADO constant's number,
            // mirroring the same tests in getSerializedSize; the two methods must change together
            // or the cached size will not match the output.
            if (maType != AcessoMoradia.Acesso.MA_NAO_INFORMADO.getNumber()) {
                output.writeEnum(1, maType);
            }
            if (aamType != AguaAbastecimentoProto.AguaAbastecimento.AAM_NAO_INFORMADO
                    .getNumber()) {
                output.writeEnum(2, aamType);
            }
            if (atmType != AguaTratamentoProto.AguaTratamento.ATM_NAO_INFORMADO
                    .getNumber()) {
                output.writeEnum(3, atmType);
            }
            if (age != 0) {
                output.writeInt32(4, age);
            }
            // Written unpacked, one tag-and-value pair per element, so the list [3, 1] becomes 40,
            // 3, 40, 1.
            for (int i = 0; i < items.size(); i++) {
                output.writeEnum(5, items.getInt(i));
            }
            if (income != 0) {
                output.writeInt32(6, income);
            }
            // false is the default and emits nothing.
            if (flag) {
                output.writeBool(7, flag);
            }
            if (oType != EsgotoTipo.Tipo.E_NAO_INFORMADO
                    .getNumber()) {
                output.writeEnum(8, oType);
            }
            if (ldType != DisposalProto.DisposalType.LD_NAO_INFORMADO
                    .getNumber()) {
                output.writeEnum(9, ldType);
            }
            if (lType != Localizacao.Tipo.L_NAO_INFORMADO
                    .getNumber()) {
                output.writeEnum(10, lType);
            }
            if (mmType != MaterialMoradia.Material.MM_NAO_INFORMADO
                    .getNumber()) {
                output.writeEnum(11, mmType);
            }
            if (count != 0) {
                output.writeInt32(12, count);
            }
            if (rType != SituacaoRural.Situacao.R_NAO_INFORMADO
                    .getNumber()) {
                output.writeEnum(13, rType);
            }
            if (smType != PosseProto.Posse.SM_NAO_INFORMADO
                    .getNumber()) {
                output.writeEnum(14, smType);
            }
            if (tmType != TipoMoradia.Tipo.TM_NAO_INFORMADO
                    .getNumber()) {
                output.writeEnum(15, tmType);
            }
        }

        public AcessoMoradia.Acesso getMaType() {
            // Numbers that forNumber does not map come back as UNRECOGNIZED; the stored number
            // itself is left untouched, so writeTo still emits it.
            AcessoMoradia.Acesso result = AcessoMoradia.Acesso
                    .forNumber(maType);
            return result == null ? AcessoMoradia.Acesso.UNRECOGNIZED
                    : result;
        }

        public AguaAbastecimentoProto.AguaAbastecimento getAamType() {
            AguaAbastecimentoProto.AguaAbastecimento result = AguaAbastecimentoProto.AguaAbastecimento
                    .forNumber(aamType);
            return result == null ? AguaAbastecimentoProto.AguaAbastecimento.UNRECOGNIZED : result;
        }

        public AguaTratamentoProto.AguaTratamento getAtmType() {
            AguaTratamentoProto.AguaTratamento result = AguaTratamentoProto.AguaTratamento
                    .forNumber(atmType);
            return result == null ? AguaTratamentoProto.AguaTratamento.UNRECOGNIZED : result;
        }

        public int getAge() {
            return age;
        }

        public List<AnimalTypeProto.AnimalType> getItemsList() {
            // No enum list is built up front: the adapter wraps items and converts each stored
            // number through enumConverter when an element is accessed.
            return new com.google.protobuf.Internal.ListAdapter(items, enumConverter);
        }

        public int getIncome() {
            return income;
        }

        public boolean isFlag() {
            return flag;
        }

        // Maps stored wire numbers to enum values, unknown numbers to UNRECOGNIZED.
        private static final com.google.protobuf.Internal.ListAdapter.Converter<Integer, AnimalTypeProto.AnimalType> enumConverter = new com.google.protobuf.Internal.ListAdapter.Converter<Integer, AnimalTypeProto.AnimalType>() {
            @Override
            public AnimalTypeProto.AnimalType convert(Integer from) {
                AnimalTypeProto.AnimalType result = AnimalTypeProto.AnimalType
                        .forNumber(from.intValue());
                return result == null ? AnimalTypeProto.AnimalType.UNRECOGNIZED
                        : result;
            }
        };

        // Computes and caches the encoded size of this message.
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 is treated as not yet computed; any other value is the cached result of an
            // earlier call.
            if (size != -1) {
                return size;
            }

            int dataSize = 0;

            if (maType != AcessoMoradia.Acesso.MA_NAO_INFORMADO.getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(1, maType);
            }

            if (aamType != AguaAbastecimentoProto.AguaAbastecimento.AAM_NAO_INFORMADO
                    .getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(2, aamType);
            }

            if (atmType != AguaTratamentoProto.AguaTratamento.ATM_NAO_INFORMADO
                    .getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(3, atmType);
            }

            // age, income and count are sent only when non-zero; a negative value still counts and
            // takes ten bytes as a varint.
            if (age != 0) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt32Size(4, age);
            }
            {
                // Sums each element's varint length, then adds one tag byte per element because
                // tag 40 fits in a single byte; [3, 1] gives 1 + 1 + 2 = 4 bytes, and a negative
                // number such as -1 takes ten bytes alone.
                int itemsDataSize = 0;
                for (int i = 0; i < items.size(); i++) {
                    itemsDataSize += com.google.protobuf.CodedOutputStream.computeEnumSizeNoTag(items.getInt(i));
                }
                dataSize += itemsDataSize;
                dataSize += 1 * items.size();
            }

            if (income != 0) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt32Size(6, income);
            }

            if (flag) {
                dataSize += com.google.protobuf.CodedOutputStream.computeBoolSize(7, flag);
            }

            if (oType != EsgotoTipo.Tipo.E_NAO_INFORMADO
                    .getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(8, oType);
            }

            if (ldType != DisposalProto.DisposalType.LD_NAO_INFORMADO
                    .getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(9, ldType);
            }

            if (lType != Localizacao.Tipo.L_NAO_INFORMADO
                    .getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(10, lType);
            }

            if (mmType != MaterialMoradia.Material.MM_NAO_INFORMADO
                    .getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(11, mmType);
            }

            if (count != 0) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt32Size(12, count);
            }

            if (rType != SituacaoRural.Situacao.R_NAO_INFORMADO
                    .getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(13, rType);
            }

            if (smType != PosseProto.Posse.SM_NAO_INFORMADO
                    .getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(14, smType);
            }

            if (tmType != TipoMoradia.Tipo.TM_NAO_INFORMADO
                    .getNumber()) {
                dataSize += com.google.protobuf.CodedOutputStream.computeEnumSize(15, tmType);
            }
            // Stored before returning so writeTo and later callers reuse it instead of
            // recomputing.
            memoizedSerializedSize = dataSize;
            return dataSize;
        }

        public int getCount() {
            return count;
        }

        public SituacaoRural.Situacao getRType() {
            SituacaoRural.Situacao result = SituacaoRural.Situacao
                    .forNumber(rType);
            return result == null ? SituacaoRural.Situacao.UNRECOGNIZED
                    : result;
        }

        public PosseProto.Posse getSmType() {
            PosseProto.Posse result = PosseProto.Posse
                    .forNumber(smType);
            return result == null ? PosseProto.Posse.UNRECOGNIZED : result;
        }

        public TipoMoradia.Tipo getTmType() {
            TipoMoradia.Tipo result = TipoMoradia.Tipo
                    .forNumber(tmType);
            return result == null ? TipoMoradia.Tipo.UNRECOGNIZED
                    : result;
        }

        public MaterialMoradia.Material getMmType() {
            MaterialMoradia.Material result = MaterialMoradia.Material
                    .forNumber(mmType);
            return result == null ? MaterialMoradia.Material.UNRECOGNIZED
                    : result;
        }

        public Localizacao.Tipo getLType() {
            Localizacao.Tipo result = Localizacao.Tipo
                    .forNumber(lType);
            return result == null ? Localizacao.Tipo.UNRECOGNIZED
                    : result;
        }

        public DisposalProto.DisposalType getLdType() {
            DisposalProto.DisposalType result = DisposalProto.DisposalType
                    .forNumber(ldType);
            return result == null ? DisposalProto.DisposalType.UNRECOGNIZED : result;
        }

        public EsgotoTipo.Tipo getOType() {
            EsgotoTipo.Tipo result = EsgotoTipo.Tipo
                    .forNumber(oType);
            return result == null ? EsgotoTipo.Tipo.UNRECOGNIZED
                    : result;
        }

        /**
         * Created lazily under GET_PARSER; volatile so the double-checked lock there publishes a
         * fully built parser to other threads.
         */
        private static volatile com.google.protobuf.Parser<Profile> parser;

        public static Profile getDefaultInstance() {
            return defaultInstance;
        }

        private void ensureItemsMutable() {
            // Needed before each append because items may be the shared empty list or a list
            // frozen by MAKE_IMMUTABLE; mutableCopy gives this message its own modifiable list.
            if (!items.isModifiable()) {
                items = com.google.protobuf.GeneratedMessageLite
                        .mutableCopy(items);
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Single entry point the protobuf-lite runtime uses for per-message operations; any
            // operation without a case here ends in UnsupportedOperationException.
            switch (method) {
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                    Profile other = (Profile) arg1;
                    // Each scalar goes to the visitor with != 0 as its presence test, so under a
                    // merge a non-zero value from other replaces this one and a zero leaves it
                    // alone.
                    maType = visitor.visitInt(maType != 0,
                            maType, other.maType != 0, other.maType);
                    aamType = visitor.visitInt(aamType != 0,
                            aamType, other.aamType != 0, other.aamType);
                    atmType = visitor.visitInt(atmType != 0,
                            atmType, other.atmType != 0, other.atmType);
                    age = visitor.visitInt(age != 0, age,
                            other.age != 0, other.age);
                    // Under a merge the visitor appends other's numbers to this list.
                    items = visitor.visitIntList(items, other.items);
                    income = visitor.visitInt(income != 0,
                            income, other.income != 0, other.income);
                    // The flag value doubles as its own presence test, so merging true into false
                    // sets true, and merging false never clears a true.
                    flag = visitor.visitBoolean(flag, flag,
                            other.flag, other.flag);
                    oType = visitor.visitInt(oType != 0, oType,
                            other.oType != 0, other.oType);
                    ldType = visitor.visitInt(ldType != 0,
                            ldType, other.ldType != 0, other.ldType);
                    lType = visitor.visitInt(lType != 0, lType, other.lType != 0, other.lType);
                    mmType = visitor.visitInt(mmType != 0,
                            mmType, other.mmType != 0, other.mmType);
                    count = visitor.visitInt(count != 0, count, other.count != 0, other.count);
                    rType = visitor.visitInt(rType != 0,
                            rType, other.rType != 0, other.rType);
                    smType = visitor.visitInt(smType != 0,
                            smType, other.smType != 0, other.smType);
                    tmType = visitor.visitInt(tmType != 0,
                            tmType, other.tmType != 0, other.tmType);
                    // Only a merge combines bitField; other visitors leave it as it is.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField |= other.bitField;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tag by tag until end of input; each tag is the field number shifted
                    // left by three, OR-ed with the wire type, so 8 is field 1 as a varint and 120
                    // is field 15.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                // Scalar fields that appear more than once keep the last value
                                // read.
                                case 8: {
                                    maType = input.readEnum();
                                    break;
                                }
                                case 16: {
                                    aamType = input.readEnum();
                                    break;
                                }
                                case 24: {
                                    atmType = input.readEnum();
                                    break;
                                }
                                case 32: {
                                    age = input.readInt32();
                                    break;
                                }
                                // Unpacked element of field 5 (5 << 3 | 0 = 40); appends, so
                                // repeated occurrences accumulate.
                                case 40: {
                                    if (!items.isModifiable()) {
                                        items = com.google.protobuf.GeneratedMessageLite
                                                .mutableCopy(items);
                                    }
                                    items.addInt(input.readEnum());
                                    break;
                                }
                                // packed form of the repeated enum field 5
                                case 42: {
                                    if (!items.isModifiable()) {
                                        items = com.google.protobuf.GeneratedMessageLite
                                                .mutableCopy(items);
                                    }
                                    // Length-delimited run (5 << 3 | 2 = 42): the varint length
                                    // sets a temporary limit, elements are read until it is used
                                    // up, and popLimit restores the outer limit so later tags are
                                    // read normally.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    while (input.getBytesUntilLimit() > 0) {
                                        items.addInt(input
                                                .readEnum());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 48: {
                                    income = input.readInt32();
                                    break;
                                }
                                case 56: {
                                    flag = input.readBool();
                                    break;
                                }
                                case 64:
                                    oType = input.readEnum();
                                    break;
                                case 72:
                                    ldType = input.readEnum();
                                    break;
                                case 80:
                                    lType = input.readEnum();
                                    break;
                                case 88:
                                    mmType = input.readEnum();
                                    break;
                                case 96:
                                    count = input.readInt32();
                                    break;
                                case 104:
                                    rType = input.readEnum();
                                    break;
                                case 112:
                                    smType = input.readEnum();
                                    break;
                                case 120:
                                    tmType = input.readEnum();
                                    break;
                                default: {
                                    // Unknown tags are skipped; skipField returns false on an
                                    // end-group tag, which also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Parse errors leave as a RuntimeException wrapping the protobuf
                            // exception, with this partly filled message attached as the
                            // unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException with the same message, so callers
                            // find one exception type inside.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return defaultInstance;
                }
                case GET_PARSER: {
                    // The unsynchronized test skips the lock once a parser exists; the second test
                    // inside the lock keeps two threads from each creating one.
                    if (parser == null) {

                        synchronized (Profile.class) {
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                        defaultInstance);
                            }
                        }
                    }
                    return parser;
                }
                case IS_INITIALIZED: {
                    return defaultInstance;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes only the list; the scalar fields have no frozen state of their own
                    // and are changed only through the private setters.
                    items.makeImmutable();
                    return null;
                }
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh all-default message with the shared empty list, used by the runtime as
                    // a mutable target.
                    return new Profile();
                }
                case NEW_BUILDER: {
                    return new Profile.ProfileBuilder();
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared all-default instance returned by getDefaultInstance and GET_DEFAULT_INSTANCE and
         * used as the parser's prototype, so it must never be modified.
         */
        private static final Profile defaultInstance;
        static {
            defaultInstance = new Profile();
            // Frozen straight away so its items list rejects additions; ensureItemsMutable and the
            // parse path copy the list instead.
            defaultInstance
                    .makeImmutable();
        }

        public static com.google.protobuf.Parser<Profile> parser() {
            // Reaches the same parser that GET_PARSER creates, through the runtime's
            // getParserForType.
            return defaultInstance.getParserForType();
        }

        public static final class ProfileBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Profile, ProfileBuilder>
                implements
                ProfileOrBuilder {
            private ProfileBuilder() {
                // Wraps the default instance; copyOnWrite in each setter replaces it with a
                // private copy before the first change.
                super(defaultInstance);
            }

            public ProfileBuilder setAge(int value) {
                // Must come before the instance call so a message already returned by build is not
                // changed by later setter calls.
                copyOnWrite();
                instance
                        .setAge(value);
                return this;
            }

            public ProfileBuilder setAamType(AguaAbastecimentoProto.AguaAbastecimento value) {
                copyOnWrite();
                instance
                        .setAamType(value);
                return this;
            }

            public ProfileBuilder setMaType(AcessoMoradia.Acesso value) {
                copyOnWrite();
                instance
                        .setMaType(value);
                return this;
            }

            public ProfileBuilder setRType(SituacaoRural.Situacao value) {
                copyOnWrite();
                instance
                        .setRType(value);
                return this;
            }

            public ProfileBuilder setSmType(PosseProto.Posse value) {
                copyOnWrite();
                instance
                        .setSmType(value);
                return this;
            }

            public ProfileBuilder setAtmType(AguaTratamentoProto.AguaTratamento value) {
                copyOnWrite();
                instance
                        .setAtmType(value);
                return this;
            }

            public ProfileBuilder setTmType(TipoMoradia.Tipo value) {
                copyOnWrite();
                instance
                        .setTmType(value);
                return this;
            }

            public ProfileBuilder setOType(EsgotoTipo.Tipo value) {
                copyOnWrite();
                instance
                        .setOType(value);
                return this;
            }

            public ProfileBuilder setLdType(DisposalProto.DisposalType value) {
                copyOnWrite();
                instance
                        .setLdType(value);
                return this;
            }

            public ProfileBuilder setLType(Localizacao.Tipo value) {
                copyOnWrite();
                instance
                        .setLType(value);
                return this;
            }

            public ProfileBuilder setMmType(MaterialMoradia.Material value) {
                copyOnWrite();
                instance
                        .setMmType(value);
                return this;
            }

            public ProfileBuilder addAllItems(Iterable<? extends AnimalTypeProto.AnimalType> values) {
                // Appends to any numbers already present instead of replacing them.
                copyOnWrite();
                instance
                        .addAllItems(values);
                return this;
            }

            public ProfileBuilder setFlag(boolean value) {
                copyOnWrite();
                instance
                        .setFlag(value);
                return this;
            }

            public ProfileBuilder setIncome(int value) {
                copyOnWrite();
                instance
                        .setIncome(value);
                return this;
            }

            public ProfileBuilder setCount(int value) {
                copyOnWrite();
                instance
                        .setCount(value);
                return this;
            }
        }
    }

    public interface ProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    }
}
