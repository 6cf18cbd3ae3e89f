/*
 * Maps the wire numbers 0 to 6 of an enum field to the constants of Tipo and back: getNumber
 * returns the number the constructor stored, and forNumber goes the other way.
 */
package br.net.valsazo.acs.proto;

public final class EsgotoTipo {

  public enum Tipo
      implements com.google.protobuf.Internal.EnumLite {
    E_NAO_INFORMADO(0),
    REDE_COLETORA(1),
    FOSSA_SEPTICA(2),
    FOSSA_RUDIMENTAL(3),
    DIRETO_PARA_RIO(4),
    E_CEU_ABERTO(5),
    E_OUTRO(6),
    /**
     * Holds -1, which no case in forNumber matches, so forNumber(-1) returns null and not this
     * constant.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 6.
     */
    public static Tipo forNumber(int value) {
      switch (value) {
        case 0: return E_NAO_INFORMADO;
        case 1: return REDE_COLETORA;
        case 2: return FOSSA_SEPTICA;
        case 3: return FOSSA_RUDIMENTAL;
        case 4: return DIRETO_PARA_RIO;
        case 5: return E_CEU_ABERTO;
        case 6: return E_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private Tipo(int value) {
      this.value = value;
    }
  }
}
