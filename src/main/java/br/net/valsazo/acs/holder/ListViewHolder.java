/*
 * Fills one row of the patient list. Each setter looks up its view by id in the row and writes a
 * prefixed label, falling back to a placeholder or default when the value is missing.
 * PacienteAdapter calls the name, photo, address, visit, phone and CPF setters on every bind, so
 * those fields of a recycled row are rewritten each time.
 */
package br.net.valsazo.acs.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.Mascara;
import br.net.valsazo.acs.mapper.ImageLoader;
import br.net.valsazo.acs.mapper.PacienteSyncTask;

@SuppressWarnings("unchecked")
public class ListViewHolder extends RecyclerView.ViewHolder {

    private View rootView;

    public ListViewHolder(View itemView) {
        super(itemView);
        this.rootView  = itemView;

    }

    public void setIdade(long idade) {
        TextView idadeTextBox = rootView.findViewById(R.id.tv_idade_layoutPessoa);

        // An age of zero or less leaves the text the view already holds.
        if (idade > 0)
            idadeTextBox.setText(String.valueOf(idade) + " anos");
    }

    public void loadPhoto(Context context, String url, String id) {

        ImageView imageView = rootView.findViewById(R.id.iv_foto_lista);

        // A bitmap from PacienteSyncTask for this patient id takes precedence. The URL is loaded
        // through ImageLoader only when that bitmap is null.
        Bitmap photoBitmap = new PacienteSyncTask(context, id).getBitmap();

        if (photoBitmap != null) {
            imageView.setImageBitmap(photoBitmap);
        }

        else {
            ImageLoader.load(context,
                    rootView.findViewById(R.id.iv_foto_lista), url);
        }
    }

    public void setNome(String nome) {
        TextView nomeText = rootView.findViewById(R.id.tv_nome_lista);

        if (nome != null && !nome.isEmpty())
            nomeText.setText(nome);
        else
            nomeText.setText("Nome não informado");
    }

    public void setTelefone(String telefoneCelular, String telefoneResidencial) {
        TextView telefoneText = rootView.findViewById(R.id.tv_telefone_lista);

        // The mobile number wins. The home number is shown only when the mobile is null or empty,
        // and N/I when both are.
        if (telefoneCelular != null && !telefoneCelular.isEmpty())
            telefoneText.setText("Tel.: " + telefoneCelular);
        else if (telefoneResidencial != null && !telefoneResidencial.isEmpty())
            telefoneText.setText("Tel.: " + telefoneResidencial);
        else
            telefoneText.setText("Tel.: N/I");
    }

    public void setSexo(long sexo) {
        TextView sexoTextBox = rootView.findViewById(R.id.tv_sexo_layoutPessoa);

        // Only 1 maps to Masculino, and any other value, including 0, shows Feminino.
        sexoTextBox.setText((sexo == 1) ? "Masculino" : "Feminino");
    }

    public void setLogradouro(String logradouro) {
        TextView logradouroTextBox = rootView.findViewById(R.id.tv_logradouro_layoutPessoa);

        if (logradouro != null && !logradouro.isEmpty())
            logradouroTextBox.setText("Endereço: " + logradouro);
        else
            logradouroTextBox.setText("Endereço: N/I");
    }

    public void setUltimaVisita(String ultimaVisita) {
        TextView ultimaVisitaText = rootView.findViewById(R.id.tv_ultima_visita_lista);

        if (ultimaVisita != null && !ultimaVisita.isEmpty())
            ultimaVisitaText.setText("Última visita: " + Mascara.MascararDataVisita(ultimaVisita));
        else
            ultimaVisitaText.setText("Última visita: N/I");
    }

    public void setCpf(String cpf) {
        TextView cpfText = rootView.findViewById(R.id.tv_cpf_lista);

        if (cpf != null && !TextUtils.isEmpty(cpf))
            cpfText.setText("Cpf: " + cpf);
        else
            cpfText.setText("Cpf: N/I");

    }
}
