/*
 * Defines a protobuf-lite message made of scalar ids, two strings, a flag, two embedded messages
 * and two repeated fields (WorkerRecord.Worker messages and int64 values), with its builder and
 * wire handling. Builders copy the shared immutable default on their first write and forward to
 * private setters. Lists start as shared immutable empties and are copied into mutable lists
 * before the first add. Parsing reads tags until the end of input, appends repeated entries,
 * merges a repeated embedded message into the existing one, and accepts the int64 list packed or
 * unpacked. Writing emits that list unpacked and skips defaulted scalars and unset messages.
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
import java.util.List;

public final class DomicilioInfoProto {
    public interface DomicilioInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class DomicilioInfo extends GeneratedMessageLite<DomicilioInfo, DomicilioInfo.Builder> implements DomicilioInfoOrBuilder {
        /**
         * Built lazily in GET_PARSER under double-checked locking; volatile so every thread sees
         * the finished parser.
         */
        private static volatile Parser<DomicilioInfo> PARSER;
        private static final DomicilioInfo DEFAULT_INSTANCE = new DomicilioInfo();
        /**
         * Scalars and strings count as unset when they are zero, false or empty. The two embedded
         * messages stay null until set, and their getters then return the default instance of the
         * message type.
         */
        private long idDomicilio;
        private String dataAtualizacao = "";
        private String dataCadastro = "";
        /**
         * Both lists start as the library's shared empty lists, which cannot be modified; every
         * path that adds to them first replaces them with a mutableCopy.
         */
        private Internal.ProtobufList<WorkerRecord.Worker> familias = emptyProtobufList();
        private OwnerProto.Owner endereco;
        private Internal.LongList familiasExcluidas = emptyLongList();
        private ProfileProto.Profile moradia;
        private int idValsazo;
        private boolean cadastroAtualizado;

        private DomicilioInfo() {
        }

        /**
         * Each setter runs copyOnWrite before touching the instance. The add-all methods append to
         * the current lists rather than replace them, so calling one twice accumulates entries.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DomicilioInfo, Builder> implements DomicilioInfoOrBuilder {
            private Builder() {
                super(DomicilioInfo.DEFAULT_INSTANCE);
            }
            public Builder setIdDomicilio(long value) {
                copyOnWrite();
                this.instance.setIdDomicilio(value);
                return this;
            }
            /**
             * The instance setter throws NullPointerException on null, as setDataCadastro,
             * setEndereco and setMoradia also do.
             */
            public Builder setDataAtualizacao(String value) {
                copyOnWrite();
                this.instance.setDataAtualizacao(value);
                return this;
            }
            public Builder setDataCadastro(String value) {
                copyOnWrite();
                this.instance.setDataCadastro(value);
                return this;
            }
            public Builder addAllFamilias(Iterable<? extends WorkerRecord.Worker> values) {
                copyOnWrite();
                this.instance.addAllFamilias(values);
                return this;
            }
            public Builder setEndereco(OwnerProto.Owner value) {
                copyOnWrite();
                this.instance.setEndereco(value);
                return this;
            }
            public Builder addAllFamiliasExcluidas(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllFamiliasExcluidas(values);
                return this;
            }
            public Builder setMoradia(ProfileProto.Profile value) {
                copyOnWrite();
                this.instance.setMoradia(value);
                return this;
            }
            public Builder setIdValsazo(int value) {
                copyOnWrite();
                this.instance.setIdValsazo(value);
                return this;
            }
            public Builder setCadastroAtualizado(boolean value) {
                copyOnWrite();
                this.instance.setCadastroAtualizado(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DomicilioInfo();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    // No field is required, so the initialization check returns the default
                    // instance without inspecting fields or nested messages.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing both lists means a list returned by getFamiliasList or
                    // getFamiliasExcluidas rejects changes once the message is built.
                    this.familias.makeImmutable();
                    this.familiasExcluidas.makeImmutable();
                    return null;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DomicilioInfo other = (DomicilioInfo) arg1;
                    this.idDomicilio = visitor.visitLong(this.idDomicilio != 0, this.idDomicilio, other.idDomicilio != 0, other.idDomicilio);
                    this.dataAtualizacao = visitor.visitString(!this.dataAtualizacao.isEmpty(), this.dataAtualizacao, !other.dataAtualizacao.isEmpty(), other.dataAtualizacao);
                    this.dataCadastro = visitor.visitString(!this.dataCadastro.isEmpty(), this.dataCadastro, !other.dataCadastro.isEmpty(), other.dataCadastro);
                    // Lists and embedded messages go to the visitor whole. For scalars, presence
                    // comes from non-default values; the boolean passes its own value as presence,
                    // so false cannot be told apart from unset.
                    this.familias = visitor.visitList(this.familias, other.familias);
                    this.endereco = visitor.visitMessage(this.endereco, other.endereco);
                    this.familiasExcluidas = visitor.visitLongList(this.familiasExcluidas, other.familiasExcluidas);
                    this.moradia = visitor.visitMessage(this.moradia, other.moradia);
                    this.idValsazo = visitor.visitInt(this.idValsazo != 0, this.idValsazo, other.idValsazo != 0, other.idValsazo);
                    this.cadastroAtualizado = visitor.visitBoolean(this.cadastroAtualizado, this.cadastroAtualizado, other.cadastroAtualizado, other.cadastroAtualizado);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number * 8 + wire type: 8, 48, 64 and 72 are varint
                            // fields 1, 6, 8 and 9, while 18, 26, 34, 42, 50 and 58 are
                            // length-delimited fields 2 to 7.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.idDomicilio = input.readInt64();
                                    break;
                                case 18:
                                    this.dataAtualizacao = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.dataCadastro = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    // Each tag-34 entry appends one parsed Worker in wire order,
                                    // after the list is copied if it is still the shared immutable
                                    // one.
                                    if (!this.familias.isModifiable()) {
                                        this.familias = mutableCopy(this.familias);
                                    }
                                    this.familias.add(input.readMessage(WorkerRecord.Worker.parser(), extensionRegistry));
                                    break;
                                case 42:
                                    // A repeated field 5 is merged into the earlier value rather
                                    // than replacing it: the existing Owner becomes a builder, the
                                    // newly read one is merged in, and a partial build is stored.
                                    OwnerProto.Owner.Builder enderecoBuilder = this.endereco == null ? null : this.endereco.toBuilder();
                                    this.endereco = input.readMessage(OwnerProto.Owner.parser(), extensionRegistry);
                                    if (enderecoBuilder != null) {
                                        enderecoBuilder.mergeFrom(this.endereco);
                                        this.endereco = enderecoBuilder.buildPartial();
                                    }
                                    break;
                                case 48:
                                    if (!this.familiasExcluidas.isModifiable()) {
                                        this.familiasExcluidas = mutableCopy(this.familiasExcluidas);
                                    }
                                    // Unpacked form: each tag-48 entry carries one int64.
                                    this.familiasExcluidas.addLong(input.readInt64());
                                    break;
                                case 50: {
                                    // Packed form: a length varint, then int64 varints back to
                                    // back. pushLimit confines reads to that length so the loop
                                    // stops at its end, and popLimit restores the outer limit.
                                    // Example: a length of 3 covering 1 and 300 yields two
                                    // entries. For an empty run no copy is made, so the shared
                                    // list stays shared.
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    if (!this.familiasExcluidas.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        this.familiasExcluidas = mutableCopy(this.familiasExcluidas);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.familiasExcluidas.addLong(input.readInt64());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 58:
                                    // Same merge rule as field 5: a second field-7 Profile is
                                    // merged into the existing one through its builder.
                                    ProfileProto.Profile.ProfileBuilder moradiaBuilder = this.moradia == null ? null : this.moradia.toBuilder();
                                    this.moradia = input.readMessage(ProfileProto.Profile.parser(), extensionRegistry);
                                    if (moradiaBuilder != null) {
                                        moradiaBuilder.mergeFrom(this.moradia);
                                        this.moradia = moradiaBuilder.buildPartial();
                                    }
                                    break;
                                case 64:
                                    this.idValsazo = input.readInt32();
                                    break;
                                case 72:
                                    this.cadastroAtualizado = input.readBool();
                                    break;
                                default:
                                    // Unknown tags are skipped; a false return from skipField,
                                    // which an end-group tag produces, ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked because dynamicMethod declares no checked
                            // exceptions; the partly parsed message travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The fields were filled in place on this instance; the default instance
                    // returned here is not the result.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (DomicilioInfo.class) {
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
            // Freezes the shared default and its two empty lists once at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private void setIdDomicilio(long value) {
            this.idDomicilio = value;
        }

        private void setDataAtualizacao(String value) {
            // Null is refused because the empty string stands for unset, and VISIT and
            // serialization call isEmpty on this field.
            if (value == null) {
                throw new NullPointerException();
            }
            this.dataAtualizacao = value;
        }

        private void setDataCadastro(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.dataCadastro = value;
        }

        /**
         * Appends rather than replaces; the shared immutable list is swapped for a mutable copy
         * first.
         */
        private void addAllFamilias(Iterable<? extends WorkerRecord.Worker> values) {
            if (!this.familias.isModifiable()) {
                this.familias = mutableCopy(this.familias);
            }
            AbstractMessageLite.addAll(values, this.familias);
        }

        private void setEndereco(OwnerProto.Owner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.endereco = value;
        }

        private void addAllFamiliasExcluidas(Iterable<? extends Long> values) {
            if (!this.familiasExcluidas.isModifiable()) {
                this.familiasExcluidas = mutableCopy(this.familiasExcluidas);
            }
            AbstractMessageLite.addAll(values, this.familiasExcluidas);
        }

        private void setMoradia(ProfileProto.Profile value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.moradia = value;
        }

        private void setIdValsazo(int value) {
            this.idValsazo = value;
        }

        private void setCadastroAtualizado(boolean value) {
            this.cadastroAtualizado = value;
        }

        public long getIdDomicilio() {
            return this.idDomicilio;
        }

        public String getDataAtualizacao() {
            return this.dataAtualizacao;
        }

        public String getDataCadastro() {
            return this.dataCadastro;
        }

        /**
         * Returns the internal list itself, which rejects changes once MAKE_IMMUTABLE has run.
         */
        public List<WorkerRecord.Worker> getFamiliasList() {
            return this.familias;
        }

        /**
         * Never returns null: an unset field reads as Owner's default instance, so this getter
         * cannot tell unset from an empty Owner, while the null field still decides whether field
         * 5 is written.
         */
        public OwnerProto.Owner getEndereco() {
            return this.endereco == null ? OwnerProto.Owner.getDefaultInstance() : this.endereco;
        }

        public List<Long> getFamiliasExcluidas() {
            return this.familiasExcluidas;
        }

        public ProfileProto.Profile getMoradia() {
            // Like getEndereco, this substitutes Profile's default instance for an unset field.
            return this.moradia == null ? ProfileProto.Profile.getDefaultInstance() : this.moradia;
        }

        public int getIdValsazo() {
            return this.idValsazo;
        }

        public boolean isCadastroAtualizado() {
            return this.cadastroAtualizado;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DomicilioInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DomicilioInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Caches sizes first, including those of embedded messages reached through
            // computeMessageSize, so the length prefixes that writeMessage needs are already
            // known.
            getSerializedSize();
            if (this.idDomicilio != 0) {
                output.writeInt64(1, this.idDomicilio);
            }
            if (!this.dataAtualizacao.isEmpty()) {
                output.writeString(2, this.dataAtualizacao);
            }
            if (!this.dataCadastro.isEmpty()) {
                output.writeString(3, this.dataCadastro);
            }
            // Each list entry gets its own field-4 tag and length prefix, written in list order.
            for (int i = 0; i < this.familias.size(); i++) {
                output.writeMessage(4, this.familias.get(i));
            }
            if (this.endereco != null) {
                output.writeMessage(5, this.endereco);
            }
            // The int64 list is always written unpacked, one tag-48 entry per value, even though
            // the parser also accepts the packed form.
            for (int i = 0; i < this.familiasExcluidas.size(); i++) {
                output.writeInt64(6, this.familiasExcluidas.getLong(i));
            }
            if (this.moradia != null) {
                output.writeMessage(7, this.moradia);
            }
            if (this.idValsazo != 0) {
                output.writeInt32(8, this.idValsazo);
            }
            // false is the default and is never written.
            if (this.cadastroAtualizado) {
                output.writeBool(9, this.cadastroAtualizado);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the first call stores its result, and writeTo depends on
            // it.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.idDomicilio != 0) {
                size += CodedOutputStream.computeInt64Size(1, this.idDomicilio);
            }
            if (!this.dataAtualizacao.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.dataAtualizacao);
            }
            if (!this.dataCadastro.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.dataCadastro);
            }
            for (int i = 0; i < this.familias.size(); i++) {
                // Each entry costs its tag, a length varint and the Worker's own size.
                size += CodedOutputStream.computeMessageSize(4, this.familias.get(i));
            }
            if (this.endereco != null) {
                size += CodedOutputStream.computeMessageSize(5, this.endereco);
            }
            for (int i = 0; i < this.familiasExcluidas.size(); i++) {
                // Field 6 as a varint has tag 48, which fits in one byte; hence the + 1 per entry.
                // Example: values 5 and 300 cost (1+1) + (2+1) = 5 bytes, and a negative value
                // costs 10 + 1.
                size += CodedOutputStream.computeInt64SizeNoTag(this.familiasExcluidas.getLong(i)) + 1;
            }
            if (this.moradia != null) {
                size += CodedOutputStream.computeMessageSize(7, this.moradia);
            }
            if (this.idValsazo != 0) {
                size += CodedOutputStream.computeInt32Size(8, this.idValsazo);
            }
            if (this.cadastroAtualizado) {
                // A true flag costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(9, this.cadastroAtualizado);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
