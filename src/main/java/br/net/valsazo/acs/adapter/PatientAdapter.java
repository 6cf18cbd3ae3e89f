/*
 * Binds a list of searched patients into cards and drives what each card can do: link the patient
 * to a chosen region, or open an external page carrying the user's ID token. The constructor
 * subscribes to the view model's search results, which replace the list and redraw it, and to its
 * config, which fills the two routes used to build the page link. Linking runs from card click to
 * region picker to confirmation to vincularPaciente, whose reply arrives through an observed
 * LiveData and is handled at most once per link. The dialog helpers cast context to
 * PacientesActivity, so it must be one.
 */
package br.net.valsazo.acs.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.VerificaConexao;
import br.net.valsazo.acs.holder.SearchViewHolder;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.model.PacientePesquisado;
import br.net.valsazo.acs.model.Regiao;
import br.net.valsazo.acs.modelV2.PacientePesqVincDesvModel;
import br.net.valsazo.acs.view.activity.PacientesActivity;
import br.net.valsazo.acs.viewmodel.PacientePesquisadoViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PatientAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    private Context context;
    /**
     * Holds whichever dialog was shown last; the one passed in is replaced the first time this
     * adapter shows a dialog.
     */
    private androidx.appcompat.app.AlertDialog dialog;
    private androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    /**
     * Created lazily by showLoading and set back to null by hideLoading, so each loading cycle
     * gets a new dialog.
     */
    private ProgressDialog progressDialog;
    private String userKey;
    private PacientePesquisadoViewModel viewModel;
    private androidx.lifecycle.LifecycleOwner lifecycleOwner;
    private List<PacientePesquisado> pacientes = new ArrayList<>();
    /**
     * Both routes stay null until the view model delivers a non-null config. routeActivities
     * becomes the route parameter and routeRedirect the base of the opened URL.
     */
    private String routeActivities;
    private String routeRedirect;
    /**
     * Reset by each link, so only the first result delivered for that link is handled.
     */
    private int resultCount = 0;

    public PatientAdapter(androidx.lifecycle.LifecycleOwner lifecycleOwner, PacientePesquisadoViewModel viewModel, Context context, String userKey, androidx.appcompat.app.AlertDialog dialog) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.context = context;
        this.userKey = userKey;
        this.dialog = dialog;

        // Observers are tied to lifecycleOwner, so results and config arrive only while it is
        // active and stop when it is destroyed.
        viewModel.getResultados().observe(lifecycleOwner, resultados -> onPacientesLoaded(viewModel, resultados));
        viewModel.getFirebaseConfig().observe(lifecycleOwner, config -> onFirebaseConfig(config));
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paciente_busca, parent, false);
        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SearchViewHolder holder, int position) {
        // One ACTION_VIEW intent per bound row; its data is set only when the token arrives in
        // onTokenReady.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The signed-in user is read at bind time; a null user makes fetchTokenAndOpen fall into
        // its catch.
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        final PacientePesquisado pacientePesquisado = pacientes.get(position);
        holder.loadPhoto(context, pacientePesquisado.getFoto());
        holder.setNome(pacientePesquisado.getNome());
        holder.setCidade(pacientePesquisado.getCidade());
        holder.setCns(String.valueOf(pacientePesquisado.getCns()));
        holder.setMae(pacientePesquisado.getFiliacao_mae());

        // Listeners are set on every bind, so a recycled holder always acts on the patient now in
        // that position.
        holder.itemView.setOnClickListener(view -> onCardClick(holder, pacientePesquisado, view));
        holder.confirmLinkText.setOnClickListener(view -> onPacienteClick(holder, pacientePesquisado, view));
        holder.cancelLinkText.setOnClickListener(view -> onCancelClick(holder, view));
        holder.atualizarCartaoLayout.setOnClickListener(view -> openPage(intent, user, view));
    }

    private void showLoading() {
        // Reuses an existing dialog, and the isShowing check keeps a second tap from showing it
        // twice.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("Por favor aguarde, em instantes você será direcionado a página...");
        // Not cancelable, so only hideLoading closes it; every token path has to reach
        // hideLoading.
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void openPage(Intent intent, FirebaseUser user, View view) {
        // Without a connection only a toast is shown and no token is requested.
        if (VerificaConexao.verificar(context)) {
            showLoading();
            fetchTokenAndOpen(intent, user, routeActivities);
        } else {
            showToast("Conecte-se a internet");
        }
    }

    private void fetchTokenAndOpen(final Intent intent, FirebaseUser user, String routeActivities) {
        try {
            // getIdToken(false) lets Firebase return the cached token while it is still valid
            // instead of forcing a refresh. requireNonNull throws when nobody is signed in, and
            // the catch then closes the loading dialog.
            Objects.requireNonNull(user).getIdToken(false)
                    .addOnCompleteListener(task -> onTokenReady(routeActivities, intent, task));
        } catch (Exception e) {
            hideLoading();
            showToast(context.getString(R.string.erro_carregar_pagina));
        }
    }

    private static void onCancelClick(SearchViewHolder holder, View view) {
        holder.showDetails();
    }

    private void showRegiaoDialog(SearchViewHolder holder, PacientePesquisado pacientePesquisado) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        // Names are added in getRegioes order, so the index the dialog reports maps back to the
        // same Regiao in onRegiaoSelected.
        ArrayList<String> nomesRegioes = new ArrayList<>();
        for (Regiao regiao : pacientePesquisado.getRegioes()) {
            nomesRegioes.add(regiao.getNome());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_selectable_list_item, nomesRegioes);
        builder.setTitle("Selecione a região de " + pacientePesquisado.getNome());
        // Item 0 is shown checked; a tap on any item, 0 included, picks that region.
        builder.setSingleChoiceItems(arrayAdapter, 0, (dialogInterface, i) -> onRegiaoSelected(holder, pacientePesquisado, dialogInterface, i));
        // Showing a dialog on a finishing activity fails, so it is skipped then.
        if (!((PacientesActivity) context).isFinishing()) {
            dialog = builder.create();
            dialog.show();
        }
    }

    private void onRegiaoSelected(SearchViewHolder holder, PacientePesquisado pacientePesquisado, DialogInterface dialogInterface, int i) {
        Regiao regiao = pacientePesquisado.getRegioes().get(i);
        showVincularDialog(holder, pacientePesquisado, regiao);
        dialogInterface.dismiss();
    }

    private void onPacienteClick(SearchViewHolder holder, PacientePesquisado pacientePesquisado, View view) {
        showRegiaoDialog(holder, pacientePesquisado);
    }

    private void showVincularDialog(SearchViewHolder holder, PacientePesquisado pesquisa, Regiao regiao) {
        try {
            // Sim starts the link through onVincularConfirmed; Não or a tap outside only closes
            // the dialog, since it is cancelable.
            dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context)
                    .setMessage("Paciente: " + pesquisa.getNome() + "\nRegião: " + regiao.getNome() + "\n\nDeseja vincular o paciente?")
                    .setCancelable(true)
                    .setPositiveButton("Sim", (dialog, id) -> onVincularConfirmed(holder, pesquisa, regiao, dialog, id))
                    .setNegativeButton("Não", (dialog, id) -> cancelDialog(dialog, id));

            if (!((PacientesActivity) context).isFinishing()) {
                dialog = dialogBuilder.create();
                dialog.show();
            }

        } catch (Exception ex) {
            // Any failure while building or showing the dialog, the cast included, falls back to a
            // generic short toast.
            if (!((PacientesActivity) context).isFinishing()) {
                Toast.makeText(context, context.getString(R.string.aviso_erro_padrao), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onVincularConfirmed(SearchViewHolder holder, PacientePesquisado pesquisa, Regiao regiao, DialogInterface dialog, int id) {
        // The region's id, not its name, is sent with the link request.
        vincularPaciente(userKey, holder, pesquisa, regiao.getId());
        dialog.dismiss();
    }

    private static void cancelDialog(DialogInterface dialog, int id) {

        dialog.dismiss();
    }

    private void handleVincularResult(SearchViewHolder holder, String userKey, PacientePesqVincDesvModel resposta) {
        resultCount += 1;
        // First delivery: resultCount 1, 1 < 2, handled. Second delivery: 2, skipped. A null
        // response still uses up the single slot.
        if (resultCount < 2) {
            if (resposta != null) {
                if (resposta.getErrorMessage() == null) {
                    showMessage("Paciente vinculado com sucesso!");
                    // On success the spinner row is hidden and the card returns to details; the
                    // returned patients are saved under userKey only when that list is non-empty.
                    holder.progressLayout.setVisibility(View.INVISIBLE);
                    holder.showDetails();
                    if (resposta.getPacienteList() != null && resposta.getPacienteList().size() > 0) {
                        viewModel.salvarPacientes(resposta.getPacienteList(), userKey);
                    }
                } else {
                    // The error's own message text goes into the same Ok dialog used for success.
                    showMessage(resposta.getErrorMessage().getMessage());
                }
                // Runs for every non-null reply, success or error.
                viewModel.setLoading(true);
            }
        }
    }

    private void onPacientesLoaded(PacientePesquisadoViewModel viewModel, List<PacientePesquisado> resultados) {
        // A null result keeps the current rows but still redraws and clears the searching flag.
        if (resultados != null) {
            pacientes.clear();
            pacientes.addAll(resultados);
        }
        notifyDataSetChanged();
        viewModel.setSearching(false);
    }

    private void onFirebaseConfig(FirebaseConfigModel model) {
        // A null config leaves any earlier routes in place.
        if (model != null) {
            routeActivities = model.getRoute_atividades_coletivas();
            routeRedirect = model.getRoute_redirect_new();
        }
    }

    private void showMessage(String message) {
        try {
            dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
            dialogBuilder.setMessage(message);
            TextView messageText = new TextView(context);
            messageText.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));

            dialogBuilder.setView(messageText);
            // Not cancelable, so the dialog stays until Ok is pressed.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setPositiveButton("Ok", (dialog, id) -> dismissDialog(dialog, id));
            if (!((PacientesActivity) context).isFinishing()) {
                dialog = dialogBuilder.create();
                dialog.show();
            }

        } catch (Exception ex) {
            if (!((PacientesActivity) context).isFinishing()) {
                Toast.makeText(context, context.getString(R.string.aviso_erro_padrao), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private void showToast(String message) {
        try {
            // Any exception from the toast is swallowed, so callers inside catch blocks cannot
            // throw again from here.
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }
    }

    private static void onCardClick(SearchViewHolder holder, PacientePesquisado pacientePesquisado, View view) {
        // A second tap on a card showing the link button or the warning folds it back to details.
        // Otherwise a patient with no regions, null or empty, gets its motivo as a warning, and
        // one with regions gets the link button.
        if (holder.linkLayout.getVisibility() == View.VISIBLE || holder.avisoText.getVisibility() == View.VISIBLE) {
            holder.showDetails();
        } else if (pacientePesquisado.getRegioes() == null || pacientePesquisado.getRegioes().isEmpty()) {
            holder.avisoText.setText(pacientePesquisado.getMotivo());
            holder.setAviso(pacientePesquisado.getMotivo());
        } else {
            holder.showLinkButton();
        }
    }

    private void hideLoading() {
        if (progressDialog != null) {
            // Nulling after dismiss makes the next showLoading create a new dialog; with no dialog
            // this does nothing.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void onTokenReady(String route, Intent intent, com.google.android.gms.tasks.Task task) {
        try {
            String link = "";
            if (task.isSuccessful()) {
                // A successful task with a null result gives an empty token string.
                String idToken = task.getResult() != null ? ((GetTokenResult) task.getResult()).getToken() : "";
                try {
                    // Example: a token a+b/c encodes to a%2Bb%2Fc, giving token=a%2Bb%2Fc&route=
                    // followed by routeActivities, which is not encoded.
                    link = "token=" + URLEncoder.encode(idToken, "UTF-8") + "&route=" + route;
                } catch (UnsupportedEncodingException e) {
                    hideLoading();
                    showToast(context.getString(R.string.erro_carregar_pagina));
                    e.printStackTrace();
                }
                hideLoading();
                // The final URL is routeRedirect, a question mark, then the link, as in
                // base?token=...&route=...; the intent opens it in whatever app handles that URI.
                intent.setData(Uri.parse(routeRedirect + "?" + link));
                viewModel.setLoading(true);
                context.startActivity(intent);
            } else {
                hideLoading();
                showToast(context.getString(R.string.erro_carregar_pagina));
            }
        } catch (Exception e) {
            // Exceptions here, such as startActivity finding no app for the intent, close the
            // loading dialog and show the page error.
            hideLoading();
            showToast(context.getString(R.string.erro_carregar_pagina));
        }
    }

    @Override
    public int getItemCount() {
        // A list size is never negative, so this is just the size, 0 when empty.
        return pacientes.size() > 0 ? pacientes.size() : 0;
    }

    private void vincularPaciente(String userKey, SearchViewHolder holder, PacientePesquisado pesquisa, String idRegiao) {
        // The link button row is hidden and the spinner row shown until handleVincularResult
        // restores the card on success.
        holder.linkLayout.setVisibility(View.INVISIBLE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        LiveData<PacientePesqVincDesvModel> resposta = viewModel.getRespostaPesquisa();
        // Read before vincular is called; the observer compares by reference, so only a different
        // object counts as the new reply.
        PacientePesqVincDesvModel anterior = resposta.getValue();
        viewModel.vincular(pesquisa, idRegiao);
        // The response is routed back to this holder and userKey. The earlier links' observers go,
        // and the reply the data still holds from an earlier link is skipped.
        resposta.removeObservers(lifecycleOwner);
        // Reset together with the new observer so this link's first reply is the one handled.
        resultCount = 0;
        resposta.observe(lifecycleOwner, atual -> {
            if (atual != anterior) handleVincularResult(holder, userKey, atual);
        });
    }
}
