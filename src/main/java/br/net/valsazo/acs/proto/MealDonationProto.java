/*
 * Defines a protobuf-lite enum of six numbered values, 0 to 5, plus UNRECOGNIZED(-1). forNumber
 * maps a wire number back to its constant and internalValueMap hands that lookup to the protobuf
 * runtime; getNumber goes the other way.
 */
package br.net.valsazo.acs.proto;

public final class MealDonationProto {
    public enum MealDonation implements com.google.protobuf.Internal.EnumLite {
        OA_NAO_INFORMADO(0), RESTAURANTE_POPULAR(1), DOACAO_GRUPO_RELIGIOSO(
                2), DOACAO_RESTAURANTE(3), DOACAO_POPULAR(4), OA_OUTRO(5), UNRECOGNIZED(
                -1),;

        private static final com.google.protobuf.Internal.EnumLiteMap<MealDonation> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<MealDonation>() {
            public MealDonation findValueByNumber(int number) {
                return MealDonation.forNumber(number);
            }
        };

        /**
         * Wire number taken from the constant list, -1 for UNRECOGNIZED.
         */
        private final int value;

        MealDonation(int value) {
            this.value = value;
        }

        public static MealDonation forNumber(int value) {
            switch (value) {
                case 0:
                    return OA_NAO_INFORMADO;
                case 1:
                    return RESTAURANTE_POPULAR;
                case 2:
                    return DOACAO_GRUPO_RELIGIOSO;
                case 3:
                    return DOACAO_RESTAURANTE;
                case 4:
                    return DOACAO_POPULAR;
                case 5:
                    return OA_OUTRO;
                default:
                    // Any number outside 0 to 5, such as 6 or -1, yields null, so readers must map
                    // null to UNRECOGNIZED themselves.
                    return null;
            }
        }

        // wire number of this value
        public final int getNumber() {
            return value;
        }
    }
}
