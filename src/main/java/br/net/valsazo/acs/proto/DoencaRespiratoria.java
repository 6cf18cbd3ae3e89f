/*
 * Maps the wire numbers 0 to 3 of a protobuf-lite enum to DoencaRespiratoriaType constants and
 * back, with DR_NAO_INFORMADO (0) as the default.
 */
package br.net.valsazo.acs.proto;

public final class DoencaRespiratoria {

  public enum DoencaRespiratoriaType
      implements com.google.protobuf.Internal.EnumLite {
    DR_NAO_INFORMADO(0),
    ASMA(1),
    DPOC_ENFISEMA(2),
    DR_OUTRO(3),
    /**
     * UNRECOGNIZED carries -1 and no case in forNumber returns it, so callers must pick it for
     * unknown numbers themselves.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 3.
     */
    public static DoencaRespiratoriaType forNumber(int value) {
      switch (value) {
        case 0: return DR_NAO_INFORMADO;
        case 1: return ASMA;
        case 2: return DPOC_ENFISEMA;
        case 3: return DR_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private DoencaRespiratoriaType(int value) {
      this.value = value;
    }
  }
}
