/*
 * Defines a protobuf-lite message of seven fields: a text, a situation enum, two repeated enum
 * lists, two yes/no flags and a time enum, with each enum stored as its raw wire number.
 * Domicilio.newBuilder starts from the frozen DEFAULT_INSTANCE, and each builder setter calls
 * copyOnWrite before it calls the message's private setter, so the shared default is never
 * changed. Parsing runs through dynamicMethod's MERGE_FROM_STREAM, which maps each wire tag to a
 * field. Writing runs through writeTo, which skips values equal to their default, and
 * getSerializedSize must count exactly the bytes writeTo emits.
 */
package br.net.valsazo.acs.proto;

import java.io.IOException;
import java.util.List;

public final class DomicilioProto {

  public static final class Domicilio
      extends com.google.protobuf.GeneratedMessageLite<Domicilio, Domicilio.DomicilioBuilder> implements DomicilioOrBuilder {
    public static final class DomicilioBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<br.net.valsazo.acs.proto.DomicilioProto.Domicilio, DomicilioBuilder> implements
        DomicilioOrBuilder {
      // Construct using br.net.valsazo.acs.proto.DomicilioProto.Domicilio.newBuilder()
      private DomicilioBuilder() {
        // The builder starts out over the shared default, and the first setter's copyOnWrite gives
        // it its own instance.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Há quanto tempo a pessoa está em situação de rua ou que está mudando constantemente de residência.
       * </pre>
       *
       * <code>.br.net.valsazo.acs.proto.Tempo tipo = 7;</code>
       */
      public DomicilioBuilder setTipo(TempoRua.Tempo value) {
        // copyOnWrite must run before the write, so the change lands on this builder's own
        // instance and not on DEFAULT_INSTANCE or on a message that was already built.
        copyOnWrite();
        instance.setTipo(value);
        return this;
      }

      /**
       * <pre>
       * Situação da posse e qualidade de vida de um domicílio.
       * </pre>
       *
       * <code>.br.net.valsazo.acs.proto.Situacao situacao = 2;</code>
       */
      public DomicilioBuilder setSituacao(SituacaoProto.Situacao value) {
        copyOnWrite();
        instance.setSituacao(value);
        return this;
      }

      /**
       * <pre>
       * Métodos de higiene utilizados.
       * </pre>
       *
       * <code>repeated .br.net.valsazo.acs.proto.HygieneMethod tipos = 3;</code>
       */
      public DomicilioBuilder addAllTipos(
          Iterable<? extends HygieneMethods.HygieneMethod> values) {
        copyOnWrite();
        // Appends after any existing tipos; each value goes in as the number from its getNumber.
        instance.addAllTipos(values);
        return this;
      }

      /**
       * <pre>
       * Descrição do domicílio.
       * </pre>
       *
       * <code>string observacao = 1;</code>
       */
      public DomicilioBuilder setObservacao(String value) {
        copyOnWrite();
        // A null value throws NullPointerException inside the message setter after copyOnWrite has
        // already run, so the builder keeps its copied instance unchanged.
        instance.setObservacao(value);
        return this;
      }

      /**
       * <pre>
       * Há banheiro?
       * </pre>
       *
       * <code>bool possuiBanheiro = 5;</code>
       */
      public DomicilioBuilder setPossuiBanheiro(boolean value) {
        copyOnWrite();
        instance.setPossuiBanheiro(value);
        return this;
      }

      /**
       * <pre>
       * Itens/cestas recebidos a partir de doações.
       * </pre>
       *
       * <code>repeated .br.net.valsazo.acs.proto.MealDonation itens = 4;</code>
       */
      public DomicilioBuilder addAllItens(
          Iterable<? extends MealDonationProto.MealDonation> values) {
        copyOnWrite();
        instance.addAllItens(values);
        return this;
      }

      /**
       * <pre>
       * Possui energia elétrica?
       * </pre>
       *
       * <code>bool possuiEnergia = 6;</code>
       */
      public DomicilioBuilder setPossuiEnergia(boolean value) {
        copyOnWrite();
        instance.setPossuiEnergia(value);
        return this;
      }

      public DomicilioBuilder setAcompanhadoInstituicao(String value) {
        // Writes field 1 through setObservacao, so this call and setObservacao overwrite each
        // other's value.
        return setObservacao(value);
      }

      public DomicilioBuilder setAlimentacaoDia(SituacaoProto.Situacao value) {
        // Writes field 2 through setSituacao, sharing that field's value.
        return setSituacao(value);
      }

      public DomicilioBuilder setTempoRua(TempoRua.Tempo value) {
        // Writes field 7 through setTipo, sharing that field's value.
        return setTipo(value);
      }

    }

    private Domicilio() {
      // Fields start at their wire defaults: an empty string, enum number 0, the library's empty
      // lists and, by Java default, false flags. The lists are replaced by a mutable copy on the
      // first add.
      observacao_ = "";
      situacaoValue_ = 0;
      tipos_ = emptyIntList();
      itens_ = emptyIntList();
      tipoValue_ = 0;
    }

    public static DomicilioBuilder newBuilder() {
      // Each call returns a new builder over the frozen default.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Domicilio getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Domicilio> parser() {
      // The parser is created lazily in the GET_PARSER branch of dynamicMethod and shared by all
      // callers.
      return DEFAULT_INSTANCE.getParserForType();
    }

    private int bits;
    private String observacao_;
    /**
     * <pre>
     * Descrição do domicílio.
     * </pre>
     *
     * <code>string observacao = 1;</code>
     */
    public String getObservacao() {
      return observacao_;
    }
    /**
     * <pre>
     * Descrição do domicílio.
     * </pre>
     *
     * <code>string observacao = 1;</code>
     */
    private void setObservacao(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      observacao_ = value;
    }

    private int situacaoValue_;
    /**
     * <pre>
     * Situação da posse e qualidade de vida de um domicílio.
     * </pre>
     *
     * <code>.br.net.valsazo.acs.proto.Situacao situacao = 2;</code>
     */
    public SituacaoProto.Situacao getSituacao() {
      // situacaoValue_ keeps the raw number read from the wire. A number that this Situacao does
      // not know maps to UNRECOGNIZED here, but writeTo still writes it back unchanged.
      SituacaoProto.Situacao result =
          SituacaoProto.Situacao.forNumber(situacaoValue_);
      return result == null ? SituacaoProto.Situacao.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Situação da posse e qualidade de vida de um domicílio.
     * </pre>
     *
     * <code>.br.net.valsazo.acs.proto.Situacao situacao = 2;</code>
     */
    private void setSituacao(
        SituacaoProto.Situacao value) {
      if (value == null) {
    throw new NullPointerException();
  }

      situacaoValue_ = value.getNumber();
    }

    private com.google.protobuf.Internal.IntList tipos_;
    /**
     * A shared, stateless converter that getTiposList uses to turn each stored number into a
     * HygieneMethod, giving UNRECOGNIZED instead of null for unknown numbers.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        Integer, HygieneMethods.HygieneMethod> tiposConverter =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, HygieneMethods.HygieneMethod>() {
              @Override
              public HygieneMethods.HygieneMethod convert(Integer from) {
                HygieneMethods.HygieneMethod result = HygieneMethods.HygieneMethod.forNumber(from);
                return result == null ? HygieneMethods.HygieneMethod.UNRECOGNIZED : result;
              }
            };
    /**
     * <pre>
     * Métodos de higiene utilizados.
     * </pre>
     *
     * <code>repeated .br.net.valsazo.acs.proto.HygieneMethod tipos = 3;</code>
     */
    public List<HygieneMethods.HygieneMethod> getTiposList() {
      // Each call builds a new adapter over tipos_ that converts elements through tiposConverter
      // as they are read, so callers never see the raw numbers.
      return new com.google.protobuf.Internal.ListAdapter<Integer, HygieneMethods.HygieneMethod>(tipos_, tiposConverter);
    }

    private void addAllTipos(
        Iterable<? extends HygieneMethods.HygieneMethod> values) {
      ensureTiposIsMutable();
      // A null element throws NullPointerException at getNumber, and the elements before it stay
      // added.
      for (HygieneMethods.HygieneMethod value : values) {
        tipos_.addInt(value.getNumber());
      }
    }
    private void ensureTiposIsMutable() {
      // tipos_ is frozen in the default instance and after MAKE_IMMUTABLE, so it is swapped for a
      // mutable copy before the first addInt. Later calls find it modifiable and reuse it.
      if (!tipos_.isModifiable()) {
        tipos_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tipos_);
       }
    }


    private com.google.protobuf.Internal.IntList itens_;
    /**
     * Does the same mapping as tiposConverter, for MealDonation numbers.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        Integer, MealDonationProto.MealDonation> itensConverter =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                Integer, MealDonationProto.MealDonation>() {
              @Override
              public MealDonationProto.MealDonation convert(Integer from) {
                MealDonationProto.MealDonation result = MealDonationProto.MealDonation.forNumber(from);
                return result == null ? MealDonationProto.MealDonation.UNRECOGNIZED : result;
              }
            };
    /**
     * <pre>
     * Itens/cestas recebidos a partir de doações.
     * </pre>
     *
     * <code>repeated .br.net.valsazo.acs.proto.MealDonation itens = 4;</code>
     */
    public List<MealDonationProto.MealDonation> getItensList() {
      return new com.google.protobuf.Internal.ListAdapter<Integer, MealDonationProto.MealDonation>(itens_, itensConverter);
    }

    private void addAllItens(
        Iterable<? extends MealDonationProto.MealDonation> values) {
      ensureItensIsMutable();
      for (MealDonationProto.MealDonation value : values) {
        itens_.addInt(value.getNumber());
      }
    }
    private void ensureItensIsMutable() {
      // Follows the same copy-before-first-add rule as tipos_.
      if (!itens_.isModifiable()) {
        itens_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(itens_);
       }
    }


    private boolean possuiBanheiro_;
    /**
     * <pre>
     * Há banheiro?
     * </pre>
     *
     * <code>bool possuiBanheiro = 5;</code>
     */
    public boolean getPossuiBanheiro() {
      return possuiBanheiro_;
    }
    /**
     * <pre>
     * Há banheiro?
     * </pre>
     *
     * <code>bool possuiBanheiro = 5;</code>
     */
    private void setPossuiBanheiro(boolean value) {

      possuiBanheiro_ = value;
    }

    private boolean possuiEnergia_;
    /**
     * <pre>
     * Possui energia elétrica?
     * </pre>
     *
     * <code>bool possuiEnergia = 6;</code>
     */
    public boolean getPossuiEnergia() {
      return possuiEnergia_;
    }

    /**
     * Reads the same field as getPossuiBanheiro; isPossuiEnergia below likewise matches
     * getPossuiEnergia.
     */
    public boolean isPossuiBanheiro() {
      return possuiBanheiro_;
    }

    public boolean isPossuiEnergia() {
      return possuiEnergia_;
    }
    /**
     * <pre>
     * Possui energia elétrica?
     * </pre>
     *
     * <code>bool possuiEnergia = 6;</code>
     */
    private void setPossuiEnergia(boolean value) {

      possuiEnergia_ = value;
    }

    private int tipoValue_;
    /**
     * <pre>
     * Há quanto tempo a pessoa está em situação de rua ou que está mudando constantemente de residência.
     * </pre>
     *
     * <code>.br.net.valsazo.acs.proto.Tempo tipo = 7;</code>
     */
    public TempoRua.Tempo getTipo() {
      TempoRua.Tempo result = TempoRua.Tempo.forNumber(tipoValue_);
      return result == null ? TempoRua.Tempo.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Há quanto tempo a pessoa está em situação de rua ou que está mudando constantemente de residência.
     * </pre>
     *
     * <code>.br.net.valsazo.acs.proto.Tempo tipo = 7;</code>
     */
    private void setTipo(
        TempoRua.Tempo value) {
      if (value == null) {
    throw new NullPointerException();
  }

      tipoValue_ = value.getNumber();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the total size before any bytes are written.
      getSerializedSize();
      // Values equal to their default (an empty string, false, or the *_NAO_INFORMADO numbers) are
      // skipped, so a message with only defaults and empty lists writes zero bytes.
      if (!observacao_.isEmpty()) {
        output.writeString(1, getObservacao());
      }
      if (situacaoValue_ != SituacaoProto.Situacao.AD_NAO_INFORMADO.getNumber()) {
        output.writeEnum(2, situacaoValue_);
      }
      // Repeated enums are written unpacked, one tag and one varint per element: tag 24 for field
      // 3 and tag 32 for field 4.
      for (int i = 0; i < tipos_.size(); i++) {
        output.writeEnum(3, tipos_.getInt(i));
      }
      for (int i = 0; i < itens_.size(); i++) {
        output.writeEnum(4, itens_.getInt(i));
      }
      if (possuiBanheiro_ != false) {
        output.writeBool(5, possuiBanheiro_);
      }
      if (possuiEnergia_ != false) {
        output.writeBool(6, possuiEnergia_);
      }
      if (tipoValue_ != TempoRua.Tempo.TR_NAO_INFORMADO.getNumber()) {
        output.writeEnum(7, tipoValue_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!observacao_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getObservacao());
      }
      if (situacaoValue_ != SituacaoProto.Situacao.AD_NAO_INFORMADO.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, situacaoValue_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tipos_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(tipos_.getInt(i));
        }
        size += dataSize;
        // Adds one tag byte per element to match the unpacked writes, since tags 24 and 32 each
        // fit in one byte. Example: tipos holding numbers 1 and 2 give a dataSize of 2 plus 2 tag
        // bytes, for 4 in total.
        size += 1 * tipos_.size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < itens_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(itens_.getInt(i));
        }
        size += dataSize;
        size += 1 * itens_.size();
      }
      if (possuiBanheiro_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, possuiBanheiro_);
      }
      if (possuiEnergia_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, possuiEnergia_);
      }
      if (tipoValue_ != TempoRua.Tempo.TR_NAO_INFORMADO.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, tipoValue_);
      }
      // Later calls return this cached total without recounting.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The base class uses this single entry point for creating, freezing, merging, parsing,
      // parser lookup and initialization checks, and the method argument selects which.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Domicilio();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the two lists need freezing; after this, adding to them goes through the
          // mutable-copy checks.
          tipos_.makeImmutable();
          itens_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new DomicilioBuilder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Domicilio other = (Domicilio) arg1;
          // The boolean arguments tell the visitor which side counts as set. Under a merge, a
          // non-empty other.observacao_ replaces this one.
          observacao_ = visitor.visitString(
              !observacao_.isEmpty(), observacao_,
              !other.observacao_.isEmpty(), other.observacao_);
          // An enum counts as set when its number is not 0.
          situacaoValue_ = visitor.visitInt(
              situacaoValue_ != 0, situacaoValue_,
              other.situacaoValue_ != 0, other.situacaoValue_);
          // The visitor combines the two lists; under a merge, other's elements are appended.
          tipos_= visitor.visitIntList(tipos_, other.tipos_);
          itens_= visitor.visitIntList(itens_, other.itens_);
          // Each boolean is passed as its own presence flag, so false counts as unset and a merge
          // never turns true into false.
          possuiBanheiro_ = visitor.visitBoolean(possuiBanheiro_, possuiBanheiro_,
              other.possuiBanheiro_, other.possuiBanheiro_);
          possuiEnergia_ = visitor.visitBoolean(possuiEnergia_, possuiEnergia_,
              other.possuiEnergia_, other.possuiEnergia_);
          tipoValue_ = visitor.visitInt(
              tipoValue_ != 0, tipoValue_,
              other.tipoValue_ != 0, other.tipoValue_);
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
              // readTag returns 0 at the end of input, which ends the loop. Each tag is the field
              // number times 8 plus the wire type; for example, 10 is field 1, length-delimited.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and not kept. skipField returns false on an
                  // end-group tag, which also stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Invalid UTF-8 throws InvalidProtocolBufferException, which is handled below.
                  observacao_ = input.readStringRequireUtf8();
                  break;
                }
                case 16: {
                  situacaoValue_ = input.readEnum();
                  break;
                }
                // Tag 24 carries one unpacked element, while tag 26 below carries the packed form.
                // Both forms append to the same list, so a stream may mix them.
                case 24: {
                  if (!tipos_.isModifiable()) {
                    tipos_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tipos_);
                  }
                  tipos_.addInt(input.readEnum());
                  break;
                }
                case 26: {
                  // A packed block is a byte length followed by varints. pushLimit stops reads at
                  // the block's end, and popLimit restores the outer limit. Example: a length of 3
                  // with bytes 1, 2, 3 adds three elements.
                  int limit = input.pushLimit(input.readRawVarint32());
                  if (!tipos_.isModifiable()) {
                  tipos_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(tipos_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    tipos_.addInt(input.readEnum());
                  }
                  input.popLimit(limit);
                  break;
                }
                case 32: {
                  if (!itens_.isModifiable()) {
                    itens_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(itens_);
                  }
                  itens_.addInt(input.readEnum());
                  break;
                }
                case 34: {
                  // Fields 4 and 7 follow the same rules as fields 3 and 2: packed or unpacked
                  // items for 4, and the raw number kept for 7.
                  int limit = input.pushLimit(input.readRawVarint32());
                  if (!itens_.isModifiable()) {
                  itens_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(itens_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    itens_.addInt(input.readEnum());
                  }
                  input.popLimit(limit);
                  break;
                }
                case 40: {
                  possuiBanheiro_ = input.readBool();
                  break;
                }
                case 48: {
                  possuiEnergia_ = input.readBool();
                  break;
                }
                case 56: {
                  tipoValue_ = input.readEnum();
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // setUnfinishedMessage attaches this partly filled message to the unchecked wrapper.
              // Plain IOExceptions are first converted to InvalidProtocolBufferException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // The parsed data lives in this object's fields; the return value is the shared default,
          // not the result.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates one parser for all threads, and
          // the inner null check stops two threads from each creating one.
          if (PARSER == null) {    synchronized (br.net.valsazo.acs.proto.DomicilioProto.Domicilio.class) {      if (PARSER == null) {        PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Domicilio>(DEFAULT_INSTANCE);      }    }  }
          return PARSER;
        }
        case IS_INITIALIZED: {
          // Returns the same non-null value whatever the fields hold, since no field is checked.
          return DEFAULT_INSTANCE;
        }
      }
      // Any other MethodToInvoke value is rejected.
      throw new UnsupportedOperationException();
    }


    private final static Domicilio DEFAULT_INSTANCE;
    static {
      // Built once when the class loads and frozen right away, so every new builder starts from
      // the same empty lists.
      DEFAULT_INSTANCE = new Domicilio();
      DEFAULT_INSTANCE.makeImmutable();
    }



    /**
     * Assigned only under the class lock in GET_PARSER; volatile makes the published parser
     * visible to readers that do not take the lock.
     */
    private static volatile com.google.protobuf.Parser<Domicilio> PARSER;

  }

  public interface DomicilioOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
}
