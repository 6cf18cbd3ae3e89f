/*
 * Pairs each Tipo constant with a fixed integer, 0 through 13; forNumber and getNumber convert
 * between them, and the number is what a message stores.
 */
package br.net.valsazo.acs.proto;

public final class TipoImovel {

  public enum Tipo
      implements com.google.protobuf.Internal.EnumLite {
    TI_NAO_INFORMADO(0),
    TI_DOMICILIO(1),
    TI_ABRIGO(2),
    TI_INST_LONGA_PERM_IDOSO(3),
    TI_UNIDADE_PRISIONAL(4),
    TI_UNIDADE_SOCIO_EDUCATIVA(5),
    TI_DELEGACIA(6),
    TI_OUTROS(7),
    COMERCIO(8),
    TERRENO_BALDIO(9),
    PONTO_ESTRATEGICO(10),
    ESCOLA(11),
    TI_CRECHE(12),
    ESTABELECIMENTO_RELIGIOSO(13),
    /**
     * Holds -1; forNumber returns null for it, so calling getNumber and then forNumber on this
     * constant does not give it back.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 13.
     */
    public static Tipo forNumber(int value) {
      // Example: 10 gives PONTO_ESTRATEGICO, while 14 falls to the default branch and gives null.
      switch (value) {
        case 0: return TI_NAO_INFORMADO;
        case 1: return TI_DOMICILIO;
        case 2: return TI_ABRIGO;
        case 3: return TI_INST_LONGA_PERM_IDOSO;
        case 4: return TI_UNIDADE_PRISIONAL;
        case 5: return TI_UNIDADE_SOCIO_EDUCATIVA;
        case 6: return TI_DELEGACIA;
        case 7: return TI_OUTROS;
        case 8: return COMERCIO;
        case 9: return TERRENO_BALDIO;
        case 10: return PONTO_ESTRATEGICO;
        case 11: return ESCOLA;
        case 12: return TI_CRECHE;
        case 13: return ESTABELECIMENTO_RELIGIOSO;
        default: return null;
      }
    }

    private final int value;

    private Tipo(int value) {
      this.value = value;
    }
  }
}
