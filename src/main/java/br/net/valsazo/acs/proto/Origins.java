/*
 * Defines Origin, an immutable protobuf-lite message of thirteen fields: two strings, four
 * booleans and seven enum fields kept as raw int numbers. Typed enum setters store
 * value.getNumber(), and the getters map the stored number back through each enum's forNumber,
 * answering UNRECOGNIZED when no constant matches. The Builder edits a private instance through
 * copyOnWrite. dynamicMethod serves the lite runtime with new instances, builders, field-by-field
 * merging, stream parsing and a lazily built shared parser. writeTo and getSerializedSize walk
 * fields 1 to 13 in the same order and skip every default value: empty strings, false and 0.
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

public final class Origins {
    public interface OriginOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Origin extends GeneratedMessageLite<Origin, Origin.Builder> implements OriginOrBuilder {
        /**
         * Created lazily in the GET_PARSER case; volatile so the double-checked locking there
         * gives other threads a fully built parser.
         */
        private static volatile Parser<Origin> PARSER;
        /**
         * Shared message with every field at its default; newBuilder starts from it and the static
         * block freezes it.
         */
        private static final Origin DEFAULT_INSTANCE = new Origin();
        /**
         * Both string fields start empty and their setters reject null, so the isEmpty checks in
         * VISIT, writeTo and getSerializedSize never meet null.
         */
        private String comunidadeTradicional = "";
        private boolean frequentaCuidador;
        private boolean frequentaEscola;
        /**
         * Enum fields hold the raw wire number rather than the constant. A number that no constant
         * knows, once read from the stream, is therefore kept and written back unchanged. The
         * value 0 means unset and is never written.
         */
        private int grauInstrucao;
        private int orientacaoSexual;
        private int identidadeDeGenero;
        private boolean planoSaudePrivado;
        private String responsavelFamiliar = "";
        private int responsavelParentesco;
        private int responsavelPorCrianca;
        private int situacaoTrabalho;
        private boolean participaGrupo;
        private int orientacaoNacional;

        private Origin() {
        }

        /**
         * Each setter calls copyOnWrite before changing the instance, so later calls do not alter
         * a message already returned by build(); every setter returns the builder, so calls can be
         * chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Origin, Builder> implements OriginOrBuilder {
            private Builder() {
                super(Origin.DEFAULT_INSTANCE);
            }
            public Builder setComunidadeTradicional(String value) {
                copyOnWrite();
                this.instance.setComunidadeTradicional(value);
                return this;
            }
            /**
             * Booleans need no null check, so these setters pass the value straight through.
             */
            public Builder setFrequentaCuidador(boolean value) {
                copyOnWrite();
                this.instance.setFrequentaCuidador(value);
                return this;
            }
            public Builder setFrequentaEscola(boolean value) {
                copyOnWrite();
                this.instance.setFrequentaEscola(value);
                return this;
            }
            /**
             * Stores the constant's number, not the constant; a null argument throws
             * NullPointerException from the private setter.
             */
            public Builder setGrauInstrucao(EducationLevels.EducationLevel value) {
                copyOnWrite();
                this.instance.setGrauInstrucao(value);
                return this;
            }
            public Builder setOrientacaoSexual(SexualOrientationProto.SexualOrientation value) {
                copyOnWrite();
                this.instance.setOrientacaoSexual(value);
                return this;
            }
            /**
             * Sets identidadeDeGenero, which getIdentidadeDeGenero reads and which is field 6 on
             * the wire.
             */
            public Builder setIdentidadeGenero(GenderIdentityProto.GenderIdentity value) {
                copyOnWrite();
                this.instance.setIdentidadeDeGenero(value);
                return this;
            }
            public Builder setPlanoSaudePrivado(boolean value) {
                copyOnWrite();
                this.instance.setPlanoSaudePrivado(value);
                return this;
            }
            /**
             * The string reaches the private setter unchanged; null throws NullPointerException
             * there, after copyOnWrite but before the field changes.
             */
            public Builder setResponsavelFamiliar(String value) {
                copyOnWrite();
                this.instance.setResponsavelFamiliar(value);
                return this;
            }
            public Builder setResponsavelParentesco(ResponsavelParentesco.Parentesco value) {
                copyOnWrite();
                this.instance.setResponsavelParentesco(value);
                return this;
            }
            public Builder setResponsavelPorCrianca(ResponsavelPorCrianca.Responsavel value) {
                copyOnWrite();
                this.instance.setResponsavelPorCrianca(value);
                return this;
            }
            public Builder setSituacaoTrabalho(SituacaoTrabalho.Situacao value) {
                copyOnWrite();
                this.instance.setSituacaoTrabalho(value);
                return this;
            }
            public Builder setParticipaGrupo(boolean value) {
                copyOnWrite();
                this.instance.setParticipaGrupo(value);
                return this;
            }
            /**
             * Field 13 on the wire, read back through getOrientacaoNacional.
             */
            public Builder setOrientacaoNacional(NationalOrientationProto.NationalOrientation value) {
                copyOnWrite();
                this.instance.setOrientacaoNacional(value);
                return this;
            }
        }

        /**
         * Answers the runtime's requests by kind; any kind not listed throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A blank message with all fields at their defaults, for the runtime to use
                    // whenever it needs a fresh mutable copy.
                    return new Origin();
                case NEW_BUILDER:
                    // The new builder starts from the shared default instance.
                    return new Builder();
                case IS_INITIALIZED:
                    // Returns a non-null value, which the runtime reads as initialized; no field
                    // here is checked.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing needs freezing, because every field is either a primitive or an
                    // immutable String.
                    return null;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Origin other = (Origin) arg1;
                    // A string counts as present only when non-empty, so with a merging visitor an
                    // empty string in other keeps this side's value.
                    this.comunidadeTradicional = visitor.visitString(!this.comunidadeTradicional.isEmpty(), this.comunidadeTradicional, !other.comunidadeTradicional.isEmpty(), other.comunidadeTradicional);
                    // A boolean passes its own value as presence, so false counts as unset: a
                    // merge can turn false into true but never true into false.
                    this.frequentaCuidador = visitor.visitBoolean(this.frequentaCuidador, this.frequentaCuidador, other.frequentaCuidador, other.frequentaCuidador);
                    this.frequentaEscola = visitor.visitBoolean(this.frequentaEscola, this.frequentaEscola, other.frequentaEscola, other.frequentaEscola);
                    // Enum numbers count as present only when non-zero, so a 0 in other leaves
                    // this side unchanged.
                    this.grauInstrucao = visitor.visitInt(this.grauInstrucao != 0, this.grauInstrucao, other.grauInstrucao != 0, other.grauInstrucao);
                    this.orientacaoSexual = visitor.visitInt(this.orientacaoSexual != 0, this.orientacaoSexual, other.orientacaoSexual != 0, other.orientacaoSexual);
                    this.identidadeDeGenero = visitor.visitInt(this.identidadeDeGenero != 0, this.identidadeDeGenero, other.identidadeDeGenero != 0, other.identidadeDeGenero);
                    this.planoSaudePrivado = visitor.visitBoolean(this.planoSaudePrivado, this.planoSaudePrivado, other.planoSaudePrivado, other.planoSaudePrivado);
                    this.responsavelFamiliar = visitor.visitString(!this.responsavelFamiliar.isEmpty(), this.responsavelFamiliar, !other.responsavelFamiliar.isEmpty(), other.responsavelFamiliar);
                    this.responsavelParentesco = visitor.visitInt(this.responsavelParentesco != 0, this.responsavelParentesco, other.responsavelParentesco != 0, other.responsavelParentesco);
                    this.responsavelPorCrianca = visitor.visitInt(this.responsavelPorCrianca != 0, this.responsavelPorCrianca, other.responsavelPorCrianca != 0, other.responsavelPorCrianca);
                    this.situacaoTrabalho = visitor.visitInt(this.situacaoTrabalho != 0, this.situacaoTrabalho, other.situacaoTrabalho != 0, other.situacaoTrabalho);
                    this.participaGrupo = visitor.visitBoolean(this.participaGrupo, this.participaGrupo, other.participaGrupo, other.participaGrupo);
                    // Each of the thirteen fields is visited here. A new field needs its own line
                    // here and also in parsing, writeTo and getSerializedSize, or it will be
                    // dropped by one of them.
                    this.orientacaoNacional = visitor.visitInt(this.orientacaoNacional != 0, this.orientacaoNacional, other.orientacaoNacional != 0, other.orientacaoNacional);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are (field number << 3) | wire type. Varint fields give field ×
                            // 8, from 16 for field 2 up to 104 for field 13. The length-delimited
                            // strings give 10 for field 1 and 66 for field 8 (8 << 3 | 2).
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    // readTag returns 0 once the input is exhausted.
                                    done = true;
                                    break;
                                case 10:
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on bytes that aren't valid UTF-8; the catch below handles
                                    // it.
                                    this.comunidadeTradicional = input.readStringRequireUtf8();
                                    break;
                                case 16:
                                    // Tag 16 is field 2 as a varint; any non-zero varint reads as
                                    // true.
                                    this.frequentaCuidador = input.readBool();
                                    break;
                                case 24:
                                    this.frequentaEscola = input.readBool();
                                    break;
                                case 32:
                                    // readEnum keeps any number, including ones the enum lacks;
                                    // the getter later reports those as UNRECOGNIZED.
                                    this.grauInstrucao = input.readEnum();
                                    break;
                                case 40:
                                    this.orientacaoSexual = input.readEnum();
                                    break;
                                case 48:
                                    this.identidadeDeGenero = input.readEnum();
                                    break;
                                case 56:
                                    this.planoSaudePrivado = input.readBool();
                                    break;
                                case 66:
                                    // 66 is field 8 with wire type 2, the length-delimited string.
                                    this.responsavelFamiliar = input.readStringRequireUtf8();
                                    break;
                                case 72:
                                    this.responsavelParentesco = input.readEnum();
                                    break;
                                case 80:
                                    this.responsavelPorCrianca = input.readEnum();
                                    break;
                                case 88:
                                    this.situacaoTrabalho = input.readEnum();
                                    break;
                                case 96:
                                    this.participaGrupo = input.readBool();
                                    break;
                                case 104:
                                    // Tag 104 is 13 << 3, the last known field; any other tag goes
                                    // to the default case.
                                    this.orientacaoNacional = input.readEnum();
                                    break;
                                default:
                                    // Unknown fields are skipped; skipField returns false on an
                                    // end-group tag, and that also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so a parse error
                            // leaves wrapped in a RuntimeException that still carries the partly
                            // filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // An I/O failure is first turned into an
                            // InvalidProtocolBufferException, so both failure paths carry the same
                            // exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the lock is taken only while PARSER is still null,
                    // and the volatile field makes the built parser visible to other threads.
                    if (PARSER == null) {
                        synchronized (Origin.class) {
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
            // Freezes the shared default, so every builder and getDefaultInstance see the same
            // values, which can't be changed.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private void setComunidadeTradicional(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.comunidadeTradicional = value;
        }

        private void setFrequentaCuidador(boolean value) {
            this.frequentaCuidador = value;
        }

        private void setFrequentaEscola(boolean value) {
            this.frequentaEscola = value;
        }

        private void setGrauInstrucao(EducationLevels.EducationLevel value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Example: a constant whose getNumber() is 2 stores 2, which writeTo later emits as
            // tag byte 32 and then byte 2.
            this.grauInstrucao = value.getNumber();
        }

        private void setOrientacaoSexual(SexualOrientationProto.SexualOrientation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.orientacaoSexual = value.getNumber();
        }

        private void setIdentidadeDeGenero(GenderIdentityProto.GenderIdentity value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.identidadeDeGenero = value.getNumber();
        }

        private void setPlanoSaudePrivado(boolean value) {
            this.planoSaudePrivado = value;
        }

        private void setResponsavelFamiliar(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.responsavelFamiliar = value;
        }

        private void setResponsavelParentesco(ResponsavelParentesco.Parentesco value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.responsavelParentesco = value.getNumber();
        }

        private void setResponsavelPorCrianca(ResponsavelPorCrianca.Responsavel value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.responsavelPorCrianca = value.getNumber();
        }

        private void setSituacaoTrabalho(SituacaoTrabalho.Situacao value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.situacaoTrabalho = value.getNumber();
        }

        private void setParticipaGrupo(boolean value) {
            this.participaGrupo = value;
        }

        private void setOrientacaoNacional(NationalOrientationProto.NationalOrientation value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.orientacaoNacional = value.getNumber();
        }

        public String getComunidadeTradicional() {
            return this.comunidadeTradicional;
        }

        public boolean isFrequentaCuidador() {
            return this.frequentaCuidador;
        }

        public boolean isFrequentaEscola() {
            return this.frequentaEscola;
        }

        public EducationLevels.EducationLevel getGrauInstrucao() {
            // forNumber returns null for an unknown number, and the getter replaces that with
            // UNRECOGNIZED, so callers never get null.
            EducationLevels.EducationLevel result = EducationLevels.EducationLevel.forNumber(this.grauInstrucao);
            return result == null ? EducationLevels.EducationLevel.UNRECOGNIZED : result;
        }

        /**
         * Reads field 6, the value set through the builder's setIdentidadeGenero.
         */
        public GenderIdentityProto.GenderIdentity getIdentidadeDeGenero() {
            GenderIdentityProto.GenderIdentity result = GenderIdentityProto.GenderIdentity.forNumber(this.identidadeDeGenero);
            return result == null ? GenderIdentityProto.GenderIdentity.UNRECOGNIZED : result;
        }

        public boolean isPlanoSaudePrivado() {
            return this.planoSaudePrivado;
        }

        public String getResponsavelFamiliar() {
            return this.responsavelFamiliar;
        }

        public ResponsavelParentesco.Parentesco getResponsavelParentesco() {
            ResponsavelParentesco.Parentesco result = ResponsavelParentesco.Parentesco.forNumber(this.responsavelParentesco);
            return result == null ? ResponsavelParentesco.Parentesco.UNRECOGNIZED : result;
        }

        public ResponsavelPorCrianca.Responsavel getResponsavelPorCrianca() {
            ResponsavelPorCrianca.Responsavel result = ResponsavelPorCrianca.Responsavel.forNumber(this.responsavelPorCrianca);
            return result == null ? ResponsavelPorCrianca.Responsavel.UNRECOGNIZED : result;
        }

        public SituacaoTrabalho.Situacao getSituacaoTrabalho() {
            SituacaoTrabalho.Situacao result = SituacaoTrabalho.Situacao.forNumber(this.situacaoTrabalho);
            return result == null ? SituacaoTrabalho.Situacao.UNRECOGNIZED : result;
        }

        public boolean isParticipaGrupo() {
            return this.participaGrupo;
        }

        public NationalOrientationProto.NationalOrientation getOrientacaoNacional() {
            NationalOrientationProto.NationalOrientation result = NationalOrientationProto.NationalOrientation.forNumber(this.orientacaoNacional);
            return result == null ? NationalOrientationProto.NationalOrientation.UNRECOGNIZED : result;
        }

        /**
         * The builder starts from the all-default instance, so any field left unset keeps its
         * default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The shared frozen instance with every field at its default: empty strings, false, and
         * enum numbers 0.
         */
        public static Origin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the single parser built lazily in the GET_PARSER case of dynamicMethod.
         */
        public static Parser<Origin> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the cached size in memoizedSerializedSize before writing.
            getSerializedSize();
            // Fields are written in number order, 1 to 13, each only when it differs from its
            // default.
            if (!this.comunidadeTradicional.isEmpty()) {
                output.writeString(1, this.comunidadeTradicional);
            }
            // A boolean is written only when true: tag 16, then byte 1, two bytes for field 2.
            if (this.frequentaCuidador) {
                output.writeBool(2, this.frequentaCuidador);
            }
            if (this.frequentaEscola) {
                output.writeBool(3, this.frequentaEscola);
            }
            // Writes the raw stored number, so a number that forNumber doesn't know goes back out
            // exactly as it was read.
            if (this.grauInstrucao != 0) {
                output.writeEnum(4, this.grauInstrucao);
            }
            if (this.orientacaoSexual != 0) {
                output.writeEnum(5, this.orientacaoSexual);
            }
            if (this.identidadeDeGenero != 0) {
                output.writeEnum(6, this.identidadeDeGenero);
            }
            if (this.planoSaudePrivado) {
                output.writeBool(7, this.planoSaudePrivado);
            }
            if (!this.responsavelFamiliar.isEmpty()) {
                output.writeString(8, this.responsavelFamiliar);
            }
            if (this.responsavelParentesco != 0) {
                output.writeEnum(9, this.responsavelParentesco);
            }
            if (this.responsavelPorCrianca != 0) {
                output.writeEnum(10, this.responsavelPorCrianca);
            }
            if (this.situacaoTrabalho != 0) {
                output.writeEnum(11, this.situacaoTrabalho);
            }
            if (this.participaGrupo) {
                output.writeBool(12, this.participaGrupo);
            }
            if (this.orientacaoNacional != 0) {
                // Field 13 is written last, in the same order that getSerializedSize sums the
                // fields.
                output.writeEnum(13, this.orientacaoNacional);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; after the first call, the stored sum is returned
            // as it is.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.comunidadeTradicional.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.comunidadeTradicional);
            }
            if (this.frequentaCuidador) {
                // computeBoolSize gives 2 here: one byte for the tag and one for the value.
                size += CodedOutputStream.computeBoolSize(2, this.frequentaCuidador);
            }
            if (this.frequentaEscola) {
                size += CodedOutputStream.computeBoolSize(3, this.frequentaEscola);
            }
            if (this.grauInstrucao != 0) {
                // computeEnumSize counts the tag plus the number as a varint. Value 2 gives 1 + 1
                // = 2 bytes, while a negative number takes 10 varint bytes, 11 in all.
                size += CodedOutputStream.computeEnumSize(4, this.grauInstrucao);
            }
            if (this.orientacaoSexual != 0) {
                size += CodedOutputStream.computeEnumSize(5, this.orientacaoSexual);
            }
            if (this.identidadeDeGenero != 0) {
                size += CodedOutputStream.computeEnumSize(6, this.identidadeDeGenero);
            }
            if (this.planoSaudePrivado) {
                size += CodedOutputStream.computeBoolSize(7, this.planoSaudePrivado);
            }
            if (!this.responsavelFamiliar.isEmpty()) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: "abc"
                // in field 8 gives 1 + 1 + 3 = 5.
                size += CodedOutputStream.computeStringSize(8, this.responsavelFamiliar);
            }
            if (this.responsavelParentesco != 0) {
                size += CodedOutputStream.computeEnumSize(9, this.responsavelParentesco);
            }
            if (this.responsavelPorCrianca != 0) {
                size += CodedOutputStream.computeEnumSize(10, this.responsavelPorCrianca);
            }
            if (this.situacaoTrabalho != 0) {
                size += CodedOutputStream.computeEnumSize(11, this.situacaoTrabalho);
            }
            if (this.participaGrupo) {
                size += CodedOutputStream.computeBoolSize(12, this.participaGrupo);
            }
            if (this.orientacaoNacional != 0) {
                size += CodedOutputStream.computeEnumSize(13, this.orientacaoNacional);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
