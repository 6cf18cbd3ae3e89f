/*
 * Serializes PacienteRequestData, a protobuf-lite message with four strings, a repeated int32 list
 * regioes and an enum tipoOperacao kept as its raw number. Its builder copies on write and
 * forwards to private setters, while dynamicMethod serves the runtime's create, merge, parse and
 * parser requests around one frozen DEFAULT_INSTANCE. The list is frozen on MAKE_IMMUTABLE and
 * copied before any addition, so a built message and the default never change. Parsing accepts
 * regioes packed or unpacked, but writing always emits them unpacked, one tag per element.
 */
package br.net.valsazo.acs.proto;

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

public final class PacientePesquisadoProto {
    public interface PacienteRequestDataOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Fields start at proto3 defaults; strings stay non-null because setters reject null, and the
     * list starts as the shared empty immutable list.
     */
    public static final class PacienteRequestData extends GeneratedMessageLite<PacienteRequestData, PacienteRequestData.PacienteRequestDataBuilder> implements PacienteRequestDataOrBuilder {
        private static volatile Parser<PacienteRequestData> PARSER;
        private static final PacienteRequestData DEFAULT_INSTANCE = new PacienteRequestData();
        private String token = "";
        private String cns = "";
        private String cpf = "";
        private String nome = "";
        /**
         * Shared between instances until modified: every add first checks isModifiable and takes a
         * mutable copy.
         */
        private Internal.IntList regioes = emptyIntList();
        /**
         * Raw enum number, kept even when LinkAction does not map it, so an unknown value read
         * from the wire is written back unchanged.
         */
        private int tipoOperacao;

        private PacienteRequestData() {
        }

