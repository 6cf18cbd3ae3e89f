/*
 * Holds an evolution-notes text and a registration-updated flag, and writes both to a Firebase
 * node with updateChildren so other children at that reference stay as they are. If building the
 * map or issuing the call throws, a long Toast shows the erro_salvar_dados_observacoes string.
 */
package br.net.valsazo.acs.model;

import android.content.Context;
import android.widget.Toast;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.mapper.ReferenceKey;

import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;
import java.util.Map;

public class Observacoes {

    private String observacoes_evolucao;
    private boolean cadastro_atualizado;

    public String getObservacoes_evolucao() {
        return observacoes_evolucao;
    }

    public boolean isCadastro_atualizado() {
        return cadastro_atualizado;
    }

    public void setObservacoes_evolucao(String observacoes_evolucao) {
        this.observacoes_evolucao = observacoes_evolucao;
    }

    public void setCadastro_atualizado(boolean cadastro_atualizado) {
        this.cadastro_atualizado = cadastro_atualizado;
    }

    public void salvar(Context c, DatabaseReference data) {
        try {
            Map<String, Object> atualizar = new HashMap<>();

            atualizar.put(ReferenceKey.OBSERVACOES_EVOLUCAO, getObservacoes_evolucao());
            // The flag's key is a literal that must match the cadastro_atualizado property name
            // derived from isCadastro_atualizado, so that a later read maps it back.
            atualizar.put("cadastro_atualizado", isCadastro_atualizado());

            data.updateChildren(atualizar);
        } catch (Exception e) {
            Toast.makeText(c, R.string.erro_salvar_dados_observacoes, Toast.LENGTH_LONG).show();
        }
    }

}
