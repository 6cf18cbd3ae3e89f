/*
 * Holds typed references to the views of an options layout (one icon, one title text and three
 * option rows) so that code holding the binding can reach those views directly; a concrete
 * subclass supplies the view instances.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeVisitOptionsBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout ausenteOption;
    public final LinearLayout realizadaOption;
    public final LinearLayout recusadaOption;
    public final TextView titleText;

    /**
     * Keeps each view exactly as it is passed in. The super call sizes the observable-listener
     * slots to localFieldCount.
     */
    protected HomeVisitOptionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , LinearLayout ausenteOption
            , LinearLayout realizadaOption
            , LinearLayout recusadaOption
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.ausenteOption = ausenteOption;
        this.realizadaOption = realizadaOption;
        this.recusadaOption = recusadaOption;
        this.titleText = titleText;
    }

}
