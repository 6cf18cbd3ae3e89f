/*
 * Round-trips models through the sync mappers without a server. ProtoMapper turns a
 * SincValsazoModel into request bytes, sync() rewrites those bytes into the reply a backend would
 * send, and ModelMapper reads the parsed Lote back into models. The models are bound from JSON
 * literals by a field-level Jackson mapper and compared as trees made by that same mapper, so
 * default values drop out on both sides. One test covers a full patient and one a full territorial
 * visit. The third changes one option field at a time and checks both the proto enum number
 * written and the key read back.
 */
package br.net.valsazo.acs.mapper;

import static org.junit.Assert.assertEquals;

import br.net.valsazo.acs.model.Cidadao;
import br.net.valsazo.acs.model.Familia;
import br.net.valsazo.acs.model.HistoricoSaude;
import br.net.valsazo.acs.model.Item;
import br.net.valsazo.acs.model.Moradia;
import br.net.valsazo.acs.model.SituacaoRua;
import br.net.valsazo.acs.model.Sociodemografica;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.modelV2.VisitaTerritorialModel;
import br.net.valsazo.acs.proto.AcsProto.AcsInfo;
import br.net.valsazo.acs.proto.LoteProto.Lote;
import br.net.valsazo.acs.proto.ProfileProto;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal.EnumLite;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sync request is written by ProtoMapper, answered as the backend answers it (the records it
 * got, in a Lote) and read by ModelMapper; the models are compared field by field, with the
 * values left at their defaults left out.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncRoundTripTest {

    /**
     * Jackson sees only fields, under their own names, so the snake_case keys of the literals bind
     * straight to model fields and getters play no part; NON_DEFAULT leaves null, empty and
     * default values out of the trees, and the two parser features allow bare keys and single
     * quotes in the literals.
     */
    private static final ObjectMapper JSON = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, Visibility.NONE).setVisibility(PropertyAccessor.FIELD, Visibility.ANY)
            .setSerializationInclusion(Include.NON_DEFAULT)
            .configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true)
            .configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);

    /**
     * One address literal shared by the patient and the visit.
     */
    private static final String ENDERECO = "{id_cidade: 3509502, endereco_logradouro: 'Rua das Flores', endereco_numero: 12,"
            + " endereco_complemento: 'fundos', endereco_bairro: 'Centro', endereco_cep: '13010-000',"
            + " telefone_celular: '19999990000', telefone_residencial: '1933330000', microarea: '03'}";

    /**
     * Builds a fresh tree on every call, so assertKeys can change one field without touching the
     * next case; both the first family's responsible and the sociodemographic responsible equal
     * the patient's own cpf.
     */
    private static ObjectNode paciente() throws IOException {
        return (ObjectNode) JSON.readTree("""
                {cns: '898001160660761', cpf: '52998224725', nome: 'Maria da Silva', nome_mae: 'Ana da Silva', rg: '123456',
                 qr_code: 'QR-42', data_atualizacao: '2024-05-02', data_cadastro: '2024-01-10', foto: 'https://fotos/42.png',
                 observacoes_evolucao: 'Pressão controlada', ultima_visita: '2024-05-01', microarea: '03',
                 cadastro_atualizado: true, id_cidade_nascimento: 3509502, id_paciente: 42, idade: 34, nomade: 1, uid: 4242,
                 sexo: 2, raca_cor: 4, endereco: %s,
                 domicilioList: [{id_domicilio: 7, id_valsazo: 70, data_atualizacao: '2024-05-02', data_cadastro: '2024-01-10',
                   cadastro_atualizado: true, familias_excluidas: [5, 6],
                   endereco: {id_cidade: 3550308, endereco_logradouro: 'Av. Brasil', endereco_numero: 900, endereco_bairro: 'Vila Nova',
                     endereco_complemento: 'casa 2', endereco_cep: '01000-000', telefone_celular: '11988887777',
                     telefone_residencial: '1133334444', microarea: '07'},
                   familia: [{id: 1, data_ocupacao: '2019-01-01', renda: 3, responsavel_familiar: '52998224725', integrantes: [42, 43]},
                             {id: 2, data_ocupacao: '2020-02-02', renda: 7, responsavel_familiar: '11144477735', integrantes: [44]}],
                   moradia: {acesso: 2, agua_abastecimento: 3, agua_tratamento: 4, animais_quantidade: 2, animais_tipos: [1, 5],
                     comodos: 5, energia_eletrica: 1, esgoto: 6, lixo_destino: 4, localizacao: 2, material: 8, moradores: 4,
                     rural: 7, situacao: 8, tipo: 4}}],
                 historico_saude: {acamado: 1, alcoolismo: 1, avc: 1, bolsa_familia: 2, cancer: 1, causa_internacao_12_meses: 'queda',
                   deficiencia: [2, 5], diabetes: 7, doenca_cardiaca: [1, 2], doenca_respiratoria: [1, 3], doenca_rins: [2],
                   drogadicao: 1, fumante: 1, hanseniase: 1, has: 1, infarto: 1, oxigenoterapia: 1, plantas_medicinais: 'boldo',
                   praticas_integrativas: 1, problema_mental: 1, situacao_peso: 3, tuberculose: 1},
                 situacao_rua: {tempo_rua: 4, acompanhado_instituicao: 'Casa de Apoio', alimentacao_dia: 3, higiene_pessoal: [1, 4],
                   origem_alimentacao: [2, 5], recebe_beneficio: 1, referencia_familiar: 1},
                 sociodemografica: {frequenta_escola: 1, grau_instrucao: 15, situacao_trabalho: 9, identidade_de_genero: 4,
                   orientacao_sexual: 4, plano_saude_privado: 1, responsavel_por_crianca: 6, responsavel_parentesco: 10,
                   responsavel_familiar: '52998224725', frequenta_cuidador: 1, participa_grupo: 1, comunidade_tradicional: 'quilombola'},
                 visita_domiciliar: [{id_visita: 20240501093000, data_visita: '2024-05-01', desfecho: 3, motivos: [1, 12],
                   gps: {gps_latitude: -22.9, gps_longitude: -47.06, gps_precisao: 8.5}, observacao: 'Tudo bem', tipoImovel: 7,
                   microArea: '03'}]}
                """.formatted(ENDERECO));
    }

    /** The request's enderecos (3) and contatos (2) come back as the reply's enderecos (1) and contatos (2). */
    private static Lote sync(SincValsazoModel sinc) throws IOException {
        // The request is read as raw protobuf wire data, field by field, rather than through a
        // generated message type.
        CodedInputStream request = CodedInputStream.newInstance(ProtoMapper.toSincValsazoRequest(sinc).toByteArray());
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(reply);
        // readTag returns 0 at the end of input, which ends the loop; the field number is the tag
        // shifted right by three, so tag 26 gives field 3 and is written again as field 1, tag 18
        // stays field 2, and field 1 is skipped.
        for (int tag = request.readTag(); tag != 0; tag = request.readTag()) {
            // Each kept field is read as length-delimited bytes, so this only holds while request
            // fields 2 and 3 are messages, strings or bytes.
            if (tag >>> 3 == 1) request.skipField(tag); else out.writeBytes(tag >>> 3 == 3 ? 1 : 2, request.readBytes());
        }
        // CodedOutputStream buffers its output; without the flush the reply array would be empty
        // or cut short.
        out.flush();
        return ProtoMapper.parseSincResposta(new ByteArrayInputStream(reply.toByteArray()));
    }

    private static Lote syncPaciente(JsonNode paciente) throws IOException {
        // Wraps one patient, bound from the tree by the same field-level mapper, in a sync model
        // and returns the reply Lote.
        SincValsazoModel sinc = new SincValsazoModel();
        sinc.setToken("token-1");
        sinc.setPacienteModelList(Collections.singletonList(JSON.treeToValue(paciente, PacienteModel.class)));
        return sync(sinc);
    }

    @Test
    public void patientWithAddressHouseholdHealthAndHomeVisitComesBackWhole() throws IOException {
        Lote lote = syncPaciente(paciente());

        // Only one patient was sent, so the reply's first patient is the one to compare.
        PacienteModel lido = ModelMapper.toSincValsazoModel(lote).getPacienteModelList().get(0);
        // Both sides go through PacienteModel and back to a tree, so keys the model does not hold
        // drop from both, and the literal's key order need not match the serializer's.
        assertEquals(JSON.valueToTree(JSON.treeToValue(paciente(), PacienteModel.class)), JSON.valueToTree(lido));
    }

    @Test
    public void territorialVisitWithCriadourosMotivosAndGpsComesBackWhole() throws IOException {
        // JSON array equality is ordered, so the motivos 34, 37, 31 must come back in that order
        // and not sorted.
        JsonNode visita = JSON.readTree("""
                {id_acs: 11, id_visita: 20240502101500, acao: 2, data_visita: '2024-05-02', desfecho: 3, microarea: '03',
                 tipo_imovel: 6, vistoria_realizada: true, motivos: [34, 37, 31], endereco: %s,
                 criadouro: {caixa_de_agua: 1, depositos_agua: 2, depositos_fixos: 3, depositos_moveis: 4, depositos_naturais: 5,
                   lixo: 6, materiais_rodantes: 7},
                 gps: {gps_latitude: -22.91, gps_longitude: -47.07, gps_precisao: 5.5}}
                """.formatted(ENDERECO));
        SincValsazoModel sinc = new SincValsazoModel();
        sinc.setToken("token-1");
        sinc.setVisitaTerritorialModelList(Collections.singletonList(JSON.treeToValue(visita, VisitaTerritorialModel.class)));

        VisitaTerritorialModel lida = ModelMapper.toSincValsazoModel(sync(sinc)).getVisitaTerritorialModelList().get(0);
        assertEquals(JSON.valueToTree(JSON.treeToValue(visita, VisitaTerritorialModel.class)), JSON.valueToTree(lida));
    }

    /** Each key of an option list is written as the enum constant of that number, and read back as the key. */
    private static void assertKeys(List<Item> lista, String campo, Function<AcsInfo, EnumLite> escrito) throws IOException {
        // campo is a JSON Pointer split at its last slash: "/domicilioList/0/moradia/situacao"
        // gives the parent "/domicilioList/0/moradia" and the name "situacao", while "/sexo" gives
        // an empty parent, which at() resolves to the root.
        int barra = campo.lastIndexOf('/');
        String nome = campo.substring(barra + 1);
        for (Item item : lista) {
            // A fresh patient for each key, so each sync differs from the literal in that one
            // field only.
            ObjectNode paciente = paciente();
            ObjectNode pai = (ObjectNode) paciente.at(campo.substring(0, barra));
            // A list field is replaced by a one-element list holding the key, e.g. deficiencia [2,
            // 5] becomes [k]; a scalar field is simply overwritten.
            if (pai.get(nome).isArray()) pai.putArray(nome).add(item.getKey()); else pai.put(nome, item.getKey());
            Lote lote = syncPaciente(paciente);

            // The written enum number is taken from the reply's first enderecos entry, which holds
            // what the request carried as its field 3.
            assertEquals(campo, item.getKey(), escrito.apply(lote.getEnderecosList().get(0)).getNumber());
            JsonNode lido = JSON.valueToTree(ModelMapper.toSincValsazoModel(lote).getPacienteModelList().get(0)).at(campo);
            // For list fields, the first element read back is the one compared.
            assertEquals(campo, item.getKey(), (lido.isArray() ? lido.get(0) : lido).asInt());
        }
    }

    @Test
    public void optionListKeysAreTheEnumNumbersTheMappersWriteAndRead() throws IOException {
        // Each call pairs an option list with two things: the JSON Pointer of the model field that
        // holds its key, and the getter of the proto enum that key is written to.
        assertKeys(Cidadao.SEXO, "/sexo", p -> p.getState());
        assertKeys(Cidadao.RACA_COR, "/raca_cor", p -> p.getKind());
        // The second family (index 1) is the one changed, and the one read from the proto family
        // list.
        assertKeys(Familia.RENDA_FAMILIAR, "/domicilioList/0/familia/1/renda", p -> p.getItems().get(0).getFamiliasList().get(1).getSalaryMinimum());
        String moradia = "/domicilioList/0/moradia/";
        // All housing fields sit in the first household's moradia, so one pointer prefix and one
        // getter to the Profile message serve every housing list below.
        Function<AcsInfo, ProfileProto.Profile> m = p -> p.getItems().get(0).getMoradia();
        assertKeys(Moradia.SITUACAO, moradia + "situacao", m.andThen(ProfileProto.Profile::getSmType));
        assertKeys(Moradia.LOCALIZACAO, moradia + "localizacao", m.andThen(ProfileProto.Profile::getLType));
        assertKeys(Moradia.DESTINO_LIXO, moradia + "lixo_destino", m.andThen(ProfileProto.Profile::getLdType));
        assertKeys(Moradia.TIPO, moradia + "tipo", m.andThen(ProfileProto.Profile::getTmType));
        assertKeys(Moradia.ACESSO, moradia + "acesso", m.andThen(ProfileProto.Profile::getMaType));
        assertKeys(Moradia.ESGOTO, moradia + "esgoto", m.andThen(ProfileProto.Profile::getOType));
        assertKeys(Moradia.AGUA_ABASTECIMENTO, moradia + "agua_abastecimento", m.andThen(ProfileProto.Profile::getAamType));
        assertKeys(Moradia.RURAL, moradia + "rural", m.andThen(ProfileProto.Profile::getRType));
        assertKeys(Moradia.AGUA_TRATAMENTO, moradia + "agua_tratamento", m.andThen(ProfileProto.Profile::getAtmType));
        assertKeys(Moradia.MATERIAL, moradia + "material", m.andThen(ProfileProto.Profile::getMmType));
        // animais_tipos is a list, so the first proto item is compared.
        assertKeys(Moradia.ANIMAIS, moradia + "animais_tipos", m.andThen(d -> d.getItemsList().get(0)));
        assertKeys(SituacaoRua.TEMPO_RUA, "/situacao_rua/tempo_rua", p -> p.getLocation().getTipo());
        assertKeys(SituacaoRua.ALIMENTACAO_DIA, "/situacao_rua/alimentacao_dia", p -> p.getLocation().getSituacao());
        assertKeys(SituacaoRua.HIGIENE_PESSOAL, "/situacao_rua/higiene_pessoal", p -> p.getLocation().getTiposList().get(0));
        assertKeys(SituacaoRua.ORIGEM_ALIMENTO, "/situacao_rua/origem_alimentacao", p -> p.getLocation().getItensList().get(0));
        assertKeys(Sociodemografica.GRAU_INSTRUCAO, "/sociodemografica/grau_instrucao", p -> p.getOrigin().getGrauInstrucao());
        assertKeys(Sociodemografica.ORIENTACAO_SEXUAL, "/sociodemografica/orientacao_sexual", p -> p.getOrigin().getOrientacaoNacional());
        assertKeys(Sociodemografica.IDENTIDADE_GENERO, "/sociodemografica/identidade_de_genero", p -> p.getOrigin().getIdentidadeDeGenero());
        assertKeys(Sociodemografica.RESPONSAVEL_POR_CRIANCA, "/sociodemografica/responsavel_por_crianca", p -> p.getOrigin().getResponsavelPorCrianca());
        assertKeys(Sociodemografica.SITUACAO_TRABALHO, "/sociodemografica/situacao_trabalho", p -> p.getOrigin().getSituacaoTrabalho());
        assertKeys(Sociodemografica.PARENTESCO_RESPONSAVEL, "/sociodemografica/responsavel_parentesco", p -> p.getOrigin().getResponsavelParentesco());
        assertKeys(HistoricoSaude.SITUACAO_PESO, "/historico_saude/situacao_peso", p -> p.getMeta().getSituation());
        assertKeys(HistoricoSaude.DIABETES, "/historico_saude/diabetes", p -> p.getMeta().getDt());
        assertKeys(HistoricoSaude.BOLSA_FAMILIA, "/historico_saude/bolsa_familia", p -> p.getMeta().getBolsaFamilia());
        assertKeys(HistoricoSaude.DEFICIENCIA, "/historico_saude/deficiencia", p -> p.getMeta().getIdentitiesList().get(0));
        assertKeys(HistoricoSaude.DOENCA_CARDIACA, "/historico_saude/doenca_cardiaca", p -> p.getMeta().getTypesList().get(0));
        assertKeys(HistoricoSaude.DOENCA_RINS, "/historico_saude/doenca_rins", p -> p.getMeta().getStatusesList().get(0));
        assertKeys(HistoricoSaude.DOENCA_RESPIRATORIA, "/historico_saude/doenca_respiratoria", p -> p.getMeta().getCategoriesList().get(0));
    }
}
