package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shared field set for the link search and result layouts; both subclasses fill every field from
 * the same slot layout.
 */
public abstract class VincularBaseBinding extends ViewDataBinding {

    public final EditText searchEditText;
    public final FloatingActionButton searchFab;
    public final ImageView searchIcon;
    public final ImageView warningIcon;
    public final LinearLayout warningLayout;
    public final LinearLayout searchLayout;
    /**
     * In both subclasses this is filled from the view with id pb_carregar_vincular despite the
     * field being typed LinearLayout, so that view must be a LinearLayout or the cast fails at
     * construction.
     */
    public final LinearLayout extraLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Spinner resultSpinner;
    public final TextView action2Text;
    public final TextView actionText;
    public final TextView warningMessage;
    public final TextView resultText;

    /**
     * Parameters are assigned in declaration order; subclasses depend on this order when casting
     * their binding slots.
     */
    protected VincularBaseBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount, EditText searchEditText, FloatingActionButton searchFab, ImageView searchIcon, ImageView warningIcon
            , LinearLayout warningLayout, LinearLayout searchLayout, LinearLayout extraLayout, ProgressBar progressBar
            , RecyclerView recyclerView, Spinner resultSpinner, TextView action2Text, TextView actionText, TextView warningMessage
            , TextView resultText) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.searchFab = searchFab;
        this.searchIcon = searchIcon;
        this.warningIcon = warningIcon;
        this.warningLayout = warningLayout;
        this.searchLayout = searchLayout;
        this.extraLayout = extraLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.resultSpinner = resultSpinner;
        this.action2Text = action2Text;
        this.actionText = actionText;
        this.warningMessage = warningMessage;
        this.resultText = resultText;
    }
}
