package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home visit options layout, which is included by both patient screen
 * bindings. It holds the icon, the three option rows and the title.
 */
public abstract class HomeVisitOptionsBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final LinearLayout thirdOption;
    public final TextView titleText;

    protected HomeVisitOptionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , LinearLayout firstOption
            , LinearLayout secondOption
            , LinearLayout thirdOption
            , TextView titleText
    ) {
        // localFieldCount tells the base class how many observables a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.titleText = titleText;
    }

}
