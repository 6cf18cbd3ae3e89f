/*
 * Maps the wire numbers 0 to 2 of a protobuf-lite enum to DoencaCardiacaType constants and back,
 * with 0 as the default.
 */
package br.net.valsazo.acs.proto;

public final class DoencaCardiaca {

  public enum DoencaCardiacaType
      implements com.google.protobuf.Internal.EnumLite {
    DC_NAO_INFORMADO(0),
    INSUFICIENCIA(1),
    DC_OUTRO(2),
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
    public static DoencaCardiacaType forNumber(int value) {
      switch (value) {
        case 0: return DC_NAO_INFORMADO;
        case 1: return INSUFICIENCIA;
        case 2: return DC_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private DoencaCardiacaType(int value) {
      this.value = value;
    }
  }
}
