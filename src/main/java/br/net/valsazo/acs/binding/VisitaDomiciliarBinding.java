/*
 * Holds the views of a home-visit form as public final fields that subclasses set once in the
 * constructor. It has no included layouts and no binding logic. Both shown subclasses leave one of
 * the two LinearLayout fields, llLinearLayout or llMicTipoImovel, null, so code that reads them
 * must know which subclass it holds.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VisitaDomiciliarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddMotivo;
    @NonNull
    public final android.widget.Button btnSalvar;
    @NonNull
    public final android.widget.Button btnVoltar;
    @NonNull
    public final android.widget.EditText etMicroarea;
    @NonNull
    public final android.widget.EditText etObservacao;
        @NonNull
    public final android.widget.LinearLayout llLinearLayout;
    @NonNull
    public final android.widget.LinearLayout llMicTipoImovel;
    @NonNull
    public final android.widget.LinearLayout llPerfilVisitaDomiciliar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMotivos;
    @NonNull
    public final android.widget.Spinner spImovel;
    @NonNull
    public final androidx.appcompat.widget.Toolbar tbVisita;
    @NonNull
    public final android.widget.TextView tvImovel;
    @NonNull
    public final android.widget.TextView tvMicroarea;
    @NonNull
    public final android.widget.TextView tvObservacoes;

    /**
     * Parameters are positional and several share a type: three Buttons, two EditTexts, three
     * LinearLayouts and three TextViews. Swapping two of the same type compiles but wires the
     * wrong view.
     */
    protected VisitaDomiciliarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnAddMotivo
        , android.widget.Button btnSalvar
        , android.widget.Button btnVoltar
        , android.widget.EditText etMicroarea
        , android.widget.EditText etObservacao
        , android.widget.LinearLayout llLinearLayout
        , android.widget.LinearLayout llMicTipoImovel
        , android.widget.LinearLayout llPerfilVisitaDomiciliar
        , androidx.recyclerview.widget.RecyclerView rvMotivos
        , android.widget.Spinner spImovel
        , androidx.appcompat.widget.Toolbar tbVisita
        , android.widget.TextView tvImovel
        , android.widget.TextView tvMicroarea
        , android.widget.TextView tvObservacoes
        ) {
        // localFieldCount is 0 in both shown subclasses, since nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.btnAddMotivo = btnAddMotivo;
        this.btnSalvar = btnSalvar;
        this.btnVoltar = btnVoltar;
        this.etMicroarea = etMicroarea;
        this.etObservacao = etObservacao;
            // This field may hold null; VisitaDomiciliarBindingImpl passes null here.
            this.llLinearLayout = llLinearLayout;
        // This field may hold null; VisitaDomiciliarLinearBindingImpl passes null here.
        this.llMicTipoImovel = llMicTipoImovel;
        this.llPerfilVisitaDomiciliar = llPerfilVisitaDomiciliar;
        this.rvMotivos = rvMotivos;
        this.spImovel = spImovel;
        this.tbVisita = tbVisita;
        this.tvImovel = tvImovel;
        this.tvMicroarea = tvMicroarea;
        this.tvObservacoes = tvObservacoes;
    }
}
