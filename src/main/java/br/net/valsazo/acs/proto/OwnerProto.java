/*
 * Serializes eight proto3 fields (a long id, several strings, an int, a nested LoginRequest) as
 * the protobuf-lite message Owner, with a Builder that copies on write and forwards to private
 * setters. The GeneratedMessageLite base class routes creation, merging, stream parsing and parser
 * lookup through dynamicMethod, all built around one frozen DEFAULT_INSTANCE. writeTo and
 * getSerializedSize walk fields in number order 1 to 8 and skip any field equal to its default, so
 * both must change together.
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

public final class OwnerProto {
    public interface OwnerOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Fields hold proto3 defaults (0, empty string, null message) until set; a default value
     * counts as absent when merging and serializing, so it is never written.
     */
    public static final class Owner extends GeneratedMessageLite<Owner, Owner.Builder> implements OwnerOrBuilder {
        /**
         * Created lazily in GET_PARSER; volatile so the double-checked locking there publishes a
         * fully built parser to other threads.
         */
        private static volatile Parser<Owner> PARSER;
        /**
         * Shared empty message that newBuilder and parser() start from; the static block freezes
         * it so no builder alters it in place.
         */
        private static final Owner DEFAULT_INSTANCE = new Owner();
        private long idCidade;
        private String logradouro = "";
        private String complemento = "";
        private String bairro = "";
        private int numero;
        private String cep = "";
        /**
         * Stays null until set or parsed; null means absent, so it is skipped on write and
         * getTelefones substitutes the LoginRequest default instance.
         */
        private LoginProto.LoginRequest telefone;
        private String microarea = "";

        private Owner() {
        }

        /**
         * Each setter calls copyOnWrite before touching instance, so a message already built from
         * this builder keeps its values when the builder is changed afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Owner, Builder> implements OwnerOrBuilder {
            private Builder() {
                super(Owner.DEFAULT_INSTANCE);
            }
            public Builder setIdCidade(long value) {
                copyOnWrite();
                this.instance.setIdCidade(value);
                return this;
            }
            public Builder setLogradouro(String value) {
                copyOnWrite();
                this.instance.setLogradouro(value);
                return this;
            }
            public Builder setComplemento(String value) {
                copyOnWrite();
                this.instance.setComplemento(value);
                return this;
            }
            public Builder setBairro(String value) {
                copyOnWrite();
                this.instance.setBairro(value);
                return this;
            }
            public Builder setNumero(int value) {
                copyOnWrite();
                this.instance.setNumero(value);
                return this;
            }
            public Builder setCep(String value) {
                copyOnWrite();
                this.instance.setCep(value);
                return this;
            }
            /**
             * Null is rejected with NullPointerException by the private setter, after the copy has
             * been made.
             */
            public Builder setTelefone(LoginProto.LoginRequest value) {
                copyOnWrite();
                this.instance.setTelefone(value);
                return this;
            }
            public Builder setMicroarea(String value) {
                copyOnWrite();
                this.instance.setMicroarea(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Single dispatch point for the lite runtime's generic operations; any operation not
            // listed throws UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Owner();
                case NEW_BUILDER:
                    return new Builder();
                // A non-null answer is read by the runtime as initialized; with no required fields
                // this always answers initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                // Merges other into this field by field. With a merge visitor, presence is judged
                // by value, so 0 or an empty string in other never overwrites a value here;
                // telefone is merged as a message.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Owner other = (Owner) arg1;
                    this.idCidade = visitor.visitLong(this.idCidade != 0, this.idCidade, other.idCidade != 0, other.idCidade);
                    this.logradouro = visitor.visitString(!this.logradouro.isEmpty(), this.logradouro, !other.logradouro.isEmpty(), other.logradouro);
                    this.complemento = visitor.visitString(!this.complemento.isEmpty(), this.complemento, !other.complemento.isEmpty(), other.complemento);
                    this.bairro = visitor.visitString(!this.bairro.isEmpty(), this.bairro, !other.bairro.isEmpty(), other.bairro);
                    this.numero = visitor.visitInt(this.numero != 0, this.numero, other.numero != 0, other.numero);
                    this.cep = visitor.visitString(!this.cep.isEmpty(), this.cep, !other.cep.isEmpty(), other.cep);
                    this.telefone = visitor.visitMessage(this.telefone, other.telefone);
                    this.microarea = visitor.visitString(!this.microarea.isEmpty(), this.microarea, !other.microarea.isEmpty(), other.microarea);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag packs field number and wire type as number*8 + type: 8 is
                            // field 1 as varint, 18 is field 2 length-delimited (2*8+2), 40 is
                            // field 5 as varint; 0 marks end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.idCidade = input.readInt64();
                                    break;
                                case 18:
                                    this.logradouro = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.complemento = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    this.bairro = input.readStringRequireUtf8();
                                    break;
                                case 40:
                                    this.numero = input.readInt32();
                                    break;
                                case 50:
                                    this.cep = input.readStringRequireUtf8();
                                    break;
                                // Field 7 may arrive more than once; when telefone already holds a
                                // value, the newly read message is merged into a builder of the
                                // old one, so later fields override and earlier ones survive,
                                // following protobuf's rule for repeated embedded messages.
                                case 58:
                                    LoginProto.LoginRequest.Builder telefoneBuilder = this.telefone == null ? null : this.telefone.toBuilder();
                                    this.telefone = input.readMessage(LoginProto.LoginRequest.parser(), extensionRegistry);
                                    if (telefoneBuilder != null) {
                                        telefoneBuilder.mergeFrom(this.telefone);
                                        this.telefone = telefoneBuilder.buildPartial();
                                    }
                                    break;
                                case 66:
                                    this.microarea = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags are skipped so extra fields do not stop parsing;
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in RuntimeException because dynamicMethod cannot throw
                            // checked exceptions; the partly filled message travels with the
                            // exception.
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
                    // The unlocked test avoids synchronizing after the first call; the locked test
                    // stops two racing threads from each creating a parser.
                    if (PARSER == null) {
                        synchronized (Owner.class) {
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
            // Runs after DEFAULT_INSTANCE is assigned above, since static initializers run in
            // textual order.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Any long is accepted; 0 is the default and is not serialized, so setting 0 reads back
         * the same as never setting it.
         */
        private void setIdCidade(long value) {
            this.idCidade = value;
        }

        /**
         * Null is refused because every other method assumes string fields are non-null and calls
         * isEmpty on them.
         */
        private void setLogradouro(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.logradouro = value;
        }

        private void setComplemento(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.complemento = value;
        }

        private void setBairro(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bairro = value;
        }

        private void setNumero(int value) {
            this.numero = value;
        }

        private void setCep(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.cep = value;
        }

        private void setTelefone(LoginProto.LoginRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.telefone = value;
        }

        private void setMicroarea(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.microarea = value;
        }

        public long getIdCidade() {
            return this.idCidade;
        }

        public String getLogradouro() {
            return this.logradouro;
        }

        public String getComplemento() {
            return this.complemento;
        }

        public String getBairro() {
            return this.bairro;
        }

        public int getNumero() {
            return this.numero;
        }

        public String getCep() {
            return this.cep;
        }

        /**
         * Never returns null: an unset field yields the LoginRequest default instance, so this
         * getter cannot tell unset from an explicitly set empty message.
         */
        public LoginProto.LoginRequest getTelefones() {
            return this.telefone == null ? LoginProto.LoginRequest.getDefaultInstance() : this.telefone;
        }

        public String getMicroarea() {
            return this.microarea;
        }

        /**
         * Starts from the frozen default; the first setter call copies it, so the default itself
         * is never changed.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Owner getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Owner> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Field order and skip conditions must stay identical to getSerializedSize, or the
            // reported size will not match the written bytes.
            if (this.idCidade != 0) {
                output.writeInt64(1, this.idCidade);
            }
            if (!this.logradouro.isEmpty()) {
                output.writeString(2, this.logradouro);
            }
            if (!this.complemento.isEmpty()) {
                output.writeString(3, this.complemento);
            }
            if (!this.bairro.isEmpty()) {
                output.writeString(4, this.bairro);
            }
            if (this.numero != 0) {
                output.writeInt32(5, this.numero);
            }
            if (!this.cep.isEmpty()) {
                output.writeString(6, this.cep);
            }
            if (this.telefone != null) {
                output.writeMessage(7, this.telefone);
            }
            if (!this.microarea.isEmpty()) {
                output.writeString(8, this.microarea);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.idCidade != 0) {
                // Varint after a one-byte tag: idCidade 5 costs 1 + 1 = 2 bytes, while any
                // negative value takes 10 varint bytes plus the tag, 11 in all.
                size += CodedOutputStream.computeInt64Size(1, this.idCidade);
            }
            if (!this.logradouro.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.logradouro);
            }
            if (!this.complemento.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.complemento);
            }
            if (!this.bairro.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.bairro);
            }
            if (this.numero != 0) {
                // A negative numero is sign-extended to 64 bits, so it also takes 10 varint bytes
                // plus the tag.
                size += CodedOutputStream.computeInt32Size(5, this.numero);
            }
            if (!this.cep.isEmpty()) {
                // Tag, length varint, then UTF-8 bytes: a cep of eight ASCII digits costs 1 + 1 +
                // 8 = 10 bytes.
                size += CodedOutputStream.computeStringSize(6, this.cep);
            }
            if (this.telefone != null) {
                size += CodedOutputStream.computeMessageSize(7, this.telefone);
            }
            if (!this.microarea.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.microarea);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
