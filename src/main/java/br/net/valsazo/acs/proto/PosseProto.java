/*
 * Declares a protobuf-lite enum of nine tenure modes numbered 0 to 8, plus UNRECOGNIZED at -1;
 * forNumber maps a wire number back to a constant.
 */
package br.net.valsazo.acs.proto;

public final class PosseProto {

  /**
   * <pre>
   *Modos de posse para uma residência.
   * </pre>
   */
  public enum Posse
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SM_NAO_INFORMADO = 0;</code>
     */
    SM_NAO_INFORMADO(0),
    /**
     * <code>PROPRIO = 1;</code>
     */
    PROPRIO(1),
    /**
     * <code>FINANCIADO = 2;</code>
     */
    FINANCIADO(2),
    /**
     * <code>ALUGADO = 3;</code>
     */
    ALUGADO(3),
    /**
     * <code>ARRENDADO = 4;</code>
     */
    ARRENDADO(4),
    /**
     * <code>CEDIDO = 5;</code>
     */
    CEDIDO(5),
    /**
     * <code>OCUPACAO = 6;</code>
     */
    OCUPACAO(6),
    /**
     * <code>RUA = 7;</code>
     */
    RUA(7),
    /**
     * <code>SM_OUTRO = 8;</code>
     */
    SM_OUTRO(8),
    UNRECOGNIZED(-1),
    ;


    public final int getNumber() {
      return value;
    }

    /**
     * Numbers outside 0 to 8 return null, -1 included, so UNRECOGNIZED never comes from this
     * lookup and the caller decides how to handle null.
     */
    public static Posse forNumber(int value) {
      switch (value) {
        case 0: return SM_NAO_INFORMADO;
        case 1: return PROPRIO;
        case 2: return FINANCIADO;
        case 3: return ALUGADO;
        case 4: return ARRENDADO;
        case 5: return CEDIDO;
        case 6: return OCUPACAO;
        case 7: return RUA;
        case 8: return SM_OUTRO;
        default: return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        Posse> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Posse>() {
            // Delegates to forNumber, so it gives the same null for unknown numbers.
            public Posse findValueByNumber(int number) {
              return Posse.forNumber(number);
            }
          };


    /**
     * Set once by the constructor and returned by getNumber.
     */
    private final int value;

    private Posse(int value) {
      this.value = value;
    }
  }
}
