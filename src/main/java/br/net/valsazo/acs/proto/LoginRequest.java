package br.net.valsazo.acs.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class LoginRequest {
    public interface LoginOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Login extends GeneratedMessageLite<Login, Login.Builder> implements LoginOrBuilder {
        private static volatile Parser<Login> PARSER;
        private static final Login DEFAULT_INSTANCE = new Login();
        private String login = "";
        private String senha = "";

        private Login() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Login, Builder> implements LoginOrBuilder {
            private Builder() {
                super(Login.DEFAULT_INSTANCE);
            }
            public Builder setLogin(String value) {
                copyOnWrite();
                ((Login) this.instance).setLogin(value);
                return this;
            }
            public Builder setSenha(String value) {
                copyOnWrite();
                ((Login) this.instance).setSenha(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Login();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Login other = (Login) arg1;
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
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Login.class) {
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

        public String getCelular() {
            return this.login;
        }

        public String getResidencial() {
            return this.senha;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Login getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Login> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (!this.login.isEmpty()) {
                output.writeString(1, this.login);
            }
            if (!this.senha.isEmpty()) {
                output.writeString(2, this.senha);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.login.isEmpty()) {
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
