/*
 * Holds the AguaTratamento enum, paired one-to-one with the numbers 0 to 5 through getNumber and
 * forNumber; for example forNumber(3) returns CLORACAO.
 */
package br.net.valsazo.acs.proto;

public final class AguaTratamentoProto {

  public enum AguaTratamento
      implements com.google.protobuf.Internal.EnumLite {
    ATM_NAO_INFORMADO(0),
    FILTRACAO(1),
    FERVURA(2),
    CLORACAO(3),
    MINERAL(4),
    SEM_TRATAMENTO(5),
    /**
     * -1 is not a case in forNumber, so the number UNRECOGNIZED reports cannot be turned back into
     * UNRECOGNIZED.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 5.
     */
    public static AguaTratamento forNumber(int value) {
      switch (value) {
        case 0: return ATM_NAO_INFORMADO;
        case 1: return FILTRACAO;
        case 2: return FERVURA;
        case 3: return CLORACAO;
        case 4: return MINERAL;
        case 5: return SEM_TRATAMENTO;
        default: return null;
      }
    }

    private final int value;

    private AguaTratamento(int value) {
      this.value = value;
    }
  }
}
