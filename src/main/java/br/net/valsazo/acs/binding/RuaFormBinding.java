/*
 * Binds a ScrollView-rooted form layout to fourteen mapped views (two buttons, an edit text,
 * spinners, switches and text views) through FormularioBinding, with no variables or observed
 * fields. Construction maps fifteen slots, casts them into the parent's parameter order, then tags
 * the root and invalidates. After that, the dirty flags only track whether executeBindings has
 * run. RuaFormGuidelineBinding fills the same parent from a layout that adds two guidelines.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class RuaFormBinding extends FormularioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_criancas_fSocio, 1);
        sViewsWithIds.put(R.id.sp_tempo_fRua, 2);
        sViewsWithIds.put(R.id.tv_orientacao_fSocio, 3);
        sViewsWithIds.put(R.id.sp_numeroRefeicoes_fRua, 4);
        sViewsWithIds.put(R.id.tv_higiene_fRua, 5);
        sViewsWithIds.put(R.id.sp_higiene_fRua, 6);
        sViewsWithIds.put(R.id.tv_origem_fRua, 7);
        sViewsWithIds.put(R.id.sp_origem_fRua, 8);
        sViewsWithIds.put(R.id.tv_acompanhado_fRua, 9);
        sViewsWithIds.put(R.id.et_instituicao_fRua, 10);
        sViewsWithIds.put(R.id.sw_beneficio_fRua, 11);
        sViewsWithIds.put(R.id.sw_referencia_fRua, 12);
        sViewsWithIds.put(R.id.btn_voltar_fRua, 13);
        sViewsWithIds.put(R.id.btn_avancar_fRua, 14);
    }

    // views
    private final ScrollView rootScroll;
    // runtime
    private long dirtyFlags = -1L;

    public RuaFormBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root takes slot 0 and the fourteen ids registered above take slots 1
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RuaFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth and fifth arguments are null, and RuaFormGuidelineBinding passes its two
        // Guidelines in those positions, so those parent fields are null with this layout. Every
        // cast must match the inflated view's class, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[14]
                , (Button) bindings[13]
                , (EditText) bindings[10]
                , null
                , null
                , (TextView) bindings[6]
                , (Spinner) bindings[4]
                , (TextView) bindings[8]
                , (Spinner) bindings[2]
                , (Switch) bindings[11]
                , (Switch) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        // The root in slot 0 is cast to ScrollView; its plain tag is cleared before setRootTag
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Reading and zeroing under one lock, shared with invalidateAll, means an invalidation
            // either lands before and is cleared, or lands after and stays pending.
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
            // Example: the field initializer leaves -1L and this sets 1, so hasPendingBindings
            // returns true until executeBindings resets the field to 0.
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
