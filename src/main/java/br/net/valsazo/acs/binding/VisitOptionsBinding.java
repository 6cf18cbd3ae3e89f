/*
 * Binds the visit options layout, a LinearLayout root with five mapped children, to the view
 * fields of HomeVisitOptionsBinding. mapBindings fills a six-entry array, with the root in slot 0
 * and the ids in slots 1 to 5. The private constructor casts those slots into the superclass. With
 * no variables, includes or observed fields, the only state is the dirty-flag word, which
 * invalidateAll() sets, hasPendingBindings() reads and executeBindings() clears under the instance
 * lock.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

/**
 * DataBinding utilizado para a criação do VisitOptions.
 */
public class VisitOptionsBinding extends HomeVisitOptionsBinding {

    /**
     * There are no included layouts, so null is given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 5 hold the mapped views; slot 0 is kept for the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_realizar_visita, 1);
        viewsWithIds.put(R.id.imageView5, 2);
        viewsWithIds.put(R.id.textView9, 3);
        viewsWithIds.put(R.id.ll_cidadao_ausente, 4);
        viewsWithIds.put(R.id.ll_visita_recusada, 5);
    }
    /**
     * All bits are set (-1L) until invalidateAll() resets the flags to 0x1L.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    /**
     * DataBinding utilizado para a criação do VisitOptions.
     * @param bindingComponent binding component
     * @param view view to bind
     */
    public VisitOptionsBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 6 is one more than the highest slot, 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }
    private VisitOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the ImageView comes first
        // from slot 2, and the three LinearLayouts come from slots 4, 1 and 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. The value is zero only between
            // executeBindings() and the next invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a concurrent invalidateAll() is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
