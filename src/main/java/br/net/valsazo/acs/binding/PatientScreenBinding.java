/*
 * Connects the 36 views of a patient screen to AbstractPatientScreenBinding and nests the layout
 * opcoes_visita_domiciliar as a child binding. Because the layout has no variables, a pass writes
 * no views here and only flushes the child's pending work. invalidateAll and hasPendingBindings
 * both consult the child. The flags 0x1 (the child reported a change) and 0x2 (full invalidation)
 * are kept but not read by any view.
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

public class PatientScreenBinding extends AbstractPatientScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the 36 slots. The view in slot 1 includes opcoes_visita_domiciliar, and that
        // child binding goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(36);
        includes.setIncludes(
                1, new String[] {"opcoes_visita_domiciliar"}, new int[] {2}, new int[] {R.layout.opcoes_visita_domiciliar});
        // Slots 3 to 35 are looked up by resource id. Slot 0 is the root, and slot 1 is found
        // through its tag.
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
     * Set to 0x2 by the constructor's invalidateAll before any pass runs.
     */
    private long dirtyFlags = -1L;

    public PatientScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all 36 slots, including the child binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, PatientScreenBinding.includes, PatientScreenBinding.viewIdMap));
    }

    private PatientScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observable slot (localFieldCount 1) is the one onFieldChange reads as the child
        // binding.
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
        // The tag that located this view is cleared, and setRootTag ties the root view to this
        // binding.
        this.visitOptionsContainer.setTag(null);
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is read as the child binding, and other slots return false.
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((HomeVisitOptionsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(HomeVisitOptionsBinding visitOptions, int fieldId) {
        // Acts only on BR._all, setting 0x1 and returning true so that a rebind follows.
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
        // The flags are cleared under the lock, although nothing below reads them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Flushes the child's pending bindings so the included options update in the same pass as
        // the screen.
        executeBindingsOn(this.visitOptions);
    }

    @Override
    public void invalidateAll() {
        // Sets 0x2, then invalidates the child, so a full rebind reaches the included views as
        // well.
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
        // Checked after the own flags, so pending work in the child alone is enough to return
        // true.
        if (visitOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
