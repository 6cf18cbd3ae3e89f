/*
 * Inflates each screen layout through DataBindingUtil and checks two things. First, the generated
 * binding class must be the one listed for that layout. Second, a reflective walk must find every
 * public view field set, across the binding's base classes and any included bindings. The Aedes
 * focus item layout is checked separately, by matching the ids of two of its buttons.
 */
package br.net.valsazo.acs.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.net.valsazo.acs.R;

/**
 * Robolectric supplies the application, resources and theme that inflation needs.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Every public view field of the binding and of its included bindings must be set; a view whose
     * id or binding tag is missing from the layout leaves its field null. Guidelines are layout aids
     * that some variants leave out.
     */
    @Test
    public void eachScreenLayoutInflatesToItsBindingWithEveryViewSet() throws Exception {
        // Insertion order keeps the layouts checked in the listed order, so the first failure
        // reported is the first failing layout in this list.
        Map<Integer, Class<?>> layouts = new LinkedHashMap<>();
        layouts.put(R.layout.login_activity, LoginBindingImpl.class);
        layouts.put(R.layout.activity_menu, MenuInicialBinding.class);
        layouts.put(R.layout.activity_visita_territorial, TerritorialBindingImpl.class);
        layouts.put(R.layout.fragment_cidadao, CidadaoFormBindingImpl.class);
        layouts.put(R.layout.fragment_moradia, FragmentMoradiaBindingImpl.class);
        layouts.put(R.layout.fragment_observacoes, ObservacoesEvolucaoBindingImpl.class);
        layouts.put(R.layout.fragment_pacientes, FragmentPesquisarPacientesBindingImpl.class);
        layouts.put(R.layout.fragment_situacao_rua, RuaFormBinding.class);
        layouts.put(R.layout.fragment_vincular, VincularSearchBinding.class);
        layouts.put(R.layout.activity_pacientes, PacientesTabsBindingImpl.class);
        layouts.put(R.layout.activity_paciente, PatientProfileScrollBinding.class);
        layouts.put(R.layout.activity_cadindividual, IndividualRegistrationBinding.class);
        layouts.put(R.layout.activity_caddomiciliar, HomeRegistrationBinding.class);
        layouts.put(R.layout.fragment_historico_saude, HealthFormBindingImpl.class);
        layouts.put(R.layout.fragment_info_sociodemografica, CaregiverSocialFormBinding.class);

        // The app theme is applied so that theme attributes used by the layouts resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Map.Entry<Integer, Class<?>> layout : layouts.entrySet()) {
            // The resource entry name, such as activity_menu, labels each assertion and starts
            // every field path.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout.getKey());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getKey(), null, false);
            // DataBindingUtil picks the binding class from the layout, so a layout tied to a
            // different class fails here before its fields are checked.
            assertEquals(name, layout.getValue(), binding.getClass());
            assertViewsSet(binding, name);
        }

        AedesItemBinding item = DataBindingUtil.inflate(inflater, R.layout.item_foco_aedes, null, false);
        // For the item layout only these two button ids are checked, not every field.
        assertEquals(R.id.btn_verificado_aedesItem, item.verifiedButton.getId());
        assertEquals(R.id.btn_foco_aedesItem, item.focusButton.getId());
    }

    private static void assertViewsSet(ViewDataBinding binding, String path) throws IllegalAccessException {
        // Walks from the concrete class up to, but not including, ViewDataBinding, so fields
        // declared on a base class that an Impl class extends are checked too.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only public instance fields hold views or bindings; guidelines and the
                // secondaryView field declared on PatientProfileBaseBinding are exempt.
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)
                        || Guideline.class.isAssignableFrom(field.getType())
                        || (c == PatientProfileBaseBinding.class && field.getName().equals("secondaryView"))) {
                    continue;
                }
                Object value = field.get(binding);
                // The message is the dotted path to the field: the layout name, then one field
                // name for each binding level passed through.
                assertNotNull(path + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    // Included layouts appear as binding fields, so their views are checked too,
                    // with the path extended by the field name.
                    assertViewsSet((ViewDataBinding) value, path + "." + field.getName());
                }
            }
        }
    }
}
