/*
 * Lists visit reasons, each showing its item text and a group label, and lets the user delete a
 * row in place. The adapter edits the list passed to its constructor, so the caller sees every
 * removal. Create and bind calls forward to createMotivoViewHolder and bindMotivo, and the delete
 * button reaches removeMotivoAt through onExcluirMotivoClick.
 */
package br.net.valsazo.acs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.model.VisitaMotivo;

import java.util.ArrayList;

public class MotivoAdapter extends RecyclerView.Adapter{


     private ArrayList<VisitaMotivo> motivos = new ArrayList<>();
     private Context context;

    public MotivoAdapter( Context context, ArrayList<VisitaMotivo> motivos) {
        this.context = context;
         this.motivos = motivos;

    }

    private void onExcluirMotivoClick(MotivoViewHolder holder, View view) {

        // A second tap while the row is being removed finds no position, and removes nothing.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
            removeMotivoAt(holder.getAdapterPosition());

    }

    public MotivoViewHolder createMotivoViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        View v =
                LayoutInflater.from(context).inflate(R.layout.item_motivo_visita, parent, false);
        return new MotivoViewHolder(v);
    }

    public class MotivoViewHolder extends RecyclerView.ViewHolder{

        TextView itemText, grupoText;
        ImageButton excluirButton;

        public MotivoViewHolder(View itemView) {
            super(itemView);

            itemText = itemView.findViewById(R.id.tv_motivo_item);
            grupoText = itemView.findViewById(R.id.tv_grupo_motivo);

            excluirButton = itemView.findViewById(R.id.ib_excluir_motivo);
        }

    }

    /**
     * Rows after the removed one rebind to match their new indexes. For example, removing index 0
     * of 3 leaves 2 rows, rebound from index 0.
     */
    public void removeMotivoAt(int position) {
        motivos.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, motivos.size());
    }


    public void bindMotivo(MotivoViewHolder holder, int position) {
        holder.itemText.setText(motivos.get(position).getItem());
        // The numeric group code is turned into a label by grupoName.
        holder.grupoText.setText(grupoName(motivos.get(position).getGrupo()));

        holder.excluirButton.setOnClickListener(view -> MotivoAdapter.this.onExcluirMotivoClick(holder, view));

    }


    @Override
    public int getItemCount() {
        if (this.motivos != null) {
            return this.motivos.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMotivo((MotivoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMotivoViewHolder(parent, viewType);
    }

    /**
     * Maps group codes 1 to 5 to fixed labels. Any other code returns null, and the TextView then
     * shows no text.
     */
    private String grupoName(int grupo) {
        String ret = null;
        switch (grupo) {
            case 1:
                ret = "Motivo da visita";
                break;
            case 2:
                ret = "Busca Ativa";
                break;
            case 3:
                ret = "Acompanhamento";
                break;
            case 4:
                ret = "Outros Motivos";
                break;
            case 5:
                ret = "Controle Ambiental e Vetorial";
        }
        return ret;
    }

}
