/*
 * Collects and saves a territorial visit for the agent whose id arrives as "id_acs", with the
 * outcome code "desfecho" deciding which parts of the form appear and are validated. onCreate
 * restores or reads those values, takes the Endereco and VisitaTerritorial objects from a
 * ViewModel and builds the views. onStart then sets up the toolbar and visibility, asks for
 * location permission and loads the agent's city from Firebase. Saving goes from validateAndSave
 * to fetchLocation and the GPS warning dialog, whose one-minute countdown retries the location
 * check, and ends in saveVisita, which copies the form into the two model objects and hands them
 * to VisitaTerritorial.salvar. The motivos list is shared by the selection dialog, the
 * RecyclerView adapter, saved instance state and the saved visit.
 */
package br.net.valsazo.acs.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.TerritorialBinding;
import br.net.valsazo.acs.adapter.GrupoMotivoAdapter;
import br.net.valsazo.acs.adapter.MotivoAdapter;
import br.net.valsazo.acs.controller.BuildSpinner;
import br.net.valsazo.acs.controller.Cidades;
import br.net.valsazo.acs.controller.GPS;
import br.net.valsazo.acs.controller.ListenerFirebase;
import br.net.valsazo.acs.controller.Mascara;
import br.net.valsazo.acs.controller.MultiCheckDialog;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.mapper.Desfecho;
import br.net.valsazo.acs.model.Endereco;
import br.net.valsazo.acs.model.GrupoMotivo;
import br.net.valsazo.acs.model.VisitaMotivo;
import br.net.valsazo.acs.model.VisitaTerritorial;
import br.net.valsazo.acs.model.VisitaTerritorialViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class VisitaTerritorialActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_visita_territorial, set in onCreate; every view access below
     * goes through it, so it must exist before setupViews runs.
     */
    private TerritorialBinding binding;

    private GPS gps;
    /**
     * Model objects filled by saveVisita; both come from VisitaTerritorialViewModel in onCreate,
     * so they stay null if that step threw.
     */
    private VisitaTerritorial visita;
    private Endereco endereco;
    /**
     * Key of the agent, used both for the Firebase info read in loadAcsData and for the save
     * reference in saveVisita.
     */
    private String idAcs;
    private Cidades cidades;

    /**
     * Flipped by tapping llVistoriaAedes; when true it shows the action and breeding-site panels
     * and makes CEP, bairro, logradouro and número mandatory. Kept across saved instance state.
     */
    private boolean vistoriaRealizada = false;

    /**
     * Column counts for the reason grid, picked by screen size in setupViews.
     */
    private static final int NUMERO_COLUNAS_MOTIVO = 1;
    private static final int NUMERO_COLUNAS_MOTIVO_GRANDE = 2;
    /**
     * Request code sent with each location permission request made here.
     */
    private static final int REQUEST_PERMISIION_CODE = 1;

    /**
     * Reasons chosen for the visit; it is the list handed to MotivoAdapter, saved in instance
     * state and turned into item ids by saveVisita. onMotivoSelected refuses a second entry with
     * the same item id.
     */
    public ArrayList<VisitaMotivo> motivos = new ArrayList<>();

    private MotivoAdapter adapter;

    /**
     * Outcome code from the intent; compared with Desfecho.REALIZADA to decide whether reasons and
     * the inspection section apply.
     */
    private int desfecho;
    /**
     * City id, 0 until loadAcsData reads the "cidade" child; saveVisita writes it into the
     * address.
     */
    private int idCidade = 0;

    /**
     * Countdown created each time the GPS warning dialog is shown; cancelled by either dialog
     * button and in releaseResources.
     */
    private CountDownTimer timer;
    private ProgressDialog progressDialog;
    /**
     * Raw map passed to visita.salvar: an empty HashMap after setupViews, replaced by all entries
     * of MenuActivityPreferences once fetchLocation runs.
     */
    private Map preferencias;

    /**
     * Finishes and plays the from_left/to_right slide; used for leaving on success, cancel, back,
     * up and errors, while the outer catch of loadAcsData calls finish directly instead.
     */
    private void closeScreen() {
        finish();
        overridePendingTransition(R.anim.from_left, R.anim.to_right);
    }

    private void showErrorAndClose() {
        showToast(getString(R.string.erro_realizar_visita_territorial));
        closeScreen();
    }

    /**
     * Asks for fine location only when it isn't granted yet. If the system says a rationale should
     * be shown, a custom dialog explains the need and asks from its button; otherwise the system
     * prompt appears directly. Runs on every onStart.
     */
    private void requestLocationPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) return;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationPermissionDialog(
                    "O aplicativo precisa da sua localização para salvar as visitas domiciliares. Permitir?",
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISIION_CODE);
        }
    }

    /**
     * Called from onDestroy before super.onDestroy(); nulling cidades and adapter drops the
     * references to the city list and the reasons adapter.
     */
    private void releaseResources() {
        cidades = null;
        adapter = null;
        // The loading dialog closes and the GPS countdown stops with the activity.
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
        // Without this cancel, the countdown's onFinish could still fire and call fetchLocation
        // after the screen is gone.
        if (timer != null) timer.cancel();

        Runtime.getRuntime().gc();
    }

    /**
     * Negative button of the GPS warning: stops the countdown so no retry happens, then closes the
     * dialog and leaves the form open for edits.
     */
    private void dismissTimerDialog(final DialogInterface dialog, final int which) {
        if (timer != null) {
            timer.cancel();
        }
        dialog.dismiss();
    }

    /**
     * Click handler of llVistoriaAedes; redrawing right after the flip keeps the icon and panels
     * in step with the value validateAndSave reads.
     */
    private void toggleVistoria(final View view) {
        vistoriaRealizada = !vistoriaRealizada;
        updateVistoriaVisibility();
    }

    /**
     * Marks the field with the message and moves focus to it; callers return right after, so only
     * the first failing field is flagged.
     */
    private void showFieldError(final EditText text, final String message) {
        text.setError(message);
        text.setFocusable(true);
        text.requestFocus();
    }

    /**
     * Non-cancelable, so the Permitir button is the only way out; it is not shown once the
     * activity is destroyed.
     */
    private void showLocationPermissionDialog(final String message,
                                              final String[] permissons) {
        final AlertDialog gpsDialog = new AlertDialog.Builder(this)
                .setTitle("GPS")
                .setMessage(message)
                .setPositiveButton("Permitir", (dialog, which) ->
                        requestPermissionsFromDialog(permissons, dialog, which))
                .create();
        gpsDialog.setCancelable(false);
        if (!isDestroyed()) {
            gpsDialog.show();
        }
    }

    private void requestPermissionsFromDialog(final String[] permissons,
                                              final DialogInterface dialog,
                                              final int which) {
        // Ignores a click that arrives after the activity is destroyed or without a dialog.
        if (isDestroyed() || dialog == null) return;

        ActivityCompat.requestPermissions(
                this,
                permissons,
                REQUEST_PERMISIION_CODE
        );
        dialog.dismiss();
    }

    /**
     * Child-click handler of the reason dialog. The group number is the position plus one; only
     * group 1 maps the child position to a key of LISTA_MOTIVOS_TERRITORIAL, and buildMotivoGroups
     * builds that single group. E.g. tapping the third item gives idItem =
     * LISTA_MOTIVOS_TERRITORIAL.get(2).getKey().
     */
    private boolean onMotivoSelected(final ArrayList<GrupoMotivo> grupos,
                                     final AlertDialog dialog,
                                     final ExpandableListView parent,
                                     final View clickedView,
                                     final int groupPosition,
                                     final int childPosition,
                                     final long id) {
        final int NUMERO_GRUPO = groupPosition + 1;
        final String item = grupos.get(groupPosition).itens.get(childPosition);

        int idItem = 0;

        if (NUMERO_GRUPO == 1){
            idItem = VisitaTerritorial.LISTA_MOTIVOS_TERRITORIAL.get(childPosition).getKey();
        }

        // Duplicates are detected by item id only; a repeated id shows a warning and leaves the
        // dialog open. The size check just skips an empty loop.
        if(motivos.size() != 0){
            for(int contMotivos = 0; contMotivos < motivos.size(); contMotivos++) {
                if(idItem == motivos.get(contMotivos).getId_item()){
                    showToast(getString(R.string.aviso_motivo_ja_adicionado));
                    return false;
                }
            }
        }


        // The new reason is kept in motivoSelecionado and appended, the adapter is set again so
        // the grid shows it, and the dialog closes. Returning false tells the ExpandableListView
        // the click was not consumed.
        motivoSelecionado = new VisitaMotivo(NUMERO_GRUPO, idItem, item);
        motivos.add(motivoSelecionado);
        refreshMotivosAdapter();
        dialog.dismiss();
        return false;
    }

    /**
     * Positive button of the GPS warning: saves without passing the location check; does nothing
     * if the activity is gone or the dialog is null.
     */
    private void confirmIgnoreGps(final DialogInterface dialog, final int which) {
        if (isDestroyed() || dialog == null) return;
        // The countdown stops, so it can't look for the location again after this save.
        if (timer != null) timer.cancel();
        dialog.dismiss();
        saveVisita();
    }

    private void onSaveClicked(final View view) {
        validateAndSave();
    }

    /**
     * Long toast used for every message here; if showing it throws, the screen reports an error
     * and closes.
     */
    private void showToast(final String message) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } catch (final Exception e) {
            showErrorAndClose();
        }
    }

    private void onCancelClicked(final View view) {
        closeScreen();
    }

    private void onAddMotivoClicked(final View view) {
        showMotivoDialog();
    }

    /**
     * Runs once from onCreate, after motivos may have been restored, so the adapter wraps the
     * final list. Any exception closes the screen, and setupListeners, preferencias and gps are
     * set only when the earlier steps succeed.
     */
    private void setupViews() {
        try {
            // Cidades fills lista_cidade_uf, which backs the city spinner; the same object later
            // maps idCidade to a spinner position in loadAcsData.
            cidades = new Cidades();
            cidades.getCidades(this);
            binding.enderecoAedes.tvCidade.setTextColor(getResources().getColor(R.color.darkGrey));
            binding.enderecoAedes.spCidade.setTitle("Selecione o município");
            binding.enderecoAedes.spCidade.setPositiveButton("OK");
            binding.enderecoAedes.spCidade.setAdapter(new ArrayAdapter<>(
                    this, android.R.layout.simple_spinner_dropdown_item, cidades.lista_cidade_uf));
            // The city can't be picked by hand; its selection comes only from the agent's data in
            // loadAcsData.
            binding.enderecoAedes.spCidade.setEnabled(false);

            // Telas pequenas e normais usam uma coluna; as demais, duas
            GridLayoutManager layoutManager;
            // The mask pulls the size class out of screenLayout; an undefined size class also
            // falls into the two-column branch.
            if (((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    != Configuration.SCREENLAYOUT_SIZE_SMALL) &&
                    ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                            != Configuration.SCREENLAYOUT_SIZE_NORMAL)) {
                layoutManager = new GridLayoutManager(this, NUMERO_COLUNAS_MOTIVO_GRANDE);
            } else {
                layoutManager = new GridLayoutManager(this, NUMERO_COLUNAS_MOTIVO);
            }
            // Built from LISTA_TIPO_IMOVEL, so a spinner position indexes that list directly in
            // saveVisita; position 0 is treated as no choice by validateAndSave.
            binding.spImovel.setAdapter(BuildSpinner.buildAdapter(this, VisitaTerritorial.LISTA_TIPO_IMOVEL));
            binding.rvMotivos.setLayoutManager(layoutManager);
            adapter = new MotivoAdapter(this, motivos);
            refreshMotivosAdapter();
            setupListeners();
            preferencias = new HashMap();
            gps = new GPS(this);
        } catch (final Exception e) {
            showErrorAndClose();
        }
    }

    /**
     * Setting the adapter again makes the RecyclerView rebind every item, which is how a newly
     * added reason appears.
     */
    private void refreshMotivosAdapter() {
        binding.rvMotivos.setAdapter(adapter);
    }

    /**
     * Builds the single group shown in the reason dialog from the labels of
     * LISTA_MOTIVOS_TERRITORIAL; onMotivoSelected relies on each label's child position matching
     * its index in that list.
     */
    private ArrayList<GrupoMotivo> buildMotivoGroups() {
        final String[] itens = MultiCheckDialog.extrairItens(VisitaTerritorial.LISTA_MOTIVOS_TERRITORIAL);
        final GrupoMotivo grupo = new GrupoMotivo("Motivo da visita");
        Collections.addAll(grupo.itens, itens);
        final ArrayList<GrupoMotivo> grupos = new ArrayList<>();
        grupos.add(grupo);
        return grupos;
    }

    /**
     * Wires the four click handlers; a failure here shows a message and closes the screen.
     */
    private void setupListeners() {
        try {
            binding.btnAddMotivo.setOnClickListener(view -> VisitaTerritorialActivity.this.onAddMotivoClicked(view));
            binding.btnVoltar.setOnClickListener(view -> VisitaTerritorialActivity.this.onCancelClicked(view));
            binding.btnSalvar.setOnClickListener(view -> VisitaTerritorialActivity.this.onSaveClicked(view));
            binding.llVistoriaAedes.setOnClickListener(this::toggleVistoria);
        } catch (final Exception e) {
            showToast(getString(R.string.erro_iniciar_listeners));
            closeScreen();
        }
    }

    /**
     * Green check with visible action and breeding-site sections when the inspection is on, red
     * cross with hidden sections when off. Called from onStart so a restored flag is redrawn.
     */
    private void updateVistoriaVisibility(){
        if(vistoriaRealizada){
            binding.ivRealizarVistoria.setImageDrawable(getResources().getDrawable(R.drawable.ic_checkmark_green_24dp));
            binding.informacoesAcao.getRoot().setVisibility(View.VISIBLE);
            binding.informacoesCriadouros.getRoot().setVisibility(View.VISIBLE);
            binding.llTitleAcao.setVisibility(View.VISIBLE);
            binding.llTitleCriadouro.setVisibility(View.VISIBLE);
        }else{
            binding.ivRealizarVistoria.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_red_24dp));
            binding.informacoesAcao.getRoot().setVisibility(View.GONE);
            binding.informacoesCriadouros.getRoot().setVisibility(View.GONE);
            binding.llTitleAcao.setVisibility(View.GONE);
            binding.llTitleCriadouro.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates dialog_motivo_visita, fills its ExpandableListView with the reason groups and shows
     * it. The child listener is set after show() and captures the dialog, so onMotivoSelected can
     * close it.
     */
    private void showMotivoDialog() {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater()
                .inflate(R.layout.dialog_motivo_visita, null);
        final ExpandableListView listView =
                dialogView.findViewById(R.id.elv_motivos_dialog);
        final ArrayList<GrupoMotivo> grupos = buildMotivoGroups();
        listView.setAdapter(new GrupoMotivoAdapter(this, grupos));
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        listView.setOnChildClickListener((parent, clickedView, groupPosition, childPosition, id) -> VisitaTerritorialActivity.this.onMotivoSelected(grupos, dialog, parent, clickedView, groupPosition, childPosition, id));
    }

    /**
     * Checks run in order and stop at the first failure, each warning by toast or field error.
     * Reasons are required only when desfecho is REALIZADA, the property type always, and the
     * address fields only when the inspection is on.
     */
    private void validateAndSave() {
        try {
            if (desfecho == Desfecho.REALIZADA) {
                if (motivos.isEmpty()) {
                    showToast(getString(R.string.aviso_adicione_motivo));
                    binding.scrollView.scrollTo(0, 0);
                    return;
                }
            }
            if (binding.spImovel.getSelectedItemPosition() == 0) {
                showToast(getString(R.string.aviso_selecione_tipo_imovel));
                binding.scrollView.scrollTo(0, 0);
                return;
            }
            // The CEP must be exactly 8 characters after trimming, e.g. "12345678" passes while
            // "12345-678", with 9, fails.
            final String cep = binding.enderecoAedes.etCep.getText().toString().trim();
            if (vistoriaRealizada && TextUtils.isEmpty(cep)) {
                showFieldError(binding.enderecoAedes.etCep, getString(R.string.aviso_cep_obrigatorio));
                return;
            }
            if (vistoriaRealizada && cep.length() != 8) {
                showFieldError(binding.enderecoAedes.etCep, getString(R.string.aviso_cep_invalido));
                return;
            }

            if (vistoriaRealizada && TextUtils.isEmpty(binding.enderecoAedes.etBairro.getText().toString().trim())) {
                showFieldError(binding.enderecoAedes.etBairro, getString(R.string.aviso_bairro_obrigatorio));
                return;
            }

            if (vistoriaRealizada && TextUtils.isEmpty(binding.enderecoAedes.etLogradouro.getText().toString().trim())) {
                showFieldError(binding.enderecoAedes.etLogradouro, getString(R.string.aviso_logradouro_obrigatorio));
                return;
            }

            if (vistoriaRealizada && TextUtils.isEmpty(binding.enderecoAedes.etNumero.getText().toString().trim())) {
                showFieldError(binding.enderecoAedes.etNumero, getString(R.string.aviso_numero_obrigatorio));
                return;
            }

            // Phones are optional; only digits are kept and, if any remain, at least 8 are needed.
            // E.g. "(11) 2345-67" becomes "11234567", 8 digits, and passes.
            final String telefoneResidencial = binding.enderecoAedes.etTelefoneResidencial.getText().toString().trim().replaceAll("\\D", "");
            if (!TextUtils.isEmpty(telefoneResidencial)) {
                if (telefoneResidencial.length() < 8) {
                    showFieldError(binding.enderecoAedes.etTelefoneResidencial, getString(R.string.aviso_telefone_invalido));
                    return;
                }
            }

            final String telefoneCelular = binding.enderecoAedes.etTelefoneCelular.getText().toString().trim().replaceAll("\\D", "");
            if (!TextUtils.isEmpty(telefoneCelular)) {
                if (telefoneCelular.length() < 8) {
                    showFieldError(binding.enderecoAedes.etTelefoneCelular, getString(R.string.aviso_telefone_invalido));
                    return;
                }
            }

            // With GPS hardware, saving continues through fetchLocation only when
            // GPS.verificaGPSEnabled returns true; devices without it save straight away.
            if (hasGpsFeature()) {
                if (GPS.verificaGPSEnabled(this)) {
                    fetchLocation();
                }
            } else {
                saveVisita();
            }
        } catch (final Exception e) {
            showToast(getString(R.string.erro_validar_dados));
        }
    }

    /**
     * Uses tbTerritorial as the action bar without a title and with the up arrow, which
     * onOptionsItemSelected handles by closing.
     */
    private void setupToolbar() {
        try {
            setSupportActionBar(binding.tbTerritorial);
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (final Exception e) {
            showToast(getString(R.string.erro_iniciar_toolbar));
        }
    }

    /**
     * For any outcome other than REALIZADA, hides the reason controls and the inspection toggle
     * and shows the address block; for REALIZADA the layout's own visibility stays.
     */
    private void configureVisibility() {

        if (desfecho != Desfecho.REALIZADA) {
            binding.btnAddMotivo.setVisibility(View.GONE);
            binding.rvMotivos.setVisibility(View.GONE);
            binding.llVistoriaAedes.setVisibility(View.GONE);
            binding.llTitleEndereco.setVisibility(View.VISIBLE);
            binding.enderecoAedes.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads all entries of MenuActivityPreferences into preferencias, which salvar later receives.
     * An empty map, or GPS.verificaHorario returning false for the current HHmm time and the
     * stored "gps_horario" value, shows the GPS warning instead of saving. Also called again when
     * the warning's countdown ends.
     */
    private void fetchLocation() {
        try {
            preferencias = getSharedPreferences("MenuActivityPreferences", MODE_PRIVATE).getAll();
            if (preferencias.isEmpty()) {
                showGpsWarning();
                return;
            }
            if (!GPS.verificaHorario(RetornaData.data("HHmm"),
                    (String) preferencias.get("gps_horario"))) {
                showGpsWarning();
                return;
            }
            saveVisita();
        } catch (final Exception e) {
            // No toast is shown once the activity is finishing.
            if (!isFinishing()) {
                showToast(getString(R.string.erro_pegar_localizacao));
            }
        }
    }

    /**
     * Non-cancelable dialog offering to save without GPS or to cancel. Its countdown is created in
     * onShow, so it starts only once the dialog is visible, and each showing replaces the timer
     * field.
     */
    private void showGpsWarning() {
        try {
            final AlertDialog gpsDialog = new AlertDialog.Builder(this)
                    .setTitle("GPS")
                    .setMessage("Não foi possível obter sua localização.\nPor favor, procure um local a céu aberto e aguarde a visita ser salva.")
                    .setPositiveButton("Ignorar GPS (Não recomendado)", (dialog, which) ->
                            VisitaTerritorialActivity.this.confirmIgnoreGps(dialog, which))
                    .setNegativeButton(R.string.cancelar, (dialog, which) ->
                            dismissTimerDialog(dialog, which))
                    .create();
            gpsDialog.setCancelable(false);
            gpsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialog) {
                    // Tenta obter a localização novamente ao fim da contagem
                    timer = new CountDownTimer(1000 * 60, 100) {
                        @Override
                        public void onFinish() {
                            // After 60 000 ms the dialog closes and fetchLocation runs again,
                            // which may reopen this warning with a fresh countdown; nothing
                            // happens if the activity was destroyed.
                            if (!isDestroyed() && dialog != null) {
                                dialog.dismiss();
                                fetchLocation();
                            }
                        }

                        // Every 100 ms the message shows the seconds left, truncated, e.g. 59 950
                        // ms shows 59.
                        @Override
                        public void onTick(final long millisUntilFinished) {
                            ((AlertDialog) dialog).setMessage(
                                    "Não foi possível obter sua localização.\nPor favor, procure um local a céu aberto e tente novamente.\nBuscando: " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                        }
                    }.start();
                }
            });
            if (!isDestroyed()) {
                gpsDialog.show();
            }
        } catch (final Exception e) {
            showToast(getString(R.string.erro_pegar_localizacao));
        }
    }

    /**
     * Copies the form into endereco and visita and calls salvar with the agent's territorial visit
     * reference, the preferences map, gps and the address, then toasts and closes. An empty
     * numeric field becomes 0; a parse failure or any other exception shows the save error and
     * keeps the form open.
     */
    private void saveVisita() {
        try {
            endereco.setEndereco_id_cidade(idCidade);
            endereco.setEndereco_numero(binding.enderecoAedes.etNumero.getText().length() != 0 ? Integer.parseInt(binding.enderecoAedes.etNumero.getText().toString()) : 0);
            endereco.setEndereco_cep(binding.enderecoAedes.etCep.getText().toString());
            endereco.setEndereco_complemento(binding.enderecoAedes.etComplemento.getText().toString());
            endereco.setTelefone_residencial(Mascara.MascararTelefone(binding.enderecoAedes.etTelefoneResidencial.getText().toString()));
            endereco.setTelefone_celular(Mascara.MascararTelefone(binding.enderecoAedes.etTelefoneCelular.getText().toString()));
            endereco.setEndereco_bairro(binding.enderecoAedes.etBairro.getText().toString());
            endereco.setEndereco_logradouro(binding.enderecoAedes.etLogradouro.getText().toString());
            visita.setData_visita(RetornaData.data("yyyy-MM-dd HH:mm:ss"));
            visita.setDesfecho(desfecho);
            // Microárea com um dígito recebe zero à esquerda
            visita.setMicroarea(TextUtils.isEmpty(binding.etMicroarea.getText().toString()) ? "" : binding.etMicroarea.getText().toString().length() == 1 ? "0" + binding.etMicroarea.getText().toString() : binding.etMicroarea.getText().toString());
            // The spinner was built from this same list, so its position is a direct index.
            visita.setTipo_imovel(VisitaTerritorial.LISTA_TIPO_IMOVEL.get(binding.spImovel.getSelectedItemPosition()).getKey());
            visita.setVistoria_realizada(vistoriaRealizada);
            // Reasons, action flags and breeding-site counts are written only for a completed
            // visit; otherwise visita keeps whatever those fields already held.
            if (desfecho == Desfecho.REALIZADA) {
                ArrayList<Integer> motivoArray = new ArrayList<>();
                for (int cont_motivos = 0; cont_motivos < motivos.size(); cont_motivos++) {
                    motivoArray.add(motivos.get(cont_motivos).getId_item());
                }
                visita.setMotivos(motivoArray);
                visita.setAcao(getAcaoFlags());
                visita.setCaixa_de_agua(binding.informacoesCriadouros.waterTankEditText.getText().length() != 0 ? Integer.parseInt(binding.informacoesCriadouros.waterTankEditText.getText().toString()) : 0);
                visita.setDepositos_agua(binding.informacoesCriadouros.waterDepositsEditText.getText().length() != 0 ? Integer.parseInt(binding.informacoesCriadouros.waterDepositsEditText.getText().toString()) : 0);
                visita.setDepositos_moveis(binding.informacoesCriadouros.smallDepositsEditText.getText().length() != 0 ? Integer.parseInt(binding.informacoesCriadouros.smallDepositsEditText.getText().toString()) : 0);
                visita.setDepositos_fixos(binding.informacoesCriadouros.fixedDepositsEditText.getText().length() != 0 ? Integer.parseInt(binding.informacoesCriadouros.fixedDepositsEditText.getText().toString()) : 0);
                visita.setMateriais_rodantes(binding.informacoesCriadouros.tiresEditText.getText().length() != 0 ? Integer.parseInt(binding.informacoesCriadouros.tiresEditText.getText().toString()) : 0);
                visita.setLixo(binding.informacoesCriadouros.garbageEditText.getText().length() != 0 ? Integer.parseInt(binding.informacoesCriadouros.garbageEditText.getText().toString()) : 0);
                visita.setDepositos_naturais(binding.informacoesCriadouros.naturalDepositsEditText.getText().length() != 0 ? Integer.parseInt(binding.informacoesCriadouros.naturalDepositsEditText.getText().toString()) : 0);
            }
            visita.salvar(this, ReferenciasFirebase.visitaTerritorialACS(idAcs),
                    preferencias, gps, endereco);
            showToast(getString(R.string.aviso_dados_salvos));
            closeScreen();
        } catch (final Exception e) {
            showToast(getString(R.string.erro_salvar_visita_territorial));
        }
    }

    /**
     * Shows a blocking progress dialog and reads the agent's info node once. A "cidade" child,
     * read as a String, is parsed into idCidade and selects the city in the disabled spinner. A
     * missing node, a value that can't be cast or parsed, or a database error closes the screen.
     */
    private void loadAcsData() {
        try {
            showProgress(getString(R.string.aviso_carregando_dados));
            new ListenerFirebase()
                    .mReadDataOnce(ReferenciasFirebase.infoACS(idAcs), new ListenerFirebase.InterfaceDados() {
                        @Override
                        public void onStart() {}

                        @Override
                        public void onFailed(final com.google.firebase.database.DatabaseError error) {
                            hideProgress();
                            showToast(getString(R.string.erro_database_carregar_dados_acs));
                            closeScreen();
                        }

                        @Override
                        public void onSuccess(final com.google.firebase.database.DataSnapshot result) {
                            if (result.exists()) {
                                try {
                                    if (result.hasChild("cidade")) {
                                        idCidade = Integer.parseInt((String) result.child("cidade").getValue());
                                        binding.enderecoAedes.spCidade.setSelection(cidades.getPosicaoCidade(idCidade));
                                    }
                                    hideProgress();
                                } catch (final Exception e) {
                                    hideProgress();
                                    showToast(getString(R.string.erro_carregar_dados_acs));
                                    closeScreen();
                                }
                            } else {
                                hideProgress();
                                showToast(getString(R.string.erro_carregar_dados_acs));
                                closeScreen();
                            }
                        }
                    });
        } catch (final Exception e) {
            showToast(getString(R.string.erro_carregar_cidade_acs));
            finish();
        }
    }

    // Combina os switches de ação em um valor de bits
    private int getAcaoFlags() {

        final Switch swTrabalhado = findViewById(R.id.sw_imovel_trabalhado);
        final Switch swCriadouro = findViewById(R.id.sw_com_criadouro);
        final Switch swFechado = findViewById(R.id.sw_imovel_fechado);
        final Switch swRecuperado = findViewById(R.id.sw_imovel_recuperado);
        // Bits are trabalhado 1, criadouro 2, fechado 4 and recuperado 8; e.g. trabalhado and
        // fechado on give 1 + 4 = 5.
        int result = 0;
        if (swTrabalhado.isChecked()) result += 1;
        if (swCriadouro.isChecked()) result += 2;
        if (swFechado.isChecked()) result += 4;
        if (swRecuperado.isChecked()) result += 8;

        return result;
    }

    /**
     * True when the device declares GPS hardware, which says nothing about whether location is
     * switched on.
     */
    private boolean hasGpsFeature() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    /**
     * Creates a new non-cancelable dialog on each call and stores it in progressDialog, which
     * hideProgress and releaseResources dismiss. Errors are ignored.
     */
    public void showProgress(final String message) {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            if (progressDialog != null)
                progressDialog.show();
        } catch (final Exception e) {
        }
    }

    /**
     * Does nothing after destruction; exceptions are ignored.
     */
    public void hideProgress() {
        try {
            if (!isDestroyed() && progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (final Exception e) {
        }
    }

    /**
     * super finishes the activity; closeScreen then adds the slide animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }

    /**
     * Restored state wins over intent extras; with neither, an error is shown and closing begins.
     * setupViews runs last so the adapter wraps the final motivos list.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visita_territorial);

        try {
            if (savedInstanceState != null) {
                idAcs = savedInstanceState.getString("id_acs");
                desfecho = savedInstanceState.getInt("desfecho");
                vistoriaRealizada = savedInstanceState.getBoolean("vistoria_realizada");
                // Restores the reason list saved under "lista_motivos" by onSaveInstanceState.
                motivos = (ArrayList<VisitaMotivo>) savedInstanceState.getSerializable("lista_motivos");
            } else if (getIntent().getExtras() != null) {
                desfecho = getIntent().getIntExtra("desfecho", 0);
                idAcs = getIntent().getStringExtra("id_acs");
            } else {
                showErrorAndClose();
            }
            // ViewModelProviders scopes the ViewModel to this activity and keeps it across
            // configuration changes; endereco and visita come from it.
            final VisitaTerritorialViewModel territorialViewModel = ViewModelProviders.of(this).get(VisitaTerritorialViewModel.class);
            endereco = territorialViewModel.getEndereco();
            visita = territorialViewModel.getVisita();
        } catch (final Exception e) {
            showErrorAndClose();
        }

        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.empty_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home id belongs to the up arrow enabled in setupToolbar.
        if (item.getItemId() == android.R.id.home) {
            closeScreen();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Keys must match those read in onCreate; motivos is stored as a Serializable ArrayList.
        super.onSaveInstanceState(outState);
        outState.putInt("desfecho", desfecho);
        outState.putString("id_acs", idAcs);
        outState.putBoolean("vistoria_realizada", vistoriaRealizada);
        if(motivos != null) {
            outState.putSerializable("lista_motivos", motivos);
        }
    }

    /**
     * Runs each time the activity becomes visible, so the permission check, the Firebase read and
     * its progress dialog repeat; configureVisibility runs before updateVistoriaVisibility.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setupToolbar();
        configureVisibility();
        requestLocationPermission();
        loadAcsData();
        updateVistoriaVisibility();
    }

    /**
     * Last reason added by onMotivoSelected.
     */
    public VisitaMotivo motivoSelecionado;
}
