package br.net.valsazo.acs.proto;

public final class EducationLevels {

    /**
     * Numbers mirror the wire values; 0 is the default, not-informed level.
     */
    public static enum EducationLevel implements com.google.protobuf.Internal.EnumLite {
        GI_NAO_INFORMADO(0), // Grau de Instrução Não Informado
        INSTRUCAO_CRECHE(1), // Instrução - Creche
        INSTRUCAO_PRE_ESCOLA(2), // Instrução - Pré-Escola
        INSTRUCAO_CLASSE_ALFABETIZADA(3), // Instrução - Classe Alfabetizada
        INSTRUCAO_EF_1_4_SERIES(4), // Instrução - Ensino Fundamental (1ª à 4ª
                                    // Síries)
        INSTRUCAO_EF_5_8_SERIES(5), // Instrução - Ensino Fundamental (5ª à 8ª
                                    // Síries)
        INSTRUCAO_EF_COMPLETO(6), // Instrução - Ensino Fundamental - Completo
        INSTRUCAO_EF_ESPECIAL(7), // Instrução - Curso Fundamental (Especial)
        INSTRUCAO_EF_EJA_SUPLETIVO_1_4(8), // INstrução - Curso Fundamental na
                                           // Educação de Jovens e Adultos /
                                           // Supletivo (1º à 4º Síries)
        INSTRUCAO_EF_EJA_SUPLETIVO_5_9(9), // Instrução - Curso Fundamental na
                                           // Educação de Jovens e Adultos /
                                           // Supletivo (5º à 9º Síries)
        INSTRUCAO_EM_2_CICLO(10), // Instrução - Ensino Médio (2º Ciclo)
        INSTRUCAO_EM_ESPECIAL(11), // Instrução - Curso Ensino Médio (Especial)
        INSTRUCAO_EM_EJA(12), // Instrução - Ensino Médio na Educação de Jovens
                              // Adultos / Supletivo
        INSTRUCAO_SUPERIOR(13), // Instrução - Ensino Superioir
        INSTRUCAO_ALFABETIZACAO_PARA_ADULTOS(14), // Instrução - Alfabetização
                                                  // para Adultos
        INSTRUCAO_NENHUM(15), // Instrução - Nenhum
        /**
         * Sentinel for values that have no constant; -1 is never returned by forNumber.
         */
        UNRECOGNIZED(-1);

        private final int value;

        private static final com.google.protobuf.Internal.EnumLiteMap<EducationLevel> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<EducationLevel>() {
                public EducationLevel findValueByNumber(int number) {
                    return EducationLevel.forNumber(number);
                }
        };

        private EducationLevel(int value) {
            this.value = value;
        }

            public final int getNumber() {
                return this.value;
            }

        /**
         * Returns null for any number outside 0 to 15, including -1, so callers must map null to
         * UNRECOGNIZED themselves.
         */
        public static EducationLevel forNumber(int value) {
            switch (value) {
                case 0:
                    return GI_NAO_INFORMADO;
                case 1:
                    return INSTRUCAO_CRECHE;
                case 2:
                    return INSTRUCAO_PRE_ESCOLA;
                case 3:
                    return INSTRUCAO_CLASSE_ALFABETIZADA;
                case 4:
                    return INSTRUCAO_EF_1_4_SERIES;
                case 5:
                    return INSTRUCAO_EF_5_8_SERIES;
                case 6:
                    return INSTRUCAO_EF_COMPLETO;
                case 7:
                    return INSTRUCAO_EF_ESPECIAL;
                case 8:
                    return INSTRUCAO_EF_EJA_SUPLETIVO_1_4;
                case 9:
                    return INSTRUCAO_EF_EJA_SUPLETIVO_5_9;
                case 10:
                    return INSTRUCAO_EM_2_CICLO;
                case 11:
                    return INSTRUCAO_EM_ESPECIAL;
                case 12:
                    return INSTRUCAO_EM_EJA;
                case 13:
                    return INSTRUCAO_SUPERIOR;
                case 14:
                    return INSTRUCAO_ALFABETIZACAO_PARA_ADULTOS;
                case 15:
                    return INSTRUCAO_NENHUM;
                default:
                    return null;
            }
        }

    }

}
