/*
 * Single-method callback that passes one message string to its implementer.
 */
package br.net.valsazo.acs.mapper.callback;

public interface MessageCallback {

    void onMessage(String message);
}
