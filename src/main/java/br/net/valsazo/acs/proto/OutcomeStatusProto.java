/*
 * Protobuf-lite enum with three outcome constants numbered 0 to 2, plus UNRECOGNIZED at -1;
 * forNumber maps a wire number back to its constant.
 */
package br.net.valsazo.acs.proto;

public final class OutcomeStatusProto {

  public enum OutcomeStatus
      implements com.google.protobuf.Internal.EnumLite {
    DESFECHO_REALIZADA(0),
    DESFECHO_AUSENTE(1),
    DESFECHO_RECUSADA(2),
    /**
     * forNumber never returns this constant, so -1 does not map back to it through that method.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 2.
     */
    public static OutcomeStatus forNumber(int value) {
      switch (value) {
        case 0: return DESFECHO_REALIZADA;
        case 1: return DESFECHO_AUSENTE;
        case 2: return DESFECHO_RECUSADA;
        default: return null;
      }
    }

    private final int value;

    private OutcomeStatus(int value) {
      this.value = value;
    }
  }
}
