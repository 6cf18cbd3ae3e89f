/*
 * Binds a home-visit form whose root is a ScrollView, with no variables and no included layouts,
 * so a binding pass only resets the dirty flag. mapBindings fills 14 slots: slot 0 is the root,
 * and slots 1 to 13 are views found by id. The constructor passes them to VisitaDomiciliarBinding,
 * with llLinearLayout null and llMicTipoImovel taken from slot 5, then calls invalidateAll, which
 * sets bit 0x1 and requests a rebind.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class VisitaDomiciliarBindingImpl extends VisitaDomiciliarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so only the tagged root and the ids below are resolved.
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; for example
        // et_observacao_visitaDomiciliar is slot 11.
        sViewsWithIds = new SparseIntArray();
        // Slot 5 comes from ll_mic_tipo_imovel here, and it fills llMicTipoImovel.
        sViewsWithIds.put(R.id.tb_visitaDomiciliar, 1);
        sViewsWithIds.put(R.id.ll_perfil_visitaDomiciliar, 2);
        sViewsWithIds.put(R.id.btn_addMotivo_visitaDomiciliar, 3);
        sViewsWithIds.put(R.id.rv_motivos_visitaDomiciliar, 4);
        sViewsWithIds.put(R.id.ll_mic_tipo_imovel, 5);
        sViewsWithIds.put(R.id.tv_imovel_visitaDomiciliar, 6);
        sViewsWithIds.put(R.id.sp_imovel_visitaDomiciliar, 7);
        sViewsWithIds.put(R.id.tv_microarea_visitaDomiciliar, 8);
        sViewsWithIds.put(R.id.et_microarea_visitaDomiciliar, 9);
        sViewsWithIds.put(R.id.tv_observacoes_visitaDomiciliar, 10);
        sViewsWithIds.put(R.id.et_observacao_visitaDomiciliar, 11);
        sViewsWithIds.put(R.id.btn_voltar_visitaDomiciliar, 12);
        sViewsWithIds.put(R.id.btn_salvar_visitaDomiciliar, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public VisitaDomiciliarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VisitaDomiciliarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. llLinearLayout gets null because this layout has no view for it;
        // llMicTipoImovel gets slot 5. Buttons are easy to mix up: btnSalvar is slot 13 and
        // btnVoltar slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Spinner) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root, so the tag is free for other use.
        this.rootScrollView.setTag(null);
        // Links this binding to the root view so it can be found again from it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change notification is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flag under the lock is the whole pass, since no expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so a zero flag word means nothing is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
