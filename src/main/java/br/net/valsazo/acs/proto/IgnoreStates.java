/*
 * Maps the wire numbers 0 to 2 of an enum field to IgnoreState constants and back, with
 * UNRECOGNIZED holding -1.
 */
package br.net.valsazo.acs.proto;

public final class IgnoreStates {

  public enum IgnoreState
      implements com.google.protobuf.Internal.EnumLite {
    IGNORADO(0),
    MASCULINO(1),
    FEMINIMO(2),
    /**
     * forNumber(-1) returns null, not UNRECOGNIZED, because the switch has no case for -1.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 2.
     */
    public static IgnoreState forNumber(int value) {
      switch (value) {
        case 0: return IGNORADO;
        case 1: return MASCULINO;
        case 2: return FEMINIMO;
        default: return null;
      }
    }

    private final int value;

    private IgnoreState(int value) {
      this.value = value;
    }
  }
}
