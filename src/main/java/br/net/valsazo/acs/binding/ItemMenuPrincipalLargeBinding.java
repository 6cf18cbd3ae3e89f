package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/item_menu_principal, with the same views as the default one.
 */
public class ItemMenuPrincipalLargeBinding extends ItemMenuPrincipalBinding {

    /**
     * This class reuses the default slot map, so the large layout must keep both iv_icon_menu and
     * tv_title_menu.
     */
    public ItemMenuPrincipalLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
