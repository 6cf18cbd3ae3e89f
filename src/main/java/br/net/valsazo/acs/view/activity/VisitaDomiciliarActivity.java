/*
 * Records one home visit. onCreate reads the patient id, agent id and outcome from the intent,
 * then wires the property-type spinner, the reason list and the buttons. Reasons chosen in the
 * grouped dialog are appended to motivos, the list MotivoAdapter displays. validateAndSave checks
 * the form, builds a VisitaDomiciliar and hands it to salvar with the patient's database
 * reference, a preferences map and the GPS object. The outcome decides whether reasons are shown,
 * required and saved.
 */
package br.net.valsazo.acs.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.adapter.GrupoMotivoAdapter;
import br.net.valsazo.acs.adapter.MotivoAdapter;
import br.net.valsazo.acs.binding.VisitaDomiciliarBinding;
import br.net.valsazo.acs.controller.BuildSpinner;
import br.net.valsazo.acs.controller.GPS;
import br.net.valsazo.acs.controller.MultiCheckDialog;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.mapper.Desfecho;
import br.net.valsazo.acs.model.GrupoMotivo;
import br.net.valsazo.acs.model.Item;
import br.net.valsazo.acs.model.VisitaDomiciliar;
import br.net.valsazo.acs.model.VisitaMotivo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Home visit of one patient, opened from the patient screen with id_paciente, id_acs and desfecho (1 realizada,
 * 2 ausente, 3 recusada); saved under acs/<id_acs>/<id_paciente>/visita_domiciliar.
 */
public class VisitaDomiciliarActivity extends AppCompatActivity {

    /** The reason groups in the order of MotivoAdapter's group numbers 1 to 5. */
    private static final String[] GRUPOS = {GrupoMotivo.GRUPO_MOTIVO_VISITA, GrupoMotivo.GRUPO_BUSCA_ATIVA,
            GrupoMotivo.GRUPO_ACOMPANHAMENTO, GrupoMotivo.GRUPO_OUTROS_MOTIVOS, GrupoMotivo.GRUPO_CONTROLE_AMBIENTAL_VETORIAL};
    /**
     * Kept in the same order and length as GRUPOS: dialog group i is built from LISTAS.get(i), and
     * a tapped child is read back through its groupPosition.
     */
    private static final List<ArrayList<Item>> LISTAS = Arrays.asList(GrupoMotivo.LISTA_MOTIVO_VISITA,
            GrupoMotivo.LISTA_BUSCA_ATIVA, GrupoMotivo.LISTA_ACOMPANHAMENTO, GrupoMotivo.LISTA_OUTROS_MOTIVOS,
            GrupoMotivo.LISTA_CONTROLE_AMBIENTAL_VETORIAL);

    private VisitaDomiciliarBinding binding;
    private GPS gps;
    private String idPaciente;
    private String idAcs;
    /**
     * Read with a default of 0 when the extra is missing; any value other than Desfecho.REALIZADA
     * hides the reasons and skips their check.
     */
    private int desfecho;

    /**
     * Final and changed only in place, because MotivoAdapter is given this same list and shows its
     * additions after each notify call.
     */
    private final ArrayList<VisitaMotivo> motivos = new ArrayList<>();

