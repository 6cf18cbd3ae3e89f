package br.net.valsazo.acs.controller;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ReferenciasFirebase {
    public static DatabaseReference domicilioEndereco(String cod_municipio, String cns_cidadao, String cod_domicilio){
        // All paths hang from the default database root. Each argument becomes one child segment,
        // and a null argument passed to child is expected to throw.
        return FirebaseDatabase.getInstance().getReference().child("acs").child(cod_municipio).child(cns_cidadao).child("domicilio").child(cod_domicilio).child("endereco");
    }
    public static DatabaseReference domicilioMoradia(String cod_municipio, String cns_cidadao, String cod_domicilio){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(cod_municipio).child(cns_cidadao).child("domicilio").child(cod_domicilio).child("moradia");
    }

    public static DatabaseReference infoACS(String cod_municipio){
        return FirebaseDatabase.getInstance().getReference().child("info_acs").child(cod_municipio);
    }

    public static DatabaseReference pacienteEndereco(String cod_municipio, String cns_cidadao){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(cod_municipio).child(cns_cidadao).child("endereco");
    }

    public static DatabaseReference pacienteGeral(String cod_municipio, String cns_cidadao){
        // This is the parent node of the endereco, historico_saude, situacao_rua and
        // sociodemografica nodes below.
        return FirebaseDatabase.getInstance().getReference().child("acs").child(cod_municipio).child(cns_cidadao);
    }

    public static DatabaseReference pacienteHistoricoSaude(String cod_municipio, String cns_cidadao){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(cod_municipio).child(cns_cidadao).child("historico_saude");
    }

    public static DatabaseReference pacienteSituacaoRua(String cod_municipio, String cns_cidadao){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(cod_municipio).child(cns_cidadao).child("situacao_rua");
    }

    public static DatabaseReference pacienteSociodemografica(String cod_municipio, String cns_cidadao){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(cod_municipio).child(cns_cidadao).child("sociodemografica");
    }

    public static DatabaseReference visitaTerritorialACS(String cod_municipio){
        return FirebaseDatabase.getInstance().getReference().child("visita_territorial").child(cod_municipio);
    }
}
