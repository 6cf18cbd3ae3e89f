/*
 * Checks the wire format shared by the app and its server. Each request message is built with the
 * generated builders, serialized and parsed back to an equal message. Each reply is hand-encoded
 * by field number with CodedOutputStream, parsed with the generated parser, checked through its
 * accessors and serialized again to the identical bytes. The write helper and its Writer lambdas
 * produce those hand-encoded arrays. Nested replies such as Attachment are encoded the same way
 * and then parsed, so writeMessage can embed them. The shared paciente() message feeds every test
 * except the unknown-enum one.
 */
package br.net.valsazo.acs.proto;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import br.net.valsazo.acs.proto.AcsProto.AcsInfo;
import br.net.valsazo.acs.proto.AcsProto.AcsResponse;
import br.net.valsazo.acs.proto.AcsRequestProto.AcsRequest;
import br.net.valsazo.acs.proto.AgendaProto.Agenda;
import br.net.valsazo.acs.proto.AttachmentProto.Attachment;
import br.net.valsazo.acs.proto.Deficiencia.DeficienciaType;
import br.net.valsazo.acs.proto.LinkActionProto.LinkAction;
import br.net.valsazo.acs.proto.LoginProto.LoginRequest;
import br.net.valsazo.acs.proto.LoteProto.Lote;
import br.net.valsazo.acs.proto.PacientePesquisadoProto.PacienteRequestData;
import br.net.valsazo.acs.proto.RegistroProto.Registro;
import br.net.valsazo.acs.proto.SincValsazoProto.PacientePesqVincDesvInfo;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

/**
 * Each message a job sends is built, written and parsed back; each reply is written field by field
 * as the server would, parsed as the app parses it and written back to the same bytes.
 */
public class ProtoRoundTripTest {

    @Test
    public void loginRequestAndReply() throws IOException {
        // The login is set with setLogin but read back below through getUsuario, so the test
        // asserts that getUsuario returns the value setLogin stored.
        LoginRequest request = LoginRequest.newBuilder().setLogin("agente@saude.gov.br").setSenha("segredo").build();
        LoginRequest sent = LoginRequest.parser().parseFrom(request.toByteArray());
        assertEquals(request, sent);
        assertEquals("agente@saude.gov.br", sent.getUsuario());

        AcsInfo paciente = paciente();
        // The empty default Attachment, written with writeMessage, still puts field 5's tag and a
        // zero length on the wire. The parsed reply therefore holds an error with an empty message
        // and writes that same pair back out.
        Attachment noError = Attachment.getDefaultInstance();
        // Fields go out in ascending number order because the generated serializer writes known
        // fields in that order; any other order would still parse but would fail the closing byte
        // comparison.
        byte[] reply = write(out -> {
            out.writeString(1, "token-1");
            out.writeString(2, "Ana Agente");
            out.writeString(3, "Campinas");
            out.writeString(4, "foto.png");
            out.writeMessage(5, noError);
            out.writeMessage(6, paciente);
        });
        AcsResponse response = AcsResponse.parseFrom(new ByteArrayInputStream(reply));
        assertEquals("token-1", response.getToken());
        assertEquals("Campinas", response.getCidade());
        assertEquals("", response.getError().getMessage());
        // Message equality is by value, so the patient that went out as field 6 is compared whole
        // with the message that was written.
        assertEquals(paciente, response.getPacientes().get(0));
        // The number set as the login of the LoginRequest nested in the header is read back here
        // through getTelefones().getCelular().
        assertEquals("19999990000", response.getPacientes().get(0).getHeader().getTelefones().getCelular());
        assertArrayEquals(reply, response.toByteArray());
    }

    @Test
    public void patientSearchAndLinkRequestAndReply() throws IOException {
        // Two addRegiao calls build the repeated field as [3, 7], and the round trip must keep
        // that order for the messages to compare equal.
        PacienteRequestData request = PacienteRequestData.newBuilder().setToken("token-1").setCns("898001160660761")
                .setNome("Maria").addRegiao(3).addRegiao(7).setTipoOperacao(LinkAction.VINCULAR).build();
        PacienteRequestData sent = PacienteRequestData.parser().parseFrom(request.toByteArray());
        assertEquals(request, sent);
        // As with LoginRequest, the value given to setToken is read back through getUsuario.
        assertEquals("token-1", sent.getUsuario());

        AcsInfo paciente = paciente();
        byte[] reply = write(out -> {
            out.writeMessage(1, paciente);
            out.writeEnum(2, LinkAction.VINCULAR.getNumber());
            // The error is itself hand-encoded, with 409 in field 1 and the text in field 2, then
            // parsed into an Attachment so writeMessage can embed it; the asserts below read them
            // back through getCode and getMessage.
            out.writeMessage(3, Attachment.parser().parseFrom(write(e -> {
                e.writeInt32(1, 409);
                e.writeString(2, "Paciente já vinculado");
            })));
        });
        PacientePesqVincDesvInfo response = PacientePesqVincDesvInfo.parseFrom(new ByteArrayInputStream(reply));
        assertEquals(LinkAction.VINCULAR, response.getOperacao());
        assertEquals(409, response.getError().getCode());
        assertEquals("Paciente já vinculado", response.getError().getMessage());
        assertEquals(paciente, response.getPacientes().get(0));
        assertArrayEquals(reply, response.toByteArray());
    }

