package br.net.valsazo.acs.controller;

import com.google.firebase.database.e_2;
import com.google.firebase.database.h_2;

public class ReferenciasFirebase {
    public static e_2 domicilioEndereco(String cod_municipio, String cns_cidadao, String cod_domicilio){
        // All paths hang from the default database root. Each argument becomes one child segment,
        // and a null argument passed to child is expected to throw.
        return h_2.a().b().a("acs").a(cod_municipio).a(cns_cidadao).a("domicilio").a(cod_domicilio).a("endereco");
    }
    public static e_2 domicilioMoradia(String cod_municipio, String cns_cidadao, String cod_domicilio){
        return h_2.a().b().a("acs").a(cod_municipio).a(cns_cidadao).a("domicilio").a(cod_domicilio).a("moradia");
    }

    public static e_2 infoACS(String cod_municipio){
        return h_2.a().b().a("info_acs").a(cod_municipio);
    }

    public static e_2 pacienteEndereco(String cod_municipio, String cns_cidadao){
        return h_2.a().b().a("acs").a(cod_municipio).a(cns_cidadao).a("endereco");
    }

    public static e_2 pacienteGeral(String cod_municipio, String cns_cidadao){
        // This is the parent node of the endereco, historico_saude, situacao_rua and
        // sociodemografica nodes below.
        return h_2.a().b().a("acs").a(cod_municipio).a(cns_cidadao);
    }

    public static e_2 pacienteHistoricoSaude(String cod_municipio, String cns_cidadao){
        return h_2.a().b().a("acs").a(cod_municipio).a(cns_cidadao).a("historico_saude");
    }

    public static e_2 pacienteSituacaoRua(String cod_municipio, String cns_cidadao){
        return h_2.a().b().a("acs").a(cod_municipio).a(cns_cidadao).a("situacao_rua");
    }

    public static e_2 pacienteSociodemografica(String cod_municipio, String cns_cidadao){
        return h_2.a().b().a("acs").a(cod_municipio).a(cns_cidadao).a("sociodemografica");
    }

    public static e_2 visitaTerritorialACS(String cod_municipio){
        return h_2.a().b().a("visita_territorial").a(cod_municipio);
    }
}
