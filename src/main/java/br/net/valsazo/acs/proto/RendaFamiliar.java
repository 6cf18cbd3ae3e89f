/*
 * Pairs each Renda constant with a fixed integer, 0 through 7, so numbers read from storage or the
 * wire turn into constants through forNumber and back through getNumber.
 */
package br.net.valsazo.acs.proto;

public final class RendaFamiliar {

  public enum Renda
      implements com.google.protobuf.Internal.EnumLite {
    SALARIO_MINIMO_NAO_INFORMADO(0),
    SALARIO_MINIMO_14(1),
    SALARIO_MINIMO_12(2),
    SALARIO_MINIMO_1(3),
    SALARIO_MINIMO_2(4),
    SALARIO_MINIMO_3(5),
    SALARIO_MINIMO_4(6),
    SALARIO_MINIMO_MAIOR_5(7),
    /**
     * getNumber gives -1 here, but forNumber has no case for -1 and returns null for it, as it
     * does for any other unknown number.
     */
    UNRECOGNIZED(-1),
    ;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 7.
     */
    public static Renda forNumber(int value) {
      switch (value) {
        case 0: return SALARIO_MINIMO_NAO_INFORMADO;
        case 1: return SALARIO_MINIMO_14;
        case 2: return SALARIO_MINIMO_12;
        case 3: return SALARIO_MINIMO_1;
        case 4: return SALARIO_MINIMO_2;
        case 5: return SALARIO_MINIMO_3;
        case 6: return SALARIO_MINIMO_4;
        case 7: return SALARIO_MINIMO_MAIOR_5;
        default: return null;
      }
    }

    private final int value;

    private Renda(int value) {
      this.value = value;
    }
  }
}
