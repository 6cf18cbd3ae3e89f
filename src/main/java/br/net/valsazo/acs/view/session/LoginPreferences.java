/*
 * Keeps the login flag and the server token in a private SharedPreferences file; the writes go
 * through apply(), which commits them asynchronously.
 */
package br.net.valsazo.acs.view.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved session: whether the agent is logged in, and the token the server gave at login.
 */
public class LoginPreferences {

    private static final String PREFERENCES = "LoginPreferences";
    private static final String LOGGED_IN = "logged_in";
    private static final String TOKEN = "token";

    private final SharedPreferences preferences;

    public LoginPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void saveLogin(boolean loggedIn, String token) {
        preferences.edit().putBoolean(LOGGED_IN, loggedIn).putString(TOKEN, token).apply();
    }

    public boolean isLoggedIn() {
        // False when nothing was saved yet or after clearLogin.
        return preferences.getBoolean(LOGGED_IN, false);
    }

    public void clearLogin() {
        // Empties the whole file, token included.
        preferences.edit().clear().apply();
    }
}
