/*
 * Lifecycle-scoped holder for one household registration's address and dwelling objects; the
 * constructor creates both, so the getters return non-null, shared instances.
 */
package br.net.valsazo.acs.model;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;

@Keep
public class CadastroDomiciliarViewModel extends ViewModel {
    private Endereco endereco;
    private Moradia moradia;

    public CadastroDomiciliarViewModel() {
        this.endereco = new Endereco();
        this.moradia = new Moradia();
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public Moradia getMoradia() {
        return moradia;
    }
}
