/*
 * Holds the agent card's views for a concrete binding to supply once, so menu code reads them as
 * public final fields. The constructor forwards component, root and observed-field count to
 * ViewDataBinding and stores each of its eight view arguments in the field of the same name.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the agent card on the menu: photo, sync status, sync button and site link.
 */
public abstract class CoronaMenuBinding extends ViewDataBinding {
    public final ProgressBar loadingProgress;
    public final ImageView photoImage;
    public final TextView siteLink;
    public final LinearLayout statusContainer;
    public final ImageView statusIcon;
    public final TextView statusText;
    /**
     * syncButton is the card's only Button; this class sets no click listener on it.
     */
    public final Button syncButton;
    public final TextView syncWarning;

    /**
     * The parameter order matches the field order, and the concrete binding must pass its views in
     * it.
     */
    protected CoronaMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ProgressBar loadingProgress
            , ImageView photoImage
            , TextView siteLink
            , LinearLayout statusContainer
            , ImageView statusIcon
            , TextView statusText
            , Button syncButton
            , TextView syncWarning
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingProgress = loadingProgress;
        this.photoImage = photoImage;
        this.siteLink = siteLink;
        this.statusContainer = statusContainer;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.syncButton = syncButton;
        this.syncWarning = syncWarning;
    }
}
