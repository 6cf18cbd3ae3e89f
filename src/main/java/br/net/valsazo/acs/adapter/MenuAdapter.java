/*
 * Shows the main menu cards and turns a tap into navigation chosen by the card's position.
 * Positions 0 and 1 open the patient list and a visit-outcome dialog; when the device has GPS
 * hardware, GPS must be enabled first. Positions 2 and 3 need a connection: they show a progress
 * dialog, fetch the signed-in user's Firebase ID token, then open baseUrl in an external viewer
 * with the token and rotaPrincipal or rotaSecundaria. The progressDialog field is shared by
 * showProgress and dismissProgress, which clears it so the next request builds a new one. Screen
 * changes cast context to MenuActivity to set the slide transition, so the adapter needs that
 * activity as its context.
 */
package br.net.valsazo.acs.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.GPS;
import br.net.valsazo.acs.controller.VerificaConexao;
import br.net.valsazo.acs.mapper.Desfecho;
import br.net.valsazo.acs.model.Menu;
import br.net.valsazo.acs.view.activity.MenuActivity;
import br.net.valsazo.acs.view.activity.PacientesActivity;
import br.net.valsazo.acs.view.activity.VisitaTerritorialActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

public class MenuAdapter extends RecyclerView.Adapter {

    class MenuViewHolder extends RecyclerView.ViewHolder{

        ImageView icon, wifi;
        TextView title, desc;

        MenuViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_icon_menu);
            wifi = itemView.findViewById(R.id.iv_wifi_menu);
            title = itemView.findViewById(R.id.tv_title_menu);
            desc = itemView.findViewById(R.id.tv_desc_menu);
        }

    }

    /**
     * Non-null only while a page request is pending; dismissProgress resets it to null.
     */
    private ProgressDialog progressDialog;
    private Context context;
    private LayoutInflater inflater;
    private List<Menu> menus;
    /**
     * Only chooses the wifi icon for rows 2 and 3. The clicks on those rows check the connection
     * again instead of relying on this value.
     */
    private boolean online;
    private String acsId, baseUrl, rotaSecundaria, rotaPrincipal;


    public MenuAdapter(Context context, List<Menu> menus, boolean online, String acsId, String baseUrl, String rotaSecundaria, String rotaPrincipal) {
        this.context = context;
        this.menus = menus;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.online = online;
        this.acsId = acsId;
        this.baseUrl = baseUrl;
        this.rotaSecundaria = rotaSecundaria;
        this.rotaPrincipal = rotaPrincipal;
    }


    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * item is the row position, so the menu list order must match these cases; positions above 3
     * do nothing. The Intent and user made here are used only by cases 2 and 3.
     */
    private void handleMenuItem(int item) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        switch (item) {
            case 0:
                // When GPS hardware exists but GPS.verificaGPSEnabled returns false, nothing
                // opens. Devices without GPS hardware open the screen directly.
                if (hasGps()) {
                    if (GPS.verificaGPSEnabled(context))
                        openActivityWithItem(item, PacientesActivity.class);
                } else {
                    openActivityWithItem(item, PacientesActivity.class);
                }
                break;
            case 1:
                if (hasGps()) {
                    if (GPS.verificaGPSEnabled(context))
                        showVisitaDialog(VisitaTerritorialActivity.class);
                } else {
                    showVisitaDialog(VisitaTerritorialActivity.class);

                }
                break;
            case 2:
                if (VerificaConexao.verificar(context)) {
                    showProgress();
                    // The page opens asynchronously once the token task completes. The progress
                    // dialog stays up until loadPage or an error path closes it.
                    requestTokenAndOpen(i, user, this.rotaPrincipal);
                } else {
                    dismissProgress();
                    Toast.makeText(context, context.getString(R.string.aviso_conectar_internet), Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (VerificaConexao.verificar(context)) {
                    showProgress();
                    requestTokenAndOpen(i, user, this.rotaSecundaria);
                } else {
                    dismissProgress();
                    Toast.makeText(context, context.getString(R.string.aviso_conectar_internet), Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }

    /**
     * Passes the tapped position as itemMenu so the next screen knows which menu entry opened it.
     */
    private void openActivityWithItem(int item, Class c) {
        Intent i = new Intent(this.context, c);
        i.putExtra("itemMenu", item);
        this.context.startActivity(i);
        overrideTransition();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * If no user is signed in, requireNonNull throws, and the catch closes the progress and shows
     * the load error. getIdToken(false) lets a cached token be returned without a forced refresh.
     */
    private void requestTokenAndOpen(Intent i, FirebaseUser user, String route) {
        try {
            Objects.requireNonNull(user).getIdToken(false).addOnCompleteListener(task -> MenuAdapter.this.loadPage(route, i, task));
        } catch (Exception e) {
            dismissProgress();
            showToast(context.getString(R.string.erro_carregar_pagina));
        }
    }

    /**
     * Green when online was true at construction, grey otherwise.
     */
    private void setWifiIcon(ImageView img) {
        img.setImageResource(online ? R.drawable.ic_wifi_green_24dp : R.drawable.ic_wifi_grey_24dp);
    }

    private void onMenuClick(MenuViewHolder holder, View view) {
        handleMenuItem(holder.getAdapterPosition());
    }

    /**
     * The absent option is hidden, so only realized and refused visits can be picked. Each choice
     * opens c with id_acs and the matching Desfecho, then closes the dialog. Any exception while
     * building the dialog shows the visit-type error toast instead.
     */
    private void showVisitaDialog(Class c) {

        try {

            final AlertDialog.Builder dialogVisita = new AlertDialog.Builder(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(R.layout.dialog_visitadomiciliar, null);

            LinearLayout realizada = view.findViewById(R.id.ll_realizar_dialogVisita);

            LinearLayout ausente = view.findViewById(R.id.ll_ausente_dialogVisita);
            LinearLayout recusada = view.findViewById(R.id.ll_recusada_dialogVisita);

            ausente.setVisibility(View.GONE);


            dialogVisita.setNegativeButton("Cancelar", (dialog, which) -> MenuAdapter.dismissDialog(dialog, which));

            dialogVisita.setView(view);

            final AlertDialog dialog = dialogVisita.create();
            // requireNonNull throws if the dialog has no window, and the catch below turns that
            // into the error toast.
            Objects.requireNonNull(dialog.getWindow())
                    .setBackgroundDrawable(
                            this.context.getResources().getDrawable(R.drawable.shape_rectangle_round_white_dialog)
                    );

            realizada.setOnClickListener(v -> MenuAdapter.this.openVisitaRealizada(c, dialog, v));

            recusada.setOnClickListener(v -> MenuAdapter.this.openVisitaRecusada(c, dialog, v));

            dialog.show();
        } catch (Exception ex) {

            Toast.makeText(this.context, R.string.erro_selecionar_tipo_visita, Toast.LENGTH_LONG).show();
        }


    }

    private void openVisitaRecusada(Class c, AlertDialog dialog, View v) {
        Intent i = new Intent(this.context, c);
        i.putExtra("id_acs", acsId);
        i.putExtra("desfecho", Desfecho.RECUSADA);
        this.context.startActivity(i);
        dialog.dismiss();
        overrideTransition();
    }

    /**
     * Any failure while showing the toast is swallowed, so the error paths that call this method
     * never throw from here.
     */
    private void showToast(String text) {
        try {

            Toast.makeText(context, text, Toast.LENGTH_LONG).show();

        } catch (Exception e) {

        }
    }

    /**
     * Builds baseUrl?token=<url-encoded id token>&route=<route> and opens it with ACTION_VIEW. The
     * token is encoded because it may contain reserved characters; the route is appended as is. If
     * task.isSuccessful() is false, nothing opens: the progress closes and the load error shows.
     */
    private void loadPage(String route, Intent i, Task<GetTokenResult> task) {

        try {
            if (task.isSuccessful()) {
                // A successful task with a null result falls back to an empty token.
                String idToken = task.getResult() != null ? task.getResult().getToken() : "";
                String url = "";

                try {
                    url = "token=" +
                            URLEncoder.encode(idToken, "UTF-8") +
                            "&route=" +
                            route;
                } catch (UnsupportedEncodingException e) {
                    dismissProgress();
                    showToast(context.getString(R.string.erro_carregar_pagina));
                    e.printStackTrace();
                }
                dismissProgress();
                i.setData(Uri.parse(baseUrl + "?" + url));
                context.startActivity(i);
            } else {
                dismissProgress();
                showToast(context.getString(R.string.erro_carregar_pagina));
            }

        } catch (Exception e) {
            dismissProgress();
            showToast(context.getString(R.string.erro_carregar_pagina));
        }
    }

    /**
     * An existing dialog is reused, and show is called only when it is not already visible, so
     * repeated taps do not stack dialogs. setCancelable(false) keeps the user from closing it
     * while the token loads.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("Por favor aguarde, em instantes você será direcionado a página...");
        progressDialog.setCancelable(false);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void openVisitaRealizada(Class c, AlertDialog dialog, View v) {
        Intent i = new Intent(this.context, c);
        i.putExtra("id_acs", acsId);
        i.putExtra("desfecho", Desfecho.REALIZADA);
        this.context.startActivity(i);
        dialog.dismiss();
        overrideTransition();
    }

    /**
     * Checks for GPS hardware, not whether GPS is switched on.
     */
    private boolean hasGps() {
        return this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }

    private void overrideTransition() {
        ((MenuActivity) this.context).overridePendingTransition(R.anim.from_right, R.anim.to_left);

    }

    public MenuAdapter.MenuViewHolder createMenuViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the inflater taken from the context in the constructor, not the parent's context.
        View v = this.inflater.inflate(R.layout.item_menu_principal, parent, false);
        return new MenuAdapter.MenuViewHolder(v);
    }

    public void bindMenu(MenuViewHolder holder, int position) {
        Menu menu = menus.get(position);

        holder.icon.setImageResource(menu.getIcon());
        holder.title.setText(menu.getTitle());
        holder.desc.setText(menu.getDescricao());

        // Only rows 2 and 3, the token-based pages, get their wifi indicator set here.
        if (position == 2 || position == 3) {
            setWifiIcon(holder.wifi);
        }

        // The handler reads the adapter position at click time, so the action follows the row's
        // current index.
        holder.itemView.setOnClickListener(view -> MenuAdapter.this.onMenuClick(holder, view));
    }

    @Override
    public int getItemCount() {
        if (this.menus != null) {
            return this.menus.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMenu((MenuViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMenuViewHolder(parent, viewType);
    }


}
