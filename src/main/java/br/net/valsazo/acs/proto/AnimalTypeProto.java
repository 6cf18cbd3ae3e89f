/*
 * Wraps the AnimalType enum, turning constants into wire numbers with getNumber and the numbers 0
 * to 5 back with forNumber, e.g. forNumber(1) gives GATO.
 */
package br.net.valsazo.acs.proto;

public final class AnimalTypeProto {

  public enum AnimalType
      implements com.google.protobuf.Internal.EnumLite {
    AT_NAO_INFORMADO(0),
    GATO(1),
    CACHORRO(2),
    PASSARO(3),
    DE_CRIACAO(4),
    AT_OUTRO(5),
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 5.
     */
    public static AnimalType forNumber(int value) {
      switch (value) {
        case 0: return AT_NAO_INFORMADO;
        case 1: return GATO;
        case 2: return CACHORRO;
        case 3: return PASSARO;
        case 4: return DE_CRIACAO;
        case 5: return AT_OUTRO;
        default: return null;
      }
    }

    /**
     * Set once by the private constructor; each constant's number is fixed at its declaration,
     * e.g. DE_CRIACAO holds 4.
     */
    private final int value;

    private AnimalType(int value) {
      this.value = value;
    }
  }
}
