/*
 * Declares a protobuf-lite enum of four weight situations numbered 0 to 3, plus UNRECOGNIZED at
 * -1.
 */
package br.net.valsazo.acs.proto;

public final class PesoProto {

  /**
   * <pre>
   *Situação do peso de um cidadão.
   * </pre>
   */
  public enum SituacaoPeso
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SP_NAO_INFORMADO = 0;</code>
     */
    SP_NAO_INFORMADO(0),
    /**
     * <code>ABAIXO_DO_PESO = 1;</code>
     */
    ABAIXO_DO_PESO(1),
    /**
     * <code>ADEQUADO = 2;</code>
     */
    ADEQUADO(2),
    /**
     * <code>ACIMA_DO_PESO = 3;</code>
     */
    ACIMA_DO_PESO(3),
    /**
     * getNumber returns -1 for this constant.
     */
    UNRECOGNIZED(-1),
    ;


    public final int getNumber() {
      return value;
    }

    /**
     * Any number outside 0 to 3, -1 included, gives null, so callers map null to UNRECOGNIZED
     * themselves.
     */
    public static SituacaoPeso forNumber(int value) {
      switch (value) {
        case 0: return SP_NAO_INFORMADO;
        case 1: return ABAIXO_DO_PESO;
        case 2: return ADEQUADO;
        case 3: return ACIMA_DO_PESO;
        default: return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        SituacaoPeso> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SituacaoPeso>() {
            // Delegates to forNumber, so it gives the same null for unknown numbers.
            public SituacaoPeso findValueByNumber(int number) {
              return SituacaoPeso.forNumber(number);
            }
          };


    private final int value;

    private SituacaoPeso(int value) {
      this.value = value;
    }
  }
}
