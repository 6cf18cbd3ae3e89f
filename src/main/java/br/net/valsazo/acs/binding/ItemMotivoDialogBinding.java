/*
 * Root-only binding; since setVariable ignores every id, layout variables cannot be pushed through
 * this class.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_motivo_dialog.
 */
public class ItemMotivoDialogBinding extends RootOnlyBinding {

    public ItemMotivoDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
