/*
 * Maps gender identity codes between wire numbers and GenderIdentity constants. forNumber goes
 * from number to constant and getNumber from constant to number, and numbers outside 0 to 4 have
 * no constant through forNumber.
 */
package br.net.valsazo.acs.proto;

public final class GenderIdentityProto {
    public enum GenderIdentity
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>IG_NAO_INFORMADO = 0;</code>
         */
        IG_NAO_INFORMADO(0),
        /**
         * <code>IG_HOMEM_TRANS = 1;</code>
         */
        IG_HOMEM_TRANS(1),
        /**
         * <code>IG_MULHER_TRANS = 2;</code>
         */
        IG_MULHER_TRANS(2),
        /**
         * <code>IG_TRAVESTI = 3;</code>
         */
        IG_TRAVESTI(3),
        /**
         * <code>IG_OUTRO = 4;</code>
         */
        IG_OUTRO(4),
        /**
         * UNRECOGNIZED has no case in forNumber, so it is reached only by naming it directly; its
         * number is -1.
         */
        UNRECOGNIZED(-1),
        ;


        /**
         * For example, forNumber(2) gives IG_MULHER_TRANS, while forNumber(5) or forNumber(-1)
         * gives null.
         */
        public static GenderIdentity forNumber(int value) {
            switch (value) {
                case 0:
                    return IG_NAO_INFORMADO;
                case 1:
                    return IG_HOMEM_TRANS;
                case 2:
                    return IG_MULHER_TRANS;
                case 3:
                    return IG_TRAVESTI;
                case 4:
                    return IG_OUTRO;
                default:
                    return null;
            }
        }

        /**
         * Forwards findValueByNumber to forNumber, so unknown numbers again give null.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<GenderIdentity>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<GenderIdentity>() {
                    public GenderIdentity findValueByNumber(int number) {
                        return GenderIdentity.forNumber(number);
                    }
                };

        public final int getNumber() {
            return value;
        }

        private final int value;

        /**
         * Stores the wire number that getNumber later reports unchanged.
         */
        private GenderIdentity(int value) {
            this.value = value;
        }
    }
}
