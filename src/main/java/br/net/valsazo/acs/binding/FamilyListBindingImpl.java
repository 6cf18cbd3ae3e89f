/*
 * Looks up the family list and its three buttons by id once, after RootOnlyBinding is built, and
 * exposes them as public final fields for the fragment code.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;

/**
 * Binding of layout/fragment_familias: the list of family cards and its buttons.
 */
public class FamilyListBindingImpl extends RootOnlyBinding {
    public final RecyclerView rvFamilias;
    public final Button btnVoltarFFamilias;
    public final Button btnAddFamilia;
    public final Button btnSalvarFFamilias;

    public FamilyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A missing id leaves its field null; this class sets no adapter or listener on these
        // views.
        rvFamilias = root.findViewById(R.id.rv_familias);
        btnVoltarFFamilias = root.findViewById(R.id.btn_voltar_fFamilias);
        btnAddFamilia = root.findViewById(R.id.btn_add_familia);
        btnSalvarFFamilias = root.findViewById(R.id.btn_salvar_fFamilias);
    }
}
