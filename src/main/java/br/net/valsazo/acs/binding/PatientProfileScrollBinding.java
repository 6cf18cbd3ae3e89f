/*
 * Binds the scrolling variant of the patient profile, where a ScrollView root wraps a
 * ConstraintLayout that holds the included opcoes_paciente layout and ten mapped views. Because
 * the inner ConstraintLayout takes slot 1, the include moves to slot 2 and the views to slots 3 to
 * 12, giving thirteen slots. The two wrapper views stay in this class, while the rest go to
 * PatientProfileBaseBinding with null for guideline and secondaryView. Bit 0x2 marks a full
 * invalidation and bit 0x1 an all-field change from the include. Each invalidation, pending check
 * and execution also reaches the include.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.BR;
import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.RoundRectCornerImageView;

/**
 * DataBinding utilizado para a criação do PatientProfile (layout scroll).
 */
public class PatientProfileScrollBinding extends PatientProfileBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Thirteen slots: the ScrollView, the ConstraintLayout, the include and ten views.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The include's parent is slot 1, the inner ConstraintLayout, and its binding goes into
        // slot 2. That is one slot later than in PatientProfileBinding.
        includes.setIncludes(1, new String[]{"opcoes_paciente"}, new int[]{2}, new int[]{R.layout.opcoes_paciente});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.pb_paciente, 3);
        viewsWithIds.put(R.id.tb_paciente, 4);
        viewsWithIds.put(R.id.ll_perfil_paciente, 5);
        viewsWithIds.put(R.id.fl_foto_paciente, 6);
        viewsWithIds.put(R.id.iv_foto_paciente, 7);
        viewsWithIds.put(R.id.linearLayout3, 8);
        viewsWithIds.put(R.id.tv_nome_paciente, 9);
        viewsWithIds.put(R.id.tv_info_paciente, 10);
        viewsWithIds.put(R.id.tv_visitas_paciente, 11);
        viewsWithIds.put(R.id.view_separator_paciente, 12);
    }
    private long mDirtyFlags = -1L;
    private final ScrollView rootScrollView;
    private final ConstraintLayout contentLayout;

    /**
     * DataBinding utilizado para a criação do PatientProfile (layout scroll).
     * @param bindingComponent binding component
     * @param view view to bind
     */
    public PatientProfileScrollBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 13 covers the highest slot, 12, the separator view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }
    private PatientProfileScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view slot is one higher than in PatientProfileBinding. For example, the photo
        // frame is 6 here and 5 there, and nameText and infoText are 9 and 10.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[6]
                , null
                , (AbstractPatientScreenBinding) bindings[2]
                , (RoundRectCornerImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (ProgressBar) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , null
                , (View) bindings[12]
        );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // The inner ConstraintLayout is a slot with no field in the base class, so it is kept here
        // and its tag is cleared like the root's.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor ends with this call, so a fresh binding starts with 0x2 set and a
            // rebind requested.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind() so the scheduled pass treats it as
        // dirty too.
        opcoesPaciente.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reaching this check means the local flags are zero. A pending include still keeps the
        // whole binding pending.
        if (opcoesPaciente.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled. Other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedLayout((AbstractPatientScreenBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeIncludedLayout(AbstractPatientScreenBinding opcoesPaciente, int fieldId) {
        switch (fieldId) {
            // An all-field change from the include ORs in 0x1. Starting from 0x2, the flags become
            // 0x3.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset hasPendingBindings() depends only on the include until another
            // change arrives.
            mDirtyFlags = 0;
        }
        // The include is passed to executeBindingsOn() after this binding's flags are cleared.
        executeBindingsOn(opcoesPaciente);
    }
}
