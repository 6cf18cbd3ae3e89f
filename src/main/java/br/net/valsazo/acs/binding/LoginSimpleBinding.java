/*
 * Binds a shorter login layout. The two text fields exchange text with loginModel, and the form is
 * hidden while activity.loading is true; no view here depends on orientation. The class is built
 * through LoginBinding's seven-view constructor, so buttonLayout and passwordLayout stay null and
 * this class never touches them. Setters and the loading observable OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and runs each block whose
 * mask matches.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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

/**
 * Simpler login binding with 8 mapped views and no orientation handling. Its dirty bits have the
 * same meaning as LoginBindingImpl's: 0x1 loading, 0x2 viewModel, 0x4 activity, 0x8 full.
 */
public class LoginSimpleBinding extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 4 to 7 come from resource ids. Slots 1 to 3 (loginField, passwordField and
        // formLayout) are found by tag, and slot 0 is the root ScrollView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_entrar_login, 4);
        viewIdMap.put(R.id.ll_progress_login, 5);
        viewIdMap.put(R.id.tv_aviso_login, 6);
        viewIdMap.put(R.id.tv_versao_app, 7);
    }

    private final ScrollView rootView;
    /**
     * Runs after each edit of passwordField and stores the text in loginModel.senha. The edit is
     * dropped when viewModel or its loginModel is null.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(passwordField);

            LoginViewModel vm = LoginSimpleBinding.this.viewModel;
            if (vm != null) {
                LoginModel loginModel = vm.loginModel;
                if (loginModel != null) {
                    loginModel.setSenha(s);
                }
            }
        }
    };
    /**
     * Does the same for loginField, writing into loginModel.login under the same two null checks.
     */
    private InverseBindingListener loginListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(loginField);

            LoginViewModel vm = LoginSimpleBinding.this.viewModel;
            if (vm != null) {
                LoginModel loginModel = vm.loginModel;
                if (loginModel != null) {
                    loginModel.setLogin(s);
                }
            }
        }
    };
    /**
     * Replaced by 0x8 when the constructor calls invalidateAll. Later access is guarded by
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public LoginSimpleBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, three tagged views and four views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, LoginSimpleBinding.includes, LoginSimpleBinding.viewIdMap));
    }

    private LoginSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Clears the binding tags of the captured views, then links the root view back to this
        // binding.
        this.passwordField.setTag(null);
        this.loginField.setTag(null);
        this.formLayout.setTag(null);
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all from the loading observable counts. It sets 0x1, which mask 0xd picks up on the
     * next pass.
     */
    private boolean onObservableChanged(ObservableBoolean activityLoading, int fieldId) {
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
        // Bit 0x2 matches only mask 0xa, so just the text fields are refreshed.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActivity(LoginActivity activity) {
        // Bit 0x4 matches mask 0xd, so the next pass re-reads activity.loading and registers that
        // observable again.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles only viewModel and activity. Another id returns false, and a value of the wrong
        // type fails at the cast.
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
        // The snapshot and clear happen together under the lock, so bits set during this pass wait
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int activityLoadingViewVISIBLE = 0;
        boolean activityLoadingBoolean = false;
        String viewModelLoginModelSenha = null;
        String viewModelLoginModelLogin = null;
        ObservableBoolean activityLoading = null;
        LoginModel viewModelLoginModel = null;
        LoginViewModel viewModel = this.viewModel;
        LoginActivity activity = this.activity;

        // Covers a new viewModel or a full rebind. A null model leaves both strings null.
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
            // Slot 0 now follows the current loading observable, or is given null when there is no
            // activity.
            updateRegistration(0, activityLoading);


                // The value is negated afterwards. If there is no observable, the form stays
                // VISIBLE; loading set to true gives GONE.
                if (activityLoading != null) {
                    // read activity.loading.get()
                    activityLoadingBoolean = activityLoading.get();
                }


                // read !activity.loading.get()
                activityLoadingBoolean = !activityLoadingBoolean;
            if((dirtyFlags & 0xdL) != 0) {
                if(activityLoadingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !activity.loading.get() ? View.VISIBLE : View.GONE
                activityLoadingViewVISIBLE = ((activityLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs before the watchers are attached on the first pass, so the initial text is not
            // written back to the model.
            TextViewBindingAdapter.setText(this.passwordField, viewModelLoginModelSenha);
            TextViewBindingAdapter.setText(this.loginField, viewModelLoginModelLogin);
        }
        // Only a full rebind (0x8) attaches the watchers, and they look up viewModel each time
        // they fire.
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
        // GONE removes the form from the layout entirely while loading.
        if ((dirtyFlags & 0xdL) != 0) {

            this.formLayout.setVisibility(activityLoadingViewVISIBLE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches masks 0xa, 0xd and 0x8, so one bit is enough to force a complete
            // pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit waits for a pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
