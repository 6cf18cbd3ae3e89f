package br.net.valsazo.acs.mapper.callback;

import br.net.valsazo.acs.model.MenuModel;

public interface MenuCallback {

    /**
     * onMenuLoaded delivers a MenuModel, and onMenuError carries no data.
     */
    void onMenuLoaded(MenuModel model);

    /**
     * Failure arrives with no cause, so callers cannot show or log one.
     */
    void onMenuError();
}