    private MotivoAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visita_domiciliar);
        idPaciente = getIntent().getStringExtra("id_paciente");
        idAcs = getIntent().getStringExtra("id_acs");
        desfecho = getIntent().getIntExtra("desfecho", 0);

        setSupportActionBar(binding.tbVisita);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Position 0 of this spinner counts as no choice in validateAndSave.
        binding.spImovel.setAdapter(BuildSpinner.buildAdapter(this, VisitaDomiciliar.LISTA_TIPO_IMOVEL));
        binding.rvMotivos.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MotivoAdapter(this, motivos);
        binding.rvMotivos.setAdapter(adapter);
        binding.btnAddMotivo.setOnClickListener(view -> showMotivoDialog());
        binding.btnVoltar.setOnClickListener(view -> finish());
        binding.btnSalvar.setOnClickListener(view -> validateAndSave());
        // As in the territorial visit, only a realized visit has reasons.
        if (desfecho != Desfecho.REALIZADA) {
            binding.btnAddMotivo.setVisibility(View.GONE);
            binding.rvMotivos.setVisibility(View.GONE);
        }
        // Created once here and passed to salvar on each save.
        gps = new GPS(this);
    }

    private void showMotivoDialog() {
        // A fresh set of groups is built every time the dialog opens, each filled with the labels
        // of its list from LISTAS.
        final ArrayList<GrupoMotivo> grupos = new ArrayList<>();
        for (int i = 0; i < GRUPOS.length; i++) {
            final GrupoMotivo grupo = new GrupoMotivo(GRUPOS[i]);
            Collections.addAll(grupo.itens, MultiCheckDialog.extrairItens(LISTAS.get(i)));
            grupos.add(grupo);
        }
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_motivo_visita, null);
        final ExpandableListView listView = dialogView.findViewById(R.id.elv_motivos_dialog);
        listView.setAdapter(new GrupoMotivoAdapter(this, grupos));
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        dialog.show();
        listView.setOnChildClickListener((parent, clickedView, groupPosition, childPosition, id) -> {
            // A code appears once across the groups, so a repeated code is a reason already picked.
            final Item item = LISTAS.get(groupPosition).get(childPosition);
            // On a code already in motivos the warning shows, nothing is added and the dialog
            // stays open.
            for (final VisitaMotivo motivo : motivos) {
                if (motivo.getId_item() == item.getKey()) {
                    showToast(getString(R.string.aviso_motivo_ja_adicionado));
                    return false;
                }
            }
            // Group numbers start at 1, so groupPosition 1 is stored as group 2.
            motivos.add(new VisitaMotivo(groupPosition + 1, item.getKey(), item.getItem()));
            // The new reason is appended, so its index is the old size; with two reasons it is
            // inserted at 2.
            adapter.notifyItemInserted(motivos.size() - 1);
            // Only a successful addition closes the dialog; both paths return false, leaving the
            // click unconsumed.
            dialog.dismiss();
            return false;
        });
    }

    /** The territorial visit's checks on the same fields, then the save with the stored fix when it is recent. */
    private void validateAndSave() {
        // A realized visit needs at least one reason; other outcomes save without any.
        if (desfecho == Desfecho.REALIZADA && motivos.isEmpty()) {
            showToast(getString(R.string.aviso_adicione_motivo));
            return;
        }
        // Position 0 is rejected here, so the first entry of LISTA_TIPO_IMOVEL is never saved.
        if (binding.spImovel.getSelectedItemPosition() == 0) {
            showToast(getString(R.string.aviso_selecione_tipo_imovel));
            return;
        }
        final VisitaDomiciliar visita = new VisitaDomiciliar();
        visita.setData_visita(RetornaData.data("yyyy-MM-dd HH:mm:ss"));
        visita.setDesfecho(desfecho);
        visita.setMicroArea(binding.etMicroarea.getText().toString());
        visita.setObservacao(binding.etObservacao.getText().toString());
        visita.setTipoImovel(VisitaDomiciliar.LISTA_TIPO_IMOVEL.get(binding.spImovel.getSelectedItemPosition()).getKey());
        if (desfecho == Desfecho.REALIZADA) {
            // Only the item codes are stored; the group numbers kept in each VisitaMotivo are not.
            final ArrayList<Integer> codigos = new ArrayList<>();
            for (final VisitaMotivo motivo : motivos) {
                codigos.add(motivo.getId_item());
            }
            visita.setMotivos(codigos);
        }
        // An empty map makes salvar read the live GPS instead.
        Map preferencias = getSharedPreferences("MenuActivityPreferences", MODE_PRIVATE).getAll();
        // The stored values are kept only when gps_horario exists and verificaHorario accepts it
        // against the current time as HHmm; otherwise the map is replaced.
        if (!preferencias.containsKey("gps_horario")
                || !GPS.verificaHorario(RetornaData.data("HHmm"), (String) preferencias.get("gps_horario"))) {
            preferencias = new HashMap();
        }
        visita.salvar(this, ReferenciasFirebase.pacienteGeral(idAcs, idPaciente), preferencias, gps);
        // salvar takes no callback, so the confirmation and finish follow as soon as it returns.
        showToast(getString(R.string.aviso_dados_salvos));
        finish();
    }

    private void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
