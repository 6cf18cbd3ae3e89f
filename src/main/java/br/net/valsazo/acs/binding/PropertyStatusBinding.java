/*
 * Connects a layout of four property-status switches to the PropertyStatusBaseBinding fields.
 * mapBindings fills a 5-slot array from the inflated tree, and the private constructor casts each
 * slot and passes it to the base class. With no variables or observed fields, the only state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class PropertyStatusBinding extends PropertyStatusBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each switch id to slots 1 to 4, with slot 0 reserved for the root LinearLayout.
     */
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.sw_imovel_trabalhado, 1);
        viewIdIndex.put(R.id.sw_com_criadouro, 2);
        viewIdIndex.put(R.id.sw_imovel_fechado, 3);
        viewIdIndex.put(R.id.sw_imovel_recuperado, 4);
    }

    /**
     * Set to all ones so hasPendingBindings is true before the constructor's invalidateAll narrows
     * it to 1.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public PropertyStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdIndex));
    }

    private PropertyStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor: slot 2 (sw_com_criadouro) becomes
        // breedingSiteSwitch, 3 becomes closedPropertySwitch, 4 becomes recoveredPropertySwitch,
        // and 1 (sw_imovel_trabalhado) becomes workedPropertySwitch.
        super(bindingComponent, root, 0,
                (Switch) bindings[2],
                (Switch) bindings[3],
                (Switch) bindings[4],
                (Switch) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the mapping tag from the root. setRootTag then records this binding on that
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swaps the flag to 0 under the lock shared with invalidateAll. There is nothing else
            // to bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings runs, and again after each invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
