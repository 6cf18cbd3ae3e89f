/*
 * Connects the views of a health form layout to the fields of HealthFormBinding and keeps one
 * pending-rebind flag. The public constructor has mapBindings walk the inflated tree and fill a
 * 36-slot array keyed by viewIdIndex. The private constructor casts each slot and passes the views
 * in one positional call. Nothing is declared as a variable or observed field, so rebinding only
 * clears dirtyFlags.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class HealthFormAltBindingImpl extends HealthFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the health form's view ids to slots 1 to 35, leaving slot 0 for the root view. The two
     * guidelines use slots 1 and 2. The two buttons use the last slots, 34 and 35.
     */
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.guideline4, 1);
        viewIdIndex.put(R.id.guideline5, 2);
        viewIdIndex.put(R.id.tv_criancas_fSocio, 3);
        viewIdIndex.put(R.id.sp_necessidades_fSaude, 4);
        viewIdIndex.put(R.id.tv_orientacao_fSocio, 5);
        viewIdIndex.put(R.id.sp_cardiaco_fSaude, 6);
        viewIdIndex.put(R.id.tv_peso_fSaude, 7);
        viewIdIndex.put(R.id.sp_peso_fSaude, 8);
        viewIdIndex.put(R.id.tv_origem_fRua, 9);
        viewIdIndex.put(R.id.sp_rins_fSaude, 10);
        viewIdIndex.put(R.id.tv_diabetes_fSaude, 11);
        viewIdIndex.put(R.id.sp_diabetes_fSaude, 12);
        viewIdIndex.put(R.id.tv_respiratoria_fSaude, 13);
        viewIdIndex.put(R.id.sp_respiratoria_fSaude, 14);
        viewIdIndex.put(R.id.tv_plantas_fSaude, 15);
        viewIdIndex.put(R.id.tv_bolsaFamilia_fSaude, 16);
        viewIdIndex.put(R.id.sp_bolsaFamilia_fSaude, 17);
        viewIdIndex.put(R.id.et_plantas_fSaude, 18);
        viewIdIndex.put(R.id.tv_internacao_fSaude, 19);
        viewIdIndex.put(R.id.et_internacao_fSaude, 20);
        viewIdIndex.put(R.id.sw_infarto_fSaude, 21);
        viewIdIndex.put(R.id.sw_hanseniase_fSaude, 22);
        viewIdIndex.put(R.id.sw_hipertensao_fSaude, 23);
        viewIdIndex.put(R.id.sw_tuberculose_fSaude, 24);
        viewIdIndex.put(R.id.sw_fumante_fSaude, 25);
        viewIdIndex.put(R.id.sw_cancer_fSaude, 26);
        viewIdIndex.put(R.id.sw_alcoolismo_fSaude, 27);
        viewIdIndex.put(R.id.sw_avc_fSaude, 28);
        viewIdIndex.put(R.id.sw_drogadicao_fSaude, 29);
        viewIdIndex.put(R.id.sw_oxigenoterapia_fSaude, 30);
        viewIdIndex.put(R.id.sw_acamado_fSaude, 31);
        viewIdIndex.put(R.id.sw_praticasIntegrativas_fSaude, 32);
        viewIdIndex.put(R.id.sw_saudeMental_fSaude, 33);
        viewIdIndex.put(R.id.btn_avancar_fSaude, 34);
        viewIdIndex.put(R.id.btn_voltar_fSaude, 35);
    }

    /**
     * Holds all ones at creation, so hasPendingBindings is true from the start. invalidateAll then
     * sets it to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    private final ScrollView rootScroll;

    public HealthFormAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 36 is one past the highest slot (35) in viewIdIndex. A new id with a higher slot needs
        // this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, viewIdIndex));
    }

    private HealthFormAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order. For example,
        // slot 34 (btn_avancar_fSaude) is the first view argument, slot 35 (btn_voltar_fSaude) is
        // the second, and slots 1 and 2 (guideline4, guideline5) come right after the two
        // EditTexts. Each cast fails with ClassCastException if the slot holds another view type.
        super(bindingComponent, root, 0, (Button) bindings[34], (Button) bindings[35], (EditText) bindings[20], (EditText) bindings[18], (Guideline) bindings[1], (Guideline) bindings[2], (Spinner) bindings[17], (TextView) bindings[6], (Spinner) bindings[12], (TextView) bindings[4], (Spinner) bindings[8], (TextView) bindings[14], (TextView) bindings[10], (Switch) bindings[31], (Switch) bindings[27], (Switch) bindings[28], (Switch) bindings[26], (Switch) bindings[29], (Switch) bindings[25], (Switch) bindings[22], (Switch) bindings[23], (Switch) bindings[21], (Switch) bindings[30], (Switch) bindings[32], (Switch) bindings[33], (Switch) bindings[24], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[13]);
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view so the library can retrieve it for that view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once the base fields and the root are in place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed and no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flag inside one synchronized block, matching invalidateAll, so
        // concurrent requests cannot slip between the two steps. There are no expressions, so this
        // only ends the pending state.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Invoked outside the lock. It asks the library to schedule executeBindings rather than
        // running bindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while a rebind is outstanding: from construction, and after each
            // invalidateAll, until executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
