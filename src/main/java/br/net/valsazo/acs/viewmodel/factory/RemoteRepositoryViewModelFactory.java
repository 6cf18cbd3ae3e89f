/*
 * Factory that builds each PacienteSearchViewModel from the remote ValsazoRepository and the local
 * AcsRepository supplied once to its constructor, so every ViewModel shares both.
 */
package br.net.valsazo.acs.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.repository.ValsazoRepository;
import br.net.valsazo.acs.viewmodel.PacienteSearchViewModel;

public class RemoteRepositoryViewModelFactory implements ViewModelProvider.Factory{
    private ValsazoRepository remoteRepository;
    private AcsRepository repository;

    public RemoteRepositoryViewModelFactory(ValsazoRepository remoteRepository, AcsRepository repository) {
        this.remoteRepository = remoteRepository;
        this.repository = repository;
    }

    /**
     * modelClass is ignored, and the result is cast to T unchecked, so request only
     * PacienteSearchViewModel.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PacienteSearchViewModel(remoteRepository, repository);
    }

}
