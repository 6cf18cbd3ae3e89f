/*
 * Binds a patient profile layout whose root ConstraintLayout includes one other layout, and
 * exposes its views through the base class fields. The constructor maps the view tree into a
 * 13-slot array, passes the slots to the base constructor, then invalidates everything so a first
 * binding pass is scheduled. mDirtyFlags is shared state guarded by synchronized(this):
 * onChangeOpcoesPaciente sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears all
 * bits before it forwards the pass to the included binding. hasPendingBindings stays true while
 * any bit is set or the included binding still has work.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.BR;
import br.net.valsazo.acs.R;

public class PacienteBindingImpl extends PatientProfileBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count passed to mapBindings. The include hangs under slot
        // 0, the root, and opcoes_paciente is inflated into slot 1, which the constructor casts to
        // AbstractPatientScreenBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"opcoes_paciente"},
            new int[] {1},
            new int[] {R.layout.opcoes_paciente});
        // Views found by resource id rather than by tag each get a fixed slot from 2 to 12. The
        // private constructor reads the slots by these numbers, so changing one here means
        // changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_paciente, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.ll_perfil_paciente, 4);
        sViewsWithIds.put(R.id.fl_foto_paciente, 5);
        sViewsWithIds.put(R.id.iv_foto_paciente, 6);
        sViewsWithIds.put(R.id.tv_nome_paciente, 7);
        sViewsWithIds.put(R.id.view_separator_nome_paciente, 8);
        sViewsWithIds.put(R.id.tv_info_paciente, 9);
        sViewsWithIds.put(R.id.tv_visitas_paciente, 10);
        sViewsWithIds.put(R.id.tb_paciente, 11);
        sViewsWithIds.put(R.id.view_separator_paciente, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PacienteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns slots 0 to 12, filled from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PacienteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position and several share a type, such as slot 7 (tv_nome_paciente) and
        // slot 9 (tv_info_paciente), which are both TextViews, so a swap still compiles but binds
        // the wrong view. The 1 is the number of observed local fields: only the included binding,
        // as id 0. One view argument is null because no slot of this layout fills it.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (br.net.valsazo.acs.binding.AbstractPatientScreenBinding) bindings[1]
            , (br.net.valsazo.acs.controller.RoundRectCornerImageView) bindings[6]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view, leaving the tag free for other
        // use.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Must come after every view field is assigned, because invalidateAll dereferences
        // opcoesPaciente.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is declined with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included options binding, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOpcoesPaciente((br.net.valsazo.acs.binding.AbstractPatientScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpcoesPaciente(AbstractPatientScreenBinding opcoesPaciente, int fieldId) {
        // Only a whole-object change (BR._all) marks this parent dirty and returns true to request
        // a rebind. A change to a single property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during the
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included layout is bound in the same pass as its parent.
        executeBindingsOn(this.opcoesPaciente);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: 0x2 alone marks a full refresh, and bit 0x1 is
            // dropped because the child is invalidated directly on the next line.
            mDirtyFlags = 0x2L;
        }
        opcoesPaciente.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the child is asked afterwards, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (opcoesPaciente.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opcoesPaciente
        flag 1 (0x2L): null
    flag mapping end*/
}
