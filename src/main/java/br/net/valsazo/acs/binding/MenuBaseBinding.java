package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding utilizado para a criação do MenuInicial.
 */
public abstract class MenuBaseBinding extends ViewDataBinding {
    /**
     * Can be null. Subclasses whose root is the ConstraintLayout pass null here.
     */
    public final ConstraintLayout constraintRoot;
    public final Guideline guideline;
    public final CoronaMenuBinding acsInfo;
    public final androidx.recyclerview.widget.RecyclerView itemsRecycler;
    public final androidx.appcompat.widget.Toolbar menuToolbar;
    public final TextView noticeText;
    public final View separatorView;


    /**
     * DataBinding utilizado para a criação do MenuInicial.
     * @param bindingComponent binding component
     * @param view view to bind
     */
    protected MenuBaseBinding(DataBindingComponent bindingComponent, View view, int variableCount
                              , ConstraintLayout constraintRoot, Guideline guideline
                              , CoronaMenuBinding acsInfo, androidx.recyclerview.widget.RecyclerView itemsRecycler
                              , androidx.appcompat.widget.Toolbar menuToolbar, TextView noticeText
                              , View separatorView) {
        // The included binding is passed to setContainedBinding() right after it is stored, and before the remaining
        // views are assigned.
        super(bindingComponent, view, variableCount);
        this.constraintRoot = constraintRoot;
        this.guideline = guideline;
        this.acsInfo = acsInfo;
        // acsInfo must not be null at this point, since every subclass passes an included binding
        // for it.
        setContainedBinding(this.acsInfo);
        this.itemsRecycler = itemsRecycler;
        this.menuToolbar = menuToolbar;
        this.noticeText = noticeText;
        this.separatorView = separatorView;
    }
}
