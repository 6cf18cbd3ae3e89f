/*
 * Defines a protobuf-lite message with two repeated submessage lists, AcsInfo in field 1 and
 * Agenda in field 2, plus an optional Attachment in field 3. Lote.newBuilder starts from the
 * frozen default, and the builder methods call copyOnWrite before they change lists or set resumo_
 * directly on their own instance. Lote.parseFrom reads a stream through MERGE_FROM_STREAM in
 * dynamicMethod. writeTo and getSerializedSize cover every list element, and the attachment only
 * when it has been set.
 */
package br.net.valsazo.acs.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class LoteProto {

  /**
   * Holder for the Lote message: addresses, contacts and one optional Attachment summary.
   */
  public static final class Lote
      extends com.google.protobuf.GeneratedMessageLite<Lote, Lote.LoteBuilder> implements LoteOrBuilder {
    public static final class LoteBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<br.net.valsazo.acs.proto.LoteProto.Lote, LoteBuilder> implements
        LoteOrBuilder {
      private LoteBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public LoteBuilder addAllEnderecos(Iterable<? extends AcsProto.AcsInfo> values) {
        copyOnWrite();
        Lote lote = instance;
        // The builder does the mutable-copy step itself because Lote has no ensure method; adding
        // to the frozen default list is not allowed.
        if (!lote.enderecos_.isModifiable()) {
          lote.enderecos_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(lote.enderecos_);
        }
        // Appends after any existing addresses; addAllContatos works the same way for field 2.
        com.google.protobuf.AbstractMessageLite.addAll(values, lote.enderecos_);
        return this;
      }

      public LoteBuilder addAllContatos(Iterable<? extends AgendaProto.Agenda> values) {
        copyOnWrite();
        Lote lote = instance;
        if (!lote.contatos_.isModifiable()) {
          lote.contatos_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(lote.contatos_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, lote.contatos_);
        return this;
      }

      public LoteBuilder setResumo(AttachmentProto.Attachment value) {
        // The null check comes before copyOnWrite, so a rejected call leaves the builder's
        // instance untouched.
        if (value == null) {
          throw new NullPointerException();
        }
        copyOnWrite();
        // Replaces any earlier summary outright. Nothing is merged here, unlike a repeated field 3
        // in a parsed stream.
        instance.resumo_ = value;
        return this;
      }


    }

    public static Lote parseFrom(
        InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Reads the message from the stream using the frozen default as a template; malformed input
      // throws InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static LoteBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    private Lote() {
      enderecos_ = emptyProtobufList();
      contatos_ = emptyProtobufList();
    }

    private int bits;
    private com.google.protobuf.Internal.ProtobufList<AcsProto.AcsInfo> enderecos_;
    /**
     * <pre>
     * Famílias acompanhadas pelo ACS
     * </pre>
     *
     * <code>repeated .br.net.valsazo.acs.proto.AcsInfo enderecos = 1;</code>
     */
    public List<AcsProto.AcsInfo> getEnderecosList() {
      // Returns the field list itself, not a copy.
      return enderecos_;
    }

    private com.google.protobuf.Internal.ProtobufList<AgendaProto.Agenda> contatos_;
    public List<AgendaProto.Agenda> getContatosList() {
      return contatos_;
    }

    /**
     * null means field 3 is absent. getResumo hides that by returning the default, so test resumo_
     * != null, as writeTo does, to check presence.
     */
    private AttachmentProto.Attachment resumo_;
    public AttachmentProto.Attachment getResumo() {
      // An unset summary reads as the Attachment default, never as null.
      return resumo_ == null ? AttachmentProto.Attachment.getDefaultInstance() : resumo_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException, com.google.protobuf.InvalidProtocolBufferException {
      // Fields go out in number order, and each list element is written as its own
      // length-delimited record.
      for (int i = 0; i < enderecos_.size(); i++) {
        output.writeMessage(1, enderecos_.get(i));
      }
      for (int i = 0; i < contatos_.size(); i++) {
        output.writeMessage(2, contatos_.get(i));
      }
      if (resumo_ != null) {
        output.writeMessage(3, getResumo());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < enderecos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, enderecos_.get(i));
      }
      for (int i = 0; i < contatos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, contatos_.get(i));
      }
      // Counts field 3 only when it is set, matching writeTo's resumo_ != null check.
      if (resumo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getResumo());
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
          return new Lote();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          enderecos_.makeImmutable();
          contatos_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new LoteBuilder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Lote other = (Lote) arg1;
          // Under a merge, the lists are appended and the two summaries are combined through the
          // visitor rather than replaced.
          enderecos_= visitor.visitList(enderecos_, other.enderecos_);
          contatos_= visitor.visitList(contatos_, other.contatos_);
          resumo_ = visitor.visitMessage(resumo_, other.resumo_);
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
                // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited; each list record
                // is parsed into a new submessage and appended in stream order.
                case 10: {
                  if (!enderecos_.isModifiable()) {
                    enderecos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(enderecos_);
                  }
                  enderecos_.add(
                      input.readMessage(AcsProto.AcsInfo.parser(), extensionRegistry));
                  break;
                }
                case 18: {
                  if (!contatos_.isModifiable()) {
                    contatos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(contatos_);
                  }
                  contatos_.add(
                      input.readMessage(AgendaProto.Agenda.parser(), extensionRegistry));
                  break;
                }
                case 26: {
                  AttachmentProto.Attachment.Builder subBuilder = null;
                  // When field 3 appears more than once, each new record is merged onto the one
                  // before it. The earlier value becomes a builder, the new record is merged over
                  // it, and a partial build is stored, so fields that the later record leaves
                  // unset keep the earlier values.
                  if (resumo_ != null) {
                    subBuilder = resumo_.toBuilder();
                  }
                  resumo_ = input.readMessage(AttachmentProto.Attachment.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(resumo_);
                    resumo_ = subBuilder.buildPartial();
                  }

                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // setUnfinishedMessage attaches the partly parsed Lote to the unchecked wrapper, and
              // other IOExceptions are converted first.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // The parsed fields live on this object; the shared default is only the return value.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates a single shared parser.
          if (PARSER == null) {    synchronized (br.net.valsazo.acs.proto.LoteProto.Lote.class) {      if (PARSER == null) {        PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Lote>(DEFAULT_INSTANCE);      }    }  }
          return PARSER;
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
      }
      throw new UnsupportedOperationException();
    }


    private final static Lote DEFAULT_INSTANCE;
    static {
      // Frozen at class load, so every builder copies before it writes.
      DEFAULT_INSTANCE = new Lote();
      DEFAULT_INSTANCE.makeImmutable();
    }



    private static volatile com.google.protobuf.Parser<Lote> PARSER;

  }

  public interface LoteOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
}
