/*
 * Binds a ScrollView-rooted layout to ten mapped child views through MainBinding, with no layout
 * variables and no observed fields. The public constructor maps the inflated tree into an
 * eleven-slot array. The private constructor casts each slot into MainBinding's parameter order,
 * then tags the root and invalidates. Because no expressions are bound, the dirty flags only
 * record whether a rebind has run: invalidateAll sets them, executeBindings clears them, and
 * hasPendingBindings reports them.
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

public class CadastroDomiciliarBinding extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_caddomiciliar, 1);
        sViewsWithIds.put(R.id.tb_cadastro_domiciliar, 2);
        sViewsWithIds.put(R.id.ll_perfil_cadastroDomiciliar, 3);
        sViewsWithIds.put(R.id.ll_info_usuario_domiciliar, 4);
        sViewsWithIds.put(R.id.nome_paciente_cadastro_domiciliar, 5);
        sViewsWithIds.put(R.id.tl_cadastroDomiciliar, 6);
        sViewsWithIds.put(R.id.ll_fragmento_cadastro_domiciliar, 7);
        sViewsWithIds.put(R.id.tv_nome_fragmento_cadstro_domiciliar, 8);
        sViewsWithIds.put(R.id.iv_icone_fragmento_cadastro_domiciliar, 9);
        sViewsWithIds.put(R.id.vp_cadastroDomiciliar, 10);
    }

    // views
    private final ScrollView rootScroll;
    // runtime
    private long dirtyFlags = -1L;

    public CadastroDomiciliarBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, because slot 0 holds the root and the ten ids registered above occupy
        // slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CadastroDomiciliarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow MainBinding's parameter order, not slot order: slot 9
        // (iv_icone_fragmento_cadastro_domiciliar) goes first and slot 10, the
        // NonSwipeableViewPager, goes last. A view whose class disagrees with its cast makes this
        // constructor throw ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (Toolbar) bindings[2]
                , (TabLayout) bindings[6]
                , (TextView) bindings[8]
                , (CoordinatorLayout) bindings[1]
                , (NonSwipeableViewPager) bindings[10]
        );
        // Slot 0 is the root, cast to ScrollView; its plain tag is cleared, and setRootTag then
        // stores this binding on the root view.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);

        // invalidate all to process bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing is observed; returning false means a field change
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Reading and zeroing under the same lock that invalidateAll uses means an invalidation
        // either lands before and is cleared, or lands after and stays pending.
        synchronized(this) {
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
            // The field initializer leaves -1L; this assignment replaces it with 1 instead of
            // OR-ing, and any nonzero value counts as pending.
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