        public static final class PacienteRequestDataBuilder extends GeneratedMessageLite.Builder<PacienteRequestData, PacienteRequestDataBuilder> implements PacienteRequestDataOrBuilder {
            private PacienteRequestDataBuilder() {
                super(PacienteRequestData.DEFAULT_INSTANCE);
            }
            public PacienteRequestDataBuilder setToken(String value) {
                copyOnWrite();
                this.instance.setToken(value);
                return this;
            }
            public PacienteRequestDataBuilder setCns(String value) {
                copyOnWrite();
                this.instance.setCns(value);
                return this;
            }
            public PacienteRequestDataBuilder setCpf(String value) {
                copyOnWrite();
                this.instance.setCpf(value);
                return this;
            }
            public PacienteRequestDataBuilder setNome(String value) {
                copyOnWrite();
                this.instance.setNome(value);
                return this;
            }
            /**
             * Appends; repeated calls with the same value keep each one, since the field is a
             * list, not a set.
             */
            public PacienteRequestDataBuilder addRegiao(int value) {
                copyOnWrite();
                this.instance.addRegiao(value);
                return this;
            }
            public PacienteRequestDataBuilder setTipoOperacao(LinkActionProto.LinkAction value) {
                copyOnWrite();
                this.instance.setTipoOperacao(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PacienteRequestData();
                case NEW_BUILDER:
                    return new PacienteRequestDataBuilder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes regioes so a built message's list cannot grow; later additions
                    // through a builder work on a copy.
                    this.regioes.makeImmutable();
                    return null;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PacienteRequestData other = (PacienteRequestData) arg1;
                    this.token = visitor.visitString(!this.token.isEmpty(), this.token, !other.token.isEmpty(), other.token);
                    this.cns = visitor.visitString(!this.cns.isEmpty(), this.cns, !other.cns.isEmpty(), other.cns);
                    this.cpf = visitor.visitString(!this.cpf.isEmpty(), this.cpf, !other.cpf.isEmpty(), other.cpf);
                    this.nome = visitor.visitString(!this.nome.isEmpty(), this.nome, !other.nome.isEmpty(), other.nome);
                    // For a merge, other's elements are appended after this list's elements rather
                    // than replacing them.
                    this.regioes = visitor.visitIntList(this.regioes, other.regioes);
                    this.tipoOperacao = visitor.visitInt(this.tipoOperacao != 0, this.tipoOperacao, other.tipoOperacao != 0, other.tipoOperacao);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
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
                                    this.cns = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.cpf = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.nome = input.readStringRequireUtf8();
                                    break;
                                // Tag 40 is field 5 as a varint (5*8+0): one unpacked element; the
                                // list is copied first if it is still shared or frozen.
                                case 40:
                                    if (!this.regioes.isModifiable()) {
                                        this.regioes = mutableCopy(this.regioes);
                                    }
                                    this.regioes.addInt(input.readInt32());
                                    break;
                                // Tag 42 is field 5 length-delimited (5*8+2): a packed run.
                                // pushLimit confines reads to the run's byte length, the loop
                                // reads varints until it is consumed, and popLimit restores the
                                // outer limit; e.g. bytes 03 AC 02 give a length of 3 and add 300.
                                case 42: {
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // An empty run (length 0) leaves the list untouched, so no
                                    // copy is made for it.
                                    if (!this.regioes.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        this.regioes = mutableCopy(this.regioes);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.regioes.addInt(input.readInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 48:
                                    // readEnum gives the raw number with no range check; unknown
                                    // numbers are kept as they are.
                                    this.tipoOperacao = input.readEnum();
                                    break;
                                // Unknown fields are dropped, not retained; skipField returning
                                // false on an end-group tag ends the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod cannot throw checked exceptions; the
                            // partly parsed message travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER, so at most one parser is kept
                    // even when threads race on first use.
                    if (PARSER == null) {
                        synchronized (PacienteRequestData.class) {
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
            DEFAULT_INSTANCE.makeImmutable();
        }

        private void setToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.token = value;
        }

        private void setCns(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.cns = value;
        }

        private void setCpf(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.cpf = value;
        }

        private void setNome(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.nome = value;
        }

        /**
         * Copies before adding because the list may be the immutable default or one frozen by
         * MAKE_IMMUTABLE.
         */
        private void addRegiao(int value) {
            if (!this.regioes.isModifiable()) {
                this.regioes = mutableCopy(this.regioes);
            }
            this.regioes.addInt(value);
        }

        private void setTipoOperacao(LinkActionProto.LinkAction value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only the number is kept; the enum constant is looked up again on each read by
            // getTipoOperacao.
            this.tipoOperacao = value.getNumber();
        }

        /**
         * Returns the token field, the one set by setToken and written as field 1.
         */
        public String getUsuario() {
            return this.token;
        }

        public String getCns() {
            return this.cns;
        }

        public String getCpf() {
            return this.cpf;
        }

        public String getNome() {
            return this.nome;
        }

        /**
         * Returns the internal list itself; once the message is frozen, adding to it through this
         * reference fails.
         */
        public List<Integer> getRegiaoList() {
            return this.regioes;
        }

        public LinkActionProto.LinkAction getTipoOperacao() {
            // Numbers that LinkAction.forNumber does not map become UNRECOGNIZED, so this never
            // returns null, even for values read from the wire.
            LinkActionProto.LinkAction result = LinkActionProto.LinkAction.forNumber(this.tipoOperacao);
            return result == null ? LinkActionProto.LinkAction.UNRECOGNIZED : result;
        }

        public static PacienteRequestDataBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PacienteRequestData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PacienteRequestData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the total before writing; the result is not used here.
            getSerializedSize();
            if (!this.token.isEmpty()) {
                output.writeString(1, this.token);
            }
            if (!this.cns.isEmpty()) {
                output.writeString(2, this.cns);
            }
            if (!this.cpf.isEmpty()) {
                output.writeString(3, this.cpf);
            }
            if (!this.nome.isEmpty()) {
                output.writeString(4, this.nome);
            }
            // Written unpacked, one tag per element, even though parsing also accepts the packed
            // form; this loop must match the size sum below.
            for (int i = 0; i < this.regioes.size(); i++) {
                output.writeInt32(5, this.regioes.getInt(i));
            }
            if (this.tipoOperacao != 0) {
                output.writeEnum(6, this.tipoOperacao);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.token.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.token);
            }
            if (!this.cns.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.cns);
            }
            if (!this.cpf.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.cpf);
            }
            if (!this.nome.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.nome);
            }
            for (int i = 0; i < this.regioes.size(); i++) {
                // The + 1 is the tag byte for field 5, which fits in one byte; e.g. regioes [3,
                // 300] costs (1 + 1) + (2 + 1) = 5 bytes, and a negative element takes 10 varint
                // bytes plus the tag.
                size += CodedOutputStream.computeInt32SizeNoTag(this.regioes.getInt(i)) + 1;
            }
            if (this.tipoOperacao != 0) {
                // Skipped at 0, the proto3 default, matching writeTo.
                size += CodedOutputStream.computeEnumSize(6, this.tipoOperacao);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
