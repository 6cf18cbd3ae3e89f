/*
 * Pairs each Responsavel constant with a fixed integer, 0 through 6, so the number kept in a
 * message maps to a constant through forNumber and back through getNumber.
 */
package br.net.valsazo.acs.proto;

public final class ResponsavelPorCrianca {

  public enum Responsavel
      implements com.google.protobuf.Internal.EnumLite {
    RPC_NAO_INFORMADO(0),
    ADULTO_RESPONSAVEL(1),
    OUTRA_CRIANCA(2),
    ADOLESCENTE(3),
    SOZINHA(4),
    RPC_CRECHE(5),
    RPC_OUTRO(6),
    /**
     * getNumber returns -1 for this constant, and no case in forNumber yields it.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 6.
     */
    public static Responsavel forNumber(int value) {
      switch (value) {
        case 0: return RPC_NAO_INFORMADO;
        case 1: return ADULTO_RESPONSAVEL;
        case 2: return OUTRA_CRIANCA;
        case 3: return ADOLESCENTE;
        case 4: return SOZINHA;
        case 5: return RPC_CRECHE;
        case 6: return RPC_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private Responsavel(int value) {
      this.value = value;
    }
  }
}
