/*
 * Keeps one VisitaTerritorial and one Endereco, created together in the constructor and returned
 * as the same instances on every call. A form's edits therefore persist across configuration
 * changes for the pair that VisitaTerritorial.salvar takes.
 */
package br.net.valsazo.acs.model;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;

@SuppressWarnings("WeakerAccess")
@Keep
public class VisitaTerritorialViewModel extends ViewModel {

    private VisitaTerritorial visita;
    private Endereco endereco;

    public VisitaTerritorialViewModel() {
        visita = new VisitaTerritorial();
        endereco = new Endereco();
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public VisitaTerritorial getVisita() {
        return visita;
    }
}
