/*
 * Converts backend data into the app's V2 model objects from two kinds of source. One kind is
 * message objects: their accessors are copied field by field and their enum values are translated
 * into integer codes. The other kind is loosely typed String-to-Object maps, read through getters
 * that turn a missing, null or unparsable value into "", 0, 0F, false, an empty map or an empty
 * list. The public entry points are toAcsModel, toSincValsazoModel, toPacientePesqVincDesvModel,
 * and the map forms of toPacienteModel and toVisitaTerritorialModel. Each builds a fresh model and
 * descends through private helpers for addresses, dwellings, families, health history, street
 * situation, sociodemographics, visits and GPS. Enum switches leave the target field untouched
 * when a value matches no case, and no state is kept between calls.
 */
package br.net.valsazo.acs.mapper;

import android.text.TextUtils;

import br.net.valsazo.acs.proto.AcsProto.AcsInfo;
import br.net.valsazo.acs.proto.AcsProto.AcsResponse;
import br.net.valsazo.acs.proto.AcsRequestProto.AcsRequest;
import br.net.valsazo.acs.proto.AgendaProto;
import br.net.valsazo.acs.proto.AnimalTypeProto.AnimalType;
import br.net.valsazo.acs.proto.Annotations.Annotation;
import br.net.valsazo.acs.proto.CriadouroInfoProto.CriadouroInfo;
import br.net.valsazo.acs.proto.Deficiencia.DeficienciaType;
import br.net.valsazo.acs.proto.DoencaCardiaca.DoencaCardiacaType;
import br.net.valsazo.acs.proto.DoencaRespiratoria.DoencaRespiratoriaType;
import br.net.valsazo.acs.proto.DoencaRins.DoencaRinsType;
import br.net.valsazo.acs.proto.DomicilioInfoProto.DomicilioInfo;
import br.net.valsazo.acs.proto.DomicilioProto;
import br.net.valsazo.acs.proto.OwnerProto.Owner;
import br.net.valsazo.acs.proto.AttachmentProto.Attachment;
import br.net.valsazo.acs.proto.HygieneMethods.HygieneMethod;
import br.net.valsazo.acs.proto.Profile.Info;
import br.net.valsazo.acs.proto.LoteProto;
import br.net.valsazo.acs.proto.MealDonationProto.MealDonation;
import br.net.valsazo.acs.proto.MeasureRecord.Measure;
import br.net.valsazo.acs.proto.Origins.Origin;
import br.net.valsazo.acs.proto.SincValsazoProto.PacientePesqVincDesvInfo;
import br.net.valsazo.acs.proto.ProfileProto;
import br.net.valsazo.acs.proto.WorkerRecord.Worker;
import br.net.valsazo.acs.model.GpsModel;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.CriadouroModel;
import br.net.valsazo.acs.modelV2.DomicilioModel;
import br.net.valsazo.acs.modelV2.EnderecoModel;
import br.net.valsazo.acs.modelV2.ErrorMessage;
import br.net.valsazo.acs.modelV2.FamiliaModel;
import br.net.valsazo.acs.modelV2.HistoricoSaudeModel;
import br.net.valsazo.acs.modelV2.MoradiaModel;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.PacientePesqVincDesvModel;
import br.net.valsazo.acs.modelV2.RegiaoModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.modelV2.SituacaoRuaModel;
import br.net.valsazo.acs.modelV2.SociodemograficaModel;
import br.net.valsazo.acs.modelV2.VisitaDomiciliarModel;
import br.net.valsazo.acs.modelV2.VisitaTerritorialModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields and only static methods. Most helpers come in overloaded pairs, one taking a map
 * and one taking a message object, so the argument's static type picks the variant. For example,
 * toGpsModel(Measure) and toGpsModel(Map) behave differently on an empty source.
 */
public class ModelMapper {
    
    /**
     * Builds one RegiaoModel per annotation, in list order, copying the id and the name. A null or
     * empty name becomes "" through orEmpty. Only the message form of a patient fills regions; the
     * map form never sets them.
     */
    private static  List<RegiaoModel> toRegiaoModelList(List<Annotation> annotationList) {
        List<RegiaoModel> regiaoModelList = new ArrayList<>();

        for (Annotation annotation : annotationList) {
            RegiaoModel regiaoModel = new RegiaoModel();

            regiaoModel.setId(annotation.getId());
            regiaoModel.setNome(orEmpty(annotation.getNome()));

            regiaoModelList.add(regiaoModel);
        }

        return regiaoModelList;
    }

    /**
     * Builds one VisitaDomiciliarModel per request, in order, from the message form of a household
     * visit. Fields are taken by position rather than by matching names: timestamp is the visit
     * id, title the visit date, detail the GPS, codes the reasons, reason the observation and
     * notes the micro-area. The map form, toVisitaDomiciliarModelList(Map), reads the same model
     * fields by key.
     */
    private static  List<VisitaDomiciliarModel> toVisitaDomiciliarModelList(List<AcsRequest> vDomiciliarList) {
        List<VisitaDomiciliarModel> visitaDomiciliarModelList = new ArrayList<>();
        for (AcsRequest visitaDomiciliar : vDomiciliarList) {
            VisitaDomiciliarModel visitaDomiciliarModel = new VisitaDomiciliarModel();

            // An ErrorMessage is attached only when the attachment carries a non-empty message. An
            // attachment with a code but an empty message therefore leaves the model's error field
            // as it was created.
            if (visitaDomiciliar.getAttachment()!=null && !visitaDomiciliar.getAttachment().getMessage().equals("")) {
                ErrorMessage errorMessage = new ErrorMessage();
                errorMessage.setCode(visitaDomiciliar.getAttachment().getCode());
                errorMessage.setMessage(visitaDomiciliar.getAttachment().getMessage());
                visitaDomiciliarModel.setErrorMessage(errorMessage);
            }

            // The request timestamp doubles as the visit id, so two requests with the same
            // timestamp produce visits with equal ids.
            visitaDomiciliarModel.setId_visita(visitaDomiciliar.getTimestamp());
            visitaDomiciliarModel.setData_visita(visitaDomiciliar.getTitle());

            // Outcome codes are 1 realizada, 2 ausente and 3 recusada, as for territorial visits.
            switch (visitaDomiciliar.getOutcome()) {
                case DESFECHO_REALIZADA: visitaDomiciliarModel.setDesfecho(Desfecho.REALIZADA); break;
                case DESFECHO_AUSENTE: visitaDomiciliarModel.setDesfecho(Desfecho.AUSENTE); break;
                case DESFECHO_RECUSADA: visitaDomiciliarModel.setDesfecho(Desfecho.RECUSADA); break;
                default:
                    break;
            }

            // Uses toGpsModel(Measure), which always returns a model even when every dimension is
            // 0. The map variant instead returns null for an empty node.
            visitaDomiciliarModel.setGps(toGpsModel(visitaDomiciliar.getDetail()));

            // The reason codes list is passed straight through without translation, unlike the
            // enum lists elsewhere in this class, which are turned into integer codes.
            visitaDomiciliarModel.setMotivos(visitaDomiciliar.getCodesList());
            visitaDomiciliarModel.setObservacao(visitaDomiciliar.getReason());
            visitaDomiciliarModel.setMicroArea(visitaDomiciliar.getNotes());

            // Property types map to codes 1 through 7 in case order, so TI_ABRIGO gives 2 and
            // TI_OUTROS gives 7. Any other value leaves tipoImovel at the model's initial value.
            switch (visitaDomiciliar.getType()) {
                case TI_DOMICILIO: visitaDomiciliarModel.setTipoImovel(1); break;
                case TI_ABRIGO: visitaDomiciliarModel.setTipoImovel(2); break;
                case TI_INST_LONGA_PERM_IDOSO: visitaDomiciliarModel.setTipoImovel(3); break;
                case TI_UNIDADE_PRISIONAL: visitaDomiciliarModel.setTipoImovel(4); break;
                case TI_UNIDADE_SOCIO_EDUCATIVA: visitaDomiciliarModel.setTipoImovel(5); break;
                case TI_DELEGACIA: visitaDomiciliarModel.setTipoImovel(6); break;
                case TI_OUTROS: visitaDomiciliarModel.setTipoImovel(7); break;
                default:
                    break;
            }

            visitaDomiciliarModelList.add(visitaDomiciliarModel);
        }
        return visitaDomiciliarModelList;
    }

