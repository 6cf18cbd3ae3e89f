/*
 * Defines a protobuf-lite enum of eight numbered values, 0 to 7, plus UNRECOGNIZED(-1), with
 * getNumber and forNumber converting between constants and wire numbers.
 */
package br.net.valsazo.acs.proto;

public final class SexualOrientationProto {
    public enum SexualOrientation implements com.google.protobuf.Internal.EnumLite {
        OS_NAO_INFORMADO(0), HETEROSSEXUAL(1), GAY(2), LESBICA(3), BISSEXUAL(
                4), TRAVESTI(5), TRANSSEXUAL(6), OS_OUTRO(7), UNRECOGNIZED(-1),;

        private static final com.google.protobuf.Internal.EnumLiteMap<SexualOrientation> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<SexualOrientation>() {
            public SexualOrientation findValueByNumber(int number) {
                return SexualOrientation.forNumber(number);
            }
        };

        private final int value;

        SexualOrientation(int value) {
            this.value = value;
        }

        // wire number of this value
        public final int getNumber() {
            return value;
        }

        public static SexualOrientation forNumber(int value) {
            // Indexes values() directly, which works only while constants stay declared in
            // wire-number order: forNumber(2) returns values()[2], GAY, while 8 and -1 give null.
            return value >= 0 && value <= 7 ? values()[value] : null;
        }
    }
}
