/*
 * Builds Realtime Database references from the root, so callers address the same nodes. Patient
 * data sits under acs/{id_acs}/{id_paciente}, with child nodes endereco, historico_saude,
 * situacao_rua and sociodemografica, plus domicilio/{cod_domicilio}/endereco or moradia for
 * households. info_acs and visita_territorial are top-level nodes keyed by id_acs. Building a
 * reference does no network work, and child rejects a null segment or one with characters Firebase
 * forbids in keys.
 */
package br.net.valsazo.acs.controller;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ReferenciasFirebase {
    /**
     * For example, the ids "a", "p" and "d" give acs/a/p/domicilio/d/endereco.
     */
    public static DatabaseReference domicilioEndereco(String id_acs, String id_paciente, String cod_domicilio){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(id_acs).child(id_paciente).child("domicilio").child(cod_domicilio).child("endereco");
    }
    public static DatabaseReference domicilioMoradia(String id_acs, String id_paciente, String cod_domicilio){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(id_acs).child(id_paciente).child("domicilio").child(cod_domicilio).child("moradia");
    }

    public static DatabaseReference infoACS(String id_acs){
        return FirebaseDatabase.getInstance().getReference().child("info_acs").child(id_acs);
    }

    public static DatabaseReference pacienteEndereco(String id_acs, String id_paciente){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(id_acs).child(id_paciente).child("endereco");
    }

    public static DatabaseReference pacienteGeral(String id_acs, String id_paciente){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(id_acs).child(id_paciente);
    }

    public static DatabaseReference pacienteHistoricoSaude(String id_acs, String id_paciente){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(id_acs).child(id_paciente).child("historico_saude");
    }

    public static DatabaseReference pacienteSituacaoRua(String id_acs, String id_paciente){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(id_acs).child(id_paciente).child("situacao_rua");
    }

    public static DatabaseReference pacienteSociodemografica(String id_acs, String id_paciente){
        return FirebaseDatabase.getInstance().getReference().child("acs").child(id_acs).child(id_paciente).child("sociodemografica");
    }

    public static DatabaseReference visitaTerritorialACS(String id_acs){
        return FirebaseDatabase.getInstance().getReference().child("visita_territorial").child(id_acs);
    }
}
