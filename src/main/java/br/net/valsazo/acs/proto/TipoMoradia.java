/*
 * Pairs each Tipo constant with a fixed integer, 0 through 4, converting either way through
 * forNumber and getNumber; it is a separate type from TipoImovel.Tipo despite the shared name.
 */
package br.net.valsazo.acs.proto;

public final class TipoMoradia {

  public enum Tipo
      implements com.google.protobuf.Internal.EnumLite {
    TM_NAO_INFORMADO(0),
    CASA(1),
    APARTAMENTO(2),
    COMODO(3),
    TM_OUTRO(4),
    /**
     * forNumber never returns this constant; it answers null for -1 and for 5 upward.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 4.
     */
    public static Tipo forNumber(int value) {
      switch (value) {
        case 0: return TM_NAO_INFORMADO;
        case 1: return CASA;
        case 2: return APARTAMENTO;
        case 3: return COMODO;
        case 4: return TM_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private Tipo(int value) {
      this.value = value;
    }
  }
}
