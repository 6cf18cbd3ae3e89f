package br.net.valsazo.acs.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class LoteProto {

  /**
   * Holder for the Lote message: addresses, contacts and one optional ErrorInfo summary.
   */
  public static final class Lote
      extends com.google.a.k<Lote, Lote.LoteBuilder> implements LoteOrBuilder {
    public static final class LoteBuilder extends
        com.google.a.k.a_2<br.net.valsazo.acs.proto.LoteProto.Lote, LoteBuilder> implements
        LoteOrBuilder {
      private LoteBuilder() {
        super(DEFAULT_INSTANCE);
      }


    }

    public static Lote parseFrom(
        InputStream input)
        throws com.google.a.n {
      // Parses a whole Lote from the stream. Failures are reported as the protocol exception type.
      return com.google.a.k.a(
          DEFAULT_INSTANCE, input);
    }

    private Lote() {
      enderecos_ = S();
      contatos_ = S();
    }

    private int bits;
    private com.google.a.m.f<AcsProto.AcsInfo> enderecos_;
    /**
     * <pre>
     * Famílias acompanhadas pelo ACS
     * </pre>
     *
     * <code>repeated .br.net.valsazo.acs.proto.AcsInfo enderecos = 1;</code>
     */
    public List<AcsProto.AcsInfo> getEnderecosList() {
      // Returns the internal list itself. Once the message is frozen, that list rejects changes.
      return enderecos_;
    }

    private com.google.a.m.f<AgendaProto.Agenda> contatos_;
    public List<AgendaProto.Agenda> getContatosList() {
      return contatos_;
    }

    private Signatures.ErrorInfo resumo_;
    public Signatures.ErrorInfo getResumo() {
      // An unset summary reads as the ErrorInfo default, never as null.
      return resumo_ == null ? Signatures.ErrorInfo.getDefaultInstance() : resumo_;
    }

    @Override
    public void a(com.google.a.g output)
                        throws com.google.a.g.b_2, com.google.a.n {
      for (int i = 0; i < enderecos_.size(); i++) {
        output.a(1, enderecos_.get(i));
      }
      for (int i = 0; i < contatos_.size(); i++) {
        output.a(2, contatos_.get(i));
      }
      // A null summary is left out. A set one is written even when it is empty.
      if (resumo_ != null) {
        output.a(3, getResumo());
      }
    }

    @Override
    public int h() {
      int size = c;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < enderecos_.size(); i++) {
        size += com.google.a.g
          .b(1, enderecos_.get(i));
      }
      for (int i = 0; i < contatos_.size(); i++) {
        size += com.google.a.g
          .b(2, contatos_.get(i));
      }
      // The size count must follow the writer's rules, or the cached length would not match the
      // bytes actually written.
      if (resumo_ != null) {
        size += com.google.a.g
          .b(3, getResumo());
      }
      c = size;
      return size;
    }

    @Override
    protected final Object a(
        com.google.a.k.i method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Lote();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the lists need freezing. The summary is a message reference.
          enderecos_.b();
          contatos_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new LoteBuilder();
        }
        case VISIT: {
          com.google.a.k.j visitor =
              (com.google.a.k.j) arg0;
          Lote other = (Lote) arg1;
          enderecos_= visitor.a(enderecos_, other.enderecos_);
          contatos_= visitor.a(contatos_, other.contatos_);
          // The submessage is handed to the visitor as a reference, and null means absent.
          resumo_ = visitor.a(resumo_, other.resumo_);
          if (visitor == com.google.a.k.h.a) {
            bits |= other.bits;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.a.f input =
              (com.google.a.f) arg0;
          com.google.a.i extensionRegistry =
              (com.google.a.i) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 (enderecos), with each element length-delimited.
                case 10: {
                  if (!enderecos_.a()) {
                    enderecos_ =
                        com.google.a.k.a(enderecos_);
                  }
                  enderecos_.add(
                      input.a(AcsProto.AcsInfo.parser(), extensionRegistry));
                  break;
                }
                case 18: {
                  if (!contatos_.a()) {
                    contatos_ =
                        com.google.a.k.a(contatos_);
                  }
                  contatos_.add(
                      input.a(AgendaProto.Agenda.parser(), extensionRegistry));
                  break;
                }
                case 26: {
                  // When the summary occurs more than once, the new value is merged into the
                  // previous one instead of replacing it, as protobuf does for singular message
                  // fields.
                  Signatures.ErrorInfo.ErrorInfoBuilder subBuilder = null;
                  if (resumo_ != null) {
                    subBuilder = resumo_.P();
                  }
                  resumo_ = input.a(Signatures.ErrorInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.b(resumo_);
                    resumo_ = subBuilder.d();
                  }

                  break;
                }
              }
            } catch (com.google.a.n e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new com.google.a.n(
                      e.getMessage()).a(this));
            } finally {
            }
          }
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy single parser, built under the class lock only when it is first needed.
          if (PARSER == null) {    synchronized (br.net.valsazo.acs.proto.LoteProto.Lote.class) {      if (PARSER == null) {        PARSER = new com.google.a.k.b_2<Lote>(DEFAULT_INSTANCE);      }    }  }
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
      DEFAULT_INSTANCE = new Lote();
      DEFAULT_INSTANCE.N();
    }



    private static volatile com.google.a.v<Lote> PARSER;

  }

  public interface LoteOrBuilder extends
      com.google.a.t {
  }
}
