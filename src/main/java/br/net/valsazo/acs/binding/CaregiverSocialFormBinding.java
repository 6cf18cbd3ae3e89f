/*
 * Connects the views of a social-data form layout to the SocialFormBaseBinding fields and tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the inflated tree and
 * fill a 26-slot array using viewIdIndex. The private constructor then casts each slot and passes
 * it to the base class. Both guideline fields are left null because this layout lists no
 * guidelines. The form declares no variables or observed fields, so a rebind only clears
 * dirtyFlags.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class CaregiverSocialFormBinding extends SocialFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is reserved for the
     * root, so the ids use 1 to 25, and the constructor passes 26 as the array size. Adding an id
     * here means raising that size.
     */
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_cns_fSocio, 1);
        viewIdIndex.put(R.id.et_responsavel_fSocio, 2);
        viewIdIndex.put(R.id.cb_responsavel_fSocio, 3);
        viewIdIndex.put(R.id.tv_parentesco_fSocio, 4);
        viewIdIndex.put(R.id.sp_parentesco_fSocio, 5);
        viewIdIndex.put(R.id.tv_criancas_fSocio, 6);
        viewIdIndex.put(R.id.sp_criancas_fSocio, 7);
        viewIdIndex.put(R.id.tv_orientacao_fSocio, 8);
        viewIdIndex.put(R.id.sp_orientacao_fSocio, 9);
        viewIdIndex.put(R.id.tv_identidade_genero_fSocio, 10);
        viewIdIndex.put(R.id.sp_identidade_genero_fSocio, 11);
        viewIdIndex.put(R.id.tv_origem_fRua, 12);
        viewIdIndex.put(R.id.sp_curso_fSocio, 13);
        viewIdIndex.put(R.id.tv_mercado_fSocio, 14);
        viewIdIndex.put(R.id.sp_mercado_fSocio, 15);
        viewIdIndex.put(R.id.tv_numero_aposentado_fSocio, 16);
        viewIdIndex.put(R.id.et_numero_aposentado_fSocio, 17);
        viewIdIndex.put(R.id.tv_celular_fCidadao, 18);
        viewIdIndex.put(R.id.et_comunidade_fSocio, 19);
        viewIdIndex.put(R.id.sw_estuda_fSocio, 20);
        viewIdIndex.put(R.id.sw_cuidador_fSocio, 21);
        viewIdIndex.put(R.id.sw_planoSaude_fSocio, 22);
        viewIdIndex.put(R.id.sw_grupoComunitario_fSocio, 23);
        viewIdIndex.put(R.id.btn_voltar_fSocio, 24);
        viewIdIndex.put(R.id.btn_avancar_fSocio, 25);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor calls
     * invalidateAll. invalidateAll narrows the value to 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    private final ScrollView rootScroll;

    public CaregiverSocialFormBinding(DataBindingComponent bindingComponent, View root) {
        // The array size must be one more than the highest slot in viewIdIndex, or mapBindings has
        // no room for slot 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIdIndex));
    }

    private CaregiverSocialFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the SocialFormBaseBinding parameter order, not slot
        // order. For example, slot 21 (sw_cuidador_fSocio) becomes caregiverSwitch and slot 5
        // (sp_parentesco_fSocio) becomes kinshipSpinner. A slot holding a view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
                (Button) bindings[25],
                (Button) bindings[24],
                (CheckBox) bindings[3],
                (EditText) bindings[19],
                (EditText) bindings[17],
                (EditText) bindings[2],
                null, null,
                (Spinner) bindings[7],
                (Spinner) bindings[13],
                (Spinner) bindings[11],
                (Spinner) bindings[15],
                (Spinner) bindings[9],
                (Spinner) bindings[5],
                (Switch) bindings[21],
                (Switch) bindings[20],
                (Switch) bindings[23],
                (Switch) bindings[22],
                (TextView) bindings[18],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[16],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[4]);
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view so the library can find it again for that view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind as soon as every field is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so any variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed above is 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flag under the same monitor as invalidateAll, so a request that
        // arrives during the swap is not lost. With nothing to evaluate, the only effect is that
        // hasPendingBindings turns false.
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
        // Runs outside the lock and asks the library to schedule executeBindings, instead of
        // running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run, and again after each
        // invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
