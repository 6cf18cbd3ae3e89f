/*
 * Binds the territorial form layout, whose root ScrollView contains a LinearLayout that includes
 * address, action and breeding-site sub-layouts. mapBindings fills 21 slots; the constructor hands
 * them to TerritorialBinding and then calls invalidateAll, which sets bit 0x8, invalidates each
 * child and requests a rebind. A child reporting a whole-object change sets its bit (0x1 action,
 * 0x2 breeding sites, 0x4 address) through onFieldChange. A binding pass clears all bits under the
 * lock and binds the three children in include order. The slot tables and logic match
 * TerritorialBindingAltImpl.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.BR;
import br.net.valsazo.acs.R;

public class TerritorialBindingImpl extends TerritorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three layouts are included under slot 1, the inner LinearLayout, and inflated into
        // slots 2, 3 and 4 in list order; for example fragment_informacoes_acao goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            1, new String[] {"fragment_endereco_aedes", "fragment_informacoes_acao", "fragment_informacoes_criadouros"},
            new int[] {2, 3, 4},
            new int[] {R.layout.fragment_endereco_aedes, R.layout.fragment_informacoes_acao, R.layout.fragment_informacoes_criadouros});
        // The remaining views are found by id in slots 5 to 20, and the constructor's casts use
        // these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_territorial, 5);
        sViewsWithIds.put(R.id.btn_addMotivo_territorial, 6);
        sViewsWithIds.put(R.id.rv_motivos_territorial, 7);
        sViewsWithIds.put(R.id.tv_imovel_territorial, 8);
        sViewsWithIds.put(R.id.sp_imovel_territorial, 9);
        sViewsWithIds.put(R.id.tv_microarea_territorial, 10);
        sViewsWithIds.put(R.id.et_microarea_territorial, 11);
        sViewsWithIds.put(R.id.guideline10, 12);
        sViewsWithIds.put(R.id.ll_title_endereco, 13);
        sViewsWithIds.put(R.id.ll_vistoria_aedes_territorial, 14);
        sViewsWithIds.put(R.id.iv_realizar_vistoria_territorial, 15);
        sViewsWithIds.put(R.id.ll_title_acao, 16);
        sViewsWithIds.put(R.id.ll_title_criadouro, 17);
        sViewsWithIds.put(R.id.ll_botoes_terrotorial, 18);
        sViewsWithIds.put(R.id.btn_voltar_territorial, 19);
        sViewsWithIds.put(R.id.btn_salvar_territorial, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TerritorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: root, inner layout, three includes and sixteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TerritorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields, numbered by the order of the included arguments
        // at the end. Buttons are easy to swap here: btnSalvar takes slot 20 and btnVoltar slot
        // 19.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (br.net.valsazo.acs.binding.PropertyStatusBaseBinding) bindings[3]
            , (br.net.valsazo.acs.binding.TerritorialEditTextBaseBinding) bindings[4]
            , (br.net.valsazo.acs.binding.AddressBinding) bindings[2]
            );
        // The inner LinearLayout stays private; only its included children are exposed.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The root ScrollView's tag is cleared too, because mapBindings also used it to locate
        // slot 0.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Invalidation dereferences the included bindings, so it has to run after super has stored
        // them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the action section, 1 the breeding sites and 2 the address, matching the bits
        // 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeInformacoesAcao((br.net.valsazo.acs.binding.PropertyStatusBaseBinding) object, fieldId);
            case 1 :
                return onChangeInformacoesCriadouros((br.net.valsazo.acs.binding.TerritorialEditTextBaseBinding) object, fieldId);
            case 2 :
                return onChangeEnderecoAedes((br.net.valsazo.acs.binding.AddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformacoesAcao(PropertyStatusBaseBinding informacoesAcao, int fieldId) {
        // Only BR._all, meaning the whole child changed, marks this binding dirty and returns
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInformacoesCriadouros(TerritorialEditTextBaseBinding informacoesCriadouros, int fieldId) {
        // Whole-object changes of the breeding-site binding set bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnderecoAedes(AddressBinding enderecoAedes, int fieldId) {
        // Whole-object changes of the address binding set bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed together under the lock, so a change arriving during the pass
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings within this pass, in include order.
        executeBindingsOn(this.enderecoAedes);
        executeBindingsOn(this.informacoesAcao);
        executeBindingsOn(this.informacoesCriadouros);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the whole-binding flag. The child bits are cleared because each child is
            // invalidated below.
            mDirtyFlags = 0x8L;
        }
        enderecoAedes.invalidateAll();
        informacoesAcao.invalidateAll();
        informacoesCriadouros.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; then each child is asked, and the first one
        // with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enderecoAedes.hasPendingBindings()) {
            return true;
        }
        if (informacoesAcao.hasPendingBindings()) {
            return true;
        }
        if (informacoesCriadouros.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informacoesAcao
        flag 1 (0x2L): informacoesCriadouros
        flag 2 (0x4L): enderecoAedes
        flag 3 (0x8L): null
    flag mapping end*/
}
