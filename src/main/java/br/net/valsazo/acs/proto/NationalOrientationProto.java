/*
 * Defines a protobuf-lite enum of five numbered values, 0 to 4, plus UNRECOGNIZED(-1). getNumber
 * turns a constant into its wire number, forNumber reverses that, and internalValueMap exposes
 * forNumber to the protobuf runtime.
 */
package br.net.valsazo.acs.proto;

public final class NationalOrientationProto {

    public enum NationalOrientation implements com.google.protobuf.Internal.EnumLite {
        OSN_NAO_INFORMADO(0), OSN_HETEROSSEXUAL(1), OSN_HOMOSSEXUAL(2), OSN_BISSEXUAL(
                3), OSN_OUTRO(4), UNRECOGNIZED(-1),;

        private static final com.google.protobuf.Internal.EnumLiteMap<NationalOrientation> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<NationalOrientation>() {
            public NationalOrientation findValueByNumber(int number) {
                return NationalOrientation.forNumber(number);
            }
        };

        private final int value;

        NationalOrientation(int value) {
            this.value = value;
        }

        public static NationalOrientation forNumber(int value) {
            switch (value) {
                case 0:
                    return OSN_NAO_INFORMADO;
                case 1:
                    return OSN_HETEROSSEXUAL;
                case 2:
                    return OSN_HOMOSSEXUAL;
                case 3:
                    return OSN_BISSEXUAL;
                case 4:
                    return OSN_OUTRO;
                default:
                    // Numbers outside 0 to 4, -1 included, return null instead of UNRECOGNIZED, so
                    // a caller decoding stored numbers has to handle null itself.
                    return null;
            }
        }

        // wire number of this value
        public final int getNumber() {
            return value;
        }
    }
}
