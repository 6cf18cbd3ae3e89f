/*
 * Defines the visit-reason groups: five group names, five static lists of reason codes with
 * labels, and a small object that pairs one group name with a list of item strings. Codes run from
 * 2 to 37 across the lists and no code is repeated, so a code identifies its reason without
 * knowing its group.
 */
package br.net.valsazo.acs.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class GrupoMotivo {
    public static final String GRUPO_MOTIVO_VISITA = "Motivo da visita";
    public static final String GRUPO_BUSCA_ATIVA = "Busca Ativa";
    public static final String GRUPO_ACOMPANHAMENTO = "Acompanhamento";
    public static final String GRUPO_OUTROS_MOTIVOS = "Outros Motivos";
    public static final String GRUPO_CONTROLE_AMBIENTAL_VETORIAL = "Controle Ambiental e Vetorial";
    /**
     * Codes are not list positions. The only entry here has code 2 at index 0, so look items up by
     * their code.
     */
    public static final ArrayList<Item> LISTA_MOTIVO_VISITA = new ArrayList<Item>() {
        {
            add(new Item(2, "Visita periódica"));
        }
    };
    public static final ArrayList<Item> LISTA_BUSCA_ATIVA = new ArrayList<Item>() {
        {
            add(new Item(3, "Consulta"));
            add(new Item(4, "Exame"));
            add(new Item(5, "Vacina"));
            // The same label appears with code 23 in LISTA_ACOMPANHAMENTO, so a label alone does
            // not identify a code.
            add(new Item(6, "Condicionalidades do Bolsa Família"));
        }
    };
    public static final ArrayList<Item> LISTA_ACOMPANHAMENTO = new ArrayList<Item>() {
        {
            add(new Item(7, "Gestante"));
            add(new Item(8, "Puérpera"));
            add(new Item(9, "Recém-nascido"));
            add(new Item(10, "Criança"));
            add(new Item(11, "Pessoa com desnutrição"));
            add(new Item(12, "Pessoa em reabilitação ou com deficiência"));
            add(new Item(13, "Pessoa com hipertensão"));
            add(new Item(14, "Pessoa com diabetes"));
            add(new Item(15, "Pessoa com asma"));
            add(new Item(16, "Pessoa com DPOC/Enfisema"));
            add(new Item(17, "Pessoa com câncer"));
            add(new Item(18, "Pessoa com outras doenças crônicas"));
            add(new Item(19, "Pessoa com hanseníase"));
            add(new Item(20, "Pessoa com tuberculose"));
            add(new Item(21, "Domiciliado/Acamado"));
            add(new Item(22, "Condições de vulnerabilidade social"));
            add(new Item(23, "Condicionalidades do Bolsa Família"));
            add(new Item(24, "Saúde mental"));
            add(new Item(25, "Usuário de alcool"));
            add(new Item(26, "Usuário de drogas"));
            add(new Item(27, "Sintomáticos respiratórios"));
            add(new Item(28, "Tabagista"));
        }
    };
    public static final ArrayList<Item> LISTA_OUTROS_MOTIVOS = new ArrayList<Item>() {
        {
            // No entry uses code 30, so the codes here run 29, 31, 32, 33. Counting from 29 by
            // index gives the right code only for the first entry.
            add(new Item(29, "Egresso de internação"));
            add(new Item(31, "Convite para atividades coletivas/campanhas de saúde"));
            add(new Item(32, "Outros"));
            add(new Item(33, "Orientação/Prevenção"));
        }
    };
    public static final ArrayList<Item> LISTA_CONTROLE_AMBIENTAL_VETORIAL = new ArrayList<Item>() {
        {
            add(new Item(34, "Ação educativa"));
            add(new Item(35, "Imóvel com foco"));
            add(new Item(36, "Ação mecânica"));
            add(new Item(37, "Tratamento focal"));
        }
    };
    /**
     * Public and mutable. toString returns it unchanged, which is the text an ArrayAdapter
     * displays for this group.
     */
    public String grupo;
    /**
     * Starts empty for each instance, and the constructor does not fill it, so callers must add
     * the item strings themselves.
     */
    public ArrayList<String> itens = new ArrayList<>();

    public GrupoMotivo(String grupo) {
        this.grupo = grupo;
    }

    @Override
    public String toString() {
        return grupo;
    }
}
