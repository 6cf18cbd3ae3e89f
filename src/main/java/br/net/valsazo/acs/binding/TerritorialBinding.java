/*
 * Holds the views of a territorial visit form as public final fields, together with three included
 * sub-bindings for address, action and breeding-site sections. The constructor only assigns what
 * subclasses pass in by position, then registers each included binding as contained by this one.
 * Subclasses decide which view fills each field and own the dirty-flag logic that drives the
 * nested bindings.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TerritorialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddMotivo;
    @NonNull
    public final android.widget.Button btnSalvar;
    @NonNull
    public final android.widget.Button btnVoltar;
    @NonNull
    public final android.widget.EditText etMicroarea;
        @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivRealizarVistoria;
    @NonNull
    public final android.widget.LinearLayout llBotoes;
    @NonNull
    public final android.widget.LinearLayout llTitleAcao;
    @NonNull
    public final android.widget.LinearLayout llTitleCriadouro;
    @NonNull
    public final android.widget.LinearLayout llTitleEndereco;
    @NonNull
    public final android.widget.LinearLayout llVistoriaAedes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMotivos;
    @NonNull
    public final android.widget.Spinner spImovel;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar tbTerritorial;
    @NonNull
    public final android.widget.TextView tvImovel;
    @NonNull
    public final android.widget.TextView tvMicroarea;
    @NonNull
    public final br.net.valsazo.acs.binding.PropertyStatusBaseBinding informacoesAcao;
    @NonNull
    public final br.net.valsazo.acs.binding.TerritorialEditTextBaseBinding informacoesCriadouros;
    @NonNull
    public final br.net.valsazo.acs.binding.AddressBinding enderecoAedes;

    /**
     * Parameters are positional, and many share a type: btnAddMotivo, btnSalvar and btnVoltar are
     * all Buttons, and llTitleAcao through llVistoriaAedes are five LinearLayouts. A subclass that
     * swaps two of them still compiles but wires the wrong view.
     */
    protected TerritorialBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnAddMotivo
        , android.widget.Button btnSalvar
        , android.widget.Button btnVoltar
        , android.widget.EditText etMicroarea
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivRealizarVistoria
        , android.widget.LinearLayout llBotoes
        , android.widget.LinearLayout llTitleAcao
        , android.widget.LinearLayout llTitleCriadouro
        , android.widget.LinearLayout llTitleEndereco
        , android.widget.LinearLayout llVistoriaAedes
        , androidx.recyclerview.widget.RecyclerView rvMotivos
        , android.widget.Spinner spImovel
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.Toolbar tbTerritorial
        , android.widget.TextView tvImovel
        , android.widget.TextView tvMicroarea
        , br.net.valsazo.acs.binding.PropertyStatusBaseBinding informacoesAcao
        , br.net.valsazo.acs.binding.TerritorialEditTextBaseBinding informacoesCriadouros
        , br.net.valsazo.acs.binding.AddressBinding enderecoAedes
        ) {
        // localFieldCount sizes the observer table; both shown subclasses pass 3, one for each
        // included binding.
        super(bindingComponent, root, localFieldCount);
        this.btnAddMotivo = btnAddMotivo;
        this.btnSalvar = btnSalvar;
        this.btnVoltar = btnVoltar;
        this.etMicroarea = etMicroarea;
            this.guideline = guideline;
        this.ivRealizarVistoria = ivRealizarVistoria;
        this.llBotoes = llBotoes;
        this.llTitleAcao = llTitleAcao;
        this.llTitleCriadouro = llTitleCriadouro;
        this.llTitleEndereco = llTitleEndereco;
        this.llVistoriaAedes = llVistoriaAedes;
        this.rvMotivos = rvMotivos;
        this.spImovel = spImovel;
        this.scrollView = scrollView;
        this.tbTerritorial = tbTerritorial;
        this.tvImovel = tvImovel;
        this.tvMicroarea = tvMicroarea;
        this.informacoesAcao = informacoesAcao;
        // Ties the included binding to this one, so the child's rebind requests are routed through
        // this parent.
        setContainedBinding(this.informacoesAcao);
        this.informacoesCriadouros = informacoesCriadouros;
        setContainedBinding(this.informacoesCriadouros);
        this.enderecoAedes = enderecoAedes;
        // Registering the children at the end runs after all view fields are set; none of the
        // three calls depends on the others.
        setContainedBinding(this.enderecoAedes);
    }
}
