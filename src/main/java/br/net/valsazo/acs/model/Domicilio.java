/*
 * Household record holding an id, an update time string and an updated flag. Its salvar method
 * merges these into a Firebase node under the agent and patient, then raises the patient's sync
 * flags. Both writes go through FirebaseDatabase.getInstance() rather than a passed-in reference,
 * and neither waits for completion.
 */
package br.net.valsazo.acs.model;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

@Keep
public class Domicilio {

    private boolean cadastro_atualizado;
    private String data_atualizacao;
    private String id_domicilio;

    public String getData_atualizacao() {
        return data_atualizacao;
    }

    public String getId_domicilio() { return id_domicilio; }

    public boolean isCadastro_atualizado() { return cadastro_atualizado; }

    /**
     * Saves the household under acs/agent/patient/domicilio/id, then flags the patient
     * node for sync. Any failure shows a toast instead of throwing.
     */
    public void salvar(Context context, String id_paciente, String id_acs, String id_domicilio, boolean editar) {
        try {
            Map<String, Object> entityDomicilio = new HashMap<>();
            // The update time doubles as the registration date, written only when editar is
            // false.
            if (!editar) {
                entityDomicilio.put("data_cadastro", this.getData_atualizacao());
            }
            entityDomicilio.put("data_atualizacao", this.getData_atualizacao());
            entityDomicilio.put("id_domicilio", this.getId_domicilio());
            entityDomicilio.put("cadastro_atualizado", this.isCadastro_atualizado());

            // The id_domicilio parameter, not the field, picks the child key, so the id stored
            // inside the node can differ from its path key if the two values disagree.
            FirebaseDatabase.getInstance().getReference()
                    .child("acs")
                    .child(id_acs)
                    .child(id_paciente)
                    .child("domicilio")
                    .child(id_domicilio).updateChildren(entityDomicilio);


            // updateChildren merges only these two keys into the patient node, so other children
            // of that node, such as its nome, stay untouched.
            Map<String, Object> update = new HashMap<>();
            update.put("enviar_valsazo", false);
            update.put("sincronizarValsazo", true);
            FirebaseDatabase.getInstance().getReference()
                    .child("acs")
                    .child(id_acs)
                    .child(id_paciente)
                    .updateChildren(update);
        } catch (Exception ex) {
            // Catches exceptions thrown while building the paths or starting either write; a write
            // the server rejects later never reaches this handler.
            Toast.makeText(context, "Erro ao salvar dados de moradia!", Toast.LENGTH_SHORT).show();
        }
    }

    public void setCadastro_atualizado(boolean cadastro_atualizado) { this.cadastro_atualizado = cadastro_atualizado;}

    public void setData_atualizacao(String data_atualizacao) { this.data_atualizacao = data_atualizacao;}

    public void setId_domicilio(String id_domicilio) { this.id_domicilio = id_domicilio;}

}
