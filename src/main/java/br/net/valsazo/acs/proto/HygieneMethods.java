/*
 * Holds a protobuf-lite enum whose constants carry the wire numbers 0 to 4, plus UNRECOGNIZED with
 * -1. getNumber gives a constant's number, forNumber maps a number back to a constant, and the
 * private value map delegates to forNumber.
 */
package br.net.valsazo.acs.proto;

public final class HygieneMethods {

    /**
     * Higiene pessoal
     */
    public static enum HygieneMethod implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>HP_NAO_INFORMADO = 0;</code>
         */
        HP_NAO_INFORMADO(0),
        /**
         * <code>BANHO = 1;</code>
         */
        BANHO(1),
        /**
         * <code>ACESSO_SANITARIO = 2;</code>
         */
        ACESSO_SANITARIO(2),
        /**
         * <code>HIGIENE_BUCAL = 3;</code>
         */
        HIGIENE_BUCAL(3),
        /**
         * <code>HP_OUTRO = 4;</code>
         */
        HP_OUTRO(4),
        /**
         * UNRECOGNIZED carries -1, but forNumber has no case for -1, so a lookup never returns
         * this constant.
         */
        UNRECOGNIZED(-1),
        ;


        public final int getNumber() {
            return value;
        }

        /**
         * Numbers outside 0 to 4, including -1, give null rather than UNRECOGNIZED; for example
         * forNumber(5) returns null, so callers must handle null.
         */
        public static HygieneMethod forNumber(int value) {
            switch (value) {
                case 0: return HP_NAO_INFORMADO;
                case 1: return BANHO;
                case 2: return ACESSO_SANITARIO;
                case 3: return HIGIENE_BUCAL;
                case 4: return HP_OUTRO;
                default: return null;
            }
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<HygieneMethod>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<HygieneMethod>() {
                    public HygieneMethod findValueByNumber(int number) {
                        return HygieneMethod.forNumber(number);
                    }
                };
        
        private final int value;

        private HygieneMethod(int value) {
            this.value = value;
        }

    }


}
