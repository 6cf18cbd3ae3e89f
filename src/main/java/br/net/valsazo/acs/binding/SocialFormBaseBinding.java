/*
 * Holds the views of the social-data form so that CaregiverSocialFormBinding and
 * GuidelineSocialFormBinding expose the same public fields. Each subclass maps its own layout,
 * then passes its views through the protected constructor. The fields are assigned once there and
 * never change.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SocialFormBaseBinding extends ViewDataBinding {
    public final Button advanceButton;
    public final Button backButton;
    public final CheckBox responsibleCheckBox;
    public final Spinner childrenSpinner;
    public final Spinner courseSpinner;
    public final Spinner genderIdentitySpinner;
    public final Spinner marketSpinner;
    public final Spinner orientationSpinner;
    public final Switch communityGroupSwitch;
    public final Spinner kinshipSpinner;
    public final Switch caregiverSwitch;
    public final Switch studiesSwitch;
    public final Switch healthPlanSwitch;
    /**
     * Null when the layout has no guidelines, as in CaregiverSocialFormBinding, so check for null
     * before use.
     */
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final EditText retirementNumberEditText;
    public final TextView celularTextView;
    public final TextView cnsTextView;
    public final TextView childrenTextView;
    public final TextView genderIdentityTextView;
    public final TextView marketTextView;
    public final TextView retirementNumberTextView;
    public final TextView orientationTextView;
    public final TextView originTextView;
    public final TextView kinshipTextView;
    public final EditText communityEditText;
    public final EditText responsibleEditText;


    /**
     * Subclasses supply views in this parameter order, which differs from the field declaration
     * order above. localFieldCount is the number of observed fields, and both subclasses pass 0.
     */
    protected SocialFormBaseBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , Button advanceButton
            , Button backButton
            , CheckBox responsibleCheckBox
            , EditText communityEditText
            , EditText retirementNumberEditText
            , EditText responsibleEditText
            , Guideline guidelineStart
            , Guideline guidelineEnd
            , Spinner childrenSpinner
            , Spinner courseSpinner
            , Spinner genderIdentitySpinner
            , Spinner marketSpinner
            , Spinner orientationSpinner
            , Spinner kinshipSpinner
            , Switch caregiverSwitch
            , Switch studiesSwitch
            , Switch communityGroupSwitch
            , Switch healthPlanSwitch
            , TextView celularTextView
            , TextView cnsTextView
            , TextView childrenTextView
            , TextView genderIdentityTextView
            , TextView marketTextView
            , TextView retirementNumberTextView
            , TextView orientationTextView
            , TextView originTextView
            , TextView kinshipTextView) {
        // Sets up the base binding with the root and field count before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.advanceButton = advanceButton;
        this.backButton = backButton;
        this.responsibleCheckBox = responsibleCheckBox;
        this.communityEditText = communityEditText;
        this.retirementNumberEditText = retirementNumberEditText;
        this.responsibleEditText = responsibleEditText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.childrenSpinner = childrenSpinner;
        this.courseSpinner = courseSpinner;
        this.genderIdentitySpinner = genderIdentitySpinner;
        this.marketSpinner = marketSpinner;
        this.orientationSpinner = orientationSpinner;
        this.kinshipSpinner = kinshipSpinner;
        this.caregiverSwitch = caregiverSwitch;
        this.studiesSwitch = studiesSwitch;
        this.communityGroupSwitch = communityGroupSwitch;
        this.healthPlanSwitch = healthPlanSwitch;
        this.celularTextView = celularTextView;
        this.cnsTextView = cnsTextView;
        this.childrenTextView = childrenTextView;
        this.genderIdentityTextView = genderIdentityTextView;
        this.marketTextView = marketTextView;
        this.retirementNumberTextView = retirementNumberTextView;
        this.orientationTextView = orientationTextView;
        this.originTextView = originTextView;
        this.kinshipTextView = kinshipTextView;
    }
}
