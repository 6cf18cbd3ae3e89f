/*
 * Binds a login layout to a LoginViewModel and a LoginActivity. The login and password fields show
 * loginModel's login and senha values, and edits flow back into the model. The form hides while
 * activity.loading is true, and two rows swap visibility with screen orientation. Setters and the
 * loading observable OR bits into dirtyFlags: 0x1 for loading changed, 0x2 for viewModel set, 0x4
 * for activity set and 0x8 for a full rebind. executeBindings takes and clears those bits, then
 * runs only the blocks whose masks match them.
 */
package br.net.valsazo.acs.binding;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.net.valsazo.acs.BR;
import br.net.valsazo.acs.R;
import br.net.valsazo.acs.model.LoginModel;
import br.net.valsazo.acs.view.activity.LoginActivity;
import br.net.valsazo.acs.viewmodel.LoginViewModel;

public class LoginBindingImpl extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps resource ids to the slots that mapBindings fills: slots 6 to 13 come from here. Slots 1
     * to 5 are absent from the map and are found through their binding tags, and slot 0 is the
     * root.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline12, 6);
        viewIdMap.put(R.id.textView, 7);
        viewIdMap.put(R.id.btn_entrar_login, 8);
        viewIdMap.put(R.id.ll_progress_login, 9);
        viewIdMap.put(R.id.tv_aviso_login, 10);
        viewIdMap.put(R.id.imageView, 11);
        viewIdMap.put(R.id.view_black_login, 12);
        viewIdMap.put(R.id.tv_versao_app, 13);
    }

    private final ScrollView rootView;
    /**
     * Pushes the text of passwordField back into loginModel.senha. Nothing is written when the view
     * model or its loginModel is null.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(passwordField);

            // Copies the field into a local so that the null checks and the write use the same
            // view model reference.
            LoginViewModel vm = viewModel;
            if (vm != null) {
                LoginModel loginModel = vm.loginModel;
                if (loginModel != null) {
                    loginModel.setSenha(s);
                }
            }
        }
    };
    /**
     * Pushes the text of loginField back into loginModel.login, under the same null guards as
     * the listener above.
     */
    private InverseBindingListener loginListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(loginField);

            LoginViewModel vm = viewModel;
            if (vm != null) {
                LoginModel loginModel = vm.loginModel;
                if (loginModel != null) {
                    loginModel.setLogin(s);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any pass runs. Every later read and write happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 14 slots: the root, five tagged views and the eight views listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, LoginBindingImpl.includes, LoginBindingImpl.viewIdMap));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observable slot, which this class uses for
        // activity.loading.
        super(bindingComponent, root, 1
                , (Button) bindings[8]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (Guideline) bindings[6]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (View) bindings[12]
        );
        // These views were located through binding tags, so the tags are cleared once the views
        // are captured. setRootTag then links the root view to this binding.
        this.passwordField.setTag(null);
        this.loginField.setTag(null);
        this.formLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets 0x8 and schedules a pass, so the first executeBindings fills every bound view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChanged(ObservableBoolean activityLoading, int fieldId) {
        // Reacts only to BR._all, which ObservableBoolean reports when it is set. Returning true
        // schedules a rebind, and the new 0x1 bit then matches mask 0xd.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0xa, so a new view model refreshes the two text fields
            // and nothing else.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActivity(LoginActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x4 falls in masks 0xd and 0xc, so a new activity re-reads loading and
            // orientation but leaves the text fields alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two declared variables. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else if (BR.activity == variableId) {
            setActivity((LoginActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one synchronized step means that bits set while this
        // pass runs survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A value keeps its default when its block is skipped. Each write below tests the same
        // mask that computed its value, so a default is never written to a view by mistake.
        int passwordLayoutVisibility = 0;
        int buttonLayoutVisibility = 0;
        boolean activityLoadingBoolean = false;
        String viewModelLoginModelSenha = null;
        int activityLoadingViewVISIBLE = 0;
        ObservableBoolean activityLoading = null;
        Resources activityGetResources = null;
        Configuration activityGetResourcesConfiguration = null;
        boolean activityOrientationNotLandscape = false;
        boolean activityOrientationLandscape = false;
        LoginModel viewModelLoginModel = null;
        int activityOrientation = 0;
        LoginViewModel viewModel = this.viewModel;
        String viewModelLoginModelLogin = null;
        LoginActivity activity = this.activity;

        // Mask 0xa covers a new viewModel or a full rebind. With no view model or no loginModel,
        // both strings stay null and the fields are set to null text.
        if ((dirtyFlags & 0xaL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loginModel
                    viewModelLoginModel = viewModel.loginModel;
                }


                if (viewModelLoginModel != null) {
                    // read viewModel.loginModel.senha
                    viewModelLoginModelSenha = viewModelLoginModel.getSenha();
                    // read viewModel.loginModel.login
                    viewModelLoginModelLogin = viewModelLoginModel.getLogin();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                // read activity.loading
                if (activity != null) {
                    activityLoading = activity.loading;
                }
            // Registers the current loading observable in slot 0, so later set calls on it reach
            // onFieldChange. With no activity, null is passed.
            updateRegistration(0, activityLoading);


                // The value is then negated. If there is no activity or no observable, it becomes
                // true and the form is shown. For example, loading set to true gives false, so
                // formLayout becomes GONE.
                if (activityLoading != null) {
                    // read activity.loading.get()
                    activityLoadingBoolean = activityLoading.get();
                }


                // read !activity.loading.get()
                activityLoadingBoolean = !activityLoadingBoolean;
            if((dirtyFlags & 0xdL) != 0) {
                if(activityLoadingBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !activity.loading.get() ? View.VISIBLE : View.GONE
                activityLoadingViewVISIBLE = ((activityLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc covers a new activity or a full rebind. Orientation is read with a null check
        // at each step. If any step is null it stays 0, which is not landscape.
        if ((dirtyFlags & 0xcL) != 0) {

                if (activity != null) {
                    // read activity.getResources()
                    activityGetResources = activity.getResources();
                }
                if (activityGetResources != null) {
                    // read activity.getResources().getConfiguration()
                    activityGetResourcesConfiguration = activityGetResources.getConfiguration();
                }
                if (activityGetResourcesConfiguration != null) {
                    // read activity.getResources().getConfiguration().orientation
                    activityOrientation = activityGetResourcesConfiguration.orientation;
                }


                // read activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                activityOrientationNotLandscape = (activityOrientation) != (Configuration.ORIENTATION_LANDSCAPE);
                // read activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                activityOrientationLandscape = (activityOrientation) == (Configuration.ORIENTATION_LANDSCAPE);
            if((dirtyFlags & 0xcL) != 0) {
                if(activityOrientationNotLandscape) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(activityOrientationLandscape) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read orientation != Configuration.ORIENTATION_LANDSCAPE ? View.VISIBLE : View.INVISIBLE
                buttonLayoutVisibility = ((activityOrientationNotLandscape) ? (View.VISIBLE) : (View.INVISIBLE));
                // read orientation == Configuration.ORIENTATION_LANDSCAPE ? View.VISIBLE : View.INVISIBLE
                passwordLayoutVisibility = ((activityOrientationLandscape) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // On the first pass this runs before any watcher is attached, so filling the fields
            // does not echo the model's values back into it.
            TextViewBindingAdapter.setText(this.passwordField, viewModelLoginModelSenha);
            TextViewBindingAdapter.setText(this.loginField, viewModelLoginModelLogin);
        }
        // Only a full rebind attaches the watchers. They read viewModel each time they fire, so
        // replacing the view model later needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordField
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , this.passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.loginField
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , this.loginListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.formLayout.setVisibility(activityLoadingViewVISIBLE);
        }
        // For example, in landscape passwordLayout is VISIBLE and buttonLayout is INVISIBLE; in
        // portrait or undefined orientation the two are reversed. INVISIBLE keeps each row's space
        // in the layout.
        if ((dirtyFlags & 0xcL) != 0) {

            this.passwordLayout.setVisibility(passwordLayoutVisibility);
            this.buttonLayout.setVisibility(buttonLayoutVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone matches every mask in executeBindings, so
            // any other pending bits add nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
