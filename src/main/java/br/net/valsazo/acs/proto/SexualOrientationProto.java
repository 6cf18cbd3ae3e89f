package br.net.valsazo.acs.proto;

public final class SexualOrientationProto {
    public enum SexualOrientation implements com.google.a.m.a_2 {
        /**
         * Wire numbers 0-7; UNRECOGNIZED stands for any number outside that range.
         */
        OS_NAO_INFORMADO(0), HETEROSSEXUAL(1), GAY(2), LESBICA(3), BISSEXUAL(
                4), TRAVESTI(5), TRANSSEXUAL(6), OS_OUTRO(7), UNRECOGNIZED(-1),;

        private static final com.google.a.m.b_2<SexualOrientation> internalValueMap = new com.google.a.m.b_2<SexualOrientation>() {
        };

        private final int value;

        SexualOrientation(int value) {
            this.value = value;
        }

        // wire number of this value
        public final int a() {
            return value;
        }
    }
}
