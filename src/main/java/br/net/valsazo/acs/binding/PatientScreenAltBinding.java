/*
 * Maps the 36 views of a patient screen into AbstractPatientScreenBinding, with the layout
 * opcoes_visita_domiciliar nested as a child binding. The screen declares no variables, so
 * executeBindings writes no views of its own and only runs the child's pending bindings.
 * invalidateAll and hasPendingBindings pass through to the child as well. dirtyFlags records a
 * child change (0x1) or a full invalidation (0x2), but no view here reads those bits.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.BR;
import br.net.valsazo.acs.R;

public class PatientScreenAltBinding extends AbstractPatientScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the 36 slots. The view in slot 1 contains the include of
        // opcoes_visita_domiciliar, and its child binding is placed in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(36);
        includes.setIncludes(
                1, new String[] {"opcoes_visita_domiciliar"}, new int[] {2}, new int[] {R.layout.opcoes_visita_domiciliar});
        // Resource ids fill slots 3 to 35. Slot 0 is the root and slot 1 is found by tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_opcoes_paciente, 3);
        viewIdMap.put(R.id.ll_cad_individual_paciente, 4);
        viewIdMap.put(R.id.iv_check_1_paciente, 5);
        viewIdMap.put(R.id.iv_icon_menu, 6);
        viewIdMap.put(R.id.tv_title_menu, 7);
        viewIdMap.put(R.id.textView13, 8);
        viewIdMap.put(R.id.iv_arrow_1_paciente, 9);
        viewIdMap.put(R.id.ll_pergunta_cad_individual, 10);
        viewIdMap.put(R.id.tv_nao_cad_individual, 11);
        viewIdMap.put(R.id.tv_sim_cad_individual, 12);
        viewIdMap.put(R.id.ll_cad_domiciliar_paciente, 13);
        viewIdMap.put(R.id.iv_check_2_paciente, 14);
        viewIdMap.put(R.id.iv_icon_2_paciente, 15);
        viewIdMap.put(R.id.tv_title_2_paciente, 16);
        viewIdMap.put(R.id.textView12, 17);
        viewIdMap.put(R.id.iv_arrow_2_paciente, 18);
        viewIdMap.put(R.id.rv_domicilios_paciente, 19);
        viewIdMap.put(R.id.ll_visita_domiciliar_paciente, 20);
        viewIdMap.put(R.id.iv_check_3_paciente, 21);
        viewIdMap.put(R.id.iv_icon_3_paciente, 22);
        viewIdMap.put(R.id.tv_title_3_paciente, 23);
        viewIdMap.put(R.id.textView11, 24);
        viewIdMap.put(R.id.iv_arrow_3_paciente, 25);
        viewIdMap.put(R.id.ll_desvincular_paciente, 26);
        viewIdMap.put(R.id.iv_check_4_paciente, 27);
        viewIdMap.put(R.id.iv_icon_4_paciente, 28);
        viewIdMap.put(R.id.tv_title_4_paciente, 29);
        viewIdMap.put(R.id.tv_desc_desvincular, 30);
        viewIdMap.put(R.id.iv_arrow_4_paciente, 31);
        viewIdMap.put(R.id.ll_pergunta_desvincular, 32);
        viewIdMap.put(R.id.tv_nao_desvincular, 33);
        viewIdMap.put(R.id.tv_sim_desvincular, 34);
        viewIdMap.put(R.id.pb_desvincular_paciente, 35);
    }

    private final ScrollView rootView;
    /**
     * The constructor's invalidateAll replaces the initial value with 0x2.
     */
    private long dirtyFlags = -1L;

    public PatientScreenAltBinding(DataBindingComponent bindingComponent, View root) {
        // Fills 36 slots, including the child binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, PatientScreenAltBinding.includes, PatientScreenAltBinding.viewIdMap));
    }

    private PatientScreenAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that onFieldChange treats as the
        // child binding.
        super(bindingComponent, root, 1
                , (HomeVisitOptionsBinding) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[18]
                , (ImageView) bindings[25]
                , (ImageView) bindings[31]
                , (ImageView) bindings[5]
                , (ImageView) bindings[14]
                , (ImageView) bindings[21]
                , (ImageView) bindings[27]
                , (ImageView) bindings[15]
                , (ImageView) bindings[22]
                , (ImageView) bindings[28]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[26]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[32]
                , (ConstraintLayout) bindings[20]
                , (ProgressBar) bindings[35]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[24]
                , (TextView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[30]
                , (TextView) bindings[11]
                , (TextView) bindings[33]
                , (TextView) bindings[12]
                , (TextView) bindings[34]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (TextView) bindings[29]
                , (TextView) bindings[7]
        );
        // Clears the tag used to locate that view, then links the root view to this binding.
        this.visitOptionsContainer.setTag(null);
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false, which tells the caller that
        // nothing was applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is cast to the child binding, and any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((HomeVisitOptionsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(HomeVisitOptionsBinding visitOptions, int fieldId) {
        // Only BR._all counts. It sets 0x1 and returns true so that a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock even though no view here depends on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs the child's pending bindings as part of this pass, so changes in the included
        // options are applied together with the screen.
        executeBindingsOn(this.visitOptions);
    }

    @Override
    public void invalidateAll() {
        // Marks this binding with 0x2 and invalidates the child too, so a full rebind of the
        // screen also redoes every view of the included options.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        visitOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags. For example, if the child has a pending change
        // while dirtyFlags is 0, the screen still reports true.
        if (visitOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
