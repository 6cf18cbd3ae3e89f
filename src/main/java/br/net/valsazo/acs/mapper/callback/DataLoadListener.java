/*
 * Single-method listener that receives a FirebaseConfigModel in onConfigLoaded.
 */
package br.net.valsazo.acs.mapper.callback;

import br.net.valsazo.acs.model.FirebaseConfigModel;

public interface DataLoadListener {

    void onConfigLoaded(FirebaseConfigModel model);
}
