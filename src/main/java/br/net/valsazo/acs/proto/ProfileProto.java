package br.net.valsazo.acs.proto;

import java.io.IOException;
import java.util.List;

/**
 * Container for the Profile message; fields 1-15 are written in field-number order, with each enum
 * kept as its raw wire number.
 */
public final class ProfileProto {

    public static final class Profile extends
            com.google.a.k<Profile, Profile.ProfileBuilder> implements
            ProfileOrBuilder {
        private Profile() {
            // Starts with the library's shared empty list, which is not mutable; adding to it
            // first goes through ensureItemsMutable.
            items = Q();
        }

        private int bitField;

        /**
         * Raw wire numbers of field 5, repeated; numbers with no matching AnimalType are kept, and
         * the getter shows them as UNRECOGNIZED.
         */
        private com.google.a.m.c_2 items;

        /**
         * Enum fields hold ints rather than enum values so that numbers this code does not know
         * survive a parse and a re-serialize.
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
            // Each builder starts from the shared immutable default, so one builder never affects
            // another.
            return defaultInstance.P();
        }

        private void setAge(int value) {
            age = value;
        }

        private void setAamType(AamProto.Aam value) {
            // Enum setters reject null with NullPointerException; the stored int is never left
            // unset, and 0 means not informed.
            if (value == null) {
                throw new NullPointerException();
            }
            aamType = value.a();
        }

        private void setMaType(AcessoMoradia.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            maType = value.a();
        }

        private void setRType(SituacaoRural.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rType = value.a();
        }

        private void setSmType(PosseProto.Posse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            smType = value.a();
        }

        private void setAtmType(AtmProto.Atm value) {
            if (value == null) {
                throw new NullPointerException();
            }
            atmType = value.a();
        }

        private void setTmType(TipoMoradia.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tmType = value.a();
        }

        private void setOType(EsgotoTipo.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            oType = value.a();
        }

        private void setLdType(DisposalProto.DisposalType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ldType = value.a();
        }

        private void setLType(Localizacao.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            lType = value.a();
        }

        private void setMmType(MaterialMoradia.Tipo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mmType = value.a();
        }

        private void addAllItems(Iterable<? extends AnimalTypeProto.AnimalType> values) {
            // Must run before adding, or the add would hit the shared immutable list.
            ensureItemsMutable();
            for (AnimalTypeProto.AnimalType value : values) {
                // Stores value.a(); UNRECOGNIZED would store -1, which is written back out as -1.
                items.d(value.a());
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
        public void a(com.google.a.g output) throws com.google.a.g.b_2 {
            // Fills the cached size before any writes; the library writers depend on that cache.
            h();
            // A field equal to its default (0, false, or the NAO_INFORMADO value) is left out, so
            // a reader cannot tell it apart from unset.
            if (maType != AcessoMoradia.Tipo.MA_NAO_INFORMADO.a()) {
                output.d(1, maType);
            }
            if (aamType != AamProto.Aam.AAM_NAO_INFORMADO
                    .a()) {
                output.d(2, aamType);
            }
            if (atmType != AtmProto.Atm.ATM_NAO_INFORMADO
                    .a()) {
                output.d(3, atmType);
            }
            if (age != 0) {
                output.b(4, age);
            }
            // Each item is written with its own tag 5 (unpacked), even though parsing also accepts
            // the packed form.
            for (int i = 0; i < items.size(); i++) {
                output.d(5, items.c(i));
            }
            if (income != 0) {
                output.b(6, income);
            }
            if (flag) {
                output.a(7, flag);
            }
            if (oType != EsgotoTipo.Tipo.E_NAO_INFORMADO
                    .a()) {
                output.d(8, oType);
            }
            if (ldType != DisposalProto.DisposalType.LD_NAO_INFORMADO
                    .a()) {
                output.d(9, ldType);
            }
            if (lType != Localizacao.Tipo.L_NAO_INFORMADO
                    .a()) {
                output.d(10, lType);
            }
            if (mmType != MaterialMoradia.Tipo.MM_NAO_INFORMADO
                    .a()) {
                output.d(11, mmType);
            }
            if (count != 0) {
                output.b(12, count);
            }
            if (rType != SituacaoRural.Tipo.R_NAO_INFORMADO
                    .a()) {
                output.d(13, rType);
            }
            if (smType != PosseProto.Posse.SM_NAO_INFORMADO
                    .a()) {
                output.d(14, smType);
            }
            if (tmType != TipoMoradia.Tipo.TM_NAO_INFORMADO
                    .a()) {
                output.d(15, tmType);
            }
        }

        public AcessoMoradia.Tipo getMaType() {
            AcessoMoradia.Tipo result = AcessoMoradia.Tipo
                    .forNumber(maType);
            // A number forNumber does not know, e.g. 99, comes back as UNRECOGNIZED, never null.
            return result == null ? AcessoMoradia.Tipo.UNRECOGNIZED
                    : result;
        }

        public AamProto.Aam getAamType() {
            AamProto.Aam result = AamProto.Aam
                    .forNumber(aamType);
            return result == null ? AamProto.Aam.UNRECOGNIZED : result;
        }

        public AtmProto.Atm getAtmType() {
            AtmProto.Atm result = AtmProto.Atm
                    .forNumber(atmType);
            return result == null ? AtmProto.Atm.UNRECOGNIZED : result;
        }

        public int getAge() {
            return age;
        }

        public List<AnimalTypeProto.AnimalType> getItemsList() {
            // A read-only view that converts on each access; it is not a copy, so later changes to
            // items show through.
            return new com.google.a.m.d_2(items, enumConverter);
        }

        public int getIncome() {
            return income;
        }

        public boolean isFlag() {
            return flag;
        }

        // Maps stored wire numbers to enum values, unknown numbers to UNRECOGNIZED.
        private static final com.google.a.m.d_2.a_2<Integer, AnimalTypeProto.AnimalType> enumConverter = new com.google.a.m.d_2.a_2<Integer, AnimalTypeProto.AnimalType>() {
            @Override
            public AnimalTypeProto.AnimalType a(Integer from) {
                AnimalTypeProto.AnimalType result = AnimalTypeProto.AnimalType
                        .forNumber(from.intValue());
                return result == null ? AnimalTypeProto.AnimalType.UNRECOGNIZED
                        : result;
            }
        };

        // Computes and caches the encoded size of this message.
        @Override
        public int h() {
            // -1 means not yet computed; the cache is only valid because a built message is never
            // changed again.
            int size = c;
            if (size != -1) {
                return size;
            }

            int dataSize = 0;

            if (maType != AcessoMoradia.Tipo.MA_NAO_INFORMADO.a()) {
                dataSize += com.google.a.g.g(1, maType);
            }

            if (aamType != AamProto.Aam.AAM_NAO_INFORMADO
                    .a()) {
                dataSize += com.google.a.g.g(2, aamType);
            }

            if (atmType != AtmProto.Atm.ATM_NAO_INFORMADO
                    .a()) {
                dataSize += com.google.a.g.g(3, atmType);
            }

            if (age != 0) {
                dataSize += com.google.a.g.e(4, age);
            }
            {
                int dataSize_m_1 = 0;
                for (int i = 0; i < items.size(); i++) {
                    dataSize_m_1 += com.google.a.g.f(items.c(i));
                }
                dataSize += dataSize_m_1;
                // One tag byte per item, since field 5 with wire type 0 encodes as tag 40, a
                // single byte; e.g. three items of value 1 give 3 + 3 = 6 bytes.
                dataSize += 1 * items.size();
            }

            if (income != 0) {
                dataSize += com.google.a.g.e(6, income);
            }

            if (flag) {
                dataSize += com.google.a.g.b(7, flag);
            }

            if (oType != EsgotoTipo.Tipo.E_NAO_INFORMADO
                    .a()) {
                dataSize += com.google.a.g.g(8, oType);
            }

            if (ldType != DisposalProto.DisposalType.LD_NAO_INFORMADO
                    .a()) {
                dataSize += com.google.a.g.g(9, ldType);
            }

            if (lType != Localizacao.Tipo.L_NAO_INFORMADO
                    .a()) {
                dataSize += com.google.a.g.g(10, lType);
            }

            if (mmType != MaterialMoradia.Tipo.MM_NAO_INFORMADO
                    .a()) {
                dataSize += com.google.a.g.g(11, mmType);
            }

            if (count != 0) {
                dataSize += com.google.a.g.e(12, count);
            }

            if (rType != SituacaoRural.Tipo.R_NAO_INFORMADO
                    .a()) {
                dataSize += com.google.a.g.g(13, rType);
            }

            if (smType != PosseProto.Posse.SM_NAO_INFORMADO
                    .a()) {
                dataSize += com.google.a.g.g(14, smType);
            }

            if (tmType != TipoMoradia.Tipo.TM_NAO_INFORMADO
                    .a()) {
                dataSize += com.google.a.g.g(15, tmType);
            }
            c = dataSize;
            return dataSize;
        }

        public int getCount() {
            return count;
        }

        public SituacaoRural.Tipo getRType() {
            SituacaoRural.Tipo result = SituacaoRural.Tipo
                    .forNumber(rType);
            return result == null ? SituacaoRural.Tipo.UNRECOGNIZED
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

        public MaterialMoradia.Tipo getMmType() {
            MaterialMoradia.Tipo result = MaterialMoradia.Tipo
                    .forNumber(mmType);
            return result == null ? MaterialMoradia.Tipo.UNRECOGNIZED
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

        private static volatile com.google.a.v<Profile> parser;

        public static Profile getDefaultInstance() {
            return defaultInstance;
        }

        private void ensureItemsMutable() {
            if (!items.a()) {
                items = com.google.a.k
                        .a(items);
            }
        }

        @Override
        protected final Object a(
                com.google.a.k.i method,
                Object arg1, Object arg2) {
            switch (method) {
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case VISIT: {
                    com.google.a.k.j visitor = (com.google.a.k.j) arg1;
                    Profile other = (Profile) arg2;
                    // A field takes other's value when other's is non-zero, so a merge can never
                    // reset a field back to 0.
                    maType = visitor.a(maType != 0,
                            maType, other.maType != 0, other.maType);
                    aamType = visitor.a(aamType != 0,
                            aamType, other.aamType != 0, other.aamType);
                    atmType = visitor.a(atmType != 0,
                            atmType, other.atmType != 0, other.atmType);
                    age = visitor.a(age != 0, age,
                            other.age != 0, other.age);
                    // Repeated items are combined, not replaced.
                    items = visitor.a(items, other.items);
                    income = visitor.a(income != 0,
                            income, other.income != 0, other.income);
                    flag = visitor.a(flag, flag,
                            other.flag, other.flag);
                    oType = visitor.a(oType != 0, oType,
                            other.oType != 0, other.oType);
                    ldType = visitor.a(ldType != 0,
                            ldType, other.ldType != 0, other.ldType);
                    lType = visitor.a(lType != 0, lType, other.lType != 0, other.lType);
                    mmType = visitor.a(mmType != 0,
                            mmType, other.mmType != 0, other.mmType);
                    count = visitor.a(count != 0, count, other.count != 0, other.count);
                    rType = visitor.a(rType != 0,
                            rType, other.rType != 0, other.rType);
                    smType = visitor.a(smType != 0,
                            smType, other.smType != 0, other.smType);
                    tmType = visitor.a(tmType != 0,
                            tmType, other.tmType != 0, other.tmType);
                    // Presence bits are only merged by the merge visitor.
                    if (visitor == com.google.a.k.h.a) {
                        bitField |= other.bitField;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.a.f input = (com.google.a.f) arg1;
                    com.google.a.i extensionRegistry = (com.google.a.i) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            // The tag is (field << 3) | wireType, e.g. 40 = field 5 varint and 42
                            // = field 5 length-delimited.
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 means end of input.
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // The raw number is stored without checking, so unknown enum
                                    // numbers are kept.
                                    maType = input.l();
                                    break;
                                }
                                case 16: {
                                    aamType = input.l();
                                    break;
                                }
                                case 24: {
                                    atmType = input.l();
                                    break;
                                }
                                case 32: {
                                    age = input.e();
                                    break;
                                }
                                case 40: {
                                    if (!items.a()) {
                                        items = com.google.a.k
                                                .a(items);
                                    }
                                    items.d(input.l());
                                    break;
                                }
                                // packed form of the repeated enum field 5
                                case 42: {
                                    if (!items.a()) {
                                        items = com.google.a.k
                                                .a(items);
                                    }
                                    // Limits reading to the packed length so the loop stops at the
                                    // end of the block; the old limit is put back afterward.
                                    int limit = input.c(input.m());
                                    while (input.r() > 0) {
                                        items.d(input
                                                .l());
                                    }
                                    input.d(limit);
                                    break;
                                }
                                case 48: {
                                    income = input.e();
                                    break;
                                }
                                case 56: {
                                    flag = input.h();
                                    break;
                                }
                                case 64:
                                    oType = input.l();
                                    break;
                                case 72:
                                    ldType = input.l();
                                    break;
                                case 80:
                                    lType = input.l();
                                    break;
                                case 88:
                                    mmType = input.l();
                                    break;
                                case 96:
                                    count = input.e();
                                    break;
                                case 104:
                                    rType = input.l();
                                    break;
                                case 112:
                                    smType = input.l();
                                    break;
                                case 120:
                                    tmType = input.l();
                                    break;
                                default: {
                                    // Unknown fields are skipped; a false return means end-group,
                                    // which stops the loop.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.a.n e) {
                            // The partly parsed message is attached to the exception so a caller
                            // can see what was read.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new com.google.a.n(
                                            e.getMessage()).a(this));
                        }
                    }
                    // The parsing result lives in this instance; the return value is not the parse
                    // result.
                    return defaultInstance;
                }
                case GET_PARSER: {
                    // Double-checked locking; it needs parser to be volatile so the instance is
                    // fully published.
                    if (parser == null) {

                        synchronized (Profile.class) {
                            if (parser == null) {
                                parser = new com.google.a.k.b_2(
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
                    // Freezes items, so later adds go through a copy.
                    items.b();
                    return null;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new Profile();
                }
                case NEW_BUILDER: {
                    return new Profile.ProfileBuilder();
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Profile defaultInstance;
        static {
            // The default instance is built once and made immutable; NEW_BUILDER and
            // GET_DEFAULT_INSTANCE share it.
            defaultInstance = new Profile();
            defaultInstance
                    .N();
        }

        public static com.google.a.v<Profile> parser() {
            return defaultInstance.K();
        }

        public static final class ProfileBuilder extends
                com.google.a.k.a_2<Profile, ProfileBuilder>
                implements
                ProfileOrBuilder {
            private ProfileBuilder() {
                super(defaultInstance);
            }

            public ProfileBuilder setAge(int value) {
                // Copies the message on write when it is still shared, so already built messages
                // are never changed.
                b();
                ((Profile) a_5)
                        .setAge(value);
                return this;
            }

            public ProfileBuilder setAamType(AamProto.Aam value) {
                b();
                ((Profile) a_5)
                        .setAamType(value);
                return this;
            }

            public ProfileBuilder setMaType(AcessoMoradia.Tipo value) {
                b();
                ((Profile) a_5)
                        .setMaType(value);
                return this;
            }

            public ProfileBuilder setRType(SituacaoRural.Tipo value) {
                b();
                ((Profile) a_5)
                        .setRType(value);
                return this;
            }

            public ProfileBuilder setSmType(PosseProto.Posse value) {
                b();
                ((Profile) a_5)
                        .setSmType(value);
                return this;
            }

            public ProfileBuilder setAtmType(AtmProto.Atm value) {
                b();
                ((Profile) a_5)
                        .setAtmType(value);
                return this;
            }

            public ProfileBuilder setTmType(TipoMoradia.Tipo value) {
                b();
                ((Profile) a_5)
                        .setTmType(value);
                return this;
            }

            public ProfileBuilder setOType(EsgotoTipo.Tipo value) {
                b();
                ((Profile) a_5)
                        .setOType(value);
                return this;
            }

            public ProfileBuilder setLdType(DisposalProto.DisposalType value) {
                b();
                ((Profile) a_5)
                        .setLdType(value);
                return this;
            }

            public ProfileBuilder setLType(Localizacao.Tipo value) {
                b();
                ((Profile) a_5)
                        .setLType(value);
                return this;
            }

            public ProfileBuilder setMmType(MaterialMoradia.Tipo value) {
                b();
                ((Profile) a_5)
                        .setMmType(value);
                return this;
            }

            public ProfileBuilder addAllItems(Iterable<? extends AnimalTypeProto.AnimalType> values) {
                b();
                ((Profile) a_5)
                        .addAllItems(values);
                return this;
            }

            public ProfileBuilder setFlag(boolean value) {
                b();
                ((Profile) a_5)
                        .setFlag(value);
                return this;
            }

            public ProfileBuilder setIncome(int value) {
                b();
                ((Profile) a_5)
                        .setIncome(value);
                return this;
            }

            public ProfileBuilder setCount(int value) {
                b();
                ((Profile) a_5)
                        .setCount(value);
                return this;
            }
        }
    }

    /**
     * Marker interface shared by the message and its builder; it declares no accessors.
     */
    public interface ProfileOrBuilder extends com.google.a.t {

    }
}
