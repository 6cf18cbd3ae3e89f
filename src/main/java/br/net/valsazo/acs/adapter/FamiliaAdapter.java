/*
 * Lists family cards, each holding an inner horizontal list of member CNS numbers, and edits the
 * shared lists in place. bindFamilia fills a card's number, responsible, income and occupation
 * date, builds a fresh IntegranteAdapter over that family's member list, and wires the card's
 * buttons. Deleting a family goes through a yes/no dialog to removeFamiliaConfirmed. Adding a
 * member goes through a numeric input dialog to addIntegrante, which checks the CNS before
 * appending it. A card tap hands the family and its current position to
 * FamiliaListener.abrirFamilia; the listener also supplies cnsResponsavel and
 * descricaoResponsavel, which decide how a responsible is shown and whether row 0 can be deleted.
 */
package br.net.valsazo.acs.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.CNS;
import br.net.valsazo.acs.controller.Mascara;
import br.net.valsazo.acs.controller.MultiCheckDialog;
import br.net.valsazo.acs.model.Familia;
import br.net.valsazo.acs.view.fragment.FamiliaListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the family cards. It owns no copies: it mutates the list passed in, and appends to
 * the caller's removidos the ids of removed families, so the caller sees every change.
 */
public class FamiliaAdapter extends RecyclerView.Adapter {

    private ArrayList<String> removidos = new ArrayList<>();
    private Context context;
    private List<Familia> familias = new ArrayList<>();
    private FamiliaListener listener;

    public FamiliaAdapter(ArrayList<String> removidos, List<Familia> familias, Context context, FamiliaListener listener) {
        this.removidos = removidos;
        this.familias = familias;
        this.context = context;
        this.listener = listener;
    }

