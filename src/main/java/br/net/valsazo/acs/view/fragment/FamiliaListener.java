/*
 * Holds the household's families and the ids of removed families in two final lists.
 * FamiliaAdapter receives both by reference, so both sides change the same lists. On the first
 * start loadFamilias reads the patient node once; the add button and the adapter open
 * abrirFamilia; the save button passes the lists as they are at that moment to saveCadastro.
 * iniciado is not kept in the saved state, so a new fragment instance reads again.
 */
package br.net.valsazo.acs.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.adapter.FamiliaAdapter;
import br.net.valsazo.acs.binding.AddFamiliaBindingImpl;
import br.net.valsazo.acs.binding.FamilyListBindingImpl;
import br.net.valsazo.acs.controller.BuildSpinner;
import br.net.valsazo.acs.controller.ListenerFirebase;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.model.Familia;
import br.net.valsazo.acs.view.activity.CadastroDomiciliarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * "FAMÍLIAS" tab of the household registration flow, and the listener of FamiliaAdapter. It holds
 * the household's families and the ids of the removed ones, and its save button hands both to
 * CadastroDomiciliarActivity.saveCadastro. The patient's own family (responsible = the patient's
 * CNS) is the first row and shows the patient's name.
 */
public class FamiliaListener extends Fragment {

	/**
	 * Stays empty until the read returns; a missing cns also leaves it empty.
	 */
	public String cnsResponsavel = "";
	/**
	 * The patient's name from the same read; null until then or when absent.
	 */
	public String descricaoResponsavel;
	/**
	 * Filled from familias_excluidas and also given to the adapter.
	 */
	private final ArrayList<String> removidos = new ArrayList<>();
	private final List<Familia> familias = new ArrayList<>();
	private FamiliaAdapter adapter;
	private FamilyListBindingImpl binding;
	private boolean iniciado = false;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_familias, container, false);
		try {
			CadastroDomiciliarActivity activity = (CadastroDomiciliarActivity) getActivity();
			adapter = new FamiliaAdapter(removidos, familias, activity, this);
			binding.rvFamilias.setLayoutManager(new LinearLayoutManager(activity));
			binding.rvFamilias.setAdapter(adapter);
			binding.btnVoltarFFamilias.setOnClickListener(v -> activity.selectTab(1));
			// A new family gets an id from the current time to the millisecond, an empty
			// responsible and income 0. Its position is the current size, for example 2 with two
			// families.
			binding.btnAddFamilia.setOnClickListener(v -> abrirFamilia(false, familias.size(),
					new Familia(RetornaData.data("yyyyMMddHHmmssSSS"), "", 0, "", new ArrayList<>())));
			// Sends whatever the lists hold now, even before the read has returned.
			binding.btnSalvarFFamilias.setOnClickListener(v -> activity.saveCadastro(removidos, familias));
			// The lists outlive the view, so they are read once.
			if (!iniciado) loadFamilias(activity);
		} catch (Exception e) {
			showToast(getString(R.string.erro_iniciar_listeners));
			((CadastroDomiciliarActivity) getActivity()).closeWithError();
		}
		return binding.getRoot();
	}

	/**
	 * Reads the patient node for the patient's CNS and name and the household's families. A
	 * household without families starts with the patient's own.
	 */
	private void loadFamilias(CadastroDomiciliarActivity activity) {
		new ListenerFirebase().mReadDataOnce(this,
				ReferenciasFirebase.pacienteGeral(activity.idAcs, activity.idPaciente),
				new ListenerFirebase.InterfaceDados() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(DataSnapshot data) {
						String cns = data.child("cns").getValue(String.class);
						cnsResponsavel = cns == null ? "" : cns;
						descricaoResponsavel = data.child("nome").getValue(String.class);
						// Each child under domicilio/<idDomicilio>/familia becomes a Familia; a
						// null member list is replaced by an empty one, so later code always gets
						// a list.
						for (DataSnapshot familia : data.child("domicilio").child(activity.idDomicilio).child("familia").getChildren()) {
							Familia aux = familia.getValue(Familia.class);
							if (aux.getIntegrantes() == null) aux.setIntegrantes(new ArrayList<>());
							familias.add(aux);
						}
						for (DataSnapshot excluida : data.child("domicilio").child(activity.idDomicilio).child("familias_excluidas").getChildren()) {
							removidos.add(excluida.getValue(String.class));
						}
						if (familias.isEmpty()) {
							// With no stored family, one is created with the patient's CNS as
							// responsible, or empty if the CNS is unknown.
							familias.add(new Familia(RetornaData.data("yyyyMMddHHmmssSSS"), cnsResponsavel, 0, "", new ArrayList<>()));
						}
						// The whole list may have changed, so the adapter redraws everything.
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onFailed(DatabaseError dbError) {
						showToast(getString(R.string.aviso_erro_padrao));
						activity.closeWithError();
					}
				});
		// Set when the read starts, so a failed or pending read is not repeated by a new view of
		// this instance.
		iniciado = true;
	}

	/**
	 * Opens the family dialog. With editar false the family is added to the list when confirmed;
	 * with true the family at posicao is changed in place.
	 */
	public void abrirFamilia(boolean editar, int posicao, Familia familia) {
		AddFamiliaBindingImpl dialog = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_familia, null, false);
		dialog.spRendaFamilia.setAdapter(BuildSpinner.buildAdapter(getActivity(), Familia.RENDA_FAMILIAR));
		// The stored income key is turned into a spinner position; on save the position goes back
		// to a key through the same list.
		dialog.spRendaFamilia.setSelection(BuildSpinner.loadPosition(familia.getRenda(), Familia.RENDA_FAMILIAR));
		dialog.etResponsavelFamilia.setText(familia.getResponsavel_familiar());
		dialog.etDataOcupacaoFamilia.setText(familia.getData_ocupacao());
		// Positions start at 0, so the first family is titled "Família 1".
		new AlertDialog.Builder(requireActivity())
				.setTitle(editar ? "Família " + (posicao + 1) : "Nova família")
				.setView(dialog.getRoot())
				.setPositiveButton("Salvar", (d, which) -> {
					// The family changes only on Salvar; Cancelar leaves every field as it was.
					familia.setResponsavel_familiar(dialog.etResponsavelFamilia.getText().toString());
					familia.setRenda(Familia.RENDA_FAMILIAR.get(dialog.spRendaFamilia.getSelectedItemPosition()).getKey());
					familia.setData_ocupacao(dialog.etDataOcupacaoFamilia.getText().toString());
					// An edited family is already in the list and is changed in place; only a new
					// one is appended.
					if (!editar) familias.add(familia);
					adapter.notifyDataSetChanged();
				})
				.setNegativeButton("Cancelar", (d, which) -> d.cancel())
				.show();
	}

	private void showToast(String text) {
		FragmentActivity activity = getActivity();
		// Skips the toast once the fragment has left its activity.
		if (activity != null && isAdded()) {
			Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
		}
	}
}
