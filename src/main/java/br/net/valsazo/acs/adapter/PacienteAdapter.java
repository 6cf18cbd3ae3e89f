/*
 * Shows the patient list of an ACS in a RecyclerView. The constructor subscribes to the view
 * model's patient LiveData, and each emission replaces the adapter's rows and redraws them.
 * Binding fills one ListViewHolder per patient. The last patient's name in each non-empty emission
 * is passed to the TitleListener. Tapping a row starts PacienteActivity with the patient and ACS
 * ids as String extras, then closes the hosting PacientesActivity.
 */
package br.net.valsazo.acs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.holder.ListViewHolder;
import br.net.valsazo.acs.model.PacienteBasico;
import br.net.valsazo.acs.view.activity.PacienteActivity;
import br.net.valsazo.acs.view.activity.PacientesActivity;
import br.net.valsazo.acs.viewmodel.PacienteBasicoViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal"})
public class PacienteAdapter extends RecyclerView.Adapter {

    // Must be a PacientesActivity, because goBack casts it and otherwise throws
    // ClassCastException.
    private Context context;
    private List<PacienteBasico> pacientes = new ArrayList<>();
    private String idAcs;
    private TitleListener titleListener;

    public PacienteAdapter(androidx.lifecycle.LifecycleOwner owner, PacienteBasicoViewModel pacienteViewModel, Context context, String idAcs, TitleListener listener) {
        this.context = context;
        this.idAcs = idAcs;
        this.titleListener = listener;

        // LiveData calls setPacientes on the main thread whenever the owner is active, so the
        // adapter starts empty and fills once the first value arrives.
        pacienteViewModel.getPacientes().observe(owner, this::setPacientes);
    }

    private void goBack() {
        ((PacientesActivity)context).finish();
        ((PacientesActivity)context).overridePendingTransition(R.anim.from_right, R.anim.to_left);
    }

    private void bindPaciente(final ListViewHolder holder, PacienteBasico paciente) {
        holder.setNome(paciente.getNome());
        holder.loadPhoto(context, paciente.getFoto(), String.valueOf(paciente.getId_paciente()));

        // Joins the address parts that are present with " - ". For example, logradouro "Rua A", no
        // complemento, numero 12 and bairro "Centro" give "Rua A - 12 - Centro". A numero of zero
        // or less is left out, and a null logradouro leaves the text starting with the separator.
        String logradouro = "";
        logradouro += (paciente.getEndereco_logradouro() != null) ? paciente.getEndereco_logradouro() : "";
        logradouro += (paciente.getEndereco_complemento() != null) ? (" - " + paciente.getEndereco_complemento()) : "";
        logradouro += (paciente.getEndereco_numero() > 0) ? (" - " + paciente.getEndereco_numero()) : "";
        logradouro += (paciente.getEndereco_bairro() != null) ? (" - " + paciente.getEndereco_bairro()) : "";
        holder.setLogradouro(logradouro);

        holder.setUltimaVisita(paciente.getUltima_visita());
        holder.setTelefone(paciente.getTelefone_celular(), paciente.getTelefone_residencial());
        holder.setCpf(paciente.getCpf());
        holder.itemView.setOnClickListener((v) -> openPaciente(paciente, v));
    }

    private void openPaciente(PacienteBasico paciente, View v) {
        Intent intent = new Intent(context, PacienteActivity.class);
        // The id is stored as a String extra, not a number, so the receiving side has to read a
        // String.
        intent.putExtra("id_paciente", String.valueOf(paciente.getId_paciente()));
        intent.putExtra("id_acs", idAcs);
        context.startActivity(intent);
        // Runs after startActivity, so the list activity finishes only once the detail screen has
        // been launched, sliding out with the from_right/to_left animations.
        goBack();
    }

    private void notifyTitle(String title) {
        titleListener.onTitleChanged(title);
    }

    // método que seta a lista de pacientes e repassa o nome do último como título.
    private void setPacientes(List<PacienteBasico> pacientesList) {
        if (pacientesList != null) {
            // Copies the emitted items into the adapter's own list instead of keeping the emitted
            // reference, and a null emission keeps the current rows. For example, an emission of
            // [A, B, C] sets the title to C's name.
            pacientes.clear();
            pacientes.addAll(pacientesList);
            if (!pacientesList.isEmpty()) {
                notifyTitle(pacientesList.get(pacientesList.size() - 1).getNome());
            }
            notifyDataSetChanged();
        }
    }

    public ListViewHolder createHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lista_pacientes, parent, false);
        return new ListViewHolder(item);
    }

    public void bindHolder(ListViewHolder holder, int position) {
        PacienteBasico paciente = pacientes.get(position);
        bindPaciente(holder, paciente);
    }

    @Override
    public int getItemCount() {
        return (pacientes.size() > 0) ? pacientes.size() : 0;
    }

    public interface TitleListener {
        void onTitleChanged(String title);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter is raw-typed, so the holder arrives as RecyclerView.ViewHolder and has to be
        // cast. createHolder always returns a ListViewHolder, so the cast holds.
        bindHolder((ListViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
