/*
 * Connects seven deposit-count text fields of a territorial layout to the
 * TerritorialEditTextBaseBinding fields. mapBindings fills an 8-slot array from the inflated tree
 * using viewIdIndex, and the private constructor passes the EditTexts to the base class in its
 * parameter order. Its mapping and methods are identical to TerritorialDepositsBinding. dirtyFlags
 * is the only state: invalidateAll sets it and executeBindings clears it.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class TerritorialDepositsAltBinding extends TerritorialEditTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the seven text field ids to slots 1 to 7, with slot 0 reserved for the root
     * LinearLayout.
     */
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.et_caixa_dagua_territorial, 1);
        viewIdIndex.put(R.id.et_depositos_agua_territorial, 2);
        viewIdIndex.put(R.id.et_pequenos_depositos_territorial, 3);
        viewIdIndex.put(R.id.et_depositos_fixos_territorial, 4);
        viewIdIndex.put(R.id.et_pneus_territorial, 5);
        viewIdIndex.put(R.id.et_lixo_territorial, 6);
        viewIdIndex.put(R.id.et_depositos_naturais_territorial, 7);
    }

    /**
     * Holds all ones at creation, so hasPendingBindings is true before invalidateAll sets the
     * value to 1.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public TerritorialDepositsAltBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one past the highest slot (7) in viewIdIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdIndex));
    }

    private TerritorialDepositsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 4
        // (et_depositos_fixos_territorial) becomes fixedDepositsEditText and slot 7
        // (et_depositos_naturais_territorial) becomes naturalDepositsEditText. A non-EditText in
        // any slot fails its cast.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[4],
                (EditText) bindings[7],
                (EditText) bindings[6],
                (EditText) bindings[3],
                (EditText) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flag under the lock used by invalidateAll. No text is written to
        // the fields.
        synchronized (this) {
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
            // Returns true from construction, and after each invalidateAll, until executeBindings
            // clears the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
