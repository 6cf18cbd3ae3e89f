/*
 * Looks up the icon and title views once, at construction, and hands them to IconTextBaseBinding;
 * every binding hook below is empty or returns false.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import br.net.valsazo.acs.R;

/**
 * Binding of layout/item_menu_principal: the menu icon and title.
 */
public class ItemMenuPrincipalBinding extends IconTextBaseBinding {

    /**
     * Maps each child view id to its slot in the array mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon_menu, 1);
        sViewsWithIds.put(R.id.tv_title_menu, 2);
    }

    public ItemMenuPrincipalBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slot 0 plus the two registered ids, so indexes 1 and 2 line up with the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMenuPrincipalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Comes after the root's own tag is cleared; it stores this binding on the root view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
