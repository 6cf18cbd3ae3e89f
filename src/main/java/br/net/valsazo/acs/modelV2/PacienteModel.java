/*
 * Mutable patient record and the hub of this model. It nests DomicilioModel (both singly and as a
 * list), EnderecoModel, HistoricoSaudeModel, SituacaoRuaModel, SociodemograficaModel, RegiaoModel
 * and VisitaDomiciliarModel objects beside identity strings, ids and status flags. Every accessor
 * reads or writes its field directly, so nested objects and lists are shared with the caller
 * rather than copied. AcsModel, PacientePesqVincDesvModel and SincValsazoModel each carry lists of
 * this type. The three booleans cadastro_atualizado, enviar_valsazo and sincronizarValsazo start
 * false and change only through their setters.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PacienteModel {
	
	private boolean cadastro_atualizado;
	/**
	 * cns, cpf and rg are strings, so leading zeros and punctuation are kept exactly as given; no
	 * format check is done.
	 */
	private String cns;
	private String cpf;
	private String data_atualizacao;
	private String data_cadastro;
	/**
	 * domicilio and domicilioList are independent fields; setting one leaves the other unchanged.
	 */
	private DomicilioModel domicilio;
	private List<DomicilioModel> domicilioList;
	private EnderecoModel endereco;
	/**
	 * enviar_valsazo and sincronizarValsazo are separate flags; each starts false and is set on its
	 * own.
	 */
	private boolean enviar_valsazo;
	/**
	 * An error attached to this record; null until one is set.
	 */
	private ErrorMessage errorMessage;
	private String foto;
	private HistoricoSaudeModel historico_saude;
	private long id_cidade_nascimento;
	/**
	 * id_paciente and uid are two separate long ids, both 0 on a new object.
	 */
	private long id_paciente;
	/**
	 * idade is stored as given; nothing in this class computes it.
	 */
	private int idade;
	private String microarea;
	private String motivo_nao_vincular;
	/**
	 * nomade is an int, not a boolean, so it is not limited to two values.
	 */
	private int nomade;
	private String nome;
	private String nome_mae;
	private String observacoes_evolucao;
	/**
	 * qr_code is a plain string; nothing here encodes or decodes it.
	 */
	private String qr_code;
	private int raca_cor;
	private List<RegiaoModel> regioes;
	private String rg;
	private int sexo;
	/**
	 * The only field in camelCase; its accessors isSincronizarValsazo/setSincronizarValsazo must match
	 * that spelling for bean mapping.
	 */
	private boolean sincronizarValsazo;
	private SituacaoRuaModel situacao_rua;
	private SociodemograficaModel sociodemografica;
	private long uid;
	/**
	 * ultima_visita is a string set on its own; it does not change when visita_domiciliar changes.
	 */
	private String ultima_visita;
	private List<VisitaDomiciliarModel> visita_domiciliar;
	
	public PacienteModel() { }
	
	public String getCns() {
		return cns;
	}
	
	public String getCpf() {
		return cpf;
	}
	
	public String getData_atualizacao() {
		return data_atualizacao;
	}
	
	public String getData_cadastro() {
		return data_cadastro;
	}
	
	public DomicilioModel getDomicilio() {
		return domicilio;
	}
	
	public List<DomicilioModel> getDomicilioList() {
		return domicilioList;
	}
	
	public EnderecoModel getEndereco() {
		return endereco;
	}
	
	public ErrorMessage getErrorMessage() {
		return errorMessage;
	}
	
	public String getFoto() {
		return foto;
	}
	
	public HistoricoSaudeModel getHistorico_saude() {
		return historico_saude;
	}
	
	public long getId_cidade_nascimento() {
		return id_cidade_nascimento;
	}
	
	public long getId_paciente() {
		return id_paciente;
	}
	
	public int getIdade() {
		return idade;
	}
	
	public String getMicroarea() {
		return microarea;
	}
	
	public String getMotivo_nao_vincular() {
		return motivo_nao_vincular;
	}
	
	public int getNomade() {
		return nomade;
	}
	
	public String getNome() {
		return nome;
	}
	
	public String getNome_mae() {
		return nome_mae;
	}
	
	public String getObservacoes_evolucao() {
		return observacoes_evolucao;
	}
	
	public String getQr_code() {
		return qr_code;
	}
	
	public int getRaca_cor() {
		return raca_cor;
	}
	
	public List<RegiaoModel> getRegioes() {
		return regioes;
	}
	
	public String getRg() {
		return rg;
	}
	
	public int getSexo() {
		return sexo;
	}
	
	public SituacaoRuaModel getSituacao_rua() {
		return situacao_rua;
	}
	
	public SociodemograficaModel getSociodemografica() {
		return sociodemografica;
	}
	
	public long getUid() {
		return uid;
	}
	
	public String getUltima_visita() {
		return ultima_visita;
	}
	
	public List<VisitaDomiciliarModel> getVisita_domiciliar() {
		return visita_domiciliar;
	}
	
	/**
	 * Boolean getters use the is prefix, unlike the get prefix used by the other getters.
	 */
	public boolean isCadastro_atualizado() {
		return cadastro_atualizado;
	}
	
	public boolean isEnviar_valsazo() {
		return enviar_valsazo;
	}
	
	public boolean isSincronizarValsazo() {
		return sincronizarValsazo;
	}
	
	public void setCadastro_atualizado(boolean cadastro_atualizado) {
		this.cadastro_atualizado = cadastro_atualizado;
	}
	
	public void setCns(String cns) {
		this.cns = cns;
	}
	
	public void setCpf(String cpf) {
		this.cpf = cpf;
	}
	
	public void setData_atualizacao(String data_atualizacao) {
		this.data_atualizacao = data_atualizacao;
	}
	
	public void setData_cadastro(String data_cadastro) {
		this.data_cadastro = data_cadastro;
	}
	
	public void setDomicilio(DomicilioModel domicilio) {
		this.domicilio = domicilio;
	}
	
	public void setDomicilioList(List<DomicilioModel> domicilioList) {
		this.domicilioList = domicilioList;
	}
	
	public void setEndereco(EnderecoModel endereco) {
		this.endereco = endereco;
	}
	
	public void setEnviar_valsazo(boolean enviar_valsazo) {
		this.enviar_valsazo = enviar_valsazo;
	}
	
	public void setErrorMessage(ErrorMessage errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	public void setFoto(String foto) {
		this.foto = foto;
	}
	
	public void setHistorico_saude(HistoricoSaudeModel historico_saude) {
		this.historico_saude = historico_saude;
	}
	
	public void setId_cidade_nascimento(long id_cidade_nascimento) {
		this.id_cidade_nascimento = id_cidade_nascimento;
	}
	
	public void setId_paciente(long id_paciente) {
		this.id_paciente = id_paciente;
	}
	
	public void setIdade(int idade) {
		this.idade = idade;
	}
	
	public void setMicroarea(String microarea) {
		this.microarea = microarea;
	}
	
	public void setMotivo_nao_vincular(String motivo_nao_vincular) {
		this.motivo_nao_vincular = motivo_nao_vincular;
	}
	
	public void setNomade(int nomade) {
		this.nomade = nomade;
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public void setNome_mae(String nome_mae) {
		this.nome_mae = nome_mae;
	}
	
	public void setObservacoes_evolucao(String observacoes_evolucao) {
		this.observacoes_evolucao = observacoes_evolucao;
	}
	
	public void setQr_code(String qr_code) {
		this.qr_code = qr_code;
	}
	
	public void setRaca_cor(int raca_cor) {
		this.raca_cor = raca_cor;
	}
	
	public void setRegioes(List<RegiaoModel> regioes) {
		this.regioes = regioes;
	}
	
	public void setRg(String rg) {
		this.rg = rg;
	}
	
	public void setSexo(int sexo) {
		this.sexo = sexo;
	}
	
	public void setSincronizarValsazo(boolean sincronizarValsazo) {
		this.sincronizarValsazo = sincronizarValsazo;
	}
	
	public void setSituacao_rua(SituacaoRuaModel situacao_rua) {
		this.situacao_rua = situacao_rua;
	}
	
	public void setSociodemografica(SociodemograficaModel sociodemografica) {
		this.sociodemografica = sociodemografica;
	}
	
	public void setUid(long uid) {
		this.uid = uid;
	}
	
	public void setUltima_visita(String ultima_visita) {
		this.ultima_visita = ultima_visita;
	}
	
	/**
	 * Replaces the whole visit list reference; it does not merge with any list that was set
	 * before.
	 */
	public void setVisita_domiciliar(List<VisitaDomiciliarModel> visita_domiciliar) {
		this.visita_domiciliar = visita_domiciliar;
	}
}
