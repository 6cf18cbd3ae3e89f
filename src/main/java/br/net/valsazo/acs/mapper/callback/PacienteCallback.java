/*
 * Single-method callback that hands a PacienteModel to its implementer.
 */
package br.net.valsazo.acs.mapper.callback;

import br.net.valsazo.acs.model.PacienteModel;

public interface PacienteCallback {

    void onPacienteLoaded(PacienteModel paciente);
}