    @Test
    public void syncRegistroAndLote() throws IOException {
        AcsInfo paciente = paciente();
        // The visit fills a nested message, a float GPS message, an enum, a bool and a repeated
        // int, so each of these kinds passes through both Registro and Lote.
        Agenda visita = Agenda.newBuilder().setIdAcs(11).setIdVisita(1700000000L).setAcao(2)
                .setCriadouro(CriadouroInfoProto.CriadouroInfo.newBuilder().setCaixaDeAgua(1).setLixo(4).build())
                .setDataVisita("2024-05-02").setEndereco(paciente.getHeader()).setMicroarea("03")
                .setGps(MeasureRecord.Measure.newBuilder().setLatitude(-22.9f).setLongitude(-47.06f).setPrecisao(8f).build())
                .setTipoImovel(TipoImovel.Tipo.ESCOLA).setVistoriaRealizada(true).addAllMotivos(asList(4, 9)).build();
        Registro registro = Registro.newBuilder().setTexto("token-1").addAllEnderecos(asList(paciente))
                .addAllContatos(asList(visita)).build();
        // getParserForType is reached from the instance and parses into the same Registro type
        // that Registro.parser() would.
        Registro sent = registro.getParserForType().parseFrom(registro.toByteArray());
        assertEquals(registro, sent);
        // The first item is the patient added with addAllEnderecos, and the uid 42 set in
        // paciente() comes back through getUsuario.
        assertEquals(42L, sent.getItem(0).getUsuario());
        // getCategory on the visit returns what setTipoImovel stored.
        assertEquals(TipoImovel.Tipo.ESCOLA, visita.getCategory());

        byte[] reply = write(out -> {
            out.writeMessage(1, paciente);
            out.writeMessage(2, visita);
            // A summary carrying only field 1 = 504 is embedded, and getResumo().getCode() must
            // return it.
            out.writeMessage(3, Attachment.parser().parseFrom(write(e -> e.writeInt32(1, 504))));
        });
        Lote lote = Lote.parseFrom(new ByteArrayInputStream(reply));
        assertEquals(paciente, lote.getEnderecosList().get(0));
        assertEquals(visita, lote.getContatosList().get(0));
        assertEquals(504, lote.getResumo().getCode());
        assertArrayEquals(reply, lote.toByteArray());
    }

    @Test
    public void unknownEnumNumbersReadAsUnrecognizedAndAreWrittenBackUnchanged() throws IOException {
        // The inner message holds field 7 twice, once with a known DeficienciaType number and once
        // with 40, plus field 8 = 41. The asserts below require that 40 and 41 match no enum
        // constant.
        byte[] info = write(out -> {
            out.writeEnum(7, DeficienciaType.VISUAL.getNumber());
            out.writeEnum(7, 40);
            out.writeEnum(8, 41);
        });
        byte[] bytes = write(out -> {
            out.writeString(1, "898001160660761");
            // Writing the serialized inner message with writeBytes gives the same length-delimited
            // encoding as writeMessage, so field 9 parses as a nested message.
            out.writeBytes(9, com.google.protobuf.ByteString.copyFrom(info));
            // Field 17 = 99 is another number the assertion below requires to match no
            // RacaCor.RacacorKind constant.
            out.writeEnum(17, 99);
        });
        AcsInfo paciente = AcsInfo.parser().parseFrom(bytes);
        // An unknown number reads as UNRECOGNIZED from the enum getter, while the closing byte
        // comparison shows the number itself is kept and written back.
        assertEquals(RacaCor.RacacorKind.UNRECOGNIZED, paciente.getKind());
        // Repeated entries are read in wire order: VISUAL first, then the unknown 40 as
        // UNRECOGNIZED.
        assertEquals(asList(DeficienciaType.VISUAL, DeficienciaType.UNRECOGNIZED), paciente.getMeta().getIdentitiesList());
        assertEquals(Diabetes.Tipo.UNRECOGNIZED, paciente.getMeta().getDt());
        assertArrayEquals(bytes, paciente.toByteArray());
    }

