/*
 * Maps disposal codes between wire numbers and DisposalType constants. forNumber turns a number
 * into a constant, getNumber turns a constant back into its number, and any number outside 0 to 4
 * has no constant through forNumber.
 */
package br.net.valsazo.acs.proto;

public final class DisposalProto {
    public enum DisposalType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>LD_NAO_INFORMADO = 0;</code>
         */
        LD_NAO_INFORMADO(0),
        /**
         * <code>COLETADO = 1;</code>
         */
        COLETADO(1),
        /**
         * <code>QUEIMADO_ENTERRADO = 2;</code>
         */
        QUEIMADO_ENTERRADO(2),
        /**
         * <code>LD_CEU_ABERTO = 3;</code>
         */
        LD_CEU_ABERTO(3),
        /**
         * <code>LD_OUTRO = 4;</code>
         */
        LD_OUTRO(4),
        UNRECOGNIZED(-1);


        /**
         * Returns null for any number other than 0 to 4, including -1, so UNRECOGNIZED is never
         * produced here and callers must handle the null themselves.
         */
        public static DisposalType forNumber(int value) {
            switch (value) {
                case 0:
                    return LD_NAO_INFORMADO;
                case 1:
                    return COLETADO;
                case 2:
                    return QUEIMADO_ENTERRADO;
                case 3:
                    return LD_CEU_ABERTO;
                case 4:
                    return LD_OUTRO;
                default:
                    return null;
            }
        }

        /**
         * Lookup object whose findValueByNumber forwards to forNumber, so it returns null for the
         * same unknown numbers.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<DisposalType>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DisposalType>() {
                    public DisposalType findValueByNumber(int number) {
                        return DisposalType.forNumber(number);
                    }
                };

        public final int getNumber() {
            return value;
        }

        /**
         * Wire number fixed per constant; UNRECOGNIZED carries -1, which getNumber returns as is.
         */
        private final int value;

        private DisposalType(int value) {
            this.value = value;
        }
    }

}
