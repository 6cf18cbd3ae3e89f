/*
 * Binds a layout whose root is a ScrollView and hands eight of its child views to the
 * MainActivityBinding constructor, keeping only the root for itself. The public constructor has
 * mapBindings walk the view tree into a nine-entry array, with viewsWithIds placing each listed id
 * in slots 1 to 8. The private constructor casts those slots into the superclass fields. With no
 * variables or observed fields, the only state is a dirty-flag word: invalidateAll() sets it and
 * requests a rebind, hasPendingBindings() reads it, and executeBindings() clears it.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

/**
 * DataBinding utilizado para a criação do IndividualRegistration.
 */
public class IndividualRegistrationBinding extends MainActivityBinding {

    /**
     * The layout has no include tags, so mapBindings is given null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, so the highest slot is 8.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.view_caddomiciliar, 1);
        viewsWithIds.put(R.id.tb_cadastro_individual, 2);
        viewsWithIds.put(R.id.ll_perfil_cadastroIndividual, 3);
        viewsWithIds.put(R.id.tl_cadastroIndividual, 4);
        viewsWithIds.put(R.id.ll_fragmento_cadastro_individual, 5);
        viewsWithIds.put(R.id.tv_nome_fragmento_cadstro_individual, 6);
        viewsWithIds.put(R.id.iv_icone_fragmento_cadastro_individual, 7);
        viewsWithIds.put(R.id.vp_cadastroIndividual, 8);
    }
    /**
     * Starts fully dirty (-1L) until invalidateAll() runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView rootScrollView;

    /**
     * DataBinding utilizado para a criação do IndividualRegistration.
     * @param bindingComponent binding component
     * @param view view to bind
     */
    public IndividualRegistrationBinding(DataBindingComponent bindingComponent, View view) {
        // The size 9 is one more than the highest slot in viewsWithIds, so slot 8 (the pager) fits
        // in the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }
    private IndividualRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A variable count of 0 matches setVariable() rejecting every id.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (br.net.valsazo.acs.view.customPage.NonSwipeableViewPager) bindings[8]
        );
        // The root is always slot 0. Its tag is cleared before setRootTag(root) runs.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used. Any nonzero value makes hasPendingBindings() return true until
            // executeBindings() resets it.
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
        // Returning false for every id tells the caller that this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks this binding dirty.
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
