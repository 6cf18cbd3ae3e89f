// Stand-in for the VALSAZO backend, the REST server the app POSTs its protobuf messages to. A JDK HttpServer on
// 127.0.0.1 with one path per Remote Config URL key (/login, /pacientes, /pesquisar, /vincular, /desvincular,
// /sinc; /redirect answers a plain page). It works over the agents and the patient registry of backend.json
// (stubs/resources) or of the Data a test hands it: login by CPF or e-mail and password, search by CNS, CPF or
// name, link to one of the agent's regions, unlink, the agent's linked patients, and sync, which stores the
// records it receives and answers 504 (Gateway Timeout) for a batch larger than batchLimit. An agent's token is
// its id: the app signs in to Firebase with it and keeps it as the uid (a number) of the patients it stores.
// Port: the argument of main, else the system property acs.backend.port, else backend.port of
// remote-config.properties; 0 takes any free port.
package backend;

import br.net.valsazo.acs.proto.AcsProto.AcsInfo;
import br.net.valsazo.acs.proto.AcsProto.AcsResponse;
import br.net.valsazo.acs.proto.AgendaProto.Agenda;
import br.net.valsazo.acs.proto.Annotations.Annotation;
import br.net.valsazo.acs.proto.AttachmentProto.Attachment;
import br.net.valsazo.acs.proto.IgnoreStates.IgnoreState;
import br.net.valsazo.acs.proto.LinkActionProto.LinkAction;
import br.net.valsazo.acs.proto.LoginProto.LoginRequest;
import br.net.valsazo.acs.proto.LoteProto.Lote;
import br.net.valsazo.acs.proto.PacientePesquisadoProto.PacienteRequestData;
import br.net.valsazo.acs.proto.RegistroProto.Registro;
import br.net.valsazo.acs.proto.SincValsazoProto.PacientePesqVincDesvInfo;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class BackendServer {

    public static class Region {
        public int id;
        public String nome = "";
    }

    public static class Agent {
        public String token = "";
        public String cpf = "";
        public String email = "";
        public String senha = "";
        public String nome = "";
        public String cidade = "";
        public String foto = "";
        public List<Region> regioes = new ArrayList<>();
    }

    /** A registry patient; agente and regiao hold its link ("" and 0 when unlinked). */
    public static class Patient {
        public long id;
        public String cns = "";
        public String cpf = "";
        public String nome = "";
        public String mae = "";
        public IgnoreState sexo = IgnoreState.IGNORADO;
        public int idade;
        public long cidade;
        public String atualizado = "";
        public String agente = "";
        public int regiao;
    }

    public static class Data {
        public int batchLimit = Integer.MAX_VALUE;
        public List<Agent> agents = new ArrayList<>();
        public List<Patient> patients = new ArrayList<>();

        public static Data load() throws IOException {
            try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend.json")) {
                return new ObjectMapper().readValue(in, Data.class);
            }
        }
    }

    private interface Answer {
        MessageLite reply(byte[] body) throws IOException;
    }

    private final Data data;
    private final Map<Long, AcsInfo> registros = new HashMap<>();
    private final Map<String, Agenda> visitas = new HashMap<>();
    private final HttpServer server;

    public BackendServer(int port, Data data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        route("/login", body -> login(LoginRequest.parser().parseFrom(body)));
        route("/pacientes", body -> pacientes(Registro.parser().parseFrom(body)));
        for (String path : new String[]{"/pesquisar", "/vincular", "/desvincular"}) {
            route(path, body -> pesquisarVincular(PacienteRequestData.parser().parseFrom(body)));
        }
        route("/sinc", body -> sinc(Registro.parser().parseFrom(body)));
        server.createContext("/redirect", exchange -> {
            byte[] page = "<html><body><p>VALSAZO</p></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A null reply is a batch past the limit, answered 504 with no body. */
    private void route(String path, Answer answer) {
        server.createContext(path, exchange -> {
            try {
                MessageLite reply;
                synchronized (this) {
                    reply = answer.reply(exchange.getRequestBody().readAllBytes());
                }
                if (reply == null) {
                    exchange.sendResponseHeaders(504, -1);
                } else {
                    byte[] bytes = reply.toByteArray();
                    exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
                    exchange.sendResponseHeaders(200, bytes.length);
                    exchange.getResponseBody().write(bytes);
                }
            } finally {
                exchange.close();
            }
        });
    }

    private AcsResponse login(LoginRequest request) {
        for (Agent agent : data.agents) {
            if (request.getUsuario().equals(agent.cpf) || request.getUsuario().equalsIgnoreCase(agent.email)) {
                if (!agent.senha.equals(request.getSenha())) {
                    return AcsResponse.newBuilder().setError(erro(401, "Senha incorreta. Por favor, tente novamente...")).build();
                }
                return dadosAgente(agent);
            }
        }
        return AcsResponse.newBuilder().setError(erro(404, "Usuário não encontrado. Verifique o E-mail/CPF informado.")).build();
    }

    private AcsResponse pacientes(Registro registro) {
        Agent agent = agente(registro.getTexto());
        if (agent == null) {
            return AcsResponse.newBuilder().setError(sessaoInvalida()).build();
        }
        return dadosAgente(agent);
    }

    private AcsResponse dadosAgente(Agent agent) {
        List<AcsInfo> pacientes = new ArrayList<>();
        for (Patient patient : data.patients) {
            if (patient.agente.equals(agent.token)) {
                pacientes.add(vinculado(patient, agent));
            }
        }
        return AcsResponse.newBuilder().setToken(agent.token).setNome(agent.nome).setCidade(agent.cidade)
                .setFoto(agent.foto).addAllPacientes(pacientes).build();
    }

    private PacientePesqVincDesvInfo pesquisarVincular(PacienteRequestData request) {
        PacientePesqVincDesvInfo.Builder reply = PacientePesqVincDesvInfo.newBuilder().setOperacao(request.getTipoOperacao());
        Agent agent = agente(request.getUsuario());
        if (agent == null) {
            return reply.setError(sessaoInvalida()).build();
        }
        List<Patient> found = new ArrayList<>();
        String cns = request.getCns().replaceAll("\\D", ""), cpf = request.getCpf().replaceAll("\\D", "");
        for (Patient patient : data.patients) {
            if (!cns.isEmpty() ? patient.cns.equals(cns)
                    : !cpf.isEmpty() ? patient.cpf.equals(cpf)
                    : !request.getNome().isEmpty() && patient.nome.toUpperCase().contains(request.getNome().toUpperCase())) {
                found.add(patient);
            }
        }
        if (found.isEmpty()) {
            return reply.setError(erro(404, "Nenhum paciente encontrado.")).build();
        }
        Patient patient = found.get(0);
        switch (request.getTipoOperacao()) {
            case PESQUISAR:
                List<AcsInfo> pacientes = new ArrayList<>();
                for (Patient each : found) {
                    AcsInfo.Builder info = cadastro(each);
                    if (each.agente.isEmpty()) {
                        info.addAllAnnotations(regioes(agent.regioes));
                    } else {
                        info.setReference(motivo(each, agent));
                    }
                    pacientes.add(info.build());
                }
                return reply.addAllPacientes(pacientes).build();
            case VINCULAR:
                if (!patient.agente.isEmpty()) {
                    return reply.setError(erro(409, motivo(patient, agent))).build();
                }
                Region region = null;
                for (Region each : agent.regioes) {
                    if (request.getRegiaoList().contains(each.id)) {
                        region = each;
                    }
                }
                if (region == null) {
                    return reply.setError(erro(400, "Selecione uma região do agente.")).build();
                }
                patient.agente = agent.token;
                patient.regiao = region.id;
                return reply.addAllPacientes(Collections.singletonList(vinculado(patient, agent))).build();
            case DESVINCULAR:
                if (!patient.agente.equals(agent.token)) {
                    return reply.setError(erro(409, "Paciente não está vinculado a você.")).build();
                }
                AcsInfo desvinculado = vinculado(patient, agent);
                patient.agente = "";
                patient.regiao = 0;
                return reply.addAllPacientes(Collections.singletonList(desvinculado)).build();
            default:
                return reply.setError(erro(400, "Operação inválida.")).build();
        }
    }

    /** Patients without a CNS are answered with their own error and not stored. */
    private Lote sinc(Registro registro) {
        if (registro.getEnderecosList().size() + registro.getContatosList().size() > data.batchLimit) {
            return null;
        }
        if (agente(registro.getTexto()) == null) {
            return Lote.newBuilder().setResumo(sessaoInvalida()).build();
        }
        List<AcsInfo> pacientes = new ArrayList<>();
        for (AcsInfo paciente : registro.getEnderecosList()) {
            if (paciente.getCode().isEmpty()) {
                pacientes.add(paciente.toBuilder().setSignature(erro(422, "Paciente sem CNS: cadastro não recebido.")).build());
            } else {
                registros.put(paciente.getUpdatedAt(), paciente);
                pacientes.add(paciente);
            }
        }
        for (Agenda visita : registro.getContatosList()) {
            visitas.put(visita.getKind() + "/" + visita.getStartTime(), visita);
        }
        return Lote.newBuilder().addAllEnderecos(pacientes).addAllContatos(registro.getContatosList()).build();
    }

    private Agent agente(String token) {
        for (Agent agent : data.agents) {
            if (!token.isEmpty() && agent.token.equals(token)) {
                return agent;
            }
        }
        return null;
    }

    private AcsInfo.Builder cadastro(Patient patient) {
        return AcsInfo.newBuilder().setUpdatedAt(patient.id).setCode(patient.cns).setLabel(patient.cpf)
                .setColor(patient.nome).setTag(patient.mae).setCreatedAt(patient.cidade).setTitle(patient.atualizado)
                .setState(patient.sexo).setWidth(patient.idade);
    }

    /** A linked patient as the agent last sent it by sync, or else as the registry holds it. */
    private AcsInfo vinculado(Patient patient, Agent agent) {
        AcsInfo enviado = registros.get(patient.id);
        if (enviado != null) {
            return enviado;
        }
        List<Region> regions = new ArrayList<>();
        for (Region each : agent.regioes) {
            if (each.id == patient.regiao) {
                regions.add(each);
            }
        }
        return cadastro(patient).setUid(Long.parseLong(agent.token)).addAllAnnotations(regioes(regions)).build();
    }

    private static List<Annotation> regioes(List<Region> regions) {
        List<Annotation> annotations = new ArrayList<>();
        for (Region region : regions) {
            annotations.add(Annotation.newBuilder().setId(region.id).setNome(region.nome).build());
        }
        return annotations;
    }

    private static String motivo(Patient patient, Agent agent) {
        return patient.agente.equals(agent.token) ? "Paciente já vinculado a você." : "Paciente vinculado a outro agente.";
    }

    private static Attachment sessaoInvalida() {
        return erro(401, "Sessão expirada. Entre novamente no aplicativo.");
    }

    private static Attachment erro(int code, String message) {
        return Attachment.newBuilder().setCode(code).setMessage(message).build();
    }

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("remote-config.properties")) {
            settings.load(in);
        }
        String port = args.length > 0 ? args[0] : System.getProperty("acs.backend.port", settings.getProperty("backend.port"));
        BackendServer backend = new BackendServer(Integer.parseInt(port), Data.load());
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.getPort());
    }
}
