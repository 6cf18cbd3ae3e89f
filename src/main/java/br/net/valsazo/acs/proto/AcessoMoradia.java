/*
 * Holds the Acesso enum, whose getNumber gives each constant's wire number while forNumber maps 0
 * to 4 back, for example forNumber(2) gives CHAO_BATIDO.
 */
package br.net.valsazo.acs.proto;

public final class AcessoMoradia {

  public enum Acesso
      implements com.google.protobuf.Internal.EnumLite {
    MA_NAO_INFORMADO(0),
    PAVIMENTO(1),
    CHAO_BATIDO(2),
    FLUVIAL(3),
    OUTRO(4),
    /**
     * UNRECOGNIZED carries -1, which forNumber has no case for, so forNumber(-1) returns null
     * rather than UNRECOGNIZED.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 4.
     */
    public static Acesso forNumber(int value) {
      switch (value) {
        case 0: return MA_NAO_INFORMADO;
        case 1: return PAVIMENTO;
        case 2: return CHAO_BATIDO;
        case 3: return FLUVIAL;
        case 4: return OUTRO;
        default: return null;
      }
    }

    private final int value;

    private Acesso(int value) {
      this.value = value;
    }
  }
}
