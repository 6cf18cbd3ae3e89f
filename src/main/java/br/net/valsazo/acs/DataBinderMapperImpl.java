/*
 * Maps Android layout resource ids and root-view tags to the concrete binding classes the data
 * binding library should build for each screen, dialog, fragment and list item. A layout id is
 * first turned into a dense local index by INTERNAL_LAYOUT_ID_LOOKUP. That index selects a switch
 * case, and the view's tag string then picks the class for the resource folder the view came from
 * (plain layout, layout-large or layout-large-land). Reverse lookups turn a tag back into a layout
 * id and a BR field id into its name. All tables are static, filled once in static initializers
 * and only read afterwards.
 */
package br.net.valsazo.acs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every method reads static tables that are filled once when this class or
 * its nested holder classes are initialized, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 42 with no gaps and are used only as switch labels in
   * getDataBinder. The value 0 is deliberately never used, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not a layout this mapper handles". A new
   * layout needs a fresh positive index here.
   */
  private static final int LAYOUT_ACTIVITYCADDOMICILIAR = 1;

  private static final int LAYOUT_ACTIVITYCADINDIVIDUAL = 2;

  private static final int LAYOUT_ACTIVITYMENU = 3;

  private static final int LAYOUT_ACTIVITYPACIENTE = 4;

  private static final int LAYOUT_ACTIVITYPACIENTES = 5;

  private static final int LAYOUT_ACTIVITYVISITADOMICILIAR = 6;

  private static final int LAYOUT_ACTIVITYVISITATERRITORIAL = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_DIALOGACAOLISTAPACIENTES = 9;

  private static final int LAYOUT_DIALOGADDFAMILIA = 10;

  private static final int LAYOUT_DIALOGMOTIVOVISITA = 11;

  private static final int LAYOUT_DIALOGVISITADOMICILIAR = 12;

  /**
   * The constants are grouped by the prefix of their layout name (activity, dialog, fragment, item
   * and others); the numbering follows that order, but nothing in the lookups depends on it beyond
   * each value being distinct and above zero.
   */
  private static final int LAYOUT_FRAGMENTCIDADAO = 13;

  private static final int LAYOUT_FRAGMENTENDERECO = 14;

  private static final int LAYOUT_FRAGMENTENDERECOAEDES = 15;

  private static final int LAYOUT_FRAGMENTFAMILIAS = 16;

  private static final int LAYOUT_FRAGMENTHISTORICOSAUDE = 17;

  private static final int LAYOUT_FRAGMENTINFOSOCIODEMOGRAFICA = 18;

  private static final int LAYOUT_FRAGMENTINFORMACOESACAO = 19;

  private static final int LAYOUT_FRAGMENTINFORMACOESCRIADOUROS = 20;

  private static final int LAYOUT_FRAGMENTMORADIA = 21;

  private static final int LAYOUT_FRAGMENTOBSERVACOES = 22;

  private static final int LAYOUT_FRAGMENTPACIENTES = 23;

  private static final int LAYOUT_FRAGMENTSITUACAORUA = 24;

  private static final int LAYOUT_FRAGMENTVINCULAR = 25;

  private static final int LAYOUT_ITEMFAMILIA = 26;

  private static final int LAYOUT_ITEMFOCOAEDES = 27;

  private static final int LAYOUT_ITEMHEADERMOTIVODIALOG = 28;

  private static final int LAYOUT_ITEMINTEGRANTEFAMILIA = 29;

  private static final int LAYOUT_ITEMLISTAALFABETO = 30;

  private static final int LAYOUT_ITEMLISTADOMICILIO = 31;

  private static final int LAYOUT_ITEMLISTAPACIENTES = 32;

  private static final int LAYOUT_ITEMMENUPRINCIPAL = 33;

  private static final int LAYOUT_ITEMMOTIVODIALOG = 34;

  private static final int LAYOUT_ITEMMOTIVOVISITA = 35;

  private static final int LAYOUT_ITEMPACIENTEBUSCA = 36;

  private static final int LAYOUT_ITEMPESSOAPERFILBASICO = 37;

  private static final int LAYOUT_LAYOUTACSINFO = 38;

  private static final int LAYOUT_LOGINACTIVITY = 39;

  /**
   * Separate layout resource from login_activity above, so it gets its own index, its own case and
   * its own single tag rather than being a folder variant of that layout.
   */
  private static final int LAYOUT_LOGINACTIVITYCEL = 40;

  private static final int LAYOUT_OPCOESPACIENTE = 41;

  private static final int LAYOUT_OPCOESVISITADOMICILIAR = 42;

  /**
   * Keys are R.layout resource ids and values are the local indexes above. An initial capacity of
   * 42 matches the 42 entries put below, so the backing arrays never have to grow while the static
   * block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Every local index must be put here exactly once, or its switch case can never be reached.
    // Adding a layout means four coordinated edits: a constant, a put here, a case in
    // getDataBinder, and tag entries in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caddomiciliar, LAYOUT_ACTIVITYCADDOMICILIAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cadindividual, LAYOUT_ACTIVITYCADINDIVIDUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paciente, LAYOUT_ACTIVITYPACIENTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pacientes, LAYOUT_ACTIVITYPACIENTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visita_domiciliar, LAYOUT_ACTIVITYVISITADOMICILIAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visita_territorial, LAYOUT_ACTIVITYVISITATERRITORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_acao_lista_pacientes, LAYOUT_DIALOGACAOLISTAPACIENTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_familia, LAYOUT_DIALOGADDFAMILIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_motivo_visita, LAYOUT_DIALOGMOTIVOVISITA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_visitadomiciliar, LAYOUT_DIALOGVISITADOMICILIAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cidadao, LAYOUT_FRAGMENTCIDADAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_endereco, LAYOUT_FRAGMENTENDERECO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_endereco_aedes, LAYOUT_FRAGMENTENDERECOAEDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_familias, LAYOUT_FRAGMENTFAMILIAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historico_saude, LAYOUT_FRAGMENTHISTORICOSAUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_sociodemografica, LAYOUT_FRAGMENTINFOSOCIODEMOGRAFICA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_informacoes_acao, LAYOUT_FRAGMENTINFORMACOESACAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_informacoes_criadouros, LAYOUT_FRAGMENTINFORMACOESCRIADOUROS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moradia, LAYOUT_FRAGMENTMORADIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_observacoes, LAYOUT_FRAGMENTOBSERVACOES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pacientes, LAYOUT_FRAGMENTPACIENTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_situacao_rua, LAYOUT_FRAGMENTSITUACAORUA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vincular, LAYOUT_FRAGMENTVINCULAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_familia, LAYOUT_ITEMFAMILIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_foco_aedes, LAYOUT_ITEMFOCOAEDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_motivo_dialog, LAYOUT_ITEMHEADERMOTIVODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integrante_familia, LAYOUT_ITEMINTEGRANTEFAMILIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lista_alfabeto, LAYOUT_ITEMLISTAALFABETO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lista_domicilio, LAYOUT_ITEMLISTADOMICILIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lista_pacientes, LAYOUT_ITEMLISTAPACIENTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_principal, LAYOUT_ITEMMENUPRINCIPAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_motivo_dialog, LAYOUT_ITEMMOTIVODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_motivo_visita, LAYOUT_ITEMMOTIVOVISITA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paciente_busca, LAYOUT_ITEMPACIENTEBUSCA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pessoa_perfil_basico, LAYOUT_ITEMPESSOAPERFILBASICO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_acs_info, LAYOUT_LAYOUTACSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_cel, LAYOUT_LOGINACTIVITYCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opcoes_paciente, LAYOUT_OPCOESPACIENTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opcoes_visita_domiciliar, LAYOUT_OPCOESVISITADOMICILIAR);
  }

  /**
   * Builds the binding for a single root view. The result is chosen in two steps: the layout id
   * picks a case, and then the exact tag string on the view picks one of that layout's folder
   * variants. Known layouts either yield a binding or throw; unknown ones yield null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never put in the table, SparseIntArray.get returns 0. The branch
    // below is then skipped and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag has the form "folder/name_0", for example "layout-large/fragment_moradia_0". Its
      // folder part is what tells apart the variants of one layout, which all share the same
      // R.layout id and so cannot be separated by layoutId alone.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched to any variant. It fails
        // here with a RuntimeException instead of returning null, so it is not mistaken for an
        // unhandled layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests its folder tags with String.equals on the literal, which is safe when tag
      // is not a String: equals simply returns false. The order of the tests within a case has no
      // effect, because the strings are all distinct.
      switch(localizedLayoutId) {
        // Two variants share this layout id. A view inflated from the plain layout folder gets
        // HomeRegistrationBinding, while one from layout-large gets CadastroDomiciliarBinding.
        // Both are returned as ViewDataBinding, and only the tag decides which concrete class the
        // caller receives.
        case  LAYOUT_ACTIVITYCADDOMICILIAR: {
          if ("layout/activity_caddomiciliar_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.HomeRegistrationBinding(component, view);
          }
          if ("layout-large/activity_caddomiciliar_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.CadastroDomiciliarBinding(component, view);
          }
          // Reached when the tag is present but names a folder or layout with no branch here. The
          // message includes the received tag, so a mismatch between a layout file and this switch
          // shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for activity_caddomiciliar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCADINDIVIDUAL: {
          if ("layout-large/activity_cadindividual_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.IndividualRegistrationFragmentBinding(component, view);
          }
          if ("layout/activity_cadindividual_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.IndividualRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cadindividual is invalid. Received: " + tag);
        }
        // This layout has three variants, one of them for landscape. For example, the tag
        // "layout-large/activity_menu_0" fails the layout-large-land test, passes the next one and
        // yields MenuInicialLayoutBinding. Only "layout-large-land/activity_menu_0" yields
        // MenuInicialAltBinding, because the comparison is exact and no prefix matching takes
        // place.
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout-large-land/activity_menu_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.MenuInicialAltBinding(component, view);
          }
          if ("layout-large/activity_menu_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.MenuInicialLayoutBinding(component, view);
          }
          if ("layout/activity_menu_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.MenuInicialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        // Also a three-variant layout: the plain folder gives PatientProfileScrollBinding,
        // layout-large-land gives PacienteBindingImpl and layout-large gives
        // PatientProfileBinding.
        case  LAYOUT_ACTIVITYPACIENTE: {
          if ("layout/activity_paciente_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PatientProfileScrollBinding(component, view);
          }
          if ("layout-large-land/activity_paciente_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PacienteBindingImpl(component, view);
          }
          if ("layout-large/activity_paciente_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PatientProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paciente is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACIENTES: {
          if ("layout/activity_pacientes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PacientesTabsBindingImpl(component, view);
          }
          if ("layout-large/activity_pacientes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PacientesTabsBindingAltImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pacientes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITADOMICILIAR: {
          if ("layout/activity_visita_domiciliar_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.VisitaDomiciliarBindingImpl(component, view);
          }
          if ("layout-large/activity_visita_domiciliar_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.VisitaDomiciliarLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visita_domiciliar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITATERRITORIAL: {
          if ("layout/activity_visita_territorial_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.TerritorialBindingImpl(component, view);
          }
          if ("layout-large/activity_visita_territorial_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.TerritorialBindingAltImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visita_territorial is invalid. Received: " + tag);
        }
        // Only a plain-folder variant exists for this layout. A view tagged with any other folder,
        // such as "layout-large/activity_web_view_0", ends in the IllegalArgumentException below
        // rather than falling back to the plain binding.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The cases from here through dialog_motivo_visita each accept a single plain-folder tag,
        // in the same way as activity_web_view.
        case  LAYOUT_DIALOGACAOLISTAPACIENTES: {
          if ("layout/dialog_acao_lista_pacientes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ActionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_acao_lista_pacientes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFAMILIA: {
          if ("layout/dialog_add_familia_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.AddFamiliaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_familia is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOTIVOVISITA: {
          if ("layout/dialog_motivo_visita_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.MotivosDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_motivo_visita is invalid. Received: " + tag);
        }
        // The layout-large tag is tested first here, but since the two strings differ, swapping
        // the tests would not change which binding a given tag gets.
        case  LAYOUT_DIALOGVISITADOMICILIAR: {
          if ("layout-large/dialog_visitadomiciliar_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.VisitaDialogAltBindingImpl(component, view);
          }
          if ("layout/dialog_visitadomiciliar_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.VisitaDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_visitadomiciliar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIDADAO: {
          if ("layout/fragment_cidadao_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.CidadaoFormBindingImpl(component, view);
          }
          if ("layout-large/fragment_cidadao_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.CidadaoFormAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cidadao is invalid. Received: " + tag);
        }
        // The layout-large variant of fragment_endereco maps to
        // AddressGuidelineButtonsBindingImpl, while the plain one maps to
        // AddressButtonsBindingImpl. The fragment_endereco_aedes case below is a separate layout
        // id with its own pair of classes.
        case  LAYOUT_FRAGMENTENDERECO: {
          if ("layout-large/fragment_endereco_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.AddressGuidelineButtonsBindingImpl(component, view);
          }
          if ("layout/fragment_endereco_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.AddressButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_endereco is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDERECOAEDES: {
          if ("layout/fragment_endereco_aedes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.AddressBindingImpl(component, view);
          }
          if ("layout-large/fragment_endereco_aedes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.AddressGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_endereco_aedes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILIAS: {
          if ("layout-large/fragment_familias_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.FamilyAltBindingImpl(component, view);
          }
          if ("layout/fragment_familias_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.FamilyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_familias is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICOSAUDE: {
          if ("layout/fragment_historico_saude_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.HealthFormBindingImpl(component, view);
          }
          if ("layout-large/fragment_historico_saude_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.HealthFormAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_historico_saude is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOSOCIODEMOGRAFICA: {
          if ("layout/fragment_info_sociodemografica_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.CaregiverSocialFormBinding(component, view);
          }
          if ("layout-large/fragment_info_sociodemografica_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.GuidelineSocialFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_sociodemografica is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMACOESACAO: {
          if ("layout/fragment_informacoes_acao_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PropertyStatusBinding(component, view);
          }
          if ("layout-large/fragment_informacoes_acao_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PropertyStatusAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_informacoes_acao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMACOESCRIADOUROS: {
          if ("layout-large/fragment_informacoes_criadouros_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.TerritorialDepositsAltBinding(component, view);
          }
          if ("layout/fragment_informacoes_criadouros_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.TerritorialDepositsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_informacoes_criadouros is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORADIA: {
          if ("layout-large/fragment_moradia_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.FragmentMoradiaGuidedBindingImpl(component, view);
          }
          if ("layout/fragment_moradia_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.FragmentMoradiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moradia is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBSERVACOES: {
          if ("layout/fragment_observacoes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ObservacoesEvolucaoBindingImpl(component, view);
          }
          if ("layout-large/fragment_observacoes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ObservacoesEvolucaoAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_observacoes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACIENTES: {
          if ("layout/fragment_pacientes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.FragmentPesquisarPacientesBindingImpl(component, view);
          }
          if ("layout-large/fragment_pacientes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.FragmentPesquisarPacientesAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pacientes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITUACAORUA: {
          if ("layout-large/fragment_situacao_rua_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.RuaFormGuidelineBinding(component, view);
          }
          if ("layout/fragment_situacao_rua_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.RuaFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_situacao_rua is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVINCULAR: {
          if ("layout-large/fragment_vincular_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.VincularResultBinding(component, view);
          }
          if ("layout/fragment_vincular_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.VincularSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vincular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILIA: {
          if ("layout/item_familia_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.FamiliaDetailBinding(component, view);
          }
          if ("layout-large/item_familia_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.FamiliaCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_familia is invalid. Received: " + tag);
        }
        // The item_foco_aedes, item_header_motivo_dialog and item_motivo_dialog cases accept only
        // their plain-folder tag; any large-folder tag for them throws.
        case  LAYOUT_ITEMFOCOAEDES: {
          if ("layout/item_foco_aedes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.AedesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_foco_aedes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMOTIVODIALOG: {
          if ("layout/item_header_motivo_dialog_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.DialogMotivoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_motivo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRANTEFAMILIA: {
          if ("layout-large/item_integrante_familia_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemIntegranteFamiliaLargeBinding(component, view);
          }
          if ("layout/item_integrante_familia_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemIntegranteFamiliaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integrante_familia is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTAALFABETO: {
          if ("layout-large/item_lista_alfabeto_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemListaAlfabetoLargeBinding(component, view);
          }
          if ("layout/item_lista_alfabeto_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemListaAlfabetoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lista_alfabeto is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTADOMICILIO: {
          if ("layout/item_lista_domicilio_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemListaDomicilioBinding(component, view);
          }
          if ("layout-large/item_lista_domicilio_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemListaDomicilioLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lista_domicilio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTAPACIENTES: {
          if ("layout/item_lista_pacientes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemListaPacientesBinding(component, view);
          }
          if ("layout-large/item_lista_pacientes_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemListaPacientesLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lista_pacientes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUPRINCIPAL: {
          if ("layout/item_menu_principal_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemMenuPrincipalBinding(component, view);
          }
          if ("layout-large/item_menu_principal_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemMenuPrincipalLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_principal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOTIVODIALOG: {
          if ("layout/item_motivo_dialog_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemMotivoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_motivo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOTIVOVISITA: {
          if ("layout/item_motivo_visita_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemMotivoVisitaBinding(component, view);
          }
          if ("layout-large/item_motivo_visita_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.ItemMotivoVisitaLargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_motivo_visita is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACIENTEBUSCA: {
          if ("layout-large/item_paciente_busca_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.SearchCardAltBindingImpl(component, view);
          }
          if ("layout/item_paciente_busca_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.SearchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paciente_busca is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPESSOAPERFILBASICO: {
          if ("layout-large/item_pessoa_perfil_basico_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PatientItemBindingImpl(component, view);
          }
          if ("layout/item_pessoa_perfil_basico_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pessoa_perfil_basico is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACSINFO: {
          if ("layout/layout_acs_info_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.CoronaMenuBindingImpl(component, view);
          }
          if ("layout-large/layout_acs_info_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.CoronaMenuAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_acs_info is invalid. Received: " + tag);
        }
        // login_activity and login_activity_cel are two separate layouts, each with a single
        // plain-folder tag, so they are distinguished by layoutId and not by the tag's folder
        // part.
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYCEL: {
          if ("layout/login_activity_cel_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.LoginSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_cel is invalid. Received: " + tag);
        }
        case  LAYOUT_OPCOESPACIENTE: {
          if ("layout-large/opcoes_paciente_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PatientScreenAltBinding(component, view);
          }
          if ("layout/opcoes_paciente_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.PatientScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for opcoes_paciente is invalid. Received: " + tag);
        }
        // The last case. Like most of the two-variant cases, it returns one class for the
        // layout-large tag and another for the plain tag.
        case  LAYOUT_OPCOESVISITADOMICILIAR: {
          if ("layout-large/opcoes_visita_domiciliar_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.VisitOptionsBinding(component, view);
          }
          if ("layout/opcoes_visita_domiciliar_0".equals(tag)) {
            return new br.net.valsazo.acs.binding.VisitActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for opcoes_visita_domiciliar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns from its case or throws inside it.
    return null;
  }

  /**
   * Overload for a binding built over several root views. For this mapper it either throws on a
   * missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unknown layout id again gives 0 and
    // leads straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. For a known layout with a tagged first view, the
    // tag check is the method's only effect, because no case builds a binding from several views.
    return null;
  }

  /**
   * Returns one other mapper, the androidx base adapters mapper. The list is built fresh on each
   * call, so a caller that changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of getDataBinder's tag matching: it turns a root-view tag back into its R.layout id.
   * Several tags give the same id, for example "layout/activity_paciente_0",
   * "layout-large/activity_paciente_0" and "layout-large-land/activity_paciente_0" all return
   * R.layout.activity_paciente.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key, but a null tag is mapped to 0 here before the map is
    // touched. Reading the map would also force the nested holder class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the 77-entry map
    // is built on the first call to this method and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag with no entry gives null from the map. It is turned into 0 here rather than unboxed,
    // which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for a BR id, such as "viewModel" for BR.viewModel. SparseArray.get
   * returns null for any id not among the three entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the BR id to name table. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 fits the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are BR field ids and values are their names; the name strings are written to match
      // the BR field names.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.activity, "activity");
    }
  }

  /**
   * Holder for the tag to layout id table used by getLayoutId. It has the same lazy initialization
   * as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 77 entries. HashMap rounds a requested capacity of 77 up to 128 buckets, and with the
     * default load factor of 0.75 its resize threshold is 96, so all 77 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // The 77 keys are the same tag strings that the branches of getDataBinder test. Each layout
      // with one, two or three folder variants has the same number of keys here, all mapped to its
      // single R.layout id. A variant added in one place and not the other makes the two lookups
      // disagree.
      sKeys.put("layout/activity_caddomiciliar_0", R.layout.activity_caddomiciliar);
      sKeys.put("layout-large/activity_caddomiciliar_0", R.layout.activity_caddomiciliar);
      sKeys.put("layout/activity_cadindividual_0", R.layout.activity_cadindividual);
      sKeys.put("layout-large/activity_cadindividual_0", R.layout.activity_cadindividual);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout-large/activity_menu_0", R.layout.activity_menu);
      // Only activity_menu and activity_paciente have a layout-large-land tag, which matches the
      // two three-variant cases in getDataBinder.
      sKeys.put("layout-large-land/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_paciente_0", R.layout.activity_paciente);
      sKeys.put("layout-large/activity_paciente_0", R.layout.activity_paciente);
      sKeys.put("layout-large-land/activity_paciente_0", R.layout.activity_paciente);
      sKeys.put("layout/activity_pacientes_0", R.layout.activity_pacientes);
      sKeys.put("layout-large/activity_pacientes_0", R.layout.activity_pacientes);
      sKeys.put("layout/activity_visita_domiciliar_0", R.layout.activity_visita_domiciliar);
      sKeys.put("layout-large/activity_visita_domiciliar_0", R.layout.activity_visita_domiciliar);
      sKeys.put("layout/activity_visita_territorial_0", R.layout.activity_visita_territorial);
      sKeys.put("layout-large/activity_visita_territorial_0", R.layout.activity_visita_territorial);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_acao_lista_pacientes_0", R.layout.dialog_acao_lista_pacientes);
      sKeys.put("layout/dialog_add_familia_0", R.layout.dialog_add_familia);
      sKeys.put("layout/dialog_motivo_visita_0", R.layout.dialog_motivo_visita);
      sKeys.put("layout/dialog_visitadomiciliar_0", R.layout.dialog_visitadomiciliar);
      sKeys.put("layout-large/dialog_visitadomiciliar_0", R.layout.dialog_visitadomiciliar);
      sKeys.put("layout/fragment_cidadao_0", R.layout.fragment_cidadao);
      sKeys.put("layout-large/fragment_cidadao_0", R.layout.fragment_cidadao);
      sKeys.put("layout/fragment_endereco_0", R.layout.fragment_endereco);
      sKeys.put("layout-large/fragment_endereco_0", R.layout.fragment_endereco);
      sKeys.put("layout/fragment_endereco_aedes_0", R.layout.fragment_endereco_aedes);
      sKeys.put("layout-large/fragment_endereco_aedes_0", R.layout.fragment_endereco_aedes);
      sKeys.put("layout/fragment_familias_0", R.layout.fragment_familias);
      sKeys.put("layout-large/fragment_familias_0", R.layout.fragment_familias);
      sKeys.put("layout/fragment_historico_saude_0", R.layout.fragment_historico_saude);
      sKeys.put("layout-large/fragment_historico_saude_0", R.layout.fragment_historico_saude);
      sKeys.put("layout/fragment_info_sociodemografica_0", R.layout.fragment_info_sociodemografica);
      sKeys.put("layout-large/fragment_info_sociodemografica_0", R.layout.fragment_info_sociodemografica);
      sKeys.put("layout/fragment_informacoes_acao_0", R.layout.fragment_informacoes_acao);
      sKeys.put("layout-large/fragment_informacoes_acao_0", R.layout.fragment_informacoes_acao);
      sKeys.put("layout/fragment_informacoes_criadouros_0", R.layout.fragment_informacoes_criadouros);
      sKeys.put("layout-large/fragment_informacoes_criadouros_0", R.layout.fragment_informacoes_criadouros);
      sKeys.put("layout/fragment_moradia_0", R.layout.fragment_moradia);
      sKeys.put("layout-large/fragment_moradia_0", R.layout.fragment_moradia);
      sKeys.put("layout/fragment_observacoes_0", R.layout.fragment_observacoes);
      sKeys.put("layout-large/fragment_observacoes_0", R.layout.fragment_observacoes);
      sKeys.put("layout/fragment_pacientes_0", R.layout.fragment_pacientes);
      sKeys.put("layout-large/fragment_pacientes_0", R.layout.fragment_pacientes);
      sKeys.put("layout/fragment_situacao_rua_0", R.layout.fragment_situacao_rua);
      sKeys.put("layout-large/fragment_situacao_rua_0", R.layout.fragment_situacao_rua);
      sKeys.put("layout/fragment_vincular_0", R.layout.fragment_vincular);
      sKeys.put("layout-large/fragment_vincular_0", R.layout.fragment_vincular);
      sKeys.put("layout/item_familia_0", R.layout.item_familia);
      sKeys.put("layout-large/item_familia_0", R.layout.item_familia);
      // item_foco_aedes, item_header_motivo_dialog and item_motivo_dialog have only a plain-folder
      // key, in line with their single-branch cases.
      sKeys.put("layout/item_foco_aedes_0", R.layout.item_foco_aedes);
      sKeys.put("layout/item_header_motivo_dialog_0", R.layout.item_header_motivo_dialog);
      sKeys.put("layout/item_integrante_familia_0", R.layout.item_integrante_familia);
      sKeys.put("layout-large/item_integrante_familia_0", R.layout.item_integrante_familia);
      sKeys.put("layout/item_lista_alfabeto_0", R.layout.item_lista_alfabeto);
      sKeys.put("layout-large/item_lista_alfabeto_0", R.layout.item_lista_alfabeto);
      sKeys.put("layout/item_lista_domicilio_0", R.layout.item_lista_domicilio);
      sKeys.put("layout-large/item_lista_domicilio_0", R.layout.item_lista_domicilio);
      sKeys.put("layout/item_lista_pacientes_0", R.layout.item_lista_pacientes);
      sKeys.put("layout-large/item_lista_pacientes_0", R.layout.item_lista_pacientes);
      sKeys.put("layout/item_menu_principal_0", R.layout.item_menu_principal);
      sKeys.put("layout-large/item_menu_principal_0", R.layout.item_menu_principal);
      sKeys.put("layout/item_motivo_dialog_0", R.layout.item_motivo_dialog);
      sKeys.put("layout/item_motivo_visita_0", R.layout.item_motivo_visita);
      sKeys.put("layout-large/item_motivo_visita_0", R.layout.item_motivo_visita);
      sKeys.put("layout/item_paciente_busca_0", R.layout.item_paciente_busca);
      sKeys.put("layout-large/item_paciente_busca_0", R.layout.item_paciente_busca);
      sKeys.put("layout/item_pessoa_perfil_basico_0", R.layout.item_pessoa_perfil_basico);
      sKeys.put("layout-large/item_pessoa_perfil_basico_0", R.layout.item_pessoa_perfil_basico);
      sKeys.put("layout/layout_acs_info_0", R.layout.layout_acs_info);
      sKeys.put("layout-large/layout_acs_info_0", R.layout.layout_acs_info);
      // Both login layouts have a single plain-folder key each, so a large-folder tag for either
      // returns 0 from getLayoutId.
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_activity_cel_0", R.layout.login_activity_cel);
      sKeys.put("layout/opcoes_paciente_0", R.layout.opcoes_paciente);
      sKeys.put("layout-large/opcoes_paciente_0", R.layout.opcoes_paciente);
      sKeys.put("layout/opcoes_visita_domiciliar_0", R.layout.opcoes_visita_domiciliar);
      // The final key. The opcoes layouts each have two keys, matching their two-branch cases in
      // getDataBinder.
      sKeys.put("layout-large/opcoes_visita_domiciliar_0", R.layout.opcoes_visita_domiciliar);
    }
  }
}
