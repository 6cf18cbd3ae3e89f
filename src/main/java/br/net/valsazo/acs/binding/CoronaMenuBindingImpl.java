/*
 * Builds the agent card binding in two steps: the public constructor has mapBindings gather the
 * eight card views into an array, and the private one casts each slot into CoronaMenuBinding's
 * fields. A binding pass has nothing to set, so mDirtyFlags, the only mutable state, just records
 * whether invalidateAll has requested a pass that has not yet run.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

/**
 * Binds the agent card included in the menu; it has no expressions, so passes only clear the flag.
 */
public class CoronaMenuBindingImpl extends CoronaMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 and slot 0 holds the root; sIncludes is null because no layout is
        // included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_foto_acs, 1);
        sViewsWithIds.put(R.id.ll_status_acs, 2);
        sViewsWithIds.put(R.id.iv_status_acs, 3);
        sViewsWithIds.put(R.id.tv_status_acs, 4);
        sViewsWithIds.put(R.id.pb_status_acs, 5);
        sViewsWithIds.put(R.id.tv_aviso_sinc_acs, 6);
        sViewsWithIds.put(R.id.btn_sinc_acs, 7);
        sViewsWithIds.put(R.id.tv_site_acs, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public CoronaMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CoronaMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's name order: for example loadingProgress comes first
        // from slot 5, then photoImage from slot 1.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, as there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
