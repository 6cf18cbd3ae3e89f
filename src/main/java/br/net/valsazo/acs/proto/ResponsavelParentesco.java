/*
 * Pairs each Parentesco constant with a fixed integer, 0 through 10, converted one way by
 * getNumber and the other by forNumber; 0 is RP_NAO_INFORMADO, the constant an unset enum field
 * reads as.
 */
package br.net.valsazo.acs.proto;

public final class ResponsavelParentesco {

  public enum Parentesco
      implements com.google.protobuf.Internal.EnumLite {
    RP_NAO_INFORMADO(0),
    CONJUGE(1),
    FILHO(2),
    ENTEADO(3),
    NETO_BISNETO(4),
    PAI_MAE(5),
    SOGRO(6),
    IRMAO_IRMA(7),
    GENRO_NORA(8),
    OUTRO_PARENTE(9),
    NAO_E_PARENTE(10),
    /**
     * Never produced by forNumber, so any number outside 0 to 10, including -1, comes back as null
     * and callers pick this constant themselves.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 10.
     */
    public static Parentesco forNumber(int value) {
      switch (value) {
        case 0: return RP_NAO_INFORMADO;
        case 1: return CONJUGE;
        case 2: return FILHO;
        case 3: return ENTEADO;
        case 4: return NETO_BISNETO;
        case 5: return PAI_MAE;
        case 6: return SOGRO;
        case 7: return IRMAO_IRMA;
        case 8: return GENRO_NORA;
        case 9: return OUTRO_PARENTE;
        case 10: return NAO_E_PARENTE;
        default: return null;
      }
    }

    private final int value;

    private Parentesco(int value) {
      this.value = value;
    }
  }
}
