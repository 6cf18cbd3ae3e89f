/*
 * Drives individual and household registration against a patient that storePatient writes at
 * pacienteGeral(acs1, 42), including an address, a micro-area and a birth city. Each test starts
 * an activity from an intent carrying those ids. It reaches a tab's views through the data binding
 * of the fragment of a given class, fills them and taps advance or save. It then reads the same
 * path back, or checks the error, toast or ViewPager page left by a check that refused. laidOut
 * gives RecyclerViews a size so their view holders exist. findEditText locates the input inside an
 * add-member dialog.
 */
package br.net.valsazo.acs.view.activity;

import static br.net.valsazo.acs.StandIns.idle;
import static br.net.valsazo.acs.StandIns.read;
import static br.net.valsazo.acs.StandIns.online;
import static br.net.valsazo.acs.StandIns.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.AddressButtonsBindingImpl;
import br.net.valsazo.acs.binding.CidadaoFormBinding;
import br.net.valsazo.acs.binding.FamilyListBindingImpl;
import br.net.valsazo.acs.binding.FragmentMoradiaBinding;
import br.net.valsazo.acs.binding.ObservacoesEvolucaoBinding;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.view.fragment.CidadaoFragment;
import br.net.valsazo.acs.view.fragment.EnderecoFragment;
import br.net.valsazo.acs.view.fragment.FamiliaListener;
import br.net.valsazo.acs.view.fragment.MoradiaFragment;
import br.net.valsazo.acs.view.fragment.ObservacoesFragment;

/**
 * Individual (J18) and household (J19) registration of a patient stored under acs/acs1/42.
 */
@RunWith(RobolectricTestRunner.class)
public class CadastroTest {

    /**
     * Agent and patient ids that both make up the storage path and go into every intent.
     */
    private static final String ACS = "acs1";
    private static final String PACIENTE = "42";
    /**
     * The patient's CNS; a new household's first family is expected to list it as the person
     * responsible.
     */
    private static final String CNS_PACIENTE = "700000000000005";

    @Before
    public void storePatient() {
        online();
        // The city list loads in an AsyncTask; run it on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clearing the tree means each test starts from only the patient written below.
        FirebaseDatabase.getInstance().getReference().removeValue();
        Map<String, Object> endereco = new HashMap<>();
        endereco.put("endereco_cep", "01001000");
        endereco.put("endereco_logradouro", "Rua A");
        // The house number is stored as an integer; the household test expects a typed number to
        // come back as a long.
        endereco.put("endereco_numero", 10);
        endereco.put("endereco_complemento", "");
        endereco.put("endereco_bairro", "Centro");
        endereco.put("id_cidade", 3550308);
        endereco.put("telefone_celular", "11988887777");
        Map<String, Object> paciente = new HashMap<>();
        paciente.put("cns", CNS_PACIENTE);
        paciente.put("nome", "Maria");
        paciente.put("sexo", 2);
        paciente.put("nomade", 2);
        paciente.put("microarea", "03");
        paciente.put("id_cidade_nascimento", 3304557);
        paciente.put("endereco", endereco);
        // Writes the whole patient in one call, so the address and the patient fields appear
        // together.
        ReferenciasFirebase.pacienteGeral(ACS, PACIENTE).setValue(paciente);
    }

