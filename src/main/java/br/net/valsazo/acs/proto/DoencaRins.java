/*
 * Maps the wire numbers 0 to 2 of a protobuf-lite enum to DoencaRinsType constants and back, with
 * 0 as the default.
 */
package br.net.valsazo.acs.proto;

public final class DoencaRins {

  public enum DoencaRinsType
      implements com.google.protobuf.Internal.EnumLite {
    DRE_NAO_INFORMADO(0),
    INSUFICIENCIA_RENAL(1),
    DRE_OUTRO(2),
    /**
     * UNRECOGNIZED carries -1 and no case in forNumber returns it, so callers substitute it
     * themselves.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 2.
     */
    public static DoencaRinsType forNumber(int value) {
      switch (value) {
        case 0: return DRE_NAO_INFORMADO;
        case 1: return INSUFICIENCIA_RENAL;
        case 2: return DRE_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private DoencaRinsType(int value) {
      this.value = value;
    }
  }
}
