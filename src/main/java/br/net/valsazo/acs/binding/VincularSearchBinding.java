/*
 * Binds a FrameLayout-rooted layout to fourteen mapped views through VincularBaseBinding, with no
 * variables or observed fields. The public constructor maps the inflated tree into fifteen slots.
 * The private constructor casts them into the parent's fields, then tags the root and invalidates.
 * Its id table and casts are identical to VincularResultBinding's, so the two fill the same parent
 * fields the same way. The dirty flags only track whether executeBindings has run since the last
 * invalidateAll.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VincularSearchBinding extends VincularBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices are where mapBindings places each view; the constructor below reads them
        // by index. For example, tv_resultado_vincular at 9 becomes resultText, and
        // tv_aviso_acao2_vincular at 14 becomes action2Text.
        sViewsWithIds.put(R.id.rv__vincular, 1);
        sViewsWithIds.put(R.id.fab_pesquisar_vincular, 2);
        sViewsWithIds.put(R.id.pb_carregar_vincular, 3);
        sViewsWithIds.put(R.id.ll_pesquisar_vincular, 4);
        sViewsWithIds.put(R.id.sp_pesquisar_vincular, 5);
        sViewsWithIds.put(R.id.et_pesquisar_vincular, 6);
        sViewsWithIds.put(R.id.iv_pesquisar_vincular, 7);
        sViewsWithIds.put(R.id.pb_vincular, 8);
        sViewsWithIds.put(R.id.tv_resultado_vincular, 9);
        sViewsWithIds.put(R.id.ll_aviso_vincular, 10);
        sViewsWithIds.put(R.id.iv_aviso_vincular, 11);
        sViewsWithIds.put(R.id.tv_aviso_mensagem_vincular, 12);
        sViewsWithIds.put(R.id.tv_aviso_acao_vincular, 13);
        sViewsWithIds.put(R.id.tv_aviso_acao2_vincular, 14);
    }

    // views
    private final FrameLayout rootFrame;
    // runtime
    private long dirtyFlags = -1L;

    public VincularSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root takes slot 0 and the fourteen ids registered above take 1 to 14.
        // An unmatched id leaves its slot and field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private VincularSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (pb_carregar_vincular) goes to loadingLayout and slot 8 (pb_vincular) to
        // progressBar; the casts fail at construction if the layout's view types disagree.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (FloatingActionButton) bindings[2]
                , (ImageView) bindings[11]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[8]
                , (RecyclerView) bindings[1]
                , (Spinner) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
        );
        // The root in slot 0 is cast to FrameLayout; its plain tag is cleared before setRootTag
        // stores this binding on the root view.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);

        // invalidate all to process bindings
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so false tells ViewDataBinding that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // The read and the reset share the lock with invalidateAll, so an invalidation arriving
        // after the reset stays pending.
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
        // Example: the field starts at -1L and this sets 1; executeBindings later resets it to 0,
        // and hasPendingBindings then returns false.
        synchronized(this) {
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
            // Any nonzero value counts as pending, whether the -1L initial value or the 1 from
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

}
