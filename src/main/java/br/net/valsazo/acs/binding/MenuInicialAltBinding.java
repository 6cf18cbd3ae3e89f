/*
 * Binds the menu layout with a ConstraintLayout root, which holds one included layout_acs_info
 * binding and five mapped views. The include's binding and the views go to MenuBaseBinding. The
 * root stays in rootLayout, and null is passed for constraintRoot. Two dirty bits are tracked: 0x2
 * is set by invalidateAll() and 0x1 is OR-ed in when the include reports a change for BR._all.
 * invalidateAll(), hasPendingBindings() and executeBindings() each pass on to the include, so both
 * bindings stay in step.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.BR;
import br.net.valsazo.acs.R;

/**
 * DataBinding utilizado para a criação do menu inicial.
 */
public class MenuInicialAltBinding extends MenuBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The seven slots are the root (0), the include (1) and the five mapped views (2 to 6).
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 0 (the root), and its binding is placed in slot
        // 1.
        includes.setIncludes(0, new String[]{"layout_acs_info"}, new int[]{1}, new int[]{R.layout.layout_acs_info});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_aviso_menu, 2);
        viewsWithIds.put(R.id.tb_menu_inicial, 3);
        viewsWithIds.put(R.id.guideline13, 4);
        viewsWithIds.put(R.id.view_separator_menu, 5);
        viewsWithIds.put(R.id.rv_itens_menu, 6);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    /**
     * DataBinding utilizado para a criação do menu inicial.
     * @param bindingComponent binding component
     * @param view view to bind
     */
    public MenuInicialAltBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }
    private MenuInicialAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A variable count of 1 gives one local field, id 0, which onFieldChange() routes to the
        // include's handler. Null fills constraintRoot because the root ConstraintLayout is kept
        // in rootLayout.
        super(bindingComponent, root, 1
                , null
                , (Guideline) bindings[4]
                , (CoronaMenuBinding) bindings[1]
                , (RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // For example, the constructor leaves 0x2. If the include then reports BR._all, the
            // flags become 0x3, and executeBindings() takes 0x3 and resets them to 0.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also refreshes the acs info views.
        acsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending while either its own flags are nonzero or the include still has
        // pending work.
        if (acsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, so no rebind is triggered.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedLayout((CoronaMenuBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeIncludedLayout(CoronaMenuBinding acsInfo, int fieldId) {
        switch (fieldId) {
            // Only an all-fields change from the include sets a dirty bit. Specific field ids
            // return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is passed to executeBindingsOn() once the local flags are cleared.
        executeBindingsOn(acsInfo);
    }
}
