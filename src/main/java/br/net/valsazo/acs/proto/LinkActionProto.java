/*
 * Defines a protobuf-lite enum with three numbered values plus UNRECOGNIZED(-1). forNumber turns a
 * wire number back into a constant, getNumber does the reverse, and internalValueMap hands
 * forNumber to the protobuf runtime.
 */
package br.net.valsazo.acs.proto;

public final class LinkActionProto {
    public enum LinkAction implements com.google.protobuf.Internal.EnumLite {
        PESQUISAR(0), VINCULAR(1), DESVINCULAR(2), UNRECOGNIZED(-1),;

        private static final com.google.protobuf.Internal.EnumLiteMap<LinkAction> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<LinkAction>() {
            public LinkAction findValueByNumber(int number) {
                return LinkAction.forNumber(number);
            }
        };

        private final int value;

        LinkAction(int value) {
            this.value = value;
        }

        public static LinkAction forNumber(int value) {
            switch (value) {
                case 0:
                    return PESQUISAR;
                case 1:
                    return VINCULAR;
                case 2:
                    return DESVINCULAR;
                default:
                    // Any number other than 0, 1 or 2, including -1, gives null rather than
                    // UNRECOGNIZED, so callers must substitute UNRECOGNIZED themselves.
                    return null;
            }
        }

        // wire number of this value
        public final int getNumber() {
            return value;
        }
    }
}
