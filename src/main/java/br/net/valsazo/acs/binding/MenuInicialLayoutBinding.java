/*
 * Binds the menu layout whose root is a ConstraintLayout holding an included layout_acs_info
 * binding and five mapped views. The slot layout matches the Alt variant: root 0, include 1, and
 * views 2 to 6. The root is stored locally, and constraintRoot in MenuBaseBinding is set to null.
 * Dirty state is one long word with bit 0x2 for invalidateAll() and bit 0x1 for all-field changes
 * from the include. Every invalidate, pending check and execution also reaches the include
 * binding.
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
public class MenuInicialLayoutBinding extends MenuBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Seven slots: one for the root, one for the include and five for mapped views.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The include's parent index is 0, the root, and its binding goes into slot 1.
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
    public MenuInicialLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 7 covers slots 0 to 6. Slot 6 holds the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }
    private MenuInicialLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MenuBaseBinding's parameter order, not slot order. For example, the
        // Guideline is slot 4 but comes second, and the TextView is slot 2 but comes sixth.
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
            // After construction the flags read 0x2, so hasPendingBindings() is true until the
            // first executeBindings().
            mDirtyFlags = 0x2L;
        }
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
        // A pending include keeps the whole binding pending even when the local flags are clear.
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
        // Local field 0 is the only field and is routed to the include's handler. Other ids are
        // ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedLayout((CoronaMenuBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeIncludedLayout(CoronaMenuBinding acsInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // The OR keeps the 0x2 bit if a full invalidation is already waiting.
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
            // Resetting before the include runs means that a change it reports during its own pass
            // sets fresh bits here.
            mDirtyFlags = 0;
        }
        // The include is passed to executeBindingsOn() after this binding's own flags are reset.
        executeBindingsOn(acsInfo);
    }
}
