/*
 * Single-method callback through which an AcsModel is handed to its implementer.
 */
package br.net.valsazo.acs.mapper.callback;

import br.net.valsazo.acs.model.AcsModel;

public interface AcsDataCallback {

    void onAcsDataLoaded(AcsModel model);
}
