/*
 * Pairs each Situacao constant with a fixed integer, 0 through 8, so forNumber and getNumber
 * convert in both directions; this Situacao is a separate type from the other Situacao enums in
 * the package.
 */
package br.net.valsazo.acs.proto;

public final class SituacaoRural {

  public enum Situacao
      implements com.google.protobuf.Internal.EnumLite {
    R_NAO_INFORMADO(0),
    PROPRIETARIO(1),
    PARCEIRO_MEEIRO(2),
    ASSENTADO(3),
    POSSEIRO(4),
    ARRENDATARIO(5),
    COMODATARIO(6),
    BENEFICIARIO_BANCO_TERRA(7),
    R_OUTRO(8),
    /**
     * Not reachable through forNumber, which answers null for -1 and for every number below 0 or
     * above 8.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 8.
     */
    public static Situacao forNumber(int value) {
      switch (value) {
        case 0: return R_NAO_INFORMADO;
        case 1: return PROPRIETARIO;
        case 2: return PARCEIRO_MEEIRO;
        case 3: return ASSENTADO;
        case 4: return POSSEIRO;
        case 5: return ARRENDATARIO;
        case 6: return COMODATARIO;
        case 7: return BENEFICIARIO_BANCO_TERRA;
        case 8: return R_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private Situacao(int value) {
      this.value = value;
    }
  }
}
