/*
 * Defines a protobuf-lite message with a text in field 1 and two repeated submessage lists, Agenda
 * in field 2 and AcsInfo in field 3. Registro.newBuilder starts from the frozen DEFAULT_INSTANCE.
 * Each builder method calls copyOnWrite and then a private method on its own instance, which
 * copies a frozen list before appending. Parsing runs through MERGE_FROM_STREAM in dynamicMethod,
 * and writing runs through writeTo, which leaves out an empty text. getSerializedSize counts the
 * same bytes and caches the total.
 */
package br.net.valsazo.acs.proto;

import java.io.IOException;

public final class RegistroProto {

  public static final class Registro
      extends com.google.protobuf.GeneratedMessageLite<Registro, Registro.RegistroBuilder> implements RegistroOrBuilder {
    public static final class RegistroBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<br.net.valsazo.acs.proto.RegistroProto.Registro, RegistroBuilder> implements
        RegistroOrBuilder {
      // Construct using br.net.valsazo.acs.proto.RegistroProto.Registro.newBuilder()
      private RegistroBuilder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Texto/conteúdo do registro.
       * </pre>
       *
       * <code>string texto = 1;</code>
       */
      public RegistroBuilder setTexto(String value) {
        // Working on its own copy means messages built earlier from this builder keep their old
        // text.
        copyOnWrite();
        instance.setTexto(value);
        return this;
      }

      /**
       * <pre>
       * Pessoas relacionadas ao registro
       * </pre>
       *
       * <code>repeated .br.net.valsazo.acs.proto.Agenda contatos = 2;</code>
       */
      public RegistroBuilder addAllContatos(
          Iterable<? extends AgendaProto.Agenda> values) {
        copyOnWrite();
        // Appends after any existing contacts; addAllEnderecos likewise appends addresses.
        instance.addAllContatos(values);
        return this;
      }

      /**
       * <pre>
       * Endereços que estão relacionados à ocorrência
       * </pre>
       *
       * <code>repeated .br.net.valsazo.acs.proto.AcsInfo enderecos = 3;</code>
       */
      public RegistroBuilder addAllEnderecos(
          Iterable<? extends AcsProto.AcsInfo> values) {
        copyOnWrite();
        instance.addAllEnderecos(values);
        return this;
      }

    }
    private Registro() {
      // The text starts empty, and both lists start as the library's empty lists, which are
      // replaced by mutable copies on the first add.
      texto_ = "";
      contatos_ = emptyProtobufList();
      enderecos_ = emptyProtobufList();
    }

    public static RegistroBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.Parser<Registro> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private int bits;
    private String texto_;
    /**
     * <pre>
     * Texto/conteúdo do registro.
     * </pre>
     *
     * <code>string texto = 1;</code>
     */
    public String getTexto() {
      return texto_;
    }
    /**
     * <pre>
     * Texto/conteúdo do registro.
     * </pre>
     *
     * <code>string texto = 1;</code>
     */
    private void setTexto(
        String value) {
      // Null is rejected. An empty string is allowed and is then not written at all.
      if (value == null) {
    throw new NullPointerException();
  }

      texto_ = value;
    }

    private com.google.protobuf.Internal.ProtobufList<AgendaProto.Agenda> contatos_;

    private void addAllContatos(
        Iterable<? extends AgendaProto.Agenda> values) {
      ensureContatosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, contatos_);
    }
    private void ensureContatosIsMutable() {
      // The lists are frozen in the default instance and after MAKE_IMMUTABLE, so the first add
      // needs a mutable copy; ensureEnderecosIsMutable does the same for addresses.
      if (!contatos_.isModifiable()) {
        contatos_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(contatos_);
       }
    }



    private com.google.protobuf.Internal.ProtobufList<AcsProto.AcsInfo> enderecos_;

    /**
     * <pre>
     * Endereços que estão relacionados à ocorrência
     * </pre>
     *
     * <code>repeated .br.net.valsazo.acs.proto.AcsInfo enderecos = 3;</code>
     */
    public AcsProto.AcsInfo getEnderecos(int index) {
      // index must be from 0 to size minus 1.
      return enderecos_.get(index);
    }

