/*
 * Maps the wire numbers 0 to 5 of a protobuf-lite enum to DeficienciaType constants and back, with
 * D_NAO_INFORMADO (0) as the default value.
 */
package br.net.valsazo.acs.proto;

public final class Deficiencia {

  public enum DeficienciaType
      implements com.google.protobuf.Internal.EnumLite {
    D_NAO_INFORMADO(0),
    AUDITIVA(1),
    VISUAL(2),
    INTELECTUAL_COGNITIVA(3),
    FISICA(4),
    D_OUTRO(5),
    /**
     * UNRECOGNIZED carries -1 and no case in forNumber maps to it, so callers handling an unknown
     * number must select it themselves.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 5.
     */
    public static DeficienciaType forNumber(int value) {
      switch (value) {
        case 0: return D_NAO_INFORMADO;
        case 1: return AUDITIVA;
        case 2: return VISUAL;
        case 3: return INTELECTUAL_COGNITIVA;
        case 4: return FISICA;
        case 5: return D_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private DeficienciaType(int value) {
      this.value = value;
    }
  }
}
