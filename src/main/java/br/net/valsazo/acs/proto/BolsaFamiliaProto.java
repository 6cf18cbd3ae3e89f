/*
 * Maps the wire numbers 0 to 2 of a protobuf-lite enum to BolsaFamiliaType constants and back,
 * with 0 as the default value.
 */
package br.net.valsazo.acs.proto;

public final class BolsaFamiliaProto {

  public enum BolsaFamiliaType
      implements com.google.protobuf.Internal.EnumLite {
    BOLSA_FAMILIA_NAO_INFORMADO(0),
    BOLSA_FAMILIA_SIM(1),
    BOLSA_FAMILIA_NAO(2),
    /**
     * UNRECOGNIZED carries -1 and no case in forNumber maps to it, so code that handles unknown
     * numbers must choose it explicitly.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 2.
     */
    public static BolsaFamiliaType forNumber(int value) {
      switch (value) {
        case 0: return BOLSA_FAMILIA_NAO_INFORMADO;
        case 1: return BOLSA_FAMILIA_SIM;
        case 2: return BOLSA_FAMILIA_NAO;
        default: return null;
      }
    }

    private final int value;

    private BolsaFamiliaType(int value) {
      this.value = value;
    }
  }
}
