/*
 * Binds a ConstraintLayout-rooted detail layout to eleven mapped views through FamiliaBaseBinding,
 * the same parent FamiliaCardBinding fills, but only partly. Construction maps twelve slots, casts
 * them into the parent's parameter order, then tags the root and invalidates. No variables or
 * observed fields exist, so the dirty flags only track whether executeBindings has run.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;

public class FamiliaDetailBinding extends FamiliaBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_numero_familia, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tv_responsavel_f, 3);
        sViewsWithIds.put(R.id.tv_cns_familia, 4);
        sViewsWithIds.put(R.id.tv_renda_f, 5);
        sViewsWithIds.put(R.id.tv_renda_familia, 6);
        sViewsWithIds.put(R.id.tv_ocupacao_f, 7);
        sViewsWithIds.put(R.id.tv_data_familia, 8);
        sViewsWithIds.put(R.id.ll_add_integrante_familia, 9);
        sViewsWithIds.put(R.id.rv_integrantes_familia, 10);
        sViewsWithIds.put(R.id.iv_excluir_familia, 11);
    }

    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public FamiliaDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root takes slot 0 and the eleven ids registered above take slots 1 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FamiliaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first, fourth, fifth and last arguments are null, so those parent fields stay null
        // with this layout, and any code using them must handle null; FamiliaCardBinding passes
        // views in those positions. Slot 1 (tv_numero_familia) is passed ninth and slot 2 (view)
        // fourteenth.
        super(bindingComponent, root, 0
                , null
                , (ImageButton) bindings[11]
                , (LinearLayout) bindings[9]
                , null
                , null
                , (RecyclerView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (View) bindings[2]
                , null
        );
        // The root in slot 0 is cast to ConstraintLayout; its plain tag is cleared before
        // setRootTag stores this binding on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

        // Reads and resets under the lock shared with invalidateAll and hasPendingBindings;
        // clearing the flags is its only effect.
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
            // Overwrites rather than ORs, so the -1L from the field initializer becomes 1 at
            // construction.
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
