/*
 * Pairs each Situacao constant with a fixed integer, 0 through 3; forNumber turns a number into
 * its constant and getNumber does the reverse.
 */
package br.net.valsazo.acs.proto;

public final class SituacaoProto {

  public enum Situacao
      implements com.google.protobuf.Internal.EnumLite {
    AD_NAO_INFORMADO(0),
    ALIMENTACAO_DIA_1(1),
    ALIMENTACAO_DIA_2_3(2),
    ALIMENTACAO_DIA_MAIS_3(3),
    /**
     * forNumber never yields this constant; callers choose it when forNumber returns null.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 3.
     */
    public static Situacao forNumber(int value) {
      switch (value) {
        case 0: return AD_NAO_INFORMADO;
        case 1: return ALIMENTACAO_DIA_1;
        case 2: return ALIMENTACAO_DIA_2_3;
        case 3: return ALIMENTACAO_DIA_MAIS_3;
        default: return null;
      }
    }

    private final int value;

    private Situacao(int value) {
      this.value = value;
    }
  }
}
