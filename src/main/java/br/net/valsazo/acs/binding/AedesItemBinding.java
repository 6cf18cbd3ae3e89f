package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

/**
 * Checklist item row binding; the two guidelines take slots 1 and 2, ahead of the text and
 * buttons.
 */
public class AedesItemBinding extends AedesItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers match the indexes cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline2, 1);
        sViewsWithIds.put(R.id.guideline3, 2);
        sViewsWithIds.put(R.id.tv_item_aedesItem, 3);
        sViewsWithIds.put(R.id.btn_verificado_aedesItem, 4);
        sViewsWithIds.put(R.id.btn_foco_aedesItem, 5);
    }

    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public AedesItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus ids 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AedesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (btn_verificado) becomes verifiedButton and slot 5 (btn_foco) focusButton; the
        // argument order decides which view each field holds.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (TextView) bindings[3]
        );
        // The root must be a ConstraintLayout.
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
        // Always false because no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // The read-and-clear is atomic with respect to invalidateAll.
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
            // A single bit marks the whole layout as pending.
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
