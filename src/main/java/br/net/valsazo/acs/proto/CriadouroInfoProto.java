/*
 * Defines a protobuf-lite message of seven int32 counts, numbered 1 to 7 on the wire, together
 * with a builder, stream parsing and memoized serialization. A builder begins on the shared
 * immutable default instance, copies it on its first set call and forwards each value to a private
 * setter on its own copy. The library calls dynamicMethod for instance creation, merging, parsing
 * and parser lookup. Parsing walks tags until the end of input and keeps the last value seen for a
 * field number. Every count defaults to zero, and a zero is never written, so zero and absent read
 * back the same.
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

public final class CriadouroInfoProto {
    public interface CriadouroInfoOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class CriadouroInfo extends GeneratedMessageLite<CriadouroInfo, CriadouroInfo.Builder> implements CriadouroInfoOrBuilder {
        /**
         * Built lazily in GET_PARSER under double-checked locking; volatile so the published
         * parser is visible to every thread.
         */
        private static volatile Parser<CriadouroInfo> PARSER;
        private static final CriadouroInfo DEFAULT_INSTANCE = new CriadouroInfo();
        /**
         * Each of the seven counts defaults to 0, and a zero value counts as unset both when
         * merging and when serializing.
         */
        private int caixaDeAgua;
        private int depositosAgua;
        private int depositosFixos;
        private int depositosMoveis;
        private int depositosNaturais;
        private int lixo;
        private int materiaisRodantes;

        private CriadouroInfo() {
        }

        /**
         * Every setter calls copyOnWrite before delegating, so it never writes into an instance
         * that is already shared. No setter checks the range, so negative counts are stored as
         * given.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CriadouroInfo, Builder> implements CriadouroInfoOrBuilder {
            private Builder() {
                super(CriadouroInfo.DEFAULT_INSTANCE);
            }
            public Builder setCaixaDeAgua(int value) {
                copyOnWrite();
                this.instance.setCaixaDeAgua(value);
                return this;
            }
            public Builder setDepositosAgua(int value) {
                copyOnWrite();
                this.instance.setDepositosAgua(value);
                return this;
            }
            public Builder setDepositosFixos(int value) {
                copyOnWrite();
                this.instance.setDepositosFixos(value);
                return this;
            }
            public Builder setDepositosMoveis(int value) {
                copyOnWrite();
                this.instance.setDepositosMoveis(value);
                return this;
            }
            public Builder setDepositosNaturais(int value) {
                copyOnWrite();
                this.instance.setDepositosNaturais(value);
                return this;
            }
            public Builder setLixo(int value) {
                copyOnWrite();
                this.instance.setLixo(value);
                return this;
            }
            public Builder setMateriaisRodantes(int value) {
                copyOnWrite();
                this.instance.setMateriaisRodantes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CriadouroInfo();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    // No field is required, so the initialization check returns the default
                    // instance without looking at any count.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only int fields exist, so there is no list or nested message to freeze.
                    return null;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CriadouroInfo other = (CriadouroInfo) arg1;
                    // Each count is passed with a presence flag of value != 0, so a zero on either
                    // side counts as unset when the visitor picks the result.
                    this.caixaDeAgua = visitor.visitInt(this.caixaDeAgua != 0, this.caixaDeAgua, other.caixaDeAgua != 0, other.caixaDeAgua);
                    this.depositosAgua = visitor.visitInt(this.depositosAgua != 0, this.depositosAgua, other.depositosAgua != 0, other.depositosAgua);
                    this.depositosFixos = visitor.visitInt(this.depositosFixos != 0, this.depositosFixos, other.depositosFixos != 0, other.depositosFixos);
                    this.depositosMoveis = visitor.visitInt(this.depositosMoveis != 0, this.depositosMoveis, other.depositosMoveis != 0, other.depositosMoveis);
                    this.depositosNaturais = visitor.visitInt(this.depositosNaturais != 0, this.depositosNaturais, other.depositosNaturais != 0, other.depositosNaturais);
                    this.lixo = visitor.visitInt(this.lixo != 0, this.lixo, other.lixo != 0, other.lixo);
                    this.materiaisRodantes = visitor.visitInt(this.materiaisRodantes != 0, this.materiaisRodantes, other.materiaisRodantes != 0, other.materiaisRodantes);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number * 8 + wire type 0, so 8, 16 … 56 are fields 1
                            // to 7 as varints, and 0 marks the end of input. Example: tag 40 is 5
                            // * 8, which is field 5, depositosNaturais.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // Each case simply overwrites its field, so a field number
                                    // that appears twice keeps the later value.
                                    this.caixaDeAgua = input.readInt32();
                                    break;
                                case 16:
                                    this.depositosAgua = input.readInt32();
                                    break;
                                case 24:
                                    this.depositosFixos = input.readInt32();
                                    break;
                                case 32:
                                    this.depositosMoveis = input.readInt32();
                                    break;
                                case 40:
                                    this.depositosNaturais = input.readInt32();
                                    break;
                                case 48:
                                    this.lixo = input.readInt32();
                                    break;
                                case 56:
                                    this.materiaisRodantes = input.readInt32();
                                    break;
                                default:
                                    // Unknown tags are skipped, so added fields do not break
                                    // reading; skipField returns false on an end-group tag, which
                                    // ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked because dynamicMethod declares no checked
                            // exceptions; the partly read message travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is first turned into
                            // InvalidProtocolBufferException, so the wrapped cause is always of
                            // that type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The fields were filled in place on this instance; the default instance
                    // returned here is not the parsed result.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (CriadouroInfo.class) {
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
            // Freezing the default once at class load lets every builder and every
            // getDefaultInstance caller share it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * These private setters are called only from Builder, after its copyOnWrite.
         */
        private void setCaixaDeAgua(int value) {
            this.caixaDeAgua = value;
        }

        private void setDepositosAgua(int value) {
            this.depositosAgua = value;
        }

        private void setDepositosFixos(int value) {
            this.depositosFixos = value;
        }

        private void setDepositosMoveis(int value) {
            this.depositosMoveis = value;
        }

        private void setDepositosNaturais(int value) {
            this.depositosNaturais = value;
        }

        private void setLixo(int value) {
            this.lixo = value;
        }

        private void setMateriaisRodantes(int value) {
            this.materiaisRodantes = value;
        }

        public int getCaixaDeAgua() {
            return this.caixaDeAgua;
        }

        public int getDepositosAgua() {
            return this.depositosAgua;
        }

        public int getDepositosFixos() {
            return this.depositosFixos;
        }

        public int getDepositosMoveis() {
            return this.depositosMoveis;
        }

        public int getDepositosNaturais() {
            return this.depositosNaturais;
        }

        public int getLixo() {
            return this.lixo;
        }

        public int getMateriaisRodantes() {
            return this.materiaisRodantes;
        }

        /**
         * Returns a new builder seeded from the default, in which every count is 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static CriadouroInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CriadouroInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size first; with only scalar fields there is no nested length to prepare.
            getSerializedSize();
            // Fields are written in number order and only when non-zero, matching
            // getSerializedSize check for check. The two methods must change together, or the
            // cached size will disagree with the bytes written.
            if (this.caixaDeAgua != 0) {
                output.writeInt32(1, this.caixaDeAgua);
            }
            if (this.depositosAgua != 0) {
                output.writeInt32(2, this.depositosAgua);
            }
            if (this.depositosFixos != 0) {
                output.writeInt32(3, this.depositosFixos);
            }
            if (this.depositosMoveis != 0) {
                output.writeInt32(4, this.depositosMoveis);
            }
            if (this.depositosNaturais != 0) {
                output.writeInt32(5, this.depositosNaturais);
            }
            if (this.lixo != 0) {
                output.writeInt32(6, this.lixo);
            }
            if (this.materiaisRodantes != 0) {
                output.writeInt32(7, this.materiaisRodantes);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed, and the first call stores its result. Example:
            // caixaDeAgua 3 and lixo 200 cost 2 + 3 = 5 bytes, because 200 needs a two-byte
            // varint. A negative count costs 11 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.caixaDeAgua != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.caixaDeAgua);
            }
            if (this.depositosAgua != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.depositosAgua);
            }
            if (this.depositosFixos != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.depositosFixos);
            }
            if (this.depositosMoveis != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.depositosMoveis);
            }
            if (this.depositosNaturais != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.depositosNaturais);
            }
            if (this.lixo != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.lixo);
            }
            if (this.materiaisRodantes != 0) {
                size += CodedOutputStream.computeInt32Size(7, this.materiaisRodantes);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