    /**
     * Does the same lookup as getEnderecos and reads enderecos_, not contatos_.
     */
    public AcsProto.AcsInfo getItem(int index) {
      return enderecos_.get(index);
    }

    public java.util.List<AcsProto.AcsInfo> getEnderecosList() {
      // Returns the field list itself, not a copy; getContatosList does the same.
      return enderecos_;
    }

    public java.util.List<AgendaProto.Agenda> getContatosList() {
      return contatos_;
    }
    private void addAllEnderecos(
        Iterable<? extends AcsProto.AcsInfo> values) {
      ensureEnderecosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, enderecos_);
    }
    private void ensureEnderecosIsMutable() {
      if (!enderecos_.isModifiable()) {
        enderecos_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(enderecos_);
       }
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException, com.google.protobuf.InvalidProtocolBufferException {
      // Fields go out in number order: the text, then each contact, then each address, every
      // element as its own length-delimited record.
      if (!texto_.isEmpty()) {
        output.writeString(1, getTexto());
      }
      for (int i = 0; i < contatos_.size(); i++) {
        output.writeMessage(2, contatos_.get(i));
      }
      for (int i = 0; i < enderecos_.size(); i++) {
        output.writeMessage(3, enderecos_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize caches the serialized size. The value -1 means it has not been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!texto_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getTexto());
      }
      // Each element costs its tag, a length prefix and its own bytes, as computeMessageSize adds
      // them up.
      for (int i = 0; i < contatos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, contatos_.get(i));
      }
      for (int i = 0; i < enderecos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, enderecos_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Registro();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the two lists need freezing; the text is an immutable String.
          contatos_.makeImmutable();
          enderecos_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new RegistroBuilder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Registro other = (Registro) arg1;
          // Under a merge, a non-empty other.texto_ replaces this text, and both lists are
          // appended.
          texto_ = visitor.visitString(
              !texto_.isEmpty(), texto_,
              !other.texto_.isEmpty(), other.texto_);
          contatos_= visitor.visitList(contatos_, other.contatos_);
          enderecos_= visitor.visitList(enderecos_, other.enderecos_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bits |= other.bits;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited; 0 ends the input,
              // and unknown tags are skipped.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Invalid UTF-8 throws InvalidProtocolBufferException, which is handled below.
                  texto_ = input.readStringRequireUtf8();
                  break;
                }
                case 18: {
                  if (!contatos_.isModifiable()) {
                    contatos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(contatos_);
                  }
                  // A new Agenda is parsed for each record and appended, so repeated records build
                  // up in stream order.
                  contatos_.add(
                      input.readMessage(AgendaProto.Agenda.parser(), extensionRegistry));
                  break;
                }
                case 26: {
                  if (!enderecos_.isModifiable()) {
                    enderecos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(enderecos_);
                  }
                  enderecos_.add(
                      input.readMessage(AcsProto.AcsInfo.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // setUnfinishedMessage attaches the partly parsed Registro to the unchecked wrapper;
              // plain IOExceptions are converted first.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // The parsed data lives in this object's fields, and the shared default is only the
          // return value.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates one parser for all threads.
          if (PARSER == null) {    synchronized (br.net.valsazo.acs.proto.RegistroProto.Registro.class) {      if (PARSER == null) {        PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Registro>(DEFAULT_INSTANCE);      }    }  }
          return PARSER;
        }
        case IS_INITIALIZED: {
          // Returns the same non-null value whatever the fields hold.
          return DEFAULT_INSTANCE;
        }
      }
      throw new UnsupportedOperationException();
    }


    private final static Registro DEFAULT_INSTANCE;
    static {
      // Built once at class load and frozen, so every builder copies before its first write.
      DEFAULT_INSTANCE = new Registro();
      DEFAULT_INSTANCE.makeImmutable();
    }



    /**
     * Assigned only under the class lock; volatile makes it visible to readers that do not take
     * the lock.
     */
    private static volatile com.google.protobuf.Parser<Registro> PARSER;

  }

  public interface RegistroOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
}
