/*
 * Edits the household address on the first tab of CadastroDomiciliarActivity. onCreateView takes
 * the ids and the activity's Endereco object; on the first start it reads the stored address once
 * and copies it into that object and the form. The next button writes the form back into the same
 * object and switches the host to tab 1, so the activity sees every change through the shared
 * reference. The iniciado flag, kept in the saved state, stops a recreated view from reading again
 * and overwriting edits.
 */
package br.net.valsazo.acs.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.AddressButtonsBindingImpl;
import br.net.valsazo.acs.controller.ListenerFirebase;
import br.net.valsazo.acs.controller.Mascara;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.model.Endereco;
import br.net.valsazo.acs.view.activity.CadastroDomiciliarActivity;

/**
 * First tab of the household registration flow: edits the household address, the Endereco object
 * owned by CadastroDomiciliarActivity.
 */
public class EnderecoFragment extends Fragment {

	private String idPaciente, idAcs, idDomicilio;
	/**
	 * True once the read has been started; restored from the saved state in onCreateView.
	 */
	private boolean iniciado = false;
	private Endereco endereco;
	private AddressButtonsBindingImpl binding;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_endereco, container, false);
		if (savedInstanceState != null) {
			iniciado = savedInstanceState.getBoolean("iniciado");
		}
		try {
			// Any failure in this setup is caught below, where it shows an error and asks the host
			// to close.
			CadastroDomiciliarActivity activity = (CadastroDomiciliarActivity) getActivity();
			idDomicilio = activity.idDomicilio;
			idPaciente = activity.idPaciente;
			idAcs = activity.idAcs;
			endereco = activity.endereco;
			binding.btnAvancarFEndereco.setOnClickListener(this::onNextClick);
			if (!iniciado) loadEndereco();
		} catch (Exception e) {
			showToast(getString(R.string.erro_iniciar_listeners));
			((CadastroDomiciliarActivity) getActivity()).closeWithError();
		}
		return binding.getRoot();
	}

	private void loadEndereco() {
		new ListenerFirebase().mReadDataOnce(this,
				ReferenciasFirebase.domicilioEndereco(idAcs, idPaciente, idDomicilio),
				new ListenerFirebase.InterfaceDados() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(DataSnapshot data) {
						// A missing node means a new household; the form stays empty.
						if (data.exists()) {
							// Fields are copied one by one into the shared object rather than
							// replacing it, since the activity holds that reference.
							Endereco aux = data.getValue(Endereco.class);
							endereco.setEndereco_cep(aux.getEndereco_cep());
							endereco.setEndereco_logradouro(aux.getEndereco_logradouro());
							endereco.setEndereco_numero(aux.getEndereco_numero());
							endereco.setEndereco_complemento(aux.getEndereco_complemento());
							endereco.setEndereco_bairro(aux.getEndereco_bairro());
							endereco.setEndereco_id_cidade(aux.getId_cidade());
							endereco.setTelefone_celular(aux.getTelefone_celular());
							endereco.setTelefone_residencial(aux.getTelefone_residencial());
							endereco.setMicroarea(aux.getMicroarea());
							// Only the five fields from here on are written to the form; the other
							// copied values stay in the object only.
							binding.etCepFEndereco.setText(Mascara.MascararCEP(endereco.getEndereco_cep()));
							binding.etLogradouroFEndereco.setText(endereco.getEndereco_logradouro());
							// String.valueOf shows a stored 0 as "0".
							binding.etNumeroFEndereco.setText(String.valueOf(endereco.getEndereco_numero()));
							binding.etComplementoFEndereco.setText(endereco.getEndereco_complemento());
							binding.etBairroFEndereco.setText(endereco.getEndereco_bairro());
						}
					}

					@Override
					public void onFailed(DatabaseError dbError) {
						showToast(getString(R.string.aviso_erro_padrao));
						((CadastroDomiciliarActivity) getActivity()).closeWithError();
					}
				});
		// Set when the read starts, not when it returns, so a pending or failed read still counts
		// as done.
		iniciado = true;
	}

	private void onNextClick(View v) {
		try {
			// The CEP is stored without its mask.
			endereco.setEndereco_cep(Mascara.DesmascararCEP(binding.etCepFEndereco.getText().toString()));
			endereco.setEndereco_logradouro(binding.etLogradouroFEndereco.getText().toString());
			endereco.setEndereco_complemento(binding.etComplementoFEndereco.getText().toString());
			endereco.setEndereco_bairro(binding.etBairroFEndereco.getText().toString());
			String numero = binding.etNumeroFEndereco.getText().toString();
			// An empty number is stored as 0. Text that is not an integer, such as "12a", throws,
			// shows an error and keeps the user on this tab, with the fields above already
			// written.
			endereco.setEndereco_numero(TextUtils.isEmpty(numero) ? 0 : Integer.parseInt(numero));
		} catch (NumberFormatException e) {
			showToast(getString(R.string.erro_numero_invalido));
			return;
		}
		((CadastroDomiciliarActivity) getActivity()).selectTab(1);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("iniciado", iniciado);
	}

	private void showToast(String text) {
		FragmentActivity activity = getActivity();
		// Skips the toast when the fragment is no longer attached, as in callbacks that return
		// after it has left.
		if (activity != null && isAdded()) {
			Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
		}
	}
}
