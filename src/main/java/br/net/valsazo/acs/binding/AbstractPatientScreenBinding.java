/*
 * Holds the views of the patient options screen so a concrete binding can hand them over once, and
 * callers read them as public final fields instead of searching the view tree. The constructor
 * passes the binding component, root and count of observed local fields up to ViewDataBinding,
 * then stores each view argument in the field of the same name. The included home-visit options
 * binding is stored and then registered as contained, which ties its rebind requests to this
 * binding. No field changes after construction and nothing is observed here, so constructing the
 * object is the only step callers must take first.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the patient options: registration, household, home visit and unlink rows, with the
 * included home-visit options.
 */
public abstract class AbstractPatientScreenBinding extends ViewDataBinding {
    /**
     * Unlike every other field this is a whole binding of an included layout, not a view, and it
     * is the one the constructor registers as contained.
     */
    public final HomeVisitOptionsBinding visitOptions;
    /**
     * Arrow and check images run from 1 to 4, while icon images exist only for 2 to 4; there is no
     * ivIcon1Paciente field.
     */
    public final ImageView ivArrow1Paciente;
    public final ImageView ivArrow2Paciente;
    public final ImageView ivArrow3Paciente;
    public final ImageView ivArrow4Paciente;
    public final ImageView ivCheck1Paciente;
    public final ImageView ivCheck2Paciente;
    public final ImageView ivCheck3Paciente;
    public final ImageView ivCheck4Paciente;
    public final ImageView ivIcon2Paciente;
    public final ImageView ivIcon3Paciente;
    public final ImageView ivIcon4Paciente;
    public final ImageView ivIconMenu;
    /**
     * Row containers are typed ConstraintLayout and the list and question panels below are
     * LinearLayout; each field type must match the type of the view the concrete binding passes
     * in, since Java checks argument types at compile time.
     */
    public final ConstraintLayout llCadDomiciliarPaciente;
    public final ConstraintLayout llCadIndividualPaciente;
    public final ConstraintLayout llDesvincularPaciente;
    public final LinearLayout llOpcoesPaciente;
    public final LinearLayout visitOptionsContainer;
    public final LinearLayout llPerguntaCadIndividual;
    public final LinearLayout llPerguntaDesvincular;
    public final ConstraintLayout llVisitaDomiciliarPaciente;
    public final ProgressBar pbDesvincularPaciente;
    /**
     * The only list view here; this binding sets no adapter or items on it, so callers must.
     */
    public final RecyclerView rvDomiciliosPaciente;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView tvDescDesvincular;
    public final TextView tvNaoCadIndividual;
    public final TextView tvNaoDesvincular;
    public final TextView tvSimCadIndividual;
    public final TextView tvSimDesvincular;
    public final TextView tvTitle2Paciente;
    public final TextView tvTitle3Paciente;
    public final TextView tvTitle4Paciente;
    public final TextView tvTitleMenu;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed local
     * fields; a binding that observes nothing passes 0. Each view argument is stored as given,
     * with no null check.
     */
    protected AbstractPatientScreenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , HomeVisitOptionsBinding visitOptions
            , ImageView ivArrow1Paciente
            , ImageView ivArrow2Paciente
            , ImageView ivArrow3Paciente
            , ImageView ivArrow4Paciente
            , ImageView ivCheck1Paciente
            , ImageView ivCheck2Paciente
            , ImageView ivCheck3Paciente
            , ImageView ivCheck4Paciente
            , ImageView ivIcon2Paciente
            , ImageView ivIcon3Paciente
            , ImageView ivIcon4Paciente
            , ImageView ivIconMenu
            , ConstraintLayout llCadDomiciliarPaciente
            , ConstraintLayout llCadIndividualPaciente
            , ConstraintLayout llDesvincularPaciente
            , LinearLayout llOpcoesPaciente
            , LinearLayout visitOptionsContainer
            , LinearLayout llPerguntaCadIndividual
            , LinearLayout llPerguntaDesvincular
            , ConstraintLayout llVisitaDomiciliarPaciente
            , ProgressBar pbDesvincularPaciente
            , RecyclerView rvDomiciliosPaciente
            , TextView textView11
            , TextView textView12
            , TextView textView13
            , TextView tvDescDesvincular
            , TextView tvNaoCadIndividual
            , TextView tvNaoDesvincular
            , TextView tvSimCadIndividual
            , TextView tvSimDesvincular
            , TextView tvTitle2Paciente
            , TextView tvTitle3Paciente
            , TextView tvTitle4Paciente
            , TextView tvTitleMenu
    ) {
        // Java requires this call first; ViewDataBinding records the component and root here
        // before any field of this class is assigned.
        super(bindingComponent, root, localFieldCount);
        this.visitOptions = visitOptions;
        // Makes this binding the container of the included one, so the included binding forwards
        // its rebind requests here instead of scheduling its own; the just-assigned field and the
        // parameter are the same object.
        setContainedBinding(this.visitOptions);
        this.ivArrow1Paciente = ivArrow1Paciente;
        this.ivArrow2Paciente = ivArrow2Paciente;
        this.ivArrow3Paciente = ivArrow3Paciente;
        this.ivArrow4Paciente = ivArrow4Paciente;
        this.ivCheck1Paciente = ivCheck1Paciente;
        this.ivCheck2Paciente = ivCheck2Paciente;
        this.ivCheck3Paciente = ivCheck3Paciente;
        this.ivCheck4Paciente = ivCheck4Paciente;
        this.ivIcon2Paciente = ivIcon2Paciente;
        this.ivIcon3Paciente = ivIcon3Paciente;
        this.ivIcon4Paciente = ivIcon4Paciente;
        this.ivIconMenu = ivIconMenu;
        this.llCadDomiciliarPaciente = llCadDomiciliarPaciente;
        this.llCadIndividualPaciente = llCadIndividualPaciente;
        this.llDesvincularPaciente = llDesvincularPaciente;
        this.llOpcoesPaciente = llOpcoesPaciente;
        this.visitOptionsContainer = visitOptionsContainer;
        this.llPerguntaCadIndividual = llPerguntaCadIndividual;
        this.llPerguntaDesvincular = llPerguntaDesvincular;
        this.llVisitaDomiciliarPaciente = llVisitaDomiciliarPaciente;
        this.pbDesvincularPaciente = pbDesvincularPaciente;
        this.rvDomiciliosPaciente = rvDomiciliosPaciente;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.tvDescDesvincular = tvDescDesvincular;
        this.tvNaoCadIndividual = tvNaoCadIndividual;
        this.tvNaoDesvincular = tvNaoDesvincular;
        this.tvSimCadIndividual = tvSimCadIndividual;
        this.tvSimDesvincular = tvSimDesvincular;
        this.tvTitle2Paciente = tvTitle2Paciente;
        this.tvTitle3Paciente = tvTitle3Paciente;
        this.tvTitle4Paciente = tvTitle4Paciente;
        this.tvTitleMenu = tvTitleMenu;
    }
}
