/*
 * Pairs each Situacao constant with a fixed integer, 0 through 9, for forNumber and getNumber; the
 * numbers are the values that are stored and sent, so renumbering a constant changes what existing
 * data means.
 */
package br.net.valsazo.acs.proto;

public final class SituacaoTrabalho {

  public enum Situacao
      implements com.google.protobuf.Internal.EnumLite {
    ST_NAO_INFORMADO(0),
    EMPREGADOR(1),
    ASSALARIADO_SEM_CARTEIRA(2),
    ASSALARIADO_COM_CARTEIRA(3),
    AUTONOMO_COM_PREVIDENCIA(4),
    AUTONOMO_SEM_PREVIDENCIA(5),
    APOSENTADO_PENSIONISTA(6),
    DESEMPREGADO(7),
    NAO_TRABALHA(8),
    ST_OUTRO(9),
    /**
     * Its number, -1, falls outside the switch in forNumber, so a round trip through getNumber and
     * then forNumber gives null, not this constant.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 9.
     */
    public static Situacao forNumber(int value) {
      switch (value) {
        case 0: return ST_NAO_INFORMADO;
        case 1: return EMPREGADOR;
        case 2: return ASSALARIADO_SEM_CARTEIRA;
        case 3: return ASSALARIADO_COM_CARTEIRA;
        case 4: return AUTONOMO_COM_PREVIDENCIA;
        case 5: return AUTONOMO_SEM_PREVIDENCIA;
        case 6: return APOSENTADO_PENSIONISTA;
        case 7: return DESEMPREGADO;
        case 8: return NAO_TRABALHA;
        case 9: return ST_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private Situacao(int value) {
      this.value = value;
    }
  }
}
