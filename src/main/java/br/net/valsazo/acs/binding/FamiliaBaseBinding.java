/*
 * Holds the views of a family card so each layout variant's binding can hand them over once, and
 * callers read them as public final fields. The constructor forwards component, root and
 * observed-field count to ViewDataBinding and stores each of its fifteen view arguments in the
 * field of the same name, without null checks. Callers must therefore check a field for null
 * before use whenever the variant may lack that view.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one family card. A variant that lacks a view passes null for it.
 */
public abstract class FamiliaBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clGeralFamilia;
    /**
     * ivExcluirFamilia is typed ImageButton, and llExcluirFamilia is a separate LinearLayout field
     * with no link between the two in this class.
     */
    public final ImageButton ivExcluirFamilia;
    public final LinearLayout llAddIntegranteFamilia;
    public final LinearLayout llExcluirFamilia;
    public final LinearLayout llNumeroFamilia;
    public final RecyclerView rvIntegrantesFamilia;
    public final TextView tvCnsFamilia;
    public final TextView tvDataFamilia;
    public final TextView tvNumeroFamilia;
    public final TextView tvOcupacaoF;
    public final TextView tvRendaF;
    public final TextView tvRendaFamilia;
    public final TextView tvResponsavelF;
    /**
     * view and viewFamilia are plain View, so only View methods apply without a cast.
     */
    public final View view;
    public final View viewFamilia;

    /**
     * Parameters follow field name order, so the concrete binding must pass its views in that
     * order.
     */
    protected FamiliaBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout clGeralFamilia
            , ImageButton ivExcluirFamilia
            , LinearLayout llAddIntegranteFamilia
            , LinearLayout llExcluirFamilia
            , LinearLayout llNumeroFamilia
            , RecyclerView rvIntegrantesFamilia
            , TextView tvCnsFamilia
            , TextView tvDataFamilia
            , TextView tvNumeroFamilia
            , TextView tvOcupacaoF
            , TextView tvRendaF
            , TextView tvRendaFamilia
            , TextView tvResponsavelF
            , View view
            , View viewFamilia
    ) {
        // Must run first, as Java requires, before any field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.clGeralFamilia = clGeralFamilia;
        this.ivExcluirFamilia = ivExcluirFamilia;
        this.llAddIntegranteFamilia = llAddIntegranteFamilia;
        this.llExcluirFamilia = llExcluirFamilia;
        this.llNumeroFamilia = llNumeroFamilia;
        this.rvIntegrantesFamilia = rvIntegrantesFamilia;
        this.tvCnsFamilia = tvCnsFamilia;
        this.tvDataFamilia = tvDataFamilia;
        this.tvNumeroFamilia = tvNumeroFamilia;
        this.tvOcupacaoF = tvOcupacaoF;
        this.tvRendaF = tvRendaF;
        this.tvRendaFamilia = tvRendaFamilia;
        this.tvResponsavelF = tvResponsavelF;
        this.view = view;
        this.viewFamilia = viewFamilia;
    }
}
