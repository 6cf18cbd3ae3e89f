/*
 * Gives the household registration screen's views to callers as public final fields. A concrete
 * subclass finds the ten views and passes them to the protected constructor in declaration order;
 * this base class only stores them and adds no binding logic, leaving the ViewDataBinding hooks to
 * that subclass.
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
 * Base of the household registration screen: toolbar, profile header, tabs and the pager of its
 * form pages.
 */
public abstract class MainBinding extends ViewDataBinding {
    public final ImageView ivIconeFragmentoCadastroDomiciliar;
    public final LinearLayout llFragmentoCadastroDomiciliar;
    public final LinearLayout llInfoUsuarioDomiciliar;
    public final LinearLayout llPerfilCadastroDomiciliar;
    public final TextView nomePacienteCadastroDomiciliar;
    public final Toolbar tbCadastroDomiciliar;
    public final TabLayout tlCadastroDomiciliar;
    public final TextView tvNomeFragmentoCadstroDomiciliar;
    /**
     * Same name and type as the field in MainActivityBinding, but the two base classes share no
     * type besides ViewDataBinding, so code cannot read it through one common type.
     */
    public final CoordinatorLayout viewCaddomiciliar;
    public final NonSwipeableViewPager vpCadastroDomiciliar;

    /**
     * No view is null-checked, and three arguments share the LinearLayout type and two the
     * TextView type, so passing them out of order still compiles.
     */
    protected MainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivIconeFragmentoCadastroDomiciliar
            , LinearLayout llFragmentoCadastroDomiciliar
            , LinearLayout llInfoUsuarioDomiciliar
            , LinearLayout llPerfilCadastroDomiciliar
            , TextView nomePacienteCadastroDomiciliar
            , Toolbar tbCadastroDomiciliar
            , TabLayout tlCadastroDomiciliar
            , TextView tvNomeFragmentoCadstroDomiciliar
            , CoordinatorLayout viewCaddomiciliar
            , NonSwipeableViewPager vpCadastroDomiciliar
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.ivIconeFragmentoCadastroDomiciliar = ivIconeFragmentoCadastroDomiciliar;
        this.llFragmentoCadastroDomiciliar = llFragmentoCadastroDomiciliar;
        this.llInfoUsuarioDomiciliar = llInfoUsuarioDomiciliar;
        this.llPerfilCadastroDomiciliar = llPerfilCadastroDomiciliar;
        this.nomePacienteCadastroDomiciliar = nomePacienteCadastroDomiciliar;
        this.tbCadastroDomiciliar = tbCadastroDomiciliar;
        this.tlCadastroDomiciliar = tlCadastroDomiciliar;
        this.tvNomeFragmentoCadstroDomiciliar = tvNomeFragmentoCadstroDomiciliar;
        this.viewCaddomiciliar = viewCaddomiciliar;
        this.vpCadastroDomiciliar = vpCadastroDomiciliar;
    }
}
