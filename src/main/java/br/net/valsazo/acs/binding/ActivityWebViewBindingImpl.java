/*
 * Gives the web view activity layout its own binding type; it adds no fields and only forwards
 * component and root.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_web_view.
 */
public class ActivityWebViewBindingImpl extends RootOnlyBinding {

    public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
