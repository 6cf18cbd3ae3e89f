/*
 * Wraps the AguaAbastecimento enum: getNumber gives each constant's wire number and forNumber maps
 * 0 to 5 back, so forNumber(4) gives CARRO_PIPA.
 */
package br.net.valsazo.acs.proto;

public final class AguaAbastecimentoProto {

  public enum AguaAbastecimento
      implements com.google.protobuf.Internal.EnumLite {
    AAM_NAO_INFORMADO(0),
    REDE_ENCANADA(1),
    POCO_NASCENTE(2),
    CISTERNA(3),
    CARRO_PIPA(4),
    /**
     * AAM_OUTRO takes 5, so a new constant needs the next free number plus its own case in
     * forNumber.
     */
    AAM_OUTRO(5),
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 5.
     */
    public static AguaAbastecimento forNumber(int value) {
      switch (value) {
        case 0: return AAM_NAO_INFORMADO;
        case 1: return REDE_ENCANADA;
        case 2: return POCO_NASCENTE;
        case 3: return CISTERNA;
        case 4: return CARRO_PIPA;
        case 5: return AAM_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private AguaAbastecimento(int value) {
      this.value = value;
    }
  }
}
