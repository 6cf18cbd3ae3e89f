package br.net.valsazo.acs.model;

/**
 * The login form: the e-mail or CPF and the password, bound two-way to the screen.
 */
public class LoginModel {

    private String login;
    private String senha;

    /**
     * Both fields are null until the screen writes them, so read them null-safely.
     */
    public LoginModel() { }

    public String getLogin() {
        return login;
    }

    public String getSenha() {
        return senha;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }
}
