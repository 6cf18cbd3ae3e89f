/*
 * Binds a LinearLayout-rooted dialog layout with one mapped text view and no variables or observed
 * fields. Construction maps the tree, casts slot 1 into DialogMotivoBaseBinding, then tags the
 * root and invalidates. After that, the dirty flags only record whether executeBindings has run.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class DialogMotivoBinding extends DialogMotivoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_groupMotivo_dialogMotivo, 1);
    }

    // views
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public DialogMotivoBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 holds the root and slot 1 holds tv_groupMotivo_dialogMotivo, the only
        // id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogMotivoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // The root in slot 0 must be a LinearLayout or the cast throws; its plain tag is cleared
        // before setRootTag stores this binding on it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // invalidate all to process bindings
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
        long dirtyFlags;

        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so hasPendingBindings
            // turns false only after this runs.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Invalida todos os bindings da interface para ser individualmente
     *  reavaliados na próxima execução.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Turns the initial -1L into 1, and requestRebind then schedules a pending rebind that
            // ends in executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indica se há um binding pendente do total armazenado.
     * @return true se qualquer binding não tiver um valor atualizado.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

}
