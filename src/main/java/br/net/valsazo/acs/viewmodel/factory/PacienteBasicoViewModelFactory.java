/*
 * Factory that injects one shared AcsRepository into each PacienteBasicoViewModel it creates.
 */
package br.net.valsazo.acs.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.viewmodel.PacienteBasicoViewModel;

public class PacienteBasicoViewModelFactory implements ViewModelProvider.Factory {

    private AcsRepository repository;

    public PacienteBasicoViewModelFactory(AcsRepository repository){
        this.repository = repository;
    }

    /**
     * Ignores modelClass; only PacienteBasicoViewModel can be requested safely.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PacienteBasicoViewModel(repository);
    }
}
