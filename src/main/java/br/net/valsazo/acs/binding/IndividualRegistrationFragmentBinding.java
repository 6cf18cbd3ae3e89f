/*
 * Binds a ScrollView-rooted layout to MainActivityBinding's view fields in the same way as the
 * activity variant, using the same eight ids in the same slots. The public constructor passes a
 * nine-entry array from mapBindings to the private one. That constructor casts slots 1 to 8 into
 * the superclass fields, stores slot 0 as the root, tags the root with this binding, and marks the
 * binding dirty. The dirty-flag word is the only mutable state; it is read and written under the
 * instance lock by invalidateAll(), hasPendingBindings() and executeBindings().
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

/**
 * DataBinding utilizado para a criação do IndividualRegistrationFragment.
 */
public class IndividualRegistrationFragmentBinding extends MainActivityBinding {

    /**
     * There are no included layouts, so the include table is null.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The slot numbers must stay unique and must fit the array size of 9 passed to
        // mapBindings.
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
     * -1L marks every bit dirty until the constructor's invalidateAll() call narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView rootScrollView;

    /**
     * DataBinding utilizado para a criação do IndividualRegistrationFragment.
     * @param bindingComponent binding component
     * @param view view to bind
     */
    public IndividualRegistrationFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 9 covers root slot 0 plus the eight mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }
    private IndividualRegistrationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 always holds the root view. It is kept here because MainActivityBinding has no
        // field for it.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flags to 0x1 and not OR-ing them means repeated calls leave the same
            // single bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The flags return to zero only in
            // executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognized, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means that a concurrent invalidateAll() either
        // lands before the snapshot or leaves the flags nonzero for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