    /**
     * Reads the coordinates from the measure's dimensions: height becomes longitude, width becomes
     * latitude and depth becomes precision. A measure with height 1.5, width 2.5 and depth 3 gives
     * longitude 1.5, latitude 2.5 and precision 3.
     */
    private static  GpsModel toGpsModel(Measure gps) {
        GpsModel gpsModel = new GpsModel();

        gpsModel.setGps_longitude(gps.getHeight());
        gpsModel.setGps_latitude(gps.getWidth());
        gpsModel.setGps_precisao(gps.getDepth());

        return gpsModel;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both come back as "". Any other string is
     * returned unchanged, including one made only of blanks.
     */
    private static  String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /********************************* toModelMap ********************************************/

    public static PacienteModel toPacienteModel(Map<String, Object> paciente) {
        // Every nested section is fetched with getMap, which returns an empty map when the key is
        // missing, null or not a map. Each section helper therefore still builds a model whose
        // fields default to "", 0, false or empty lists. A visit with an empty gps section is the
        // one case that yields null, because toGpsModel(Map) returns null for it.
        PacienteModel pacienteModel = new PacienteModel();

        pacienteModel.setCns(getString(paciente, "cns"));
        pacienteModel.setCpf(getString(paciente, "cpf"));
        pacienteModel.setData_atualizacao(getString(paciente, "data_atualizacao"));
        pacienteModel.setData_cadastro(getString(paciente, "data_cadastro"));
        pacienteModel.setNome_mae(getString(paciente, "nome_mae"));
        // The domicilio entry is a map keyed by dwelling id, with one dwelling map per value. Only
        // the id_domicilio stored inside each value ends up in the model.
        pacienteModel.setDomicilioList(toDomicilioModelList(getMap(paciente, "domicilio")));
        pacienteModel.setEndereco(toEnderecoModel(getMap(paciente, "endereco")));
        pacienteModel.setEnviar_valsazo(getBoolean(paciente, "enviar_valsazo"));
        pacienteModel.setFoto(getString(paciente, "foto"));
        pacienteModel.setHistorico_saude(toHistoricoSaudeModel(getMap(paciente, "historico_saude")));
        // Numeric fields go through getLong or getInt, so both 12 and "12" parse. A decimal value
        // such as 12.0 fails the integer parse and becomes 0.
        pacienteModel.setId_cidade_nascimento(getLong(paciente, "id_cidade_nascimento"));
        pacienteModel.setId_paciente(getLong(paciente, "id_paciente"));
        pacienteModel.setIdade(getInt(paciente, "idade"));
        pacienteModel.setNomade(getInt(paciente, "nomade"));
        pacienteModel.setNome(getString(paciente, "nome"));
        pacienteModel.setObservacoes_evolucao(getString(paciente, "observacoes_evolucao"));
        pacienteModel.setQr_code(getString(paciente, "qr_code"));
        pacienteModel.setRg(getString(paciente, "rg"));
        pacienteModel.setSituacao_rua(toSituacaoRuaModel(getMap(paciente, "situacao_rua")));
        pacienteModel.setSociodemografica(toSociodemograficaModel(getMap(paciente, "sociodemografica")));
        pacienteModel.setUid(getLong(paciente,"uid"));
        pacienteModel.setUltima_visita(getString(paciente, "ultima_visita"));
        // Visits are keyed by id, and the key itself becomes id_visita. A non-numeric key makes
        // Long.parseLong throw a NumberFormatException out of this method, because that parse is
        // not protected by a getter.
        pacienteModel.setVisita_domiciliar(toVisitaDomiciliarModelList(getMap(paciente, "visita_domiciliar")));

        pacienteModel.setSexo(getInt(paciente, "sexo"));
        pacienteModel.setRaca_cor(getInt(paciente, "raca_cor"));
        pacienteModel.setMicroarea(getString(paciente, "microarea"));
        pacienteModel.setCadastro_atualizado(getBoolean(paciente, "cadastro_atualizado"));

        return pacienteModel;
    }

    /******************************* getValues ***********************************************/

    private static boolean getBoolean(Map<String, Object> map, String key) {

        // Only the text "true", in any letter case, yields true. A missing key, a null value or
        // text such as "1" or "yes" yields false. The catch turns the NullPointerException from
        // calling toString on a missing value into false.
        if ((map != null) && (!key.isEmpty())) {
            try {
                return java.lang.Boolean.parseBoolean(map.get(key).toString());
            } catch (Exception e) {
                return false;
            }
        }

        return false;
    }

    private static Float getFloat(Map<String, Object> map, String key) {

        // Parses the value's text, so Float and Double values and numeric strings all work. Text
        // such as "1,5" with a comma, or a missing key, falls back to 0F. The return type is a
        // boxed Float, but this method never returns null.
        if ((map != null) && (!key.isEmpty())) {
            try {
                return Float.parseFloat(map.get(key).toString());
            } catch (Exception e) {
                return 0F;
            }
        }

        return 0F;
    }

    private static Long getLong(Map<String, Object> map, String key) {

        // Converts through toString and Long.parseLong, so Integer and Long values and strings
        // like "42" parse. "42.0", "", a null value, a missing key or a number beyond the long
        // range all give 0L.
        if ((map != null) && (!key.isEmpty())) {
            try {
                return Long.parseLong(map.get(key).toString());
            } catch (Exception e) {
                return 0L;
            }
        }

        return 0L;
    }

    private static int getInt(Map<String, Object> map, String key) {

        // Works like getLong but with Integer.parseInt. A value above the int range, such as
        // 3000000000, does not wrap around; the parse fails and 0 is returned.
        if ((map != null) && (!key.isEmpty())) {
            try {
                return Integer.parseInt(map.get(key).toString());
            } catch (Exception e) {
                return 0;
            }
        }

        return 0;
    }

    private static String getString(Map<String, Object> map, String key) {

        // Returns the value's toString, so a non-string value such as 5 comes back as "5" and a
        // nested map comes back as its text form. A missing key or a null value yields "".
        if ((map != null) && (!key.isEmpty())) {
            try {
                return String.valueOf(map.get(key).toString());
            } catch (Exception e){
                return "";
            }
        }

        return "";
    }

    private static Map<String, Object> getMap(Map<String, Object> map, String key) {

        // Returns a shallow HashMap copy of the nested map, so callers can change the copy without
        // changing the source, although nested values are still shared. A null value makes the
        // copy constructor throw, and a non-map value fails the cast. Both are caught and give an
        // empty map, so callers never receive null.
        if ((map != null) && (!key.isEmpty())) {
            try{
                return new HashMap<>((Map<String, Object>) map.get(key));
            } catch (Exception e) {
                return new HashMap<>();
            }
        }

        return new HashMap<>();
    }

    /**
     * Collects the entries that parse as longs and silently drops the rest, null elements
     * included. A missing or non-list value gives an empty list.
     */
    private static List<Long> getLongList(Map<String, Object> map, String key){

        List<Long> longList = new ArrayList<>();

        if ((map!=null) && (!key.isEmpty())) {
            List valueObjectList;

            try {
                // Copying before removeAll leaves the stored list unchanged. A null value or a
                // non-list value makes this line throw, which returns the empty list.
                valueObjectList = new ArrayList((List) map.get(key));
                valueObjectList.removeAll(Collections.singleton(null));
            } catch (Exception e) {
                return new ArrayList<>();
            }

            // For ["5", 7, "x"] the result is [5, 7]. Entries such as "x", or a decimal such as
            // 7.5, fail Long.parseLong and are skipped without affecting the remaining entries.
            for (Object valueObject: valueObjectList) {
                try {
                    longList.add(Long.parseLong(String.valueOf(valueObject.toString())));
                } catch (NumberFormatException e) {
                    continue;
                }
            }
        }

        return longList;
    }

    /**
     * Same as getLongList but for ints.
     */
    private static List<Integer> getIntList(Map<String, Object> map, String key){

        List<Integer> intList = new ArrayList<>();

        if ((map!=null) && (!key.isEmpty())) {
            List valueObjectList;

            try {
                // Copying keeps the stored list untouched, and a null or non-list value ends in an
                // empty result.
                valueObjectList = new ArrayList((List) map.get(key));
                valueObjectList.removeAll(Collections.singleton(null));
            } catch (Exception e) {
                return new ArrayList<>();
            }

            for (Object valueObject: valueObjectList) {
                try {
                    // An entry such as 3000000000 exceeds the int range and is skipped like any
                    // non-numeric entry. For ["1", 2, "a"] the result is [1, 2].
                    intList.add(Integer.parseInt(String.valueOf(valueObject.toString())));
                } catch (NumberFormatException e) {
                    continue;
                }
            }
        }
        return intList;
    }

    /**
     * Builds one FamiliaModel per element, in order; a null list gives an empty result. A null
     * element still reaches the getters, which return defaults for a null map, so it becomes a
     * family with id 0, renda 0, "" texts and no members.
     */
    private static List<FamiliaModel> toFamiliaModelList(List<Map<String, Object>> familia) {

        List<FamiliaModel> familiaModelList = new ArrayList<>();
        if (familia == null) return familiaModelList;

        for (Map<String, Object> f : familia) {

            FamiliaModel familiaModel = new FamiliaModel();

            familiaModel.setId(getLong(f, "id"));
            familiaModel.setData_ocupacao(getString(f, "data_ocupacao"));
            familiaModel.setRenda(getInt(f, "renda"));
            familiaModel.setResponsavel_familiar(getString(f, "responsavel_familiar"));
            familiaModel.setIntegrantes(getLongList(f, "integrantes"));

            familiaModelList.add(familiaModel);
        }

        return familiaModelList;
    }

    /**
     * Builds one DomicilioModel per key of the dwelling map; the keys themselves are not stored.
     * The caller passes the HashMap made by getMap, so the order of the resulting list follows
     * that map's unspecified iteration order.
     */
    private static List<DomicilioModel> toDomicilioModelList(Map<String, Object> domicilioList) {

        List<DomicilioModel> domicilioModelList = new ArrayList<>();

        for (String domicilioId : domicilioList.keySet()) {

            Map<String, Object> domicilio = getMap(domicilioList, domicilioId);

            DomicilioModel domicilioModel = new DomicilioModel();

            domicilioModel.setId_domicilio(getLong(domicilio, "id_domicilio"));
            domicilioModel.setData_atualizacao(getString(domicilio, "data_atualizacao"));
            domicilioModel.setData_cadastro(getString(domicilio, "data_cadastro"));
            // The family list is read directly rather than through a getter. A missing entry
            // passes null, which toFamiliaModelList turns into an empty list, but a value that is
            // not a List throws a ClassCastException out of this method.
            domicilioModel.setFamilia(toFamiliaModelList((List<Map<String, Object>>) domicilio.get("familia")));
            domicilioModel.setEndereco(toEnderecoModel(getMap(domicilio, "endereco")));
            // Excluded family ids go through getLongList, so unparsable ids are silently dropped
            // instead of failing the dwelling.
            domicilioModel.setFamilias_excluidas(getLongList(domicilio, "familias_excluidas"));
            domicilioModel.setMoradia(toMoradiaModel(getMap(domicilio, "moradia")));
            domicilioModel.setId_valsazo(getInt(domicilio, "id_valsazo"));
            // Only the text "true" marks the dwelling as updated; any other stored value counts as
            // not updated.
            domicilioModel.setCadastro_atualizado(getBoolean(domicilio, "cadastro_atualizado"));

            domicilioModelList.add(domicilioModel);
        }

        return domicilioModelList;
    }

    /**
     * Every field comes through the tolerant getters, so an empty map yields an address with city
     * 0, number 0 and "" for all texts. endereco_numero is parsed as an int, so a number written
     * as "12A" becomes 0.
     */
    private static EnderecoModel toEnderecoModel(Map<String, Object> endereco) {
        EnderecoModel enderecoModel = new EnderecoModel();

        enderecoModel.setId_cidade(getLong(endereco,"id_cidade"));
        enderecoModel.setEndereco_logradouro(getString(endereco, "endereco_logradouro"));
        enderecoModel.setEndereco_complemento(getString(endereco, "endereco_complemento"));
        enderecoModel.setEndereco_bairro(getString(endereco, "endereco_bairro"));
        enderecoModel.setEndereco_numero(getInt(endereco, "endereco_numero"));
        enderecoModel.setEndereco_cep(getString(endereco, "endereco_cep"));
        enderecoModel.setTelefone_celular(getString(endereco, "telefone_celular"));
        enderecoModel.setTelefone_residencial(getString(endereco, "telefone_residencial"));
        enderecoModel.setMicroarea(getString(endereco, "microarea"));

        return enderecoModel;
    }

    private static MoradiaModel toMoradiaModel(Map<String, Object> moradia) {
        MoradiaModel moradiaModel = new MoradiaModel();

        // acesso is set only when the key holds a non-null value; otherwise the model keeps its
        // initial value. The other fields below fall back to 0. A present but unparsable acesso
        // still ends up as 0.
        if (moradia.get("acesso")!=null)
        moradiaModel.setAcesso(getInt(moradia, "acesso"));

        moradiaModel.setAgua_abastecimento(getInt(moradia, "agua_abastecimento"));
        moradiaModel.setAgua_tratamento(getInt(moradia, "agua_tratamento"));
        moradiaModel.setAnimais_quantidade(getInt(moradia, "animais_quantidade"));
        // Animal types are a list of integer codes here, whereas the message form builds the same
        // list from enum values.
        moradiaModel.setAnimais_tipos(getIntList(moradia, "animais_tipos"));
        moradiaModel.setComodos(getInt(moradia, "comodos"));
        moradiaModel.setEnergia_eletrica(getInt(moradia, "energia_eletrica"));
        moradiaModel.setEsgoto(getInt(moradia, "esgoto"));
        moradiaModel.setLixo_destino(getInt(moradia, "lixo_destino"));
        moradiaModel.setLocalizacao(getInt(moradia, "localizacao"));
        moradiaModel.setMaterial(getInt(moradia, "material"));
        moradiaModel.setMoradores(getInt(moradia, "moradores"));
        moradiaModel.setRural(getInt(moradia, "rural"));
        moradiaModel.setSituacao(getInt(moradia, "situacao"));
        moradiaModel.setTipo(getInt(moradia, "tipo"));

        return moradiaModel;
    }

    /**
     * Each condition is read as a stored integer code, and the four disease lists go through
     * getIntList. Only causa_internacao_12_meses and plantas_medicinais are read as text. An empty
     * map yields all zeros, "" texts and empty lists.
     */
    private static HistoricoSaudeModel toHistoricoSaudeModel(Map<String, Object> historico_saude) {
        HistoricoSaudeModel historicoSaudeModel = new HistoricoSaudeModel();

        historicoSaudeModel.setAcamado(getInt(historico_saude, "acamado"));
        historicoSaudeModel.setAlcoolismo(getInt(historico_saude, "alcoolismo"));
        historicoSaudeModel.setAvc(getInt(historico_saude, "avc"));
        historicoSaudeModel.setBolsa_familia(getInt(historico_saude, "bolsa_familia"));
        historicoSaudeModel.setCancer(getInt(historico_saude, "cancer"));
        historicoSaudeModel.setCausa_internacao_12_meses(getString(historico_saude, "causa_internacao_12_meses"));
        historicoSaudeModel.setDeficiencia(getIntList(historico_saude, "deficiencia"));
        historicoSaudeModel.setDiabetes(getInt(historico_saude, "diabetes"));
        historicoSaudeModel.setDoenca_cardiaca(getIntList(historico_saude, "doenca_cardiaca"));
        historicoSaudeModel.setDoenca_respiratoria(getIntList(historico_saude, "doenca_respiratoria"));
        historicoSaudeModel.setDoenca_rins(getIntList(historico_saude, "doenca_rins"));
        historicoSaudeModel.setDrogadicao(getInt(historico_saude, "drogadicao"));
        historicoSaudeModel.setFumante(getInt(historico_saude, "fumante"));
        historicoSaudeModel.setHanseniase(getInt(historico_saude, "hanseniase"));
        historicoSaudeModel.setHas(getInt(historico_saude, "has"));
        historicoSaudeModel.setInfarto(getInt(historico_saude, "infarto"));
        historicoSaudeModel.setOxigenoterapia(getInt(historico_saude, "oxigenoterapia"));
        historicoSaudeModel.setPlantas_medicinais(getString(historico_saude, "plantas_medicinais"));
        historicoSaudeModel.setPraticas_integrativas(getInt(historico_saude, "praticas_integrativas"));
        historicoSaudeModel.setProblema_mental(getInt(historico_saude, "problema_mental"));
        historicoSaudeModel.setSituacao_peso(getInt(historico_saude, "situacao_peso"));
        historicoSaudeModel.setTuberculose(getInt(historico_saude, "tuberculose"));

        return historicoSaudeModel;
    }

    /**
     * Reads the street-situation section. acompanhado_instituicao is kept as text, the two
     * multi-choice answers are integer lists, and the remaining fields are integer codes that
     * default to 0.
     */
    private static SituacaoRuaModel toSituacaoRuaModel(Map<String, Object> situacao_rua) {
        SituacaoRuaModel situacaoRuaModel = new SituacaoRuaModel();

        situacaoRuaModel.setAcompanhado_instituicao(getString(situacao_rua, "acompanhado_instituicao"));
        situacaoRuaModel.setAlimentacao_dia(getInt(situacao_rua, "alimentacao_dia"));
        situacaoRuaModel.setHigiene_pessoal(getIntList(situacao_rua, "higiene_pessoal"));
        situacaoRuaModel.setOrigem_alimentacao(getIntList(situacao_rua, "origem_alimentacao"));
        situacaoRuaModel.setRecebe_beneficio(getInt(situacao_rua, "recebe_beneficio"));
        situacaoRuaModel.setReferencia_familiar(getInt(situacao_rua, "referencia_familiar"));
        situacaoRuaModel.setTempo_rua(getInt(situacao_rua, "tempo_rua"));

        return situacaoRuaModel;
    }

    /**
     * Reads the sociodemographic section. comunidade_tradicional and responsavel_familiar are
     * text, and every other field is an integer code defaulting to 0, unlike the message form,
     * which derives these codes from enums and booleans.
     */
    private static SociodemograficaModel toSociodemograficaModel(Map<String, Object> sociodemografica) {
        SociodemograficaModel sociodemograficaModel = new SociodemograficaModel();

        sociodemograficaModel.setComunidade_tradicional(getString(sociodemografica, "comunidade_tradicional"));
        sociodemograficaModel.setFrequenta_cuidador(getInt(sociodemografica, "frequenta_cuidador"));
        sociodemograficaModel.setFrequenta_escola(getInt(sociodemografica, "frequenta_escola"));
        sociodemograficaModel.setGrau_instrucao(getInt(sociodemografica, "grau_instrucao"));
        sociodemograficaModel.setOrientacao_sexual(getInt(sociodemografica, "orientacao_sexual"));
        sociodemograficaModel.setIdentidade_de_genero(getInt(sociodemografica, "identidade_de_genero"));
        sociodemograficaModel.setPlano_saude_privado(getInt(sociodemografica, "plano_saude_privado"));
        sociodemograficaModel.setResponsavel_familiar(getString(sociodemografica, "responsavel_familiar"));
        sociodemograficaModel.setResponsavel_parentesco(getInt(sociodemografica, "responsavel_parentesco"));
        sociodemograficaModel.setResponsavel_por_crianca(getInt(sociodemografica, "responsavel_por_crianca"));
        sociodemograficaModel.setSituacao_trabalho(getInt(sociodemografica, "situacao_trabalho"));
        sociodemograficaModel.setParticipa_grupo(getInt(sociodemografica, "participa_grupo"));

        return sociodemograficaModel;
    }

    /**
     * Builds the map form of household visits: keys are visit ids and each value is one visit map.
     * Unlike the message form, no error message is read, and desfecho and tipoImovel are taken as
     * already-stored integer codes. A visit without a gps node gets a null GPS from
     * toGpsModel(Map).
     */
    private static List<VisitaDomiciliarModel> toVisitaDomiciliarModelList(Map<String, Object> visita_domiciliar) {
        List<VisitaDomiciliarModel> visitaDomiciliarModelList = new ArrayList<>();

        for (String visitaId : visita_domiciliar.keySet()) {

            Map<String, Object> visita = getMap(visita_domiciliar, visitaId);

            VisitaDomiciliarModel visitaDomiciliarModel = new VisitaDomiciliarModel();

            visitaDomiciliarModel.setId_visita(Long.parseLong(visitaId));
            visitaDomiciliarModel.setData_visita(getString(visita, "data_visita"));
            visitaDomiciliarModel.setDesfecho(getInt(visita, "desfecho"));
            visitaDomiciliarModel.setGps(toGpsModel(getMap(visita, "gps")));
            visitaDomiciliarModel.setMotivos(getIntList(visita,"motivos"));
            visitaDomiciliarModel.setObservacao(getString(visita, "observacao"));

            // These two keys are spelled in camel case, unlike the snake-case keys of the other
            // fields, so stored data must use exactly this spelling or the fields default to 0 and
            // "".
            visitaDomiciliarModel.setTipoImovel(getInt(visita, "tipoImovel"));
            visitaDomiciliarModel.setMicroArea(getString(visita, "microArea"));

            visitaDomiciliarModelList.add(visitaDomiciliarModel);
        }

        return visitaDomiciliarModelList;
    }

    /**
     * Reads the seven breeding-site counts as ints, each becoming 0 when missing or unparsable.
     */
    private static CriadouroModel toCriadouroModel(Map<String, Object> criadouro) {
        CriadouroModel criadouroModel = new CriadouroModel();

        criadouroModel.setCaixa_de_agua(getInt(criadouro,"caixa_de_agua"));
        criadouroModel.setDepositos_agua(getInt(criadouro,"depositos_agua"));
        criadouroModel.setDepositos_fixos(getInt(criadouro,"depositos_fixos"));
        criadouroModel.setDepositos_moveis(getInt(criadouro,"depositos_moveis"));
        criadouroModel.setDepositos_naturais(getInt(criadouro,"depositos_naturais"));
        criadouroModel.setLixo(getInt(criadouro,"lixo"));
        criadouroModel.setMateriais_rodantes(getInt(criadouro,"materiais_rodantes"));

        return criadouroModel;
    }

    /**
     * The map form stores latitude, longitude and precision under explicit keys. A missing node
     * gives null, so the visit is sent without GPS; a missing key gives 0F.
     */
    private static GpsModel toGpsModel(Map<String, Object> gps) {
        if (gps.isEmpty()) return null;
        GpsModel gpsModel = new GpsModel();

        gpsModel.setGps_latitude(getFloat(gps, "gps_latitude"));
        gpsModel.setGps_longitude(getFloat(gps, "gps_longitude"));
        gpsModel.setGps_precisao(getFloat(gps, "gps_precisao"));

        return gpsModel;
    }

    /**
     * Builds a territorial visit from an agenda message by position. kind becomes id_acs,
     * startTime id_visita, priority acao, location the breeding sites, subject the date, owner the
     * address, contact the GPS, description the micro-area, dayCodes the reasons and isUrgent
     * whether an inspection was done.
     */
    private static VisitaTerritorialModel toVisitaTerritorialModel(AgendaProto.Agenda contato) {
        VisitaTerritorialModel visitaTerritorialModel = new VisitaTerritorialModel();

        visitaTerritorialModel.setId_acs(contato.getKind());
        visitaTerritorialModel.setId_visita(contato.getStartTime());

        // Follows the same rule as household visits: the remark becomes an ErrorMessage only when
        // its message is non-empty.
        if (contato.getRemark()!=null && !contato.getRemark().getMessage().equals("")) {
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.setMessage(contato.getRemark().getMessage());
            errorMessage.setCode(contato.getRemark().getCode());
            visitaTerritorialModel.setErrorMessage(errorMessage);
        }

        visitaTerritorialModel.setAcao(contato.getPriority());
        visitaTerritorialModel.setCriadouro(toCriadouroModel(contato.getLocation()));
        visitaTerritorialModel.setData_visita(contato.getSubject());

        switch (contato.getStatus()) {
            case DESFECHO_REALIZADA: visitaTerritorialModel.setDesfecho(Desfecho.REALIZADA); break;
            case DESFECHO_AUSENTE: visitaTerritorialModel.setDesfecho(Desfecho.AUSENTE); break;
            case DESFECHO_RECUSADA: visitaTerritorialModel.setDesfecho(Desfecho.RECUSADA); break;
            default:
                break;
        }

        visitaTerritorialModel.setEndereco(toEnderecoModel(contato.getOwner()));
        // The contact is a Measure, so the GPS is built from its height, width and depth and is
        // never null here.
        visitaTerritorialModel.setGps(toGpsModel(contato.getContact()));
        visitaTerritorialModel.setMicroarea(contato.getDescription());
        visitaTerritorialModel.setMotivos(contato.getDayCodesList());

        // COMERCIO through ESTABELECIMENTO_RELIGIOSO map to codes 1 through 6 in case order, and
        // TI_NAO_INFORMADO maps to 0. Any other value leaves tipo_imovel at the model's initial
        // value.
        switch (contato.getCategory()) {
            case COMERCIO: visitaTerritorialModel.setTipo_imovel(1); break;
            case TERRENO_BALDIO: visitaTerritorialModel.setTipo_imovel(2); break;
            case PONTO_ESTRATEGICO: visitaTerritorialModel.setTipo_imovel(3); break;
            case ESCOLA: visitaTerritorialModel.setTipo_imovel(4); break;
            case TI_CRECHE: visitaTerritorialModel.setTipo_imovel(5); break;
            case ESTABELECIMENTO_RELIGIOSO: visitaTerritorialModel.setTipo_imovel(6); break;
            case TI_NAO_INFORMADO: visitaTerritorialModel.setTipo_imovel(0); break;
            default:
                break;
        }

        visitaTerritorialModel.setVistoria_realizada(contato.isUrgent());

        return visitaTerritorialModel;
    }

    /**
     * Both ids come from outside the map and are parsed with Integer.parseInt and Long.parseLong.
     * A null or non-numeric id therefore throws a NumberFormatException, unlike the fields read
     * from the map, which fall back to defaults.
     */
    public static VisitaTerritorialModel toVisitaTerritorialModel(Map<String, Object> visita, String visitaId, String acsId) {
        VisitaTerritorialModel visitaTerritorialModel = new VisitaTerritorialModel();

        visitaTerritorialModel.setId_acs(Integer.parseInt(acsId));
        visitaTerritorialModel.setId_visita(Long.parseLong(visitaId));
        visitaTerritorialModel.setAcao(getInt(visita, "acao"));
        // The breeding-site section is read from the plural key "criadouros". A map without it
        // gives a CriadouroModel with all counts 0.
        visitaTerritorialModel.setCriadouro(toCriadouroModel(getMap(visita, "criadouros")));
        visitaTerritorialModel.setData_visita(getString(visita, "data_visita"));
        visitaTerritorialModel.setDesfecho(getInt(visita, "desfecho"));
        visitaTerritorialModel.setEndereco(toEnderecoModel(getMap(visita, "endereco")));
        // The GPS is null when the visit has no gps entry or the entry is not a map, because
        // getMap then returns an empty map.
        visitaTerritorialModel.setGps(toGpsModel(getMap(visita, "gps")));
        visitaTerritorialModel.setMicroarea(getString(visita, "microarea"));
        visitaTerritorialModel.setMotivos(getIntList(visita, "motivos"));
        visitaTerritorialModel.setTipo_imovel(getInt(visita, "tipo_imovel"));
        // vistoria_realizada is true only when the stored value's text is "true" in some letter
        // case.
        visitaTerritorialModel.setVistoria_realizada(getBoolean(visita, "vistoria_realizada"));

        return visitaTerritorialModel;
    }

    /**
     * Copies the token, name, city, photo and error of the response, then maps each entry of
     * getPacientes() through toPacienteModel(AcsInfo), keeping their order.
     */
    public static AcsModel toAcsModel(AcsResponse respostaAcs) {

        AcsModel acsModel = new AcsModel();

        List<PacienteModel> pacienteList = new ArrayList<>();

        // All mapping runs inside one try whose catch does nothing. Any exception ends the
        // mapping, and the partly filled model is still returned. The patient list is set only
        // after every patient has mapped, so a failure on any patient leaves it unset.
        try {
            acsModel.setToken(orEmpty(respostaAcs.getToken()));
            acsModel.setNome(orEmpty(respostaAcs.getNome()));
            acsModel.setCidade(respostaAcs.getCidade());
            acsModel.setFoto(orEmpty(respostaAcs.getFoto()));
            // Unlike the error checks elsewhere in this class, an ErrorMessage is created whenever
            // the response has an error object, even when its message is empty, in which case the
            // message is "".
            acsModel.setErrorMessage(toErrorMessage(respostaAcs.getError()));

            for (AcsInfo acsInfo: respostaAcs.getPacientes()) {
                pacienteList.add(toPacienteModel(acsInfo));
            }

            acsModel.setPacienteList(pacienteList);
        } catch (Exception e) {

        }

        return acsModel;
    }

    /**
     * Copies the code and the message without checking for an empty message; a null message
     * becomes "" through orEmpty.
     */
    private static ErrorMessage toErrorMessage(Attachment error) {
        ErrorMessage errorMessage = new ErrorMessage();

        errorMessage.setCode(error.getCode());
        errorMessage.setMessage(orEmpty(error.getMessage()));

        return errorMessage;
    }

    /**
     * Maps one sync batch. The summary's code and message become error and message only when the
     * message is non-empty. Each entry of getEnderecosList becomes a patient, and each contact
     * becomes a territorial visit. Both lists are always set, and are empty when the batch holds
     * none.
     */
    public static SincValsazoModel toSincValsazoModel(LoteProto.Lote lote) {
        SincValsazoModel sincValsazoModel = new SincValsazoModel();

        List<PacienteModel> pacienteModelList = new ArrayList<>();

        if (lote.getResumo()!=null && !lote.getResumo().getMessage().equals("")) {
            sincValsazoModel.setError(lote.getResumo().getCode());
            sincValsazoModel.setMessage(lote.getResumo().getMessage());
        }

        for (AcsInfo paciente : lote.getEnderecosList()) {
            pacienteModelList.add(toPacienteModel(paciente));
        }

        List<VisitaTerritorialModel> visitaTerritorialModelList = new ArrayList<>();

        for (AgendaProto.Agenda contato : lote.getContatosList()) {
            visitaTerritorialModelList.add(toVisitaTerritorialModel(contato));
        }

        sincValsazoModel.setPacienteModelList(pacienteModelList);
        sincValsazoModel.setVisitaTerritorialModelList(visitaTerritorialModelList);

        return sincValsazoModel;
    }

    private static PacienteModel toPacienteModel(AcsInfo paciente) {
        PacienteModel pacienteModel = new PacienteModel();

        // Maps the message form of a patient. Sociodemographics come from origin, regions from
        // annotations and the updated flag from isUrgent.
        pacienteModel.setSociodemografica(toSociodemograficaModel(paciente.getOrigin()));
        pacienteModel.setRegioes(toRegiaoModelList(paciente.getAnnotations()));
        pacienteModel.setCadastro_atualizado(paciente.isUrgent());

        // The signature becomes the patient's ErrorMessage only when its message is non-empty.
        if (paciente.getSignature()!=null && !paciente.getSignature().getMessage().equals("")) {
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.setMessage(paciente.getSignature().getMessage());
            errorMessage.setCode(paciente.getSignature().getCode());
            pacienteModel.setErrorMessage(errorMessage);
        }

        // code gives the cns, label the cpf, title the update date and summary the registration
        // date, each with null turned into "".
        pacienteModel.setCns(orEmpty(paciente.getCode()));
        pacienteModel.setCpf(orEmpty(paciente.getLabel()));
        pacienteModel.setData_atualizacao(orEmpty(paciente.getTitle()));
        pacienteModel.setData_cadastro(orEmpty(paciente.getSummary()));

        List<DomicilioModel> domicilioModelList = new ArrayList<>();

        for (DomicilioInfo domicilioInfo : paciente.getItems()) {
            domicilioModelList.add(toDomicilioModel(domicilioInfo));
        }

        pacienteModel.setDomicilioList(domicilioModelList);

        // header gives the address and region the photo. meta gives the health history, and
        // createdAt the birth city id. updatedAt gives the patient id, width the age and height
        // the nomade code. color gives the name, font the observations, shape the QR code and note
        // the RG.
        pacienteModel.setEndereco(toEnderecoModel(paciente.getHeader()));
        pacienteModel.setFoto(orEmpty(paciente.getRegion()));
        pacienteModel.setHistorico_saude(toHistoricoSaudeModel(paciente.getMeta()));
        pacienteModel.setId_cidade_nascimento(paciente.getCreatedAt());
        pacienteModel.setId_paciente(paciente.getUpdatedAt());
        pacienteModel.setIdade(paciente.getWidth());
        pacienteModel.setNomade(paciente.getHeight());
        pacienteModel.setNome(orEmpty(paciente.getColor()));
        pacienteModel.setObservacoes_evolucao(orEmpty(paciente.getFont()));
        pacienteModel.setQr_code(orEmpty(paciente.getShape()));
        pacienteModel.setRg(orEmpty(paciente.getNote()));

        // MASCULINO gives 1, FEMINIMO 2 and IGNORADO 0. Any other value leaves sexo at the model's
        // initial value.
        switch (paciente.getState()) {
            case MASCULINO: pacienteModel.setSexo(1); break;
            case FEMINIMO: pacienteModel.setSexo(2); break;
            case IGNORADO: pacienteModel.setSexo(0); break;
            default:
                break;
        }

        // Race codes run from 0 for RACACOR_SEM_INFO to 5 for RACACOR_INDIGINA in case order, so
        // RACACOR_PARDA gives 4.
        switch (paciente.getKind()) {
            case RACACOR_SEM_INFO: pacienteModel.setRaca_cor(0); break;
            case RACACOR_BRANCA: pacienteModel.setRaca_cor(1); break;
            case RACACOR_NEGRA: pacienteModel.setRaca_cor(2); break;
            case RACACOR_AMARELA: pacienteModel.setRaca_cor(3); break;
            case RACACOR_PARDA: pacienteModel.setRaca_cor(4); break;
            case RACACOR_INDIGINA: pacienteModel.setRaca_cor(5); break;
            default:
                break;
        }

        // timestamp gives the uid and owner the last-visit date. owner is passed without orEmpty,
        // so a null is not replaced by "".
        pacienteModel.setUid(paciente.getTimestamp());
        pacienteModel.setUltima_visita(paciente.getOwner());

        // attachments give the household visits, reference the reason for not linking, and
        // location the street situation.
        pacienteModel.setVisita_domiciliar(toVisitaDomiciliarModelList(paciente.getAttachments()));
        pacienteModel.setMotivo_nao_vincular(paciente.getReference());
        pacienteModel.setSituacao_rua(toSituacaoRuaModel(paciente.getLocation()));

        // tag gives the mother's name, again without orEmpty. The micro-area applies the same
        // null-or-empty test as orEmpty, written inline.
        pacienteModel.setNome_mae(paciente.getTag());
        pacienteModel.setMicroarea(TextUtils.isEmpty(paciente.getComment()) ? "" : paciente.getComment());

        return pacienteModel;
    }

    /**
     * Builds the result of a search, link or unlink request: the patients in order, an operation
     * code and an optional error.
     */
    public static PacientePesqVincDesvModel toPacientePesqVincDesvModel(PacientePesqVincDesvInfo pacienteResponse) {
        PacientePesqVincDesvModel pacientePesqVincDesvModel =  new PacientePesqVincDesvModel();

        List<PacienteModel> pacienteList = new ArrayList<>();

        // A null or empty patient collection skips the loop, but an empty list is still set on the
        // model.
        if (pacienteResponse.getPacientes()!= null && pacienteResponse.getPacientes().size()>0) {
            for (AcsInfo acsInfo : pacienteResponse.getPacientes()) {
                pacienteList.add(toPacienteModel(acsInfo));
            }
        }

        pacientePesqVincDesvModel.setPacienteList(pacienteList);

        // PESQUISAR gives 0, VINCULAR 1 and DESVINCULAR 2. Any other value leaves the operation at
        // the model's initial value.
        switch (pacienteResponse.getOperacao()) {
            case PESQUISAR: pacientePesqVincDesvModel.setOperacao(0); break;
            case VINCULAR: pacientePesqVincDesvModel.setOperacao(1); break;
            case DESVINCULAR: pacientePesqVincDesvModel.setOperacao(2); break;
            default:
                break;
        }

        // The error is attached only when its message is non-empty, the same rule used for visits
        // and patients.
        if (pacienteResponse.getError()!= null && !pacienteResponse.getError().getMessage().equals("")) {
            ErrorMessage errorMessage = new ErrorMessage();

            errorMessage.setMessage(pacienteResponse.getError().getMessage());
            errorMessage.setCode(pacienteResponse.getError().getCode());

            pacientePesqVincDesvModel.setErrorMessage(errorMessage);
        }

        return pacientePesqVincDesvModel;
    }

    /**
     * Copies the dwelling's ids, dates, address and updated flag, with dates turned from null into
     * "". Each family is then built from a Worker message.
     */
    private static DomicilioModel toDomicilioModel(DomicilioInfo domicilioInfo) {
        DomicilioModel domicilioModel = new DomicilioModel();

        domicilioModel.setId_domicilio(domicilioInfo.getIdDomicilio());
        domicilioModel.setData_atualizacao(orEmpty(domicilioInfo.getDataAtualizacao()));
        domicilioModel.setData_cadastro(orEmpty(domicilioInfo.getDataCadastro()));
        domicilioModel.setEndereco(toEnderecoModel(domicilioInfo.getEndereco()));
        domicilioModel.setCadastro_atualizado(domicilioInfo.isCadastroAtualizado());

        List<FamiliaModel> familiaModelList = new ArrayList<>();

        for (Worker f : domicilioInfo.getFamiliasList()) {
            familiaModelList.add(toFamiliaModel(f));
        }

        domicilioModel.setFamilia(familiaModelList);

        // Excluded families and the id are copied as they are; the list is not translated or
        // filtered.
        domicilioModel.setFamilias_excluidas(domicilioInfo.getFamiliasExcluidas());
        domicilioModel.setMoradia(toMoradiaModel(domicilioInfo.getMoradia()));
        domicilioModel.setId_valsazo(domicilioInfo.getIdValsazo());

        return domicilioModel;
    }

    /**
     * Builds a family from a Worker message by position. code gives the id, name the occupation
     * date, codes the member ids and description the family head.
     */
    private static FamiliaModel toFamiliaModel(Worker worker) {
        FamiliaModel familiaModel = new FamiliaModel();

        familiaModel.setId(worker.getCode());
        familiaModel.setData_ocupacao(orEmpty(worker.getName()));

        // The income bands SALARIO_MINIMO_14 through SALARIO_MINIMO_MAIOR_5 map to 1 through 7 in
        // case order, so SALARIO_MINIMO_2 gives 4. SALARIO_MINIMO_NAO_INFORMADO gives 0.
        switch (worker.getSalaryMinimum()) {
            case SALARIO_MINIMO_14: familiaModel.setRenda(1); break;
            case SALARIO_MINIMO_12: familiaModel.setRenda(2); break;
            case SALARIO_MINIMO_1: familiaModel.setRenda(3); break;
            case SALARIO_MINIMO_2: familiaModel.setRenda(4); break;
            case SALARIO_MINIMO_3: familiaModel.setRenda(5); break;
            case SALARIO_MINIMO_4: familiaModel.setRenda(6); break;
            case SALARIO_MINIMO_MAIOR_5: familiaModel.setRenda(7); break;
            case SALARIO_MINIMO_NAO_INFORMADO: familiaModel.setRenda(0); break;
            default:
                break;
        }

        familiaModel.setIntegrantes(worker.getCodesList());
        familiaModel.setResponsavel_familiar(orEmpty(worker.getDescription()));

        return familiaModel;
    }

    /**
     * The boolean answers become 1 for true and 0 for false, so the model cannot distinguish "no"
     * from "not answered" for these fields.
     */
    private static SociodemograficaModel toSociodemograficaModel(Origin origin) {
        SociodemograficaModel sociodemograficaModel = new SociodemograficaModel();

        sociodemograficaModel.setComunidade_tradicional(orEmpty(origin.getComunidadeTradicional()));
        sociodemograficaModel.setFrequenta_cuidador(origin.isFrequentaCuidador() ? 1 : 0);
        sociodemograficaModel.setFrequenta_escola(origin.isFrequentaEscola() ? 1 : 0);

        // INSTRUCAO_NENHUM gives 15 rather than 0, because 0 is reserved for GI_NAO_INFORMADO. The
        // other levels take 1 through 14 in case order, so INSTRUCAO_SUPERIOR gives 13.
        switch (origin.getGrauInstrucao()) {
            case INSTRUCAO_NENHUM: sociodemograficaModel.setGrau_instrucao(15); break;
            case INSTRUCAO_CRECHE: sociodemograficaModel.setGrau_instrucao(1); break;
            case INSTRUCAO_PRE_ESCOLA: sociodemograficaModel.setGrau_instrucao(2); break;
            case INSTRUCAO_CLASSE_ALFABETIZADA: sociodemograficaModel.setGrau_instrucao(3); break;
            case INSTRUCAO_EF_1_4_SERIES: sociodemograficaModel.setGrau_instrucao(4); break;
            case INSTRUCAO_EF_5_8_SERIES: sociodemograficaModel.setGrau_instrucao(5); break;
            case INSTRUCAO_EF_COMPLETO: sociodemograficaModel.setGrau_instrucao(6); break;
            case INSTRUCAO_EF_ESPECIAL: sociodemograficaModel.setGrau_instrucao(7); break;
            case INSTRUCAO_EF_EJA_SUPLETIVO_1_4: sociodemograficaModel.setGrau_instrucao(8); break;
            case INSTRUCAO_EF_EJA_SUPLETIVO_5_9: sociodemograficaModel.setGrau_instrucao(9); break;
            case INSTRUCAO_EM_2_CICLO: sociodemograficaModel.setGrau_instrucao(10); break;
            case INSTRUCAO_EM_ESPECIAL: sociodemograficaModel.setGrau_instrucao(11); break;
            case INSTRUCAO_EM_EJA: sociodemograficaModel.setGrau_instrucao(12); break;
            case INSTRUCAO_SUPERIOR: sociodemograficaModel.setGrau_instrucao(13); break;
            case INSTRUCAO_ALFABETIZACAO_PARA_ADULTOS: sociodemograficaModel.setGrau_instrucao(14); break;
            case GI_NAO_INFORMADO: sociodemograficaModel.setGrau_instrucao(0); break;
            default:
                break;
        }

        // The orientation is read through getOrientacaoNacional. The four answers map to 1 through
        // 4, and OSN_NAO_INFORMADO maps to 0.
        switch (origin.getOrientacaoNacional()) {
            case OSN_HETEROSSEXUAL: sociodemograficaModel.setOrientacao_sexual(1); break;
            case OSN_HOMOSSEXUAL: sociodemograficaModel.setOrientacao_sexual(2); break;
            case OSN_BISSEXUAL: sociodemograficaModel.setOrientacao_sexual(3); break;
            case OSN_OUTRO: sociodemograficaModel.setOrientacao_sexual(4); break;
            case OSN_NAO_INFORMADO: sociodemograficaModel.setOrientacao_sexual(0); break;
            default:
                break;
        }

        // The four gender identity answers map to 1 through 4 in case order, and IG_NAO_INFORMADO
        // maps to 0.
        switch (origin.getIdentidadeDeGenero()) {
            case IG_HOMEM_TRANS: sociodemograficaModel.setIdentidade_de_genero(1); break;
            case IG_MULHER_TRANS: sociodemograficaModel.setIdentidade_de_genero(2); break;
            case IG_TRAVESTI: sociodemograficaModel.setIdentidade_de_genero(3); break;
            case IG_OUTRO: sociodemograficaModel.setIdentidade_de_genero(4); break;
            case IG_NAO_INFORMADO: sociodemograficaModel.setIdentidade_de_genero(0); break;
            default:
                break;
        }

        sociodemograficaModel.setParticipa_grupo(origin.isParticipaGrupo() ? 1 : 0);
        sociodemograficaModel.setPlano_saude_privado(origin.isPlanoSaudePrivado() ? 1 : 0);
        // responsavel_familiar is copied without orEmpty, unlike comunidade_tradicional above.
        sociodemograficaModel.setResponsavel_familiar(origin.getResponsavelFamiliar());

        // The kinship answers CONJUGE through NAO_E_PARENTE map to 1 through 10, so PAI_MAE gives
        // 5. RP_NAO_INFORMADO gives 0.
        switch (origin.getResponsavelParentesco()) {
            case CONJUGE: sociodemograficaModel.setResponsavel_parentesco(1); break;
            case FILHO: sociodemograficaModel.setResponsavel_parentesco(2); break;
            case ENTEADO: sociodemograficaModel.setResponsavel_parentesco(3); break;
            case NETO_BISNETO: sociodemograficaModel.setResponsavel_parentesco(4); break;
            case PAI_MAE: sociodemograficaModel.setResponsavel_parentesco(5); break;
            case SOGRO: sociodemograficaModel.setResponsavel_parentesco(6); break;
            case IRMAO_IRMA: sociodemograficaModel.setResponsavel_parentesco(7); break;
            case GENRO_NORA: sociodemograficaModel.setResponsavel_parentesco(8); break;
            case OUTRO_PARENTE: sociodemograficaModel.setResponsavel_parentesco(9); break;
            case NAO_E_PARENTE: sociodemograficaModel.setResponsavel_parentesco(10); break;
            case RP_NAO_INFORMADO: sociodemograficaModel.setResponsavel_parentesco(0); break;
            default:
                break;
        }

        // The answers ADULTO_RESPONSAVEL through RPC_OUTRO map to 1 through 6, and
        // RPC_NAO_INFORMADO maps to 0.
        switch (origin.getResponsavelPorCrianca()) {
            case ADULTO_RESPONSAVEL: sociodemograficaModel.setResponsavel_por_crianca(1); break;
            case OUTRA_CRIANCA: sociodemograficaModel.setResponsavel_por_crianca(2); break;
            case ADOLESCENTE: sociodemograficaModel.setResponsavel_por_crianca(3); break;
            case SOZINHA: sociodemograficaModel.setResponsavel_por_crianca(4); break;
            case RPC_CRECHE: sociodemograficaModel.setResponsavel_por_crianca(5); break;
            case RPC_OUTRO: sociodemograficaModel.setResponsavel_por_crianca(6); break;
            case RPC_NAO_INFORMADO: sociodemograficaModel.setResponsavel_por_crianca(0); break;
            default:
                break;
        }

        // The work situations EMPREGADOR through ST_OUTRO map to 1 through 9, so DESEMPREGADO
        // gives 7. ST_NAO_INFORMADO gives 0.
        switch (origin.getSituacaoTrabalho()) {
            case EMPREGADOR: sociodemograficaModel.setSituacao_trabalho(1); break;
            case ASSALARIADO_SEM_CARTEIRA: sociodemograficaModel.setSituacao_trabalho(2); break;
            case ASSALARIADO_COM_CARTEIRA: sociodemograficaModel.setSituacao_trabalho(3); break;
            case AUTONOMO_COM_PREVIDENCIA: sociodemograficaModel.setSituacao_trabalho(4); break;
            case AUTONOMO_SEM_PREVIDENCIA: sociodemograficaModel.setSituacao_trabalho(5); break;
            case APOSENTADO_PENSIONISTA: sociodemograficaModel.setSituacao_trabalho(6); break;
            case DESEMPREGADO: sociodemograficaModel.setSituacao_trabalho(7); break;
            case NAO_TRABALHA: sociodemograficaModel.setSituacao_trabalho(8); break;
            case ST_OUTRO: sociodemograficaModel.setSituacao_trabalho(9); break;
            case ST_NAO_INFORMADO: sociodemograficaModel.setSituacao_trabalho(0); break;
            default:
                break;
        }

        return sociodemograficaModel;
    }

    /**
     * Generically named flags carry the conditions, each becoming 1 or 0. approved gives acamado,
     * canceled alcoolismo, blocked avc, archived cancer, notified drogadicao, verified fumante,
     * ready hanseniase, deleted has, locked infarto, hidden oxigenoterapia, marked
     * praticas_integrativas, confirmed problema_mental and active tuberculose.
     */
    private static HistoricoSaudeModel toHistoricoSaudeModel(Info info) {

        HistoricoSaudeModel historicoSaudeModel = new HistoricoSaudeModel();

        historicoSaudeModel.setAcamado(info.getApproved() ? 1 : 0);
        historicoSaudeModel.setAlcoolismo(info.getCanceled() ? 1 : 0);
        historicoSaudeModel.setAvc(info.getBlocked() ? 1 : 0);

        // BOLSA_FAMILIA_SIM gives 1 and BOLSA_FAMILIA_NAO gives 2, so "no" is 2, not 0; 0 means
        // not informed.
        switch (info.getBolsaFamilia()) {
            case BOLSA_FAMILIA_SIM: historicoSaudeModel.setBolsa_familia(1); break;
            case BOLSA_FAMILIA_NAO: historicoSaudeModel.setBolsa_familia(2); break;
            case BOLSA_FAMILIA_NAO_INFORMADO: historicoSaudeModel.setBolsa_familia(0); break;
            default:
                break;
        }

        historicoSaudeModel.setCancer(info.getArchived() ? 1 : 0);

        // name gives the hospitalisation cause and description gives the medicinal plants, both
        // copied without orEmpty.
        historicoSaudeModel.setCausa_internacao_12_meses(info.getName());

        List<Integer> deficienciaNumberList = new ArrayList<>();

        // Each listed type adds one code, keeping order and duplicates, and unmatched values are
        // dropped. AUDITIVA gives 1, VISUAL 2, INTELECTUAL_COGNITIVA 3, FISICA 4, D_OUTRO 5 and
        // D_NAO_INFORMADO 0, so [VISUAL, FISICA] gives [2, 4].
        for (DeficienciaType deficienciaType : info.getIdentitiesList()) {
            switch (deficienciaType) {
                case D_OUTRO: deficienciaNumberList.add(5);break;
                case INTELECTUAL_COGNITIVA: deficienciaNumberList.add(3);break;
                case FISICA: deficienciaNumberList.add(4);break;
                case VISUAL: deficienciaNumberList.add(2); break;
                case AUDITIVA: deficienciaNumberList.add(1);break;
                case D_NAO_INFORMADO: deficienciaNumberList.add(0);break;
                default:
                    break;
            }
        }

        historicoSaudeModel.setDeficiencia(deficienciaNumberList);

        // NAO gives 1, SIM_INDETERMINADO 2, and TIPO_1, TIPO_2, GESTACIONAL, TIPO_LADA and
        // TIPO_MODY give 3 through 7. DT_NAO_INFORMADO gives 0.
        switch (info.getDt()) {
            case TIPO_1: historicoSaudeModel.setDiabetes(3); break;
            case TIPO_2: historicoSaudeModel.setDiabetes(4); break;
            case GESTACIONAL: historicoSaudeModel.setDiabetes(5); break;
            case TIPO_LADA: historicoSaudeModel.setDiabetes(6); break;
            case TIPO_MODY: historicoSaudeModel.setDiabetes(7); break;
            case SIM_INDETERMINADO: historicoSaudeModel.setDiabetes(2); break;
            case NAO: historicoSaudeModel.setDiabetes(1); break;
            case DT_NAO_INFORMADO: historicoSaudeModel.setDiabetes(0); break;
            default:
                break;
        }

        List<Integer> doencaCardiacaNumberList = new ArrayList<>();

        // Heart conditions follow the same per-element rule: INSUFICIENCIA gives 1, DC_OUTRO 2 and
        // DC_NAO_INFORMADO 0.
        for (DoencaCardiacaType doencaCardiacaType : info.getTypesList()) {
            switch (doencaCardiacaType) {
                case INSUFICIENCIA: doencaCardiacaNumberList.add(1); break;
                case DC_OUTRO: doencaCardiacaNumberList.add(2);break;
                case DC_NAO_INFORMADO: doencaCardiacaNumberList.add(0); break;

                default:
                    break;
            }
        }

        historicoSaudeModel.setDoenca_cardiaca(doencaCardiacaNumberList);

        List<Integer> doencaRespiratoriaNumberList = new ArrayList<>();

        // Respiratory conditions: ASMA gives 1, DPOC_ENFISEMA 2, DR_OUTRO 3 and DR_NAO_INFORMADO
        // 0. Unmatched values are left out of the list.
        for (DoencaRespiratoriaType doencaRespiratoriaType : info.getCategoriesList()) {
            switch (doencaRespiratoriaType) {
                case ASMA: doencaRespiratoriaNumberList.add(1); break;
                case DPOC_ENFISEMA: doencaRespiratoriaNumberList.add(2);break;
                case DR_OUTRO: doencaRespiratoriaNumberList.add(3);break;
                case DR_NAO_INFORMADO: doencaRespiratoriaNumberList.add(0); break;
                default:
                    break;
            }
        }

        historicoSaudeModel.setDoenca_respiratoria(doencaRespiratoriaNumberList);

        List<Integer> doencaRinsNumberList = new ArrayList<>();

        // Kidney conditions: INSUFICIENCIA_RENAL gives 1, DRE_OUTRO 2 and DRE_NAO_INFORMADO 0.
        for (DoencaRinsType doencaRinsType : info.getStatusesList()) {
            switch (doencaRinsType) {
                case DRE_NAO_INFORMADO: doencaRinsNumberList.add(0); break;
                case DRE_OUTRO: doencaRinsNumberList.add(2); break;
                case INSUFICIENCIA_RENAL: doencaRinsNumberList.add(1); break;
                default:
                    break;
            }
        }

        historicoSaudeModel.setDoenca_rins(doencaRinsNumberList);

        historicoSaudeModel.setDrogadicao(info.getNotified() ? 1 : 0);
        historicoSaudeModel.setFumante(info.getVerified() ? 1 : 0);
        historicoSaudeModel.setHanseniase(info.getReady() ? 1 : 0);
        historicoSaudeModel.setHas(info.getDeleted() ? 1 : 0);
        historicoSaudeModel.setInfarto(info.getLocked() ? 1 : 0);
        historicoSaudeModel.setOxigenoterapia(info.getHidden() ? 1 : 0);
        historicoSaudeModel.setPlantas_medicinais(info.getDescription());
        historicoSaudeModel.setPraticas_integrativas(info.getMarked() ? 1 : 0);
        historicoSaudeModel.setProblema_mental(info.getConfirmed() ? 1 : 0);

        // ABAIXO_DO_PESO gives 1, ADEQUADO 2, ACIMA_DO_PESO 3 and SP_NAO_INFORMADO 0.
        switch (info.getSituation()) {
            case ADEQUADO: historicoSaudeModel.setSituacao_peso(2); break;
            case ABAIXO_DO_PESO: historicoSaudeModel.setSituacao_peso(1); break;
            case ACIMA_DO_PESO: historicoSaudeModel.setSituacao_peso(3); break;
            case SP_NAO_INFORMADO: historicoSaudeModel.setSituacao_peso(0); break;
            default:
                break;
        }

        historicoSaudeModel.setTuberculose(info.getActive() ? 1 : 0);

        return historicoSaudeModel;
    }

    /**
     * Copies the owner message into an address, turning null texts into "". The two phone numbers
     * are read from the nested telefones object, and the city id and street number are copied as
     * they are.
     */
    private static EnderecoModel toEnderecoModel(Owner endereco) {
        EnderecoModel enderecoModel = new EnderecoModel();

        enderecoModel.setId_cidade(endereco.getIdCidade());
        enderecoModel.setEndereco_logradouro(orEmpty(endereco.getLogradouro()));
        enderecoModel.setEndereco_complemento(orEmpty(endereco.getComplemento()));
        enderecoModel.setEndereco_bairro(orEmpty(endereco.getBairro()));
        enderecoModel.setEndereco_numero(endereco.getNumero());
        enderecoModel.setEndereco_cep(orEmpty(endereco.getCep()));

        enderecoModel.setTelefone_celular(orEmpty(endereco.getTelefones().getCelular()));
        enderecoModel.setTelefone_residencial(orEmpty(endereco.getTelefones().getResidencial()));

        enderecoModel.setMicroarea(orEmpty(endereco.getMicroarea()));

        return enderecoModel;
    }

    /**
     * Translates the profile message's enums into dwelling codes. age gives the animal count,
     * income the number of rooms, flag the electricity as 1 or 0, and count the number of
     * residents.
     */
    private static MoradiaModel toMoradiaModel(ProfileProto.Profile moradia) {
        MoradiaModel moradiaModel = new MoradiaModel();

        // Access has no "not informed" case, so any other value leaves acesso at its initial
        // value, much as the map form does when acesso is missing.
        switch (moradia.getMaType()) {
            case PAVIMENTO: moradiaModel.setAcesso(1); break;
            case CHAO_BATIDO: moradiaModel.setAcesso(2); break;
            case FLUVIAL: moradiaModel.setAcesso(3); break;
            case OUTRO: moradiaModel.setAcesso(4); break;
            default:
                break;
        }

        // Water supply: REDE_ENCANADA through AAM_OUTRO give 1 through 5, and AAM_NAO_INFORMADO
        // gives 0.
        switch (moradia.getAamType()) {
            case REDE_ENCANADA: moradiaModel.setAgua_abastecimento(1); break;
            case POCO_NASCENTE: moradiaModel.setAgua_abastecimento(2); break;
            case CISTERNA: moradiaModel.setAgua_abastecimento(3); break;
            case CARRO_PIPA: moradiaModel.setAgua_abastecimento(4); break;
            case AAM_OUTRO: moradiaModel.setAgua_abastecimento(5); break;
            case AAM_NAO_INFORMADO: moradiaModel.setAgua_abastecimento(0); break;
            default:
                break;
        }

        // Water treatment: FILTRACAO through SEM_TRATAMENTO give 1 through 5, and
        // ATM_NAO_INFORMADO gives 0.
        switch (moradia.getAtmType()) {
            case FILTRACAO: moradiaModel.setAgua_tratamento(1); break;
            case FERVURA: moradiaModel.setAgua_tratamento(2); break;
            case CLORACAO: moradiaModel.setAgua_tratamento(3); break;
            case MINERAL: moradiaModel.setAgua_tratamento(4); break;
            case SEM_TRATAMENTO: moradiaModel.setAgua_tratamento(5); break;
            case ATM_NAO_INFORMADO: moradiaModel.setAgua_tratamento(0); break;
            default:
                break;
        }

        moradiaModel.setAnimais_quantidade(moradia.getAge());

        List<Integer> animaisTiposNumberList = new ArrayList<>();

        // Each animal type adds one code, keeping order and duplicates. GATO gives 1, CACHORRO 2,
        // PASSARO 3, DE_CRIACAO 4, AT_OUTRO 5 and AT_NAO_INFORMADO 0.
        for (AnimalType animalType : moradia.getItemsList()) {
            switch (animalType) {
                case GATO: animaisTiposNumberList.add(1); break;
                case CACHORRO: animaisTiposNumberList.add(2); break;
                case PASSARO: animaisTiposNumberList.add(3); break;
                case DE_CRIACAO: animaisTiposNumberList.add(4); break;
                case AT_OUTRO: animaisTiposNumberList.add(5); break;
                case AT_NAO_INFORMADO: animaisTiposNumberList.add(0); break;
                default:
                    break;
            }
        }
        moradiaModel.setAnimais_tipos(animaisTiposNumberList);

        moradiaModel.setComodos(moradia.getIncome());
        moradiaModel.setEnergia_eletrica(moradia.isFlag() ? 1 : 0);

        // Sewage: REDE_COLETORA through E_OUTRO give 1 through 6, and E_NAO_INFORMADO gives 0.
        switch (moradia.getOType()) {
            case REDE_COLETORA: moradiaModel.setEsgoto(1); break;
            case FOSSA_SEPTICA: moradiaModel.setEsgoto(2); break;
            case FOSSA_RUDIMENTAL: moradiaModel.setEsgoto(3); break;
            case DIRETO_PARA_RIO: moradiaModel.setEsgoto(4); break;
            case E_CEU_ABERTO: moradiaModel.setEsgoto(5); break;
            case E_OUTRO: moradiaModel.setEsgoto(6); break;
            case E_NAO_INFORMADO: moradiaModel.setEsgoto(0); break;
            default:
                break;
        }

        // Waste destination: COLETADO through LD_OUTRO give 1 through 4, and LD_NAO_INFORMADO
        // gives 0.
        switch (moradia.getLdType()) {
            case COLETADO: moradiaModel.setLixo_destino(1); break;
            case QUEIMADO_ENTERRADO: moradiaModel.setLixo_destino(2); break;
            case LD_CEU_ABERTO: moradiaModel.setLixo_destino(3); break;
            case LD_OUTRO: moradiaModel.setLixo_destino(4); break;
            case LD_NAO_INFORMADO: moradiaModel.setLixo_destino(0); break;
            default:
                break;
        }

        // URBANA gives 1, RURAL 2 and L_NAO_INFORMADO 0.
        switch (moradia.getLType()) {
            case URBANA: moradiaModel.setLocalizacao(1); break;
            case RURAL: moradiaModel.setLocalizacao(2); break;
            case L_NAO_INFORMADO: moradiaModel.setLocalizacao(0); break;
            default:
                break;
        }

        // Building material: ALVENARIA_TIJOLO_COM_REVESTIMENTO through MM_OUTRO give 1 through 8,
        // so PALHA gives 6. MM_NAO_INFORMADO gives 0.
        switch (moradia.getMmType()) {
            case ALVENARIA_TIJOLO_COM_REVESTIMENTO: moradiaModel.setMaterial(1); break;
            case ALVENARIA_TIJOLO_SEM_REVESTIMENTO: moradiaModel.setMaterial(2); break;
            case TAIPA_COM_REVESTIMENTO: moradiaModel.setMaterial(3); break;
            case TAIPA_SEM_REVESTIMENTO: moradiaModel.setMaterial(4); break;
            case MADEIRA_APARELHADA: moradiaModel.setMaterial(5); break;
            case PALHA: moradiaModel.setMaterial(6); break;
            case MATERIAL_APROVEITADO: moradiaModel.setMaterial(7); break;
            case MM_OUTRO: moradiaModel.setMaterial(8); break;
            case MM_NAO_INFORMADO: moradiaModel.setMaterial(0); break;
            default:
                break;
        }
        moradiaModel.setMoradores(moradia.getCount());

        // Rural tenure: PROPRIETARIO through R_OUTRO give 1 through 8, and R_NAO_INFORMADO gives
        // 0.
        switch (moradia.getRType()) {
            case R_NAO_INFORMADO: moradiaModel.setRural(0); break;
            case PROPRIETARIO: moradiaModel.setRural(1); break;
            case PARCEIRO_MEEIRO: moradiaModel.setRural(2); break;
            case ASSENTADO: moradiaModel.setRural(3); break;
            case POSSEIRO: moradiaModel.setRural(4); break;
            case ARRENDATARIO: moradiaModel.setRural(5); break;
            case COMODATARIO: moradiaModel.setRural(6); break;
            case BENEFICIARIO_BANCO_TERRA: moradiaModel.setRural(7); break;
            case R_OUTRO: moradiaModel.setRural(8); break;
            default:
                break;
        }

        // Ownership situation: PROPRIO through SM_OUTRO give 1 through 8, so ALUGADO gives 3.
        // SM_NAO_INFORMADO gives 0.
        switch (moradia.getSmType()) {
            case PROPRIO: moradiaModel.setSituacao(1); break;
            case FINANCIADO: moradiaModel.setSituacao(2); break;
            case ALUGADO: moradiaModel.setSituacao(3); break;
            case ARRENDADO: moradiaModel.setSituacao(4); break;
            case CEDIDO: moradiaModel.setSituacao(5); break;
            case OCUPACAO: moradiaModel.setSituacao(6); break;
            case RUA: moradiaModel.setSituacao(7); break;
            case SM_OUTRO: moradiaModel.setSituacao(8); break;
            case SM_NAO_INFORMADO: moradiaModel.setSituacao(0); break;
            default:
                break;
        }

        // CASA gives 1, APARTAMENTO 2, COMODO 3, TM_OUTRO 4 and TM_NAO_INFORMADO 0.
        switch (moradia.getTmType()) {
            case CASA: moradiaModel.setTipo(1); break;
            case APARTAMENTO: moradiaModel.setTipo(2); break;
            case COMODO: moradiaModel.setTipo(3); break;
            case TM_OUTRO: moradiaModel.setTipo(4); break;
            case TM_NAO_INFORMADO: moradiaModel.setTipo(0); break;
            default:
                break;

        }

        return moradiaModel;
    }

    /**
     * Copies the seven breeding-site counts one to one, with no translation or defaults.
     */
    private static CriadouroModel toCriadouroModel(CriadouroInfo criadouroInfo) {
        CriadouroModel criadouroModel = new CriadouroModel();

        criadouroModel.setCaixa_de_agua(criadouroInfo.getCaixaDeAgua());
        criadouroModel.setDepositos_agua(criadouroInfo.getDepositosAgua());
        criadouroModel.setDepositos_fixos(criadouroInfo.getDepositosFixos());
        criadouroModel.setDepositos_moveis(criadouroInfo.getDepositosMoveis());
        criadouroModel.setDepositos_naturais(criadouroInfo.getDepositosNaturais());
        criadouroModel.setLixo(criadouroInfo.getLixo());
        criadouroModel.setMateriais_rodantes(criadouroInfo.getMateriaisRodantes());

        return criadouroModel;
    }

    /**
     * Builds the street situation from a message by position. observacao gives
     * acompanhado_instituicao, situacao the meals per day, tipos the hygiene list and itens the
     * food sources.
     */
    private static SituacaoRuaModel toSituacaoRuaModel(DomicilioProto.Domicilio situacaoRua) {

        SituacaoRuaModel situacaoRuaModel = new SituacaoRuaModel();

        situacaoRuaModel.setAcompanhado_instituicao(orEmpty(situacaoRua.getObservacao()));
        // ALIMENTACAO_DIA_1 gives 1, ALIMENTACAO_DIA_2_3 gives 2, ALIMENTACAO_DIA_MAIS_3 gives 3
        // and AD_NAO_INFORMADO gives 0.
        switch (situacaoRua.getSituacao()) {
            case ALIMENTACAO_DIA_1: situacaoRuaModel.setAlimentacao_dia(1); break;
            case ALIMENTACAO_DIA_2_3: situacaoRuaModel.setAlimentacao_dia(2); break;
            case ALIMENTACAO_DIA_MAIS_3: situacaoRuaModel.setAlimentacao_dia(3); break;
            case AD_NAO_INFORMADO: situacaoRuaModel.setAlimentacao_dia(0); break;
            default:
                break;
        }

        List<Integer> higienePessoalNumberList = new ArrayList<>();

        // Each hygiene method adds one code, in order: BANHO 1, ACESSO_SANITARIO 2, HIGIENE_BUCAL
        // 3, HP_OUTRO 4 and HP_NAO_INFORMADO 0.
        for (HygieneMethod hygieneMethod : situacaoRua.getTiposList()) {

            switch (hygieneMethod) {
                case BANHO: higienePessoalNumberList.add(1); break;
                case ACESSO_SANITARIO: higienePessoalNumberList.add(2); break;
                case HIGIENE_BUCAL: higienePessoalNumberList.add(3); break;
                case HP_OUTRO: higienePessoalNumberList.add(4); break;
                case HP_NAO_INFORMADO: higienePessoalNumberList.add(0); break;
                default:
                    break;
            }
        }

        situacaoRuaModel.setHigiene_pessoal(higienePessoalNumberList);

        List<Integer> origemAlimentacaoNumberList = new ArrayList<>();

        // Each food source adds one code, in order: RESTAURANTE_POPULAR 1 through OA_OUTRO 5, and
        // OA_NAO_INFORMADO 0.
        for (MealDonation mealDonation: situacaoRua.getItensList()) {
            switch (mealDonation) {
                case RESTAURANTE_POPULAR: origemAlimentacaoNumberList.add(1); break;
                case DOACAO_GRUPO_RELIGIOSO: origemAlimentacaoNumberList.add(2); break;
                case DOACAO_RESTAURANTE: origemAlimentacaoNumberList.add(3); break;
                case DOACAO_POPULAR: origemAlimentacaoNumberList.add(4); break;
                case OA_OUTRO: origemAlimentacaoNumberList.add(5); break;
                case OA_NAO_INFORMADO: origemAlimentacaoNumberList.add(0); break;
                default:
                    break;
            }
        }

        situacaoRuaModel.setOrigem_alimentacao(origemAlimentacaoNumberList);

        // recebe_beneficio comes from isPossuiBanheiro and referencia_familiar from
        // isPossuiEnergia, each as 1 or 0.
        situacaoRuaModel.setRecebe_beneficio(situacaoRua.isPossuiBanheiro() ? 1 : 0);
        situacaoRuaModel.setReferencia_familiar(situacaoRua.isPossuiEnergia() ? 1 : 0);

        // Time on the street runs from 1 for TEMPO_RUA_MENOS_6_MESES to 4 for
        // TEMPO_RUA_MAIS_5_ANOS, and TR_NAO_INFORMADO gives 0.
        switch (situacaoRua.getTipo()) {
            case TR_NAO_INFORMADO: situacaoRuaModel.setTempo_rua(0); break;
            case TEMPO_RUA_MENOS_6_MESES: situacaoRuaModel.setTempo_rua(1); break;
            case TEMPO_RUA_6_12_MESES: situacaoRuaModel.setTempo_rua(2); break;
            case TEMPO_RUA_1_5_ANOS: situacaoRuaModel.setTempo_rua(3); break;
            case TEMPO_RUA_MAIS_5_ANOS: situacaoRuaModel.setTempo_rua(4); break;
            default:
                break;
        }

        return situacaoRuaModel;
    }
}
