/*
 * Pairs each RacacorKind constant with a fixed integer, 0 through 5, through getNumber and
 * forNumber, so a stored or sent number and its constant can be converted either way.
 */
package br.net.valsazo.acs.proto;

public final class RacaCor {

  public enum RacacorKind
      implements com.google.protobuf.Internal.EnumLite {
    RACACOR_SEM_INFO(0),
    RACACOR_BRANCA(1),
    RACACOR_NEGRA(2),
    RACACOR_AMARELA(3),
    RACACOR_PARDA(4),
    RACACOR_INDIGINA(5),
    /**
     * Carries -1, but forNumber never returns it, so callers that get null from forNumber map it
     * to this constant themselves.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 5.
     */
    public static RacacorKind forNumber(int value) {
      switch (value) {
        case 0: return RACACOR_SEM_INFO;
        case 1: return RACACOR_BRANCA;
        case 2: return RACACOR_NEGRA;
        case 3: return RACACOR_AMARELA;
        case 4: return RACACOR_PARDA;
        case 5: return RACACOR_INDIGINA;
        default: return null;
      }
    }

    private final int value;

    private RacacorKind(int value) {
      this.value = value;
    }
  }
}
