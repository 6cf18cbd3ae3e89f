/*
 * Holds final references to ten views: a search input, a floating action button, an icon, two
 * linear layouts, two progress bars, a RecyclerView and two text views.
 * FragmentPesquisarPacientesBindingImpl and FragmentPesquisarPacientesAltBindingImpl both extend
 * it with the same id-to-slot mapping, so code using this type sees the same fields whichever
 * subclass built it.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPesquisarPacientesBinding extends ViewDataBinding {

    public final EditText etSearchPatients;

    public final FloatingActionButton fabSearch;

    public final ImageView searchIcon;

    /**
     * Filled from ll_pesquisar_pacientes; emptyLayout comes from ll_sem_pacientes.
     */
    public final LinearLayout searchLayout;

    public final LinearLayout emptyLayout;

    /**
     * Filled from pb_carregar_pacientes, while searchProgress comes from pb_pesquisar_pacientes.
     * Both are ProgressBar, so the type system does not catch them being passed to the constructor
     * in swapped order.
     */
    public final ProgressBar loadingProgress;

    public final ProgressBar searchProgress;

    public final RecyclerView patientsList;

    public final TextView cardTitle;

    public final TextView resultText;

    /**
     * Stores each argument in the field of the same name; both shown subclasses pass 0 for
     * _localFieldCount.
     */
    protected FragmentPesquisarPacientesBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                                View _root,
                                                int _localFieldCount,
                                                EditText etSearchPatients,
                                                FloatingActionButton fabSearch,
                                                ImageView searchIcon,
                                                LinearLayout searchLayout,
                                                LinearLayout emptyLayout,
                                                ProgressBar loadingProgress,
                                                ProgressBar searchProgress,
                                                RecyclerView patientsList,
                                                TextView cardTitle,
                                                TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchPatients = etSearchPatients;
        this.fabSearch = fabSearch;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.emptyLayout = emptyLayout;
        this.loadingProgress = loadingProgress;
        this.searchProgress = searchProgress;
        this.patientsList = patientsList;
        this.cardTitle = cardTitle;
        this.resultText = resultText;
    }
}
