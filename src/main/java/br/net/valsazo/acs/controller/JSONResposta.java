/*
 * Turns the numeric "code" field of a server JSON reply into a Portuguese message for the user.
 * When the code is exactly 200 or 400 and the reply has a "message" field, that message is
 * returned instead.
 */
package br.net.valsazo.acs.controller;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONResposta {

    /**
     * Branches are tested in order, so 200 is handled before the 200 to 299 range. For example,
     * 200 gives message or "Ação concluída", 201 gives the linked-patient text, 404 the generic
     * request error and 503 the server text. The result is null when code is missing, can't be
     * read as an int, or is below 100.
     */
    public static String verificaResposta (JSONObject json_object) {
        if (json_object.has("code")) {
            try {
                int codigo = json_object.getInt("code");

                if (codigo >= 100 && codigo < 200) {
                    return "Solicitação enviada. Aguarde.";
                } else if (codigo == 200) {
                    if (json_object.has("message")) {
                        return json_object.getString("message");
                    } else {
                        return "Ação concluída";
                    }
                } else if (codigo >= 200 && codigo < 300) {
                    return "Paciente vinculado!";
                } else if (codigo >= 300 && codigo < 400) { // REDIRECIONAR
                    return "Erro de redirecionamento. Contate o suporte.";
                } else if (codigo == 400) {
                    if (json_object.has("message")) {
                        return json_object.getString("message");
                    } else {
                        return "Erro ao realizar ação.";
                    }
                } else if (codigo > 400 && codigo < 500) {
                    return "Erro ao enviar sua requisição.";
                } else if (codigo >= 500) {
                    return "Ocorreu algum problema com o servidor. Tente novamente mais tarde.";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

}
