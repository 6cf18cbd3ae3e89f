package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_web_view.
 */
public class ActivityWebViewBinding2 extends RootOnlyBinding {

    public ActivityWebViewBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
