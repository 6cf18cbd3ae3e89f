/*
 * Toggles a yes/no button between the sim text on a green background and the nao text on a red
 * one, by matching the button's current displayed text.
 */
package br.net.valsazo.acs.controller;

import android.widget.Button;

import br.net.valsazo.acs.R;

@Deprecated
public class ButtonState {
    public ButtonState() {}

    public static void buttonStyle(Button btn) {
        // Text other than the three literals leaves the button unchanged.
        switch (btn.getText().toString()) {
            case "N/I":
            case "Não":
                btn.setText(R.string.sim);
                btn.setBackgroundResource(R.drawable.shape_btn_verde);
                break;
            case "Sim":
                btn.setText(R.string.nao);
                btn.setBackgroundResource(R.drawable.shape_btn_vermelho);
                break;
        }
    }
}
