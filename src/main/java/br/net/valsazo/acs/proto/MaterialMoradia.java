/*
 * Maps the wire numbers 0 to 8 of an enum field to the constants of Material and back: getNumber
 * gives the number stored by the constructor, and forNumber goes the other way.
 */
package br.net.valsazo.acs.proto;

public final class MaterialMoradia {

  public enum Material
      implements com.google.protobuf.Internal.EnumLite {
    MM_NAO_INFORMADO(0),
    ALVENARIA_TIJOLO_COM_REVESTIMENTO(1),
    ALVENARIA_TIJOLO_SEM_REVESTIMENTO(2),
    TAIPA_COM_REVESTIMENTO(3),
    TAIPA_SEM_REVESTIMENTO(4),
    MADEIRA_APARELHADA(5),
    PALHA(6),
    MATERIAL_APROVEITADO(7),
    MM_OUTRO(8),
    /**
     * Holds -1, which is outside the switch in forNumber, so forNumber(-1) returns null rather
     * than this constant; a caller that needs a non-null result must substitute one itself.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 8.
     */
    public static Material forNumber(int value) {
      switch (value) {
        case 0: return MM_NAO_INFORMADO;
        case 1: return ALVENARIA_TIJOLO_COM_REVESTIMENTO;
        case 2: return ALVENARIA_TIJOLO_SEM_REVESTIMENTO;
        case 3: return TAIPA_COM_REVESTIMENTO;
        case 4: return TAIPA_SEM_REVESTIMENTO;
        case 5: return MADEIRA_APARELHADA;
        case 6: return PALHA;
        case 7: return MATERIAL_APROVEITADO;
        case 8: return MM_OUTRO;
        default: return null;
      }
    }

    private final int value;

    private Material(int value) {
      this.value = value;
    }
  }
}
