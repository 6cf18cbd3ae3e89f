/*
 * Maps the wire numbers 0 to 7 of a protobuf-lite enum to Tipo constants and back, with
 * DT_NAO_INFORMADO (0) as the default value.
 */
package br.net.valsazo.acs.proto;

public final class Diabetes {

  public enum Tipo
      implements com.google.protobuf.Internal.EnumLite {
    DT_NAO_INFORMADO(0),
    NAO(1),
    SIM_INDETERMINADO(2),
    TIPO_1(3),
    TIPO_2(4),
    GESTACIONAL(5),
    TIPO_LADA(6),
    TIPO_MODY(7),
    /**
     * UNRECOGNIZED carries -1 and is never produced by forNumber, so code that meets an unknown
     * number must decide between null and this constant itself.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 7.
     */
    public static Tipo forNumber(int value) {
      switch (value) {
        case 0: return DT_NAO_INFORMADO;
        case 1: return NAO;
        case 2: return SIM_INDETERMINADO;
        case 3: return TIPO_1;
        case 4: return TIPO_2;
        case 5: return GESTACIONAL;
        case 6: return TIPO_LADA;
        case 7: return TIPO_MODY;
        default: return null;
      }
    }

    private final int value;

    private Tipo(int value) {
      this.value = value;
    }
  }
}