    /**
     * position and idFamilia are captured when the delete button is clicked. If rows shift while
     * the dialog is open, removeFamiliaConfirmed still uses these captured values.
     */
    private void confirmRemoveFamilia(final int position, final String idFamilia) {

        AlertDialog.Builder confirma = new AlertDialog.Builder(context);
        confirma.setMessage("Excluir família?");

        TextView tv = new TextView(context);
        tv.setLayoutParams( new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        confirma.setView(tv);

        confirma.setPositiveButton("Sim", (dialog, which) -> FamiliaAdapter.this.removeFamiliaConfirmed(idFamilia, position, dialog, which));


        confirma.setNegativeButton("Não", (dialog, which) -> cancelConfirm(dialog, which));

        confirma.show();

    }
    /**
     * cancelDialog and cancelConfirm do the same thing: the first backs the member dialog's cancel
     * button and the second backs the delete dialog's "Não" button.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static void cancelConfirm(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * The position is read at click time, so the listener receives the row's current index and the
     * family now at that index.
     */
    private void onFamiliaClick(FamiliaViewHolder holder, View view) {
        listener.abrirFamilia(true, holder.getAdapterPosition(), familias.get(holder.getAdapterPosition()));
    }

    /**
     * The dialog edits the clicked family's own member list, which is the same list the inner
     * adapter shows, so notifying that adapter is enough to refresh the card.
     */
    private void onAddIntegranteClick(FamiliaViewHolder holder,  IntegranteAdapter integranteAdapter, View view) {
        showAddIntegranteDialog(familias.get(holder.getAdapterPosition()).getIntegrantes(),integranteAdapter);
    }

    /**
     * The id is recorded in removidos before the row is dropped from familias, so the caller can
     * still act on a family that is no longer listed.
     */
    private void removeFamiliaConfirmed(String idFamilia, int position, DialogInterface dialog, int which) {
        removidos.add(idFamilia);
        removeFamiliaAt(position);
        dialog.cancel();
    }

    /**
     * TYPE_CLASS_NUMBER limits the keyboard to digits. The Add button hands the field, the list
     * and the inner adapter to addIntegrante.
     */
    private void showAddIntegranteDialog(List<String> integrantes, IntegranteAdapter integranteAdapter) {

        AlertDialog.Builder adItem = new AlertDialog.Builder(context);
        adItem.setTitle(R.string.label_informe_cns_integrante);

        final EditText cnsIntegrante = new EditText(context);
        cnsIntegrante.setLayoutParams( new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        cnsIntegrante.setInputType(InputType.TYPE_CLASS_NUMBER);
        adItem.setView(cnsIntegrante);
        adItem.setPositiveButton("Adicionar", (dialog, which) -> FamiliaAdapter.this.addIntegrante(cnsIntegrante, integrantes, integranteAdapter, dialog, which));


        adItem.setNegativeButton("Cancelar", (dialog, which) -> cancelDialog(dialog, which));

        adItem.show();
    }

    /**
     * The first row cannot be deleted when its responsible CNS equals listener.cnsResponsavel. Any
     * other row, or row 0 with a different or no responsible, goes to the confirm dialog.
     */
    private void onExcluirFamiliaClick(FamiliaViewHolder holder, View view) {
        if(holder.getAdapterPosition() == 0 && listener.cnsResponsavel.equals(familias.get(holder.getAdapterPosition() ).getResponsavel_familiar()) ){
            Toast.makeText(context, "Nãe é possível excluir a família deste responsável.", Toast.LENGTH_LONG).show();
        }else{
            confirmRemoveFamilia(holder.getAdapterPosition(), familias.get(holder.getAdapterPosition()).getId());
        }
    }

    /**
     * There are three outcomes. An invalid CNS according to CNS.verificaCNS shows an error. A CNS
     * already in the list, compared by String equality, shows a duplicate warning. Otherwise the
     * CNS is appended and the whole inner list is redrawn. Any exception in these steps is caught
     * and shown as a generic add error, so the dialog's handler never throws.
     */
    private void addIntegrante(EditText cnsIntegrante, List integrantes, IntegranteAdapter integranteAdapter, DialogInterface dialog, int which) {
        try {
            String cns = cnsIntegrante.getText().toString();

            if (!CNS.verificaCNS(cns)) {
                Toast.makeText(context, "CNS inválido!", Toast.LENGTH_LONG).show();
            } else if (integrantes.contains(cns)) {
                Toast.makeText(context, "Integrante já adicionado!", Toast.LENGTH_LONG).show();
            } else {
                integrantes.add(cns);
                integranteAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Erro ao adicionar integrante!", Toast.LENGTH_LONG).show();
        }
    }


        public FamiliaViewHolder createFamiliaViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_familia, parent, false);
            return new FamiliaViewHolder(v);
        }


    public class FamiliaViewHolder extends RecyclerView.ViewHolder{

        TextView numeroText, cnsText, rendaText, dataText;
        ImageButton excluirButton;
        LinearLayout addIntegranteLayout;
        RecyclerView integrantesList;

        public FamiliaViewHolder(View itemView) {
            super(itemView);

            numeroText = itemView.findViewById(R.id.tv_numero_familia);
            cnsText = itemView.findViewById(R.id.tv_cns_familia);
            rendaText = itemView.findViewById(R.id.tv_renda_familia);
            dataText = itemView.findViewById(R.id.tv_data_familia);
            excluirButton = itemView.findViewById(R.id.iv_excluir_familia);
            addIntegranteLayout = itemView.findViewById(R.id.ll_add_integrante_familia);
            integrantesList = itemView.findViewById(R.id.rv_integrantes_familia);
        }

    }

    /**
     * After the item is removed, the range change from position onward makes later rows rebind, so
     * their shown numbers (position + 1) drop by one. For example, removing index 1 of 4 leaves 3
     * rows and rebinds from index 1 onward.
     */
    public void removeFamiliaAt(int position) {
        familias.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, familias.size());
    }

