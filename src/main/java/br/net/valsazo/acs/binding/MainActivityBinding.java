/*
 * Holds the views of the individual registration screen as public final fields that callers read
 * directly. A concrete subclass looks the views up and passes them, in declaration order, to the
 * protected constructor; this abstract class leaves executeBindings and the other ViewDataBinding
 * hooks to that subclass.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.view.customPage.NonSwipeableViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the individual registration screen: toolbar, profile header, tabs and the pager of its
 * form pages.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    public final ImageView ivIconeFragmentoCadastroIndividual;
    public final LinearLayout llFragmentoCadastroIndividual;
    public final LinearLayout llPerfilCadastroIndividual;
    public final Toolbar tbCadastroIndividual;
    public final TabLayout tlCadastroIndividual;
    public final TextView tvNomeFragmentoCadstroIndividual;
    public final CoordinatorLayout viewCaddomiciliar;
    /**
     * Typed as the app's own NonSwipeableViewPager, so a subclass must supply that class rather
     * than a plain ViewPager.
     */
    public final NonSwipeableViewPager vpCadastroIndividual;

    /**
     * Each view is stored exactly as passed, without a null check, so swapping two arguments of
     * the same type, such as the two LinearLayouts, goes unnoticed.
     */
    protected MainActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivIconeFragmentoCadastroIndividual
            , LinearLayout llFragmentoCadastroIndividual
            , LinearLayout llPerfilCadastroIndividual
            , Toolbar tbCadastroIndividual
            , TabLayout tlCadastroIndividual
            , TextView tvNomeFragmentoCadstroIndividual
            , CoordinatorLayout viewCaddomiciliar
            , NonSwipeableViewPager vpCadastroIndividual
    ) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.ivIconeFragmentoCadastroIndividual = ivIconeFragmentoCadastroIndividual;
        this.llFragmentoCadastroIndividual = llFragmentoCadastroIndividual;
        this.llPerfilCadastroIndividual = llPerfilCadastroIndividual;
        this.tbCadastroIndividual = tbCadastroIndividual;
        this.tlCadastroIndividual = tlCadastroIndividual;
        this.tvNomeFragmentoCadstroIndividual = tvNomeFragmentoCadstroIndividual;
        this.viewCaddomiciliar = viewCaddomiciliar;
        this.vpCadastroIndividual = vpCadastroIndividual;
    }
}
