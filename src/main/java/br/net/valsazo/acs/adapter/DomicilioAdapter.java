/*
 * Shows a list of dwelling maps in a RecyclerView, where row 0 is always an "add new dwelling"
 * entry and every later row shows a five-part address built from the map's endereco_* keys.
 * onCreateViewHolder and onBindViewHolder forward to createDomicilioViewHolder and bindDomicilio.
 * A tap on a row calls abrirDomicilio on the hosting PacienteActivity: with id "0" and false for
 * the add row, or with the row's id_domicilio and true for any other row. The context must be a
 * PacienteActivity, or the cast in the click handlers throws a ClassCastException.
 */
package br.net.valsazo.acs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.view.activity.PacienteActivity;

import java.util.List;
import java.util.Map;

public class DomicilioAdapter extends RecyclerView.Adapter {


    /**
     * Index 0 stands for the add row, so the list needs an entry there for that row to appear. A
     * null list yields zero rows.
     */
    private List<Map> domicilios;
    private Context context;

    public DomicilioAdapter(List<Map> domicilios, Context context) {
        this.domicilios = domicilios;
        this.context = context;
    }

    private void onAddDomicilioClick(View view) {
        ((PacienteActivity) context).abrirDomicilio("0", false);
    }

    private void onEditDomicilioClick(String id, View view) {
        ((PacienteActivity) context).abrirDomicilio(id, true);
    }

    public DomicilioViewHolder createDomicilioViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_domicilio, parent, false);
            return new DomicilioViewHolder(v);
    }


    public void bindDomicilio(DomicilioViewHolder holder, int position) {

        Map domicilio = domicilios.get(position);

        // Row 0 ignores the map's contents and always acts as the add button.
        if (position == 0) {
            holder.enderecoText.setText("Adicionar novo domicílio");

            holder.itemView.setOnClickListener(view -> DomicilioAdapter.this.onAddDomicilioClick(view));
        } else {

            // toString throws a NullPointerException if a non-add row has no id_domicilio key or
            // holds a null value there.
            String id = domicilio.get("id_domicilio").toString();

            // The five fields are appended in a fixed order, with N/I when a key is absent or
            // null. For example, a map with only endereco_logradouro set to "Rua A" gives
            // "Logradouro: Rua A\nComplemento: N/I\nNúmero: N/I\nBairro: N/I\nCEP: N/I".
            String endereco = "";
            if (domicilio.get("endereco_logradouro") != null) {
                endereco += "Logradouro: " + domicilio.get("endereco_logradouro");
            } else {
                endereco += "Logradouro: N/I";
            }
            if (domicilio.get("endereco_complemento") != null) {
                endereco += "\nComplemento: " + domicilio.get("endereco_complemento");
            } else {
                endereco += "\nComplemento: N/I";
            }
            if (domicilio.get("endereco_numero") != null) {
                endereco += "\nNúmero: " + domicilio.get("endereco_numero");
            } else {
                endereco += "\nNúmero: N/I";
            }
            if (domicilio.get("endereco_bairro") != null) {
                endereco += "\nBairro: " + domicilio.get("endereco_bairro");
            } else {
                endereco += "\nBairro: N/I";
            }
            if (domicilio.get("endereco_cep") != null) {
                endereco += "\nCEP: " + domicilio.get("endereco_cep");
            } else {
                endereco += "\nCEP: N/I";
            }

            holder.enderecoText.setText(endereco);

            // The id is captured at bind time, so the listener keeps the id of the map this row
            // was bound to.
            holder.itemView.setOnClickListener(view -> DomicilioAdapter.this.onEditDomicilioClick(id, view));
        }


    }


    public class DomicilioViewHolder extends RecyclerView.ViewHolder {

        TextView enderecoText;


        public DomicilioViewHolder(View itemView) {
            super(itemView);

            enderecoText = itemView.findViewById(R.id.tv_endereco_domicilio);

        }
    }

    @Override
    public int getItemCount() {
        if (this.domicilios == null) {
            return 0;
        } else {
            return this.domicilios.size();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDomicilio((DomicilioViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDomicilioViewHolder(parent, viewType);

    }

}