    public void bindFamilia(FamiliaViewHolder holder, int position) {
        // Holds the single income key, because keysParaString takes a list of keys.
        List<Integer> ids = new ArrayList<Integer>();

        // Card numbers are 1-based and follow the adapter position, so they renumber after
        // removals.
        holder.numeroText.setText(String.valueOf(position + 1));

        // A null or empty responsible shows nao_informado. A value equal to
        // listener.cnsResponsavel shows descricaoResponsavel instead of the number, and any other
        // value shows the raw CNS. cnsResponsavel must be non-null, since equals is called on it.
        if (this.familias.get(position).getResponsavel_familiar() != null && !TextUtils.isEmpty(this.familias.get(position).getResponsavel_familiar())) {
            if (listener.cnsResponsavel.equals(this.familias.get(position).getResponsavel_familiar())) {
                holder.cnsText.setText(listener.descricaoResponsavel);
            } else {
                holder.cnsText.setText(String.valueOf(this.familias.get(position).getResponsavel_familiar()));
            }
        } else {
            holder.cnsText.setText(context.getResources().getString(R.string.nao_informado));
        }

        // Income 0 means not informed. Any other value is looked up as a key in
        // Familia.RENDA_FAMILIAR through keysParaString.
        if (this.familias.get(position).getRenda() != 0) {
            ids.add(this.familias.get(position).getRenda());
            holder.rendaText.setText(MultiCheckDialog.keysParaString(ids, Familia.RENDA_FAMILIAR));
        } else {
            holder.rendaText.setText(context.getResources().getString(R.string.nao_informado));

        }

        // A null or empty date shows nao_informado. Otherwise the stored value is formatted by
        // Mascara.MascararDataVisita.
        if (this.familias.get(position).getData_ocupacao() != null && !this.familias.get(position).getData_ocupacao().equals("")) {
            holder.dataText.setText(Mascara.MascararDataVisita(this.familias.get(position).getData_ocupacao()));
        } else {
            holder.dataText.setText(context.getResources().getString(R.string.nao_informado));
        }

        // The handlers read holder.getAdapterPosition() when clicked, not the bound position, so they still point
        // at the right row after earlier rows are removed.
        holder.excluirButton.setOnClickListener(view -> FamiliaAdapter.this.onExcluirFamiliaClick(holder, view));

        // A new inner adapter is built on every bind, so a recycled card never shows the previous
        // family's members. It wraps the family's own list, not a copy, so added and removed
        // members change the Familia directly.
        IntegranteAdapter integranteAdapter = new IntegranteAdapter(familias.get(position).getIntegrantes());
        // Members scroll horizontally inside the card.
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false);

        holder.integrantesList.setLayoutManager(layoutManager);
        holder.integrantesList.setAdapter(integranteAdapter);

        // The new inner adapter is captured here so the add dialog notifies the adapter now
        // attached to this card.
        holder.addIntegranteLayout.setOnClickListener(view -> FamiliaAdapter.this.onAddIntegranteClick(holder, integranteAdapter, view));

        holder.itemView.setOnClickListener(view -> FamiliaAdapter.this.onFamiliaClick(holder, view));

    }

    @Override
    public int getItemCount() {
        if (this.familias == null) {
            return 0;
        } else {
        return this.familias.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFamilia((FamiliaViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFamiliaViewHolder(parent, viewType);
    }

    /**
     * Holds one member row's CNS text and delete icon for IntegranteAdapter.
     */
    public class IntegranteViewHolder extends RecyclerView.ViewHolder{

        TextView cnsText;
        ImageView excluirIcon;

        public IntegranteViewHolder(View itemView) {
            super(itemView);

            cnsText = itemView.findViewById(R.id.tv_cns_integrante);
            excluirIcon = itemView.findViewById(R.id.iv_excluir_integrante);
        }
    }

    /**
     * Adapter for one family's members. Being an inner class, each instance is tied to the
     * enclosing FamiliaAdapter, and it edits the member list it was given in place.
     */
    public class IntegranteAdapter extends RecyclerView.Adapter {

        private List<String> integrantes = new ArrayList<>();

        public IntegranteAdapter(List<String> integrantes ) {
            this.integrantes = integrantes;
        }

        private void onRemoveIntegranteClick(IntegranteViewHolder viewHolder, View view) {
            removeIntegranteAt(viewHolder.getAdapterPosition());
        }

        public IntegranteViewHolder createIntegranteViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integrante_familia, parent, false);
            return new IntegranteViewHolder(v);
        }

        /**
         * Uses the same removal pattern as removeFamiliaAt: rows after the removed one rebind to
         * their new indexes.
         */
        public void removeIntegranteAt(int position) {
            integrantes.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, integrantes.size());
        }

        public void bindIntegrante(IntegranteViewHolder holder, int position) {
            // Concatenating with "" turns a null entry into the text "null" instead of throwing.
            holder.cnsText.setText("" + integrantes.get(position));
            holder.excluirIcon.setOnClickListener(view -> IntegranteAdapter.this.onRemoveIntegranteClick(holder, view));

        }

        @Override
        public int getItemCount() {
            if (this.integrantes == null) {
                return 0;
            } else {
                return this.integrantes.size();
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindIntegrante((IntegranteViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return  createIntegranteViewHolder(parent, viewType);
        }
    }
}
