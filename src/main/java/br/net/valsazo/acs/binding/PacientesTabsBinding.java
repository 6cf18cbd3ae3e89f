/*
 * Holds the four views of a patient tabs screen, namely the tab strip, toolbar, separator and view
 * pager, as public final fields that subclasses set once in the constructor. It adds no binding
 * logic of its own; dirty tracking lives in the subclasses.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PacientesTabsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
        @NonNull
    public final android.view.View viewSeparator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Subclasses pass each view by position after localFieldCount, which both shown subclasses set
     * to 0.
     */
    protected PacientesTabsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View viewSeparator
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
            this.viewSeparator = viewSeparator;
        this.viewPager = viewPager;
    }
}
