/*
 * Binds the menu layout with a ScrollView root that wraps a ConstraintLayout, which holds an
 * included layout_acs_info binding and five mapped views. Unlike the ConstraintLayout-rooted
 * menus, the inner ConstraintLayout occupies slot 1 and is handed to MenuBaseBinding as
 * constraintRoot, which pushes every later slot up by one. The dirty-flag word uses 0x2 for a full
 * invalidation and 0x1 for a change reported by the include. Invalidation, pending checks and
 * execution each pass on to the include, so both bindings rebind together.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.BR;
import br.net.valsazo.acs.R;

/**
 * DataBinding utilizado para a criação do MenuInicio.
 */
public class MenuInicialBinding extends MenuBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The eight slots are the ScrollView (0), the ConstraintLayout (1), the include (2) and
        // views 3 to 7.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The include lives inside slot 1, the ConstraintLayout, and not inside the root, so its
        // binding lands in slot 2.
        includes.setIncludes(1, new String[]{"layout_acs_info"}, new int[]{2}, new int[]{R.layout.layout_acs_info});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_aviso_menu, 3);
        viewsWithIds.put(R.id.tb_menu_inicial, 4);
        viewsWithIds.put(R.id.guideline13, 5);
        viewsWithIds.put(R.id.view_separator_menu, 6);
        viewsWithIds.put(R.id.rv_itens_menu, 7);
    }
    private long mDirtyFlags = -1L;
    private final ScrollView rootScrollView;

    /**
     * DataBinding utilizado para a criação do MenuInicio.
     * @param bindingComponent binding component
     * @param view view to bind
     */
    public MenuInicialBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 8 must cover the highest slot, 7, which holds the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }
    private MenuInicialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The variable count is 1, and local field 0 is the included acsInfo binding handled in
        // onFieldChange().
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[5]
                , (CoronaMenuBinding) bindings[2]
                , (RecyclerView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[6]
        );
        // Both the inner layout's tag and the root's tag are cleared, because each occupies a
        // slot.
        this.constraintRoot.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation sets only 0x2 and drops any pending 0x1, since a full rebind
            // covers the include's change.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind(), so the scheduled pass finds it dirty
        // as well.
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
        // Reaching this check means the local flags are zero. The result then depends only on the
        // include.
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
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedLayout((CoronaMenuBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeIncludedLayout(CoronaMenuBinding acsInfo, int fieldId) {
        switch (fieldId) {
            // For example, flags at 0x2 become 0x3 after this OR. Returning true reports the
            // change as handled.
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
        // The included binding is passed to executeBindingsOn() after this binding's flags are cleared.
        executeBindingsOn(acsInfo);
    }
}
