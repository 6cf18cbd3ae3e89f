/*
 * Binds a ConstraintLayout-rooted card layout to fourteen mapped views through FamiliaBaseBinding,
 * with no variables or observed fields. The public constructor maps the tree into fifteen slots.
 * The private constructor casts them into the parent's parameter order, then tags the root and
 * invalidates. After that, the dirty flags only track whether executeBindings has run since the
 * last invalidateAll, which is what hasPendingBindings reports.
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

public class FamiliaCardBinding extends FamiliaBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_geral_familia, 1);
        sViewsWithIds.put(R.id.tv_responsavel_f, 2);
        sViewsWithIds.put(R.id.tv_cns_familia, 3);
        sViewsWithIds.put(R.id.view_familia, 4);
        sViewsWithIds.put(R.id.tv_ocupacao_f, 5);
        sViewsWithIds.put(R.id.tv_data_familia, 6);
        sViewsWithIds.put(R.id.tv_renda_f, 7);
        sViewsWithIds.put(R.id.tv_renda_familia, 8);
        sViewsWithIds.put(R.id.ll_add_integrante_familia, 9);
        sViewsWithIds.put(R.id.rv_integrantes_familia, 10);
        sViewsWithIds.put(R.id.ll_numero_familia, 11);
        sViewsWithIds.put(R.id.tv_numero_familia, 12);
        sViewsWithIds.put(R.id.ll_excluir_familia, 13);
        sViewsWithIds.put(R.id.iv_excluir_familia, 14);
    }

    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public FamiliaCardBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root takes slot 0 and the fourteen ids registered above take slots 1
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FamiliaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FamiliaBaseBinding's parameter order. The fourteenth is null, so that
        // parent field stays null for this layout, and view_familia from slot 4 fills the
        // fifteenth. FamiliaDetailBinding does the reverse, passing its plain view fourteenth and
        // null fifteenth, so the two layouts fill different parent fields.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageButton) bindings[14]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , null
                , (View) bindings[4]
        );
        // Slot 0 is the card's ConstraintLayout root; its plain tag is cleared and setRootTag
        // stores this binding on it.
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
        // localFieldCount is 0, so there are no observed fields, and false means a change never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // With no bound expressions, zeroing the flags under the lock is the whole effect;
        // hasPendingBindings reads the same field under the same lock.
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
            // At construction this turns the initial -1L into 1, so hasPendingBindings returns
            // true until executeBindings resets the field to 0.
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
