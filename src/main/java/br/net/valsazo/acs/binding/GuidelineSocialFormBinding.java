/*
 * Connects a social-data form layout that includes two guidelines to the SocialFormBaseBinding
 * fields, and tracks whether a rebind is pending. The public constructor has mapBindings fill a
 * 28-slot array from the inflated tree using viewIdIndex. The private constructor casts each slot
 * and passes it to the base class, so every base field, guidelines included, gets a view. The
 * layout has no variables or observed fields, so a rebind only resets dirtyFlags.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class GuidelineSocialFormBinding extends SocialFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots 1 to 27, with slot 0 reserved for the root. The order differs
     * from the other social form mapping, so the same id can sit in a different slot here. For
     * example, cb_responsavel_fSocio is slot 25 here but slot 3 there.
     */
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.guideline4, 1);
        viewIdIndex.put(R.id.guideline5, 2);
        viewIdIndex.put(R.id.tv_cns_fSocio, 3);
        viewIdIndex.put(R.id.et_responsavel_fSocio, 4);
        viewIdIndex.put(R.id.tv_celular_fCidadao, 5);
        viewIdIndex.put(R.id.tv_parentesco_fSocio, 6);
        viewIdIndex.put(R.id.et_comunidade_fSocio, 7);
        viewIdIndex.put(R.id.tv_criancas_fSocio, 8);
        viewIdIndex.put(R.id.sp_criancas_fSocio, 9);
        viewIdIndex.put(R.id.tv_orientacao_fSocio, 10);
        viewIdIndex.put(R.id.sp_orientacao_fSocio, 11);
        viewIdIndex.put(R.id.tv_identidade_genero_fSocio, 12);
        viewIdIndex.put(R.id.sp_identidade_genero_fSocio, 13);
        viewIdIndex.put(R.id.sp_parentesco_fSocio, 14);
        viewIdIndex.put(R.id.tv_mercado_fSocio, 15);
        viewIdIndex.put(R.id.sp_mercado_fSocio, 16);
        viewIdIndex.put(R.id.tv_origem_fRua, 17);
        viewIdIndex.put(R.id.sp_curso_fSocio, 18);
        viewIdIndex.put(R.id.sw_estuda_fSocio, 19);
        viewIdIndex.put(R.id.sw_cuidador_fSocio, 20);
        viewIdIndex.put(R.id.sw_planoSaude_fSocio, 21);
        viewIdIndex.put(R.id.sw_grupoComunitario_fSocio, 22);
        viewIdIndex.put(R.id.btn_voltar_fSocio, 23);
        viewIdIndex.put(R.id.btn_avancar_fSocio, 24);
        viewIdIndex.put(R.id.cb_responsavel_fSocio, 25);
        viewIdIndex.put(R.id.tv_numero_aposentado_fSocio, 26);
        viewIdIndex.put(R.id.et_numero_aposentado_fSocio, 27);
    }

    /**
     * Set to all ones so a pending rebind is reported before the constructor's invalidateAll runs.
     * It is later 1 while dirty and 0 once bound.
     */
    private long dirtyFlags = -1L;
    private final ScrollView rootScroll;

    public GuidelineSocialFormBinding(DataBindingComponent bindingComponent, View root) {
        // The value 28 must exceed the highest slot in viewIdIndex (27), or the last view has no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewIdIndex));
    }

    private GuidelineSocialFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. Slot 1 (guideline4) becomes
        // guidelineStart and slot 2 (guideline5) becomes guidelineEnd. Slot 24
        // (btn_avancar_fSocio) becomes advanceButton and slot 23 (btn_voltar_fSocio) becomes
        // backButton. A view of the wrong type in any slot fails its cast with ClassCastException.
        super(bindingComponent, root, 0,
                (Button) bindings[24],
                (Button) bindings[23],
                (CheckBox) bindings[25],
                (EditText) bindings[7],
                (EditText) bindings[27],
                (EditText) bindings[4],
                (Guideline) bindings[1],
                (Guideline) bindings[2],
                (Spinner) bindings[9],
                (Spinner) bindings[18],
                (Spinner) bindings[13],
                (Spinner) bindings[16],
                (Spinner) bindings[11],
                (Spinner) bindings[14],
                (Switch) bindings[20],
                (Switch) bindings[19],
                (Switch) bindings[22],
                (Switch) bindings[21],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[15],
                (TextView) bindings[26],
                (TextView) bindings[10],
                (TextView) bindings[17],
                (TextView) bindings[6]);
        this.rootScroll = (ScrollView) bindings[0];
        // Removes the root's tag after mapping. setRootTag then attaches this binding to the root
        // so the library can look it up from that view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and requests the first rebind once every field holds its view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing can report a change and the answer is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swaps the flag to 0 under the lock that invalidateAll also takes, so the read and the
        // reset happen as one step. No expressions follow, so clearing the flag is the whole
        // effect.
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
        // Called after the lock is released. The library schedules executeBindings instead of
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until the first executeBindings call, and again after every
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
