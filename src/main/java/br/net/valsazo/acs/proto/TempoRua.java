/*
 * Pairs each Tempo constant with a fixed integer, 0 through 4; forNumber and getNumber convert
 * between the two.
 */
package br.net.valsazo.acs.proto;

public final class TempoRua {

  public enum Tempo
      implements com.google.protobuf.Internal.EnumLite {
    TR_NAO_INFORMADO(0),
    TEMPO_RUA_MENOS_6_MESES(1),
    TEMPO_RUA_6_12_MESES(2),
    TEMPO_RUA_1_5_ANOS(3),
    TEMPO_RUA_MAIS_5_ANOS(4),
    /**
     * forNumber returns null rather than this constant for -1 or any number outside 0 to 4, so
     * callers map null here.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 4.
     */
    public static Tempo forNumber(int value) {
      switch (value) {
        case 0: return TR_NAO_INFORMADO;
        case 1: return TEMPO_RUA_MENOS_6_MESES;
        case 2: return TEMPO_RUA_6_12_MESES;
        case 3: return TEMPO_RUA_1_5_ANOS;
        case 4: return TEMPO_RUA_MAIS_5_ANOS;
        default: return null;
      }
    }

    private final int value;

    private Tempo(int value) {
      this.value = value;
    }
  }
}