    /** A patient that fills a field of each kind, nested and repeated, in both flavours of message. */
    private static AcsInfo paciente() {
        // Repeated messages sit inside repeated messages here: the patient holds a household list,
        // each household holds a family list, and the attachments carry GPS. The round trips
        // therefore cover nesting several levels deep.
        return AcsInfo.newBuilder()
                .setCode("898001160660761").setColor("Maria da Silva").setUid(42L).setCreatedAt(3509502L)
                .setUpdatedAt(777L).setIdade(34).setNomade(1).setUrgent(true)
                .setRacaCor(RacaCor.RacacorKind.RACACOR_PARDA).setSexo(IgnoreStates.IgnoreState.FEMINIMO)
                .setHeader(OwnerProto.Owner.newBuilder().setIdCidade(3509502L).setLogradouro("Rua das Flores").setNumero(12)
                        .setTelefone(LoginRequest.newBuilder()
                                .setLogin("19999990000").setSenha("1933330000").build()).setMicroarea("03").build())
                .setHistoricoSaude(Profile.Info.newBuilder().setAcamado(true).setCausaInternacao12Meses("queda")
                        .addAllDeficiencia(asList(DeficienciaType.VISUAL, DeficienciaType.FISICA))
                        .setDiabetes(Diabetes.Tipo.TIPO_2).setSituacaoPeso(PesoProto.SituacaoPeso.ADEQUADO).build())
                .addAllItems(asList(DomicilioInfoProto.DomicilioInfo.newBuilder().setIdDomicilio(7L).setIdValsazo(70)
                        .addAllFamilias(asList(WorkerRecord.Worker.newBuilder().setId(1L).setDataOcupacao("2019-01-01")
                                .setRenda(RendaFamiliar.Renda.SALARIO_MINIMO_1).addAllIntegrantes(asList(42L, 43L)).build()))
                        .addAllFamiliasExcluidas(asList(5L)).setCadastroAtualizado(true)
                        .setMoradia(ProfileProto.Profile.newBuilder().setMaType(AcessoMoradia.Acesso.PAVIMENTO).setCount(4)
                                .addAllItems(asList(AnimalTypeProto.AnimalType.GATO, AnimalTypeProto.AnimalType.CACHORRO))
                                .setFlag(true).build()).build()))
                .setSituacaoRua(DomicilioProto.Domicilio.newBuilder().setTempoRua(TempoRua.Tempo.TEMPO_RUA_1_5_ANOS)
                        .setAlimentacaoDia(SituacaoProto.Situacao.ALIMENTACAO_DIA_2_3)
                        .addAllTipos(asList(HygieneMethods.HygieneMethod.BANHO)).setPossuiBanheiro(true).build())
                .setSociodemografica(Origins.Origin.newBuilder().setFrequentaEscola(true)
                        .setGrauInstrucao(EducationLevels.EducationLevel.INSTRUCAO_SUPERIOR)
                        .setOrientacaoNacional(NationalOrientationProto.NationalOrientation.OSN_BISSEXUAL)
                        .setSituacaoTrabalho(SituacaoTrabalho.Situacao.AUTONOMO_COM_PREVIDENCIA).build())
                .addAllAttachments(asList(AcsRequest.newBuilder().setIdVisita(1700000001L).setDataVisita("2024-05-01")
                        .setDesfecho(OutcomeStatusProto.OutcomeStatus.DESFECHO_AUSENTE)
                        .setTipoImovel(TipoImovel.Tipo.TI_ABRIGO).addAllMotivos(asList(1, 2)).setObservacao("voltar")
                        .setGps(MeasureRecord.Measure.newBuilder().setLatitude(-22.9f).setLongitude(-47.06f).build()).build()))
                .build();
    }

    /**
     * A callback that may throw IOException, which the CodedOutputStream write methods declare, so
     * tests can hand lambdas to write.
     */
    private interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] write(Writer writer) throws IOException {
        // Encodes into memory; the callback writes fields in whatever order it chooses, and that
        // order is kept in the bytes.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        writer.write(out);
        // CodedOutputStream buffers internally, so without flush the returned array could be
        // missing the last fields or be empty.
        out.flush();
        return bytes.toByteArray();
    }
}
