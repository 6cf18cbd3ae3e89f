/*
 * Defines LoginRequest, an immutable protobuf-lite message with two string fields: field 1 is kept
 * in login and field 2 in senha. A caller builds it through Builder, which changes a private
 * instance via copyOnWrite and the private setters, and reads it back through the getters.
 * dynamicMethod answers the lite runtime's requests for new instances, builders, merging, stream
 * parsing and the shared parser. writeTo and getSerializedSize both skip empty strings, so an
 * empty field is never written and reads back as the default empty string.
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

public final class LoginProto {
    public interface LoginRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class LoginRequest extends GeneratedMessageLite<LoginRequest, LoginRequest.Builder> implements LoginRequestOrBuilder {
        /**
         * Created lazily in the GET_PARSER case; volatile so the double-checked locking there
         * hands other threads a fully built parser.
         */
        private static volatile Parser<LoginRequest> PARSER;
        private static final LoginRequest DEFAULT_INSTANCE = new LoginRequest();
        /**
         * Never null, because setLogin rejects null and parsing reads a string, so the isEmpty
         * checks in VISIT, writeTo and getSerializedSize cannot throw.
         */
        private String login = "";
        private String senha = "";

        private LoginRequest() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LoginRequest, Builder> implements LoginRequestOrBuilder {
            private Builder() {
                super(LoginRequest.DEFAULT_INSTANCE);
            }
            /**
             * copyOnWrite runs before each change, so the builder edits its own copy instead of a
             * message it has already built.
             */
            public Builder setLogin(String value) {
                copyOnWrite();
                this.instance.setLogin(value);
                return this;
            }
            public Builder setSenha(String value) {
                copyOnWrite();
                this.instance.setSenha(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LoginRequest();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    // Returns a non-null value, which the runtime reads as initialized; no field
                    // here is checked.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LoginRequest other = (LoginRequest) arg1;
                    // A string counts as present only when non-empty, so during a merge an empty
                    // string in other leaves this field unchanged.
                    this.login = visitor.visitString(!this.login.isEmpty(), this.login, !other.login.isEmpty(), other.login);
                    this.senha = visitor.visitString(!this.senha.isEmpty(), this.senha, !other.senha.isEmpty(), other.senha);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type: 10 is field 1 and 18 is
                            // field 2, both length-delimited (type 2); a tag of 0 means the input
                            // has ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.login = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.senha = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Unknown fields are skipped; skipField returns false on an
                                    // end-group tag, and that also stops the loop.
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
                    if (PARSER == null) {
                        synchronized (LoginRequest.class) {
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
            // Freezes the shared default, so newBuilder and getDefaultInstance all start from the
            // same values that can't be changed.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private void setLogin(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.login = value;
        }

        private void setSenha(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.senha = value;
        }

        /**
         * getUsuario and getCelular both return login, and getSenha and getResidencial both return
         * senha, so setting either field changes two getters.
         */
        public String getUsuario() {
            return this.login;
        }

        public String getSenha() {
            return this.senha;
        }

        /** The same message carries an address's phones: celular in login, residencial in senha. */
        public String getCelular() {
            return this.login;
        }

        public String getResidencial() {
            return this.senha;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LoginRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LoginRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size in memoizedSerializedSize before any bytes are written.
            getSerializedSize();
            // Only non-empty strings are written. For example, login "ab" becomes tag byte 10,
            // length byte 2, then the 2 characters, 4 bytes in all.
            if (!this.login.isEmpty()) {
                output.writeString(1, this.login);
            }
            if (!this.senha.isEmpty()) {
                output.writeString(2, this.senha);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; any other value is returned without walking the
            // fields again.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.login.isEmpty()) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: 1 + 1 +
                // 2 = 4 for "ab" in field 1.
                size += CodedOutputStream.computeStringSize(1, this.login);
            }
            if (!this.senha.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.senha);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
