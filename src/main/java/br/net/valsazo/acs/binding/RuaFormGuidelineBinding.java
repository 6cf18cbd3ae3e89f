/*
 * Binds a ScrollView-rooted form layout to sixteen mapped views through the same FormularioBinding
 * parent as RuaFormBinding: that form's fourteen views plus two ConstraintLayout guidelines.
 * Construction maps seventeen slots, casts them into the parent's order, then tags the root and
 * invalidates. No variables or observed fields exist, so the dirty flags only record whether
 * executeBindings has run.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class RuaFormGuidelineBinding extends FormularioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The guidelines take slots 1 and 2, which pushes every other id two slots higher than in
        // RuaFormBinding; for example, tv_criancas_fSocio is slot 1 there and slot 3 here.
        sViewsWithIds.put(R.id.guideline4, 1);
        sViewsWithIds.put(R.id.guideline5, 2);
        sViewsWithIds.put(R.id.tv_criancas_fSocio, 3);
        sViewsWithIds.put(R.id.sp_tempo_fRua, 4);
        sViewsWithIds.put(R.id.tv_orientacao_fSocio, 5);
        sViewsWithIds.put(R.id.sp_numeroRefeicoes_fRua, 6);
        sViewsWithIds.put(R.id.tv_higiene_fRua, 7);
        sViewsWithIds.put(R.id.sp_higiene_fRua, 8);
        sViewsWithIds.put(R.id.tv_origem_fRua, 9);
        sViewsWithIds.put(R.id.sp_origem_fRua, 10);
        sViewsWithIds.put(R.id.tv_acompanhado_fRua, 11);
        sViewsWithIds.put(R.id.et_instituicao_fRua, 12);
        sViewsWithIds.put(R.id.sw_beneficio_fRua, 13);
        sViewsWithIds.put(R.id.sw_referencia_fRua, 14);
        sViewsWithIds.put(R.id.btn_voltar_fRua, 15);
        sViewsWithIds.put(R.id.btn_avancar_fRua, 16);
    }

    // views
    private final ScrollView rootScroll;
    // runtime
    private long dirtyFlags = -1L;

    public RuaFormGuidelineBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root takes slot 0 and the sixteen ids registered above take slots 1
        // to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RuaFormGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches RuaFormBinding's call with each slot shifted by two, so
        // btn_avancar_fRua, slot 14 there, is slot 16 here. The Guidelines from slots 1 and 2 fill
        // the fourth and fifth positions that RuaFormBinding leaves null.
        super(bindingComponent, root, 0
                , (Button) bindings[16]
                , (Button) bindings[15]
                , (EditText) bindings[12]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (TextView) bindings[8]
                , (Spinner) bindings[6]
                , (TextView) bindings[10]
                , (Spinner) bindings[4]
                , (Switch) bindings[13]
                , (Switch) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
        );
        // The root in slot 0 is cast to ScrollView; its plain tag is cleared, then setRootTag
        // stores this binding on it.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);

        // invalidate all to process bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing is observed, and false means a field change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Clearing under the lock is the only effect; hasPendingBindings then returns false until
        // the next invalidateAll.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Invalida todos os bindings da interface para ser individualmente
     *  reavaliados na próxima execução.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indica se há um binding pendente do total armazenado.
     * @return true se qualquer binding não tiver um valor atualizado.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

}
