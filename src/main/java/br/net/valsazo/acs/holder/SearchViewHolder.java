/*
 * Holds one search-result row and switches it between three visibility states. In the details
 * state it shows photo, city, CNS and mother. In the link state the check icon and link prompt
 * replace those texts. In the warning state it shows the notice with the card-update panel. Views
 * are looked up once in the constructor and kept in public fields, so callers can also reach the
 * link buttons and progress views directly.
 */
package br.net.valsazo.acs.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.mapper.ImageLoader;

public class SearchViewHolder extends RecyclerView.ViewHolder {

    public View rootView;

    public ImageView checkIcon;
    public LinearLayout linkLayout, progressLayout;
    public ImageView photo;
    public TextView cancelLinkText, confirmLinkText;

    public TextView cidadeText;
    public TextView cnsText;
    public TextView maeText;
    public TextView avisoText;
    public ProgressBar progressBar;

    public ConstraintLayout atualizarCartaoLayout;

    public SearchViewHolder(View itemView) {
        super(itemView);
        this.rootView  = itemView;

        // Each view is found once here, unlike setNome, which searches the row on every call. An
        // id missing from the row's layout leaves its field null, and the state methods would then
        // throw NullPointerException.
        progressBar = this.rootView.findViewById(R.id.pb_item_busca);
        photo = this.rootView.findViewById(R.id.iv_foto_busca);
        checkIcon = this.rootView.findViewById(R.id.iv_check_busca);
        linkLayout = this.rootView.findViewById(R.id.ll_vincular_busca);
        progressLayout = this.rootView.findViewById(R.id.ll_progress_busca);
        cancelLinkText = this.rootView.findViewById(R.id.tv_nao_desvincular);
        confirmLinkText = this.rootView.findViewById(R.id.tv_sim_desvincular);

        cidadeText = this.rootView.findViewById(R.id.tv_cidade_busca);
        cnsText = this.rootView.findViewById(R.id.tv_cns_busca);
        maeText = this.rootView.findViewById(R.id.tv_mae_busca);
        avisoText = this.rootView.findViewById(R.id.tv_aviso_busca);
        atualizarCartaoLayout = this.rootView.findViewById(R.id.cl_atualizar_cartao_sus);
    }

    public void showDetails() {
        photo.setVisibility(View.VISIBLE);
        cidadeText.setVisibility(View.VISIBLE);
        cnsText.setVisibility(View.VISIBLE);
        maeText.setVisibility(View.VISIBLE);

        // INVISIBLE keeps the hidden views' space, so the row height stays the same across states.
        // Only the card-update panel uses GONE, so it collapses in the details and link states.
        checkIcon.setVisibility(View.INVISIBLE);
        linkLayout.setVisibility(View.INVISIBLE);
        avisoText.setVisibility(View.INVISIBLE);
        atualizarCartaoLayout.setVisibility(View.GONE);
    }

    public void showLinkButton() {
        cidadeText.setVisibility(View.INVISIBLE);
        cnsText.setVisibility(View.INVISIBLE);
        maeText.setVisibility(View.INVISIBLE);
        avisoText.setVisibility(View.INVISIBLE);

        // The photo and progress views are not changed here, so they keep whatever visibility they
        // had before.
        checkIcon.setVisibility(View.VISIBLE);
        linkLayout.setVisibility(View.VISIBLE);
        atualizarCartaoLayout.setVisibility(View.GONE);
    }

    public void loadPhoto(Context context, String url) {
        ImageLoader.load(context,
                photo, url);
    }

    public void setNome(String nome) {
        TextView nomeText = rootView.findViewById(R.id.tv_nome_busca);

        // A null name leaves the text as it was.
        if (nome != null)
            nomeText.setText(nome);
    }

    public void setCidade(String cidade) {
        // Only null gets the N/I placeholder, so an empty string shows the bare "Cidade: " prefix.
        // setCns and setMae follow the same rule.
        if (cidade != null)
            cidadeText.setText("Cidade: " + cidade);
        else
            cidadeText.setText("Cidade: N/I");
    }

    public void setCns(String cns) {
        if (cns != null)
            cnsText.setText("CNS: " + cns);
        else
            cnsText.setText("CNS: N/I");
    }

    public void setMae(String mae) {
        if (mae != null)
            maeText.setText("Mãe: " + mae);
        else
            maeText.setText("Mãe: N/I");
    }

    public void setAviso(String aviso) {
        // Besides setting the text, this also switches the row into the warning state. Calling
        // showDetails or showLinkButton afterwards hides the warning again.
        avisoText.setText(aviso);
        cidadeText.setVisibility(View.INVISIBLE);
        cnsText.setVisibility(View.INVISIBLE);
        maeText.setVisibility(View.INVISIBLE);

        checkIcon.setVisibility(View.VISIBLE);
        linkLayout.setVisibility(View.INVISIBLE);
        avisoText.setVisibility(View.VISIBLE);
        atualizarCartaoLayout.setVisibility(View.VISIBLE);
    }
}
