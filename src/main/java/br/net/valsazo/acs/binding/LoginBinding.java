/*
 * Declares the login screen's view references and its two bound variables, a LoginViewModel and a
 * LoginActivity, for subclasses that fill and bind them. There are two constructors for two
 * layouts. The seven-view constructor leaves buttonLayout and passwordLayout null. The longer one
 * also receives those two rows so that their visibility can be switched. Callers supply the
 * variables through setViewModel and setActivity, which the subclasses implement.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.view.activity.LoginActivity;
import br.net.valsazo.acs.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    public final Button enterButton;
    public final EditText passwordField;
    public final EditText loginField;
    public final LinearLayout formLayout;
    public final LinearLayout progressLayout;
    public final TextView avisoText;
    public final TextView versionText;
    public final LinearLayout buttonLayout;
    public final LinearLayout passwordLayout;
    /**
     * Subclasses read this field while binding. It stays null until setViewModel runs, and the
     * shown subclasses check it for null before each use.
     */
    protected LoginViewModel viewModel;
    protected LoginActivity activity;

    protected LoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button enterButton
            , EditText passwordField
            , EditText loginField
            , LinearLayout formLayout
            , LinearLayout progressLayout
            , TextView avisoText
            , TextView versionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.enterButton = enterButton;
        this.passwordField = passwordField;
        this.loginField = loginField;
        this.formLayout = formLayout;
        this.progressLayout = progressLayout;
        this.avisoText = avisoText;
        this.versionText = versionText;
        // The shorter layout has no such rows, so both fields stay null. Any code that reaches
        // them through this base type must allow for null.
        this.buttonLayout = null;
        this.passwordLayout = null;
    }

    /**
     * Used for the layout that adds buttonLayout and passwordLayout, the rows whose visibility
     * follows screen orientation.
     */
    protected LoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button enterButton
            , EditText passwordField
            , EditText loginField
            , Guideline guideline
            , ImageView imageView
            , LinearLayout formLayout
            , LinearLayout progressLayout
            , LinearLayout buttonLayout
            , LinearLayout passwordLayout
            , TextView titleText
            , TextView avisoText
            , TextView versionText
            , View blackView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.enterButton = enterButton;
        this.passwordField = passwordField;
        this.loginField = loginField;
        this.formLayout = formLayout;
        this.progressLayout = progressLayout;
        this.buttonLayout = buttonLayout;
        this.passwordLayout = passwordLayout;
        this.avisoText = avisoText;
        this.versionText = versionText;
    }

    /**
     * Each shown implementation stores the value, marks its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    public abstract void setActivity(LoginActivity activity);

}
