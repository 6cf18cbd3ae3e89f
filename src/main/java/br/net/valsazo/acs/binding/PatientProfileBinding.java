/*
 * Binds the patient profile layout whose root is a ConstraintLayout holding the included
 * opcoes_paciente layout and ten mapped views. mapBindings fills a twelve-entry array: the root in
 * slot 0, the include binding in slot 1, and the views in slots 2 to 11. The private constructor
 * casts these into PatientProfileBaseBinding, passing null for guideline and secondaryView. Dirty
 * state uses 0x2 for a full invalidation and 0x1 for an all-field change from the include.
 * invalidateAll(), hasPendingBindings() and executeBindings() also act on the include, so both
 * rebind together.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.BR;
import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.RoundRectCornerImageView;

/**
 * DataBinding utilizado para a criação do PatientProfile.
 */
public class PatientProfileBinding extends PatientProfileBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Twelve slots: the root, the include and ten views. The highest slot is 11.
        includes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under the root (parent index 0), and its binding takes slot 1.
        includes.setIncludes(0, new String[]{"opcoes_paciente"}, new int[]{1}, new int[]{R.layout.opcoes_paciente});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.pb_paciente, 2);
        viewsWithIds.put(R.id.tb_paciente, 3);
        viewsWithIds.put(R.id.ll_perfil_paciente, 4);
        viewsWithIds.put(R.id.fl_foto_paciente, 5);
        viewsWithIds.put(R.id.iv_foto_paciente, 6);
        viewsWithIds.put(R.id.linearLayout3, 7);
        viewsWithIds.put(R.id.tv_nome_paciente, 8);
        viewsWithIds.put(R.id.tv_info_paciente, 9);
        viewsWithIds.put(R.id.tv_visitas_paciente, 10);
        viewsWithIds.put(R.id.view_separator_paciente, 11);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    /**
     * DataBinding utilizado para a criação do PatientProfile.
     * @param bindingComponent binding component
     * @param view view to bind
     */
    public PatientProfileBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 12 must match the IncludedLayouts size, or slot 11 (the separator) would
        // fall outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }
    private PatientProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, infoText
        // gets slot 9 and nameText gets slot 8, because the base lists infoText first.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , null
                , (AbstractPatientScreenBinding) bindings[1]
                , (RoundRectCornerImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ProgressBar) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , null
                , (View) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation overwrites the flags with 0x2 and drops any waiting 0x1, because
            // the full pass covers it.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views refresh in the same scheduled pass.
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
        // The binding stays pending while the include has work, even after its own flags are
        // cleared.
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
        // Local field 0 is the include. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedLayout((AbstractPatientScreenBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeIncludedLayout(AbstractPatientScreenBinding opcoesPaciente, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks this binding dirty. For example, 0x2 becomes 0x3, and
            // executeBindings() later resets it to 0.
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
            // Clearing here, before the include runs, means that changes during the include's pass
            // leave new bits for the next rebind.
            mDirtyFlags = 0;
        }
        // The included binding is passed to executeBindingsOn() after the local flags are reset.
        executeBindingsOn(opcoesPaciente);
    }
}