    @Test
    public void individualRegistrationSavesTheCitizenAndTheObservations() {
        // no complement recorded: the field shows none and saves none
        ReferenciasFirebase.pacienteGeral(ACS, PACIENTE).child("endereco").child("endereco_complemento").removeValue();
        CadastroIndividualActivity activity = startIndividual();
        CidadaoFormBinding cidadao = binding(activity, CidadaoFragment.class);
        // The form is filled from the stored patient, including the micro-area.
        assertEquals("03", cidadao.etMicroarea.getText().toString());
        assertEquals("", cidadao.etComplemento.getText().toString());
        shown(cidadao.etRg).setText("MG123");
        // A one-digit micro-area is saved as "07", padded to two digits.
        shown(cidadao.etMicroarea).setText("7");
        shown(cidadao.etCelular).setText("(19) 98877-6655");
        // Ten plain digits are saved formatted as "(19) 3234-5678", under telefone_residencial.
        shown(cidadao.etEmergencia).setText("1932345678");
        shown(cidadao.btnAvancar).performClick();
        // Not living on the street: the next tab is the sociodemographic one.
        assertEquals(2, currentTab(activity, R.id.vp_cadastroIndividual));

        ObservacoesEvolucaoBinding observacoes = binding(activity, ObservacoesFragment.class);
        shown(observacoes.observacoesInput).setText("Acompanhamento mensal");
        // Choosing the update record type is what saves cadastro_atualizado as true.
        shown(observacoes.rbAtualizacao).setChecked(true);
        // Saving from the observations tab writes the whole record, including the sociodemographic
        // and health-history nodes the test never filled.
        shown(observacoes.btnSave).performClick();

        DataSnapshot saved = read(ReferenciasFirebase.pacienteGeral(ACS, PACIENTE));
        assertEquals("MG123", saved.child("rg").getValue());
        assertEquals("07", saved.child("microarea").getValue());
        assertEquals("01001000", saved.child("endereco").child("endereco_cep").getValue());
        // An empty complement is written even though the stored address had none.
        assertEquals("", saved.child("endereco").child("endereco_complemento").getValue());
        assertEquals("(19) 98877-6655", saved.child("endereco").child("telefone_celular").getValue());
        assertEquals("(19) 3234-5678", saved.child("endereco").child("telefone_residencial").getValue());
        assertEquals("Acompanhamento mensal", saved.child("observacoes_evolucao").getValue());
        assertEquals(true, saved.child("cadastro_atualizado").getValue());
        assertEquals(true, saved.child("sincronizarValsazo").getValue());
        assertTrue(saved.hasChild("sociodemografica"));
        assertTrue(saved.hasChild("historico_saude"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cidadaoTabTurnedBeforeItsCitiesArriveKeepsTheForm() {
        List<Runnable> tarefas = new ArrayList<>();
        // Queues the AsyncTask runnables instead of running them, which replaces the direct
        // executor set in storePatient; the test then decides when each runs.
        ShadowPausedAsyncTask.overrideExecutor(tarefas::add);
        ActivityController<CadastroIndividualActivity> tela = Robolectric.buildActivity(CadastroIndividualActivity.class,
                new Intent().putExtra("id_paciente", PACIENTE).putExtra("id_acs", ACS)).setup();
        // the city list is read, and the phone turns before the spinners get it
        tarefas.remove(0).run();
        // recreate rebuilds the activity after the first task ran but before the spinners were
        // filled.
        tela.recreate();
        // Runs every task still queued, including any the recreated activity queued, and idle then
        // lets their results reach the views.
        tarefas.forEach(Runnable::run);
        idle();

        // tela.get() now returns the recreated instance, whose form must still hold the stored
        // micro-area.
        CidadaoFormBinding cidadao = binding(tela.get(), CidadaoFragment.class);
        assertEquals("03", shown(cidadao.etMicroarea).getText().toString());
        // More than one entry shows the city list reached the recreated spinner.
        assertTrue(cidadao.spResidencia.getCount() > 1);
        assertFalse(tela.get().isFinishing());
    }

    @Test
    public void cidadaoTabRejectsShortCepMissingCelularNoCityAndEmptyMicroarea() {
        CadastroIndividualActivity activity = startIndividual();
        CidadaoFormBinding cidadao = binding(activity, CidadaoFragment.class);

        // A four-digit CEP is refused with the invalid-CEP error.
        shown(cidadao.etCep).setText("1234");
        shown(cidadao.btnAvancar).performClick();
        assertEquals(activity.getString(R.string.aviso_cep_invalido), cidadao.etCep.getError().toString());

        // With the CEP emptied, the next refusal is the empty celular.
        shown(cidadao.etCep).setText("");
        shown(cidadao.etCelular).setText("");
        shown(cidadao.btnAvancar).performClick();
        assertEquals(activity.getString(R.string.aviso_telefone_invalido), cidadao.etCelular.getError().toString());

        shown(cidadao.etCelular).setText("11988887777");
        // The city position chosen at load time is kept so it can be restored after each spinner
        // check.
        int cidade = cidadao.spResidencia.getSelectedItemPosition();
        shown(cidadao.spResidencia).setSelection(0);
        shown(cidadao.btnAvancar).performClick();
        // Spinner errors are set on the selected item's TextView, and their text is fixed in code
        // rather than taken from a string resource.
        assertEquals("Resid. Inválida.", ((TextView) cidadao.spResidencia.getSelectedView()).getError().toString());
        shown(cidadao.spResidencia).setSelection(cidade);
        shown(cidadao.spNaturalidade).setSelection(0);
        shown(cidadao.btnAvancar).performClick();
        assertEquals("Natur. Inválida.", ((TextView) cidadao.spNaturalidade.getSelectedView()).getError().toString());
        // The city checks mark the spinner without showing the general validation toast.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.erro_validar_dados)));

        // Reuses the residence position for the birth city, so only the micro-area check is left
        // to fail.
        shown(cidadao.spNaturalidade).setSelection(cidade);
        shown(cidadao.etMicroarea).setText("");
        shown(cidadao.btnAvancar).performClick();
        assertEquals("Microárea Inválida", cidadao.etMicroarea.getError().toString());
        // Every refusal keeps the pager on the first tab.
        assertEquals(0, currentTab(activity, R.id.vp_cadastroIndividual));
    }

    @Test
    public void observacoesTabSavesNothingWithoutTheRecordType() {
        CadastroIndividualActivity activity = startIndividual();
        ObservacoesEvolucaoBinding observacoes = binding(activity, ObservacoesFragment.class);
        // Text is entered but no record type is chosen, so the save is refused with an error on
        // tvRg.
        shown(observacoes.observacoesInput).setText("Sem tipo");
        shown(observacoes.btnSave).performClick();

        assertNotNull(observacoes.tvRg.getError());
        assertFalse(activity.isFinishing());
        assertFalse(read(ReferenciasFirebase.pacienteGeral(ACS, PACIENTE)).hasChild("observacoes_evolucao"));
        // The back button moves the pager to tab 3.
        shown(observacoes.btnBack).performClick();
        assertEquals(3, currentTab(activity, R.id.vp_cadastroIndividual));
    }

    @Test
    public void householdRegistrationSavesAddressHousingAndThePatientsFamily() {
        // Id "0" with editar false is how these tests start a new household.
        CadastroDomiciliarActivity activity = startHousehold("0", false);
        AddressButtonsBindingImpl endereco = binding(activity, EnderecoFragment.class);
        shown(endereco.etLogradouroFEndereco).setText("Rua B");
        shown(endereco.etNumeroFEndereco).setText("20");
        shown(endereco.btnAvancarFEndereco).performClick();
        FragmentMoradiaBinding moradia = binding(activity, MoradiaFragment.class);
        // Position 1 of each spinner is saved as situacao 1 and localizacao 1.
        shown(moradia.posseSpinner).setSelection(1);
        shown(moradia.localizacaoSpinner).setSelection(1);
        shown(moradia.btnAdvance).performClick();
        assertEquals(2, currentTab(activity, R.id.vp_cadastroDomiciliar));
        // The family tab's fragment is found by the FamiliaListener type.
        FamilyListBindingImpl familias = binding(activity, FamiliaListener.class);
        shown(familias.btnSalvarFFamilias).performClick();

        DataSnapshot paciente = read(ReferenciasFirebase.pacienteGeral(ACS, PACIENTE));
        assertEquals(1, paciente.child("domicilio").getChildrenCount());
        DataSnapshot domicilio = paciente.child("domicilio").getChildren().iterator().next();
        // The household is stored under its own id_domicilio.
        assertEquals(domicilio.getKey(), domicilio.child("id_domicilio").getValue());
        assertTrue(domicilio.hasChild("data_cadastro"));
        assertEquals(1L, domicilio.child("moradia").child("situacao").getValue());
        assertEquals(1L, domicilio.child("moradia").child("localizacao").getValue());
        assertEquals("Rua B", domicilio.child("endereco").child("endereco_logradouro").getValue());
        // The house number typed as "20" is saved as the number 20.
        assertEquals(20L, domicilio.child("endereco").child("endereco_numero").getValue());
        // The patient's CNS is filled in as the first family's responsible person without being
        // typed.
        assertEquals(CNS_PACIENTE, domicilio.child("familia").child("0").child("responsavel_familiar").getValue());
        assertEquals(true, paciente.child("sincronizarValsazo").getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void householdEditedFromRuralToUrbanaSavesNoLandUse() {
        // Stores a rural household with land use 3, which the land-use spinner shows when the
        // household is opened for editing.
        ReferenciasFirebase.domicilioMoradia(ACS, PACIENTE, "31").setValue(Map.of("situacao", 1, "localizacao", 2, "rural", 3));
        CadastroDomiciliarActivity activity = startHousehold("31", true);
        AddressButtonsBindingImpl endereco = binding(activity, EnderecoFragment.class);
        shown(endereco.btnAvancarFEndereco).performClick();
        FragmentMoradiaBinding moradia = binding(activity, MoradiaFragment.class);
        assertEquals(3, shown(moradia.usoTerraSpinner).getSelectedItemPosition());
        // Switching localizacao to position 1 hides the land-use spinner; idle lets that change
        // reach the view.
        shown(moradia.localizacaoSpinner).setSelection(1);
        idle();
        assertFalse(moradia.usoTerraSpinner.isShown());
        shown(moradia.btnAdvance).performClick();
        FamilyListBindingImpl familias = binding(activity, FamiliaListener.class);
        shown(familias.btnSalvarFFamilias).performClick();

        // Once the land-use spinner is hidden, rural is saved as 0 instead of the stored 3.
        assertEquals(0L, read(ReferenciasFirebase.domicilioMoradia(ACS, PACIENTE, "31").child("rural")).getValue());
    }

    @Test
    public void familiaWithoutResponsavelAsksBeforeItIsDeleted() {
        // A stored family with an id and an income but no responsavel_familiar.
        ReferenciasFirebase.pacienteGeral(ACS, PACIENTE).child("domicilio").child("31").setValue(
                Map.of("id_domicilio", "31", "familia", Map.of("0", Map.of("id", "20240101120000000", "renda", 2))));
        CadastroDomiciliarActivity activity = startHousehold("31", true);
        // selectTab jumps straight to the family tab, without passing the checks of the earlier
        // tabs.
        activity.selectTab(2);
        // The type argument is given explicitly because the binding is used in place, so there is
        // no assignment to infer T from.
        RecyclerView list = laidOut(CadastroTest.<FamilyListBindingImpl>binding(activity, FamiliaListener.class).rvFamilias);

        // Tapping delete on a family with no responsible person opens a confirmation rather than
        // removing it straight away.
        shown(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_excluir_familia)).performClick();
        AlertDialog confirma = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Excluir família?", ((TextView) confirma.findViewById(android.R.id.message)).getText().toString());
        // Only after the positive button does the list become empty.
        shown(confirma.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void moradiaTabNeedsSituacaoAndLocalizacao() {
        CadastroDomiciliarActivity activity = startHousehold("0", false);
        activity.selectTab(1);
        FragmentMoradiaBinding moradia = binding(activity, MoradiaFragment.class);
        // Only the ownership spinner is set; with situacao and localizacao still unset, advancing
        // shows the toast and stays on tab 1.
        shown(moradia.posseSpinner).setSelection(1);
        shown(moradia.btnAdvance).performClick();

        assertEquals(activity.getString(R.string.aviso_preencha_situacao_localizacao), ShadowToast.getTextOfLatestToast());
        assertEquals(1, currentTab(activity, R.id.vp_cadastroDomiciliar));
    }

    @Test
    public void familiaRejectsAnInvalidOrRepeatedIntegrante() {
        CadastroDomiciliarActivity activity = startHousehold("0", false);
        activity.selectTab(2);
        FamilyListBindingImpl familias = binding(activity, FamiliaListener.class);
        RecyclerView list = laidOut(familias.rvFamilias);
        // A new household shows one family card at position 0, which receives the members added
        // below.
        View card = list.findViewHolderForAdapterPosition(0).itemView;

        // A three-digit CNS is refused with a toast.
        addIntegrante(card, "123");
        assertEquals("CNS inválido!", ShadowToast.getTextOfLatestToast());
        addIntegrante(card, "700000000000102");
        // The same CNS a second time is refused as a repeat, so only distinct numbers reach the
        // list.
        addIntegrante(card, "700000000000102");
        assertEquals("Integrante já adicionado!", ShadowToast.getTextOfLatestToast());
        addIntegrante(card, "700000000000110");
        // getChildCount counts the laid-out rows, which here are the two accepted members.
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.rv_integrantes_familia)).getChildCount());

        shown(familias.btnSalvarFFamilias).performClick();
        // The only household saved, and its first family.
        DataSnapshot familia = read(ReferenciasFirebase.pacienteGeral(ACS, PACIENTE).child("domicilio"))
                .getChildren().iterator().next().child("familia").child("0");
        assertEquals(2, familia.child("integrantes").getChildrenCount());
        // Members are saved in the order they were added.
        assertEquals("700000000000102", familia.child("integrantes").child("0").getValue());
    }

    /**
     * Measures and lays the list out at a fixed 480 by 800; before that,
     * findViewHolderForAdapterPosition returns null because no rows are bound.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Page index of the ViewPager with the given id, counted from 0.
     */
    private static int currentTab(FragmentActivity activity, int pager) {
        return ((ViewPager) activity.findViewById(pager)).getCurrentItem();
    }

    /**
     * No component is set on the intent; Robolectric.buildActivity supplies the class.
     */
    private static CadastroIndividualActivity startIndividual() {
        Intent intent = new Intent()
                .putExtra("id_paciente", PACIENTE)
                .putExtra("id_acs", ACS);
        CadastroIndividualActivity activity = Robolectric.buildActivity(CadastroIndividualActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * editar tells the screen whether it is editing the stored household named by domicilio; the
     * tests pass false with "0" and true with "31".
     */
    private static CadastroDomiciliarActivity startHousehold(String domicilio, boolean editar) {
        Intent intent = new Intent()
                .putExtra("id_paciente", PACIENTE)
                .putExtra("id_acs", ACS)
                .putExtra("id_domicilio", domicilio)
                .putExtra("editar", editar);
        CadastroDomiciliarActivity activity = Robolectric.buildActivity(CadastroDomiciliarActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Opens the add-member dialog from a family card, types the CNS into the dialog's EditText and
     * confirms; idle lets any toast or list update finish.
     */
    private static void addIntegrante(View card, String cns) {
        shown(card.findViewById(R.id.ll_add_integrante_familia)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shown(findEditText(dialog.getWindow().getDecorView())).setText(cns);
        shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        idle();
    }

    /**
     * Depth-first search over the view tree: it returns the first EditText in child order, or null
     * if the tree holds none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the binding of the first fragment of the given class that the manager holds. T is
     * unchecked, so the caller must ask for the binding class that the fragment's layout actually
     * produces; if no fragment matches, it throws.
     */
    private static <T extends ViewDataBinding> T binding(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return DataBindingUtil.getBinding(fragment.requireView());
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }
}
