/*
 * Lifecycle-scoped holder for the six section objects of an individual registration: citizen,
 * address, street situation, sociodemographic data, health history and notes. Every caller of the
 * same ViewModel instance gets the same section objects, so a change made through one getter is
 * seen through any later call.
 */
package br.net.valsazo.acs.model;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;

@Keep
public class CadastroIndividualViewModel extends ViewModel{
    private Cidadao cidadao;
    private Endereco endereco;
    private SituacaoRua situacaoRua;
    private Sociodemografica sociodemografica;
    private HistoricoSaude historicoSaude;
    private Observacoes observacoes;
    
    /**
     * Every section is built here, and no setter exists to reassign one, so no getter can return
     * null.
     */
    public CadastroIndividualViewModel(){
        this.cidadao = new Cidadao();
        this.endereco = new Endereco();
        this.situacaoRua = new SituacaoRua();
        this.sociodemografica = new Sociodemografica();
        this.historicoSaude = new HistoricoSaude();
        this.observacoes = new Observacoes();
    }

    public Cidadao getCidadao() {
        return cidadao;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public HistoricoSaude getHistoricoSaude() {
        return historicoSaude;
    }

    public Observacoes getObservacoes() {
        return observacoes;
    }

    public SituacaoRua getSituacaoRua() {
        return situacaoRua;
    }

    public Sociodemografica getSociodemografica() {
        return sociodemografica;
    }

}
