package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

/**
 * DataBinding utilizado para a visualização das opções de visita.
 */
public class VisitActionsBinding extends HomeVisitOptionsBinding {

    /**
     * No included layouts, so every bound view comes only from the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids start at 1.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_realizar_visita, 1);
        viewsWithIds.put(R.id.imageView5, 2);
        viewsWithIds.put(R.id.textView9, 3);
        viewsWithIds.put(R.id.ll_cidadao_ausente, 4);
        viewsWithIds.put(R.id.ll_visita_recusada, 5);
    }
    /**
     * Starts with every bit set (-1L), so the binding counts as dirty until invalidateAll() first resets it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    /**
     * DataBinding utilizado para a visualização das opções de visita.
     * @param bindingComponent binding component
     * @param view view to bind
     */
    public VisitActionsBinding(DataBindingComponent bindingComponent, View view) {
        // The count 6 must equal the highest slot index plus one: the root at slot 0 and ids 1 to
        // 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }
    private VisitActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in viewsWithIds. Changing a slot there without
        // changing it here picks the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root tag is cleared before setRootTag(root) and invalidateAll() run.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Only bit 0x1 exists here, because this layout has no variables or included bindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a flag set concurrently is not
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
