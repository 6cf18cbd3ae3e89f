/*
 * Connects the home registration screen's views to the MainBinding fields and tracks one
 * pending-rebind flag. mapBindings fills an 11-slot array from the inflated tree using
 * viewIdIndex. The private constructor casts each slot, including the toolbar, tab layout and
 * NonSwipeableViewPager, and passes them to the base class. There are no variables or observed
 * fields, so a rebind only clears dirtyFlags.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.view.customPage.NonSwipeableViewPager;

import com.google.android.material.tabs.TabLayout;

public class HomeRegistrationBinding extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns the screen's view ids to slots 1 to 10, with slot 0 reserved for the root
     * ScrollView.
     */
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.view_caddomiciliar, 1);
        viewIdIndex.put(R.id.tb_cadastro_domiciliar, 2);
        viewIdIndex.put(R.id.ll_perfil_cadastroDomiciliar, 3);
        viewIdIndex.put(R.id.ll_info_usuario_domiciliar, 4);
        viewIdIndex.put(R.id.nome_paciente_cadastro_domiciliar, 5);
        viewIdIndex.put(R.id.tl_cadastroDomiciliar, 6);
        viewIdIndex.put(R.id.ll_fragmento_cadastro_domiciliar, 7);
        viewIdIndex.put(R.id.tv_nome_fragmento_cadstro_domiciliar, 8);
        viewIdIndex.put(R.id.iv_icone_fragmento_cadastro_domiciliar, 9);
        viewIdIndex.put(R.id.vp_cadastroDomiciliar, 10);
    }

    /**
     * Starts with all bits set so a rebind is reported as pending before invalidateAll sets it to
     * 1.
     */
    private long dirtyFlags = -1L;
    private final ScrollView rootScroll;

    public HomeRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 must stay one past the highest slot (10) in viewIdIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdIndex));
    }

    private HomeRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the MainBinding parameter order. For example, slot 9
        // (iv_icone_fragmento_cadastro_domiciliar) goes first, and slot 10 (vp_cadastroDomiciliar)
        // goes last. A mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[9],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (TextView) bindings[5],
                (Toolbar) bindings[2],
                (TabLayout) bindings[6],
                (TextView) bindings[8],
                (CoordinatorLayout) bindings[1],
                (NonSwipeableViewPager) bindings[10]);
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the root tag used during mapping. setRootTag then ties this binding to the root
        // view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flag under the same lock as invalidateAll, which leaves the binding
        // with nothing pending.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, and after each invalidateAll, until executeBindings
            // has cleared the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
