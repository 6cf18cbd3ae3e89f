/*
 * Maps the wire numbers 0 to 2 of an enum field to the constants of Tipo and back; UNRECOGNIZED
 * holds -1.
 */
package br.net.valsazo.acs.proto;

public final class Localizacao {

  public enum Tipo
      implements com.google.protobuf.Internal.EnumLite {
    L_NAO_INFORMADO(0),
    URBANA(1),
    RURAL(2),
    /**
     * forNumber does not return this constant; forNumber(-1) gives null.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 2.
     */
    public static Tipo forNumber(int value) {
      switch (value) {
        case 0: return L_NAO_INFORMADO;
        case 1: return URBANA;
        case 2: return RURAL;
        default: return null;
      }
    }

    private final int value;

    private Tipo(int value) {
      this.value = value;
    }
  }
}
