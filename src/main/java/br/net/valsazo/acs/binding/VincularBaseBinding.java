/*
 * Holds fourteen final view references, all set once in the constructor: an edit text, a floating
 * action button, two images, three linear layouts, a progress bar, a recycler view, a spinner and
 * four text views. VincularResultBinding and VincularSearchBinding both fill them, using the same
 * slot mapping.
 */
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

public abstract class VincularBaseBinding extends ViewDataBinding {

    public final EditText searchEditText;
    public final FloatingActionButton searchFab;
    public final ImageView warningIcon;
    public final ImageView searchIcon;
    public final LinearLayout warningLayout;
    public final LinearLayout searchLayout;
    public final LinearLayout loadingLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Spinner searchTypeSpinner;
    public final TextView action2Text;
    public final TextView actionText;
    public final TextView warningMessage;
    public final TextView resultText;

    /**
     * Each argument is stored in the field of the same name, so the subclass's argument order
     * alone decides which view lands in which field. A null argument leaves that field null.
     */
    protected VincularBaseBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount, EditText searchEditText, FloatingActionButton searchFab, ImageView warningIcon, ImageView searchIcon
            , LinearLayout warningLayout, LinearLayout searchLayout, LinearLayout loadingLayout, ProgressBar progressBar
            , RecyclerView recyclerView, Spinner searchTypeSpinner, TextView action2Text, TextView actionText, TextView warningMessage
            , TextView resultText) {
        // localFieldCount passes straight through, and both subclasses shown here pass 0.
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.searchFab = searchFab;
        this.warningIcon = warningIcon;
        this.searchIcon = searchIcon;
        this.warningLayout = warningLayout;
        this.searchLayout = searchLayout;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchTypeSpinner = searchTypeSpinner;
        this.action2Text = action2Text;
        this.actionText = actionText;
        this.warningMessage = warningMessage;
        this.resultText = resultText;
    }
}
