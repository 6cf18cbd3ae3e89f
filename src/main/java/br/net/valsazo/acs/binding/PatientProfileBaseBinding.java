/*
 * Holds the views shared by the patient profile layouts as public final fields, each set once by
 * the constructor that a concrete binding calls after mapping its own view tree. One field,
 * opcoesPaciente, is itself the binding of an included layout and is registered with
 * setContainedBinding(). Root views and dirty flags live in the subclasses, so this class keeps no
 * state beyond these references.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.controller.RoundRectCornerImageView;

/**
 * DataBinding utilizado para a criação do PatientProfile.
 */
public abstract class PatientProfileBaseBinding extends ViewDataBinding {
    public final FrameLayout photoFrame;
    /**
     * PatientProfileBinding and PatientProfileScrollBinding both pass null here, so callers must
     * check it before use.
     */
    public final Guideline guideline;
    /**
     * Subclasses forward invalidateAll(), hasPendingBindings() and executeBindingsOn() to this
     * include binding.
     */
    public final AbstractPatientScreenBinding opcoesPaciente;
    public final RoundRectCornerImageView photoView;
    public final LinearLayout infoLayout;
    /**
     * Receives the view mapped from ll_perfil_paciente, cast to ConstraintLayout by the
     * subclasses.
     */
    public final ConstraintLayout profileLayout;
    public final ProgressBar progressBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView infoText;
    public final TextView nameText;
    public final TextView visitsText;
    /**
     * Null in both PatientProfileBinding and PatientProfileScrollBinding, like guideline.
     */
    public final View secondaryView;
    public final View separatorView;


    /**
     * DataBinding utilizado para a criação do PatientProfile.
     * @param bindingComponent binding component
     * @param view view to bind
     */
    protected PatientProfileBaseBinding(DataBindingComponent bindingComponent, View view, int variableCount
                                        , FrameLayout photoFrame, Guideline guideline, AbstractPatientScreenBinding opcoesPaciente
                                        , RoundRectCornerImageView photoView, LinearLayout infoLayout
                                        , ConstraintLayout profileLayout, ProgressBar progressBar
                                        , androidx.appcompat.widget.Toolbar toolbar, TextView infoText
                                        , TextView nameText, TextView visitsText
                                        , View secondaryView, View separatorView) {
        // The opcoesPaciente include is passed to setContainedBinding() right after it is stored. It must be
        // non-null, as every subclass passes slot bindings for it.
        super(bindingComponent, view, variableCount);
        // Fields are assigned in the order of the parameters. Both shown subclasses pass their
        // arguments by this order, not by slot number.
        this.photoFrame = photoFrame;
        this.guideline = guideline;
        this.opcoesPaciente = opcoesPaciente;
        setContainedBinding(this.opcoesPaciente);
        this.photoView = photoView;
        this.infoLayout = infoLayout;
        this.profileLayout = profileLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.infoText = infoText;
        this.nameText = nameText;
        this.visitsText = visitsText;
        this.secondaryView = secondaryView;
        this.separatorView = separatorView;
    }
}
