/*
 * Plain holder for twenty remote settings: nineteen strings and one boolean. Among the strings are
 * route values, five of which are paired with a variant ending in _new. The class has no logic,
 * and callers read each value through its getter. No constructor is declared, so Java supplies the
 * public no-argument one that bean-style mappers need before they call the setters.
 */
package br.net.valsazo.acs.model;

/**
 * Getter names keep the underscores of the fields, so a JavaBean-style mapper derives the same key
 * as the field name. For example, getRoute_login gives route_login and isForce_update_required
 * gives force_update_required.
 */
public class FirebaseConfigModel {
    /**
     * Kept as a single string rather than a list, so splitting or matching it is left to the
     * caller that reads it.
     */
    private String cidades_sem_gps;
    private String valsazo_url_buscar_pacientes;
    private String valsazo_url_sinc_new;
    private String route_login;
    /**
     * Each _new field is independent of its partner. Nothing here picks between route_login and
     * route_login_new, so the choice rests with the caller.
     */
    private String route_login_new;
    private String route_pesquisar_paciente;
    private String route_pesquisar_paciente_new;
    private String route_vincular_paciente;
    private String route_vincular_paciente_new;
    private String route_desvincular_paciente;
    private String route_desvincular_paciente_new;
    /**
     * This route, along with route_suporte, route_senha and route_estatisticas, has no _new
     * variant, unlike the five paired routes around them.
     */
    private String route_atividades_coletivas;
    private String route_suporte;
    private String route_senha;
    private String route_estatisticas;
    private String route_redirect;
    private String route_redirect_new;
    /**
     * This is a primitive, so a config that never sets it reads as false and no update is forced.
     */
    private boolean force_update_required;
    /**
     * Stored as text, so any comparison of versions is done by the caller. It stays null until
     * set.
     */
    private String force_update_current_version;
    private String force_update_store_url;

    public String getCidades_sem_gps() {
        return cidades_sem_gps;
    }

    public void setCidades_sem_gps(String cidades_sem_gps) {
        this.cidades_sem_gps = cidades_sem_gps;
    }

    public String getValsazo_url_buscar_pacientes() {
        return valsazo_url_buscar_pacientes;
    }

    public void setValsazo_url_buscar_pacientes(String valsazo_url_buscar_pacientes) {
        this.valsazo_url_buscar_pacientes = valsazo_url_buscar_pacientes;
    }

    public String getValsazo_url_sinc_new() {
        return valsazo_url_sinc_new;
    }

    public void setValsazo_url_sinc_new(String valsazo_url_sinc_new) {
        this.valsazo_url_sinc_new = valsazo_url_sinc_new;
    }

    /**
     * Returns null when the value was never set, since none of the strings here gets a default.
     */
    public String getRoute_login() {
        return route_login;
    }

    public void setRoute_login(String route_login) {
        this.route_login = route_login;
    }

    public String getRoute_login_new() {
        return route_login_new;
    }

    public void setRoute_login_new(String route_login_new) {
        this.route_login_new = route_login_new;
    }

    public String getRoute_pesquisar_paciente() {
        return route_pesquisar_paciente;
    }

    public void setRoute_pesquisar_paciente(String route_pesquisar_paciente) {
        this.route_pesquisar_paciente = route_pesquisar_paciente;
    }

    public String getRoute_pesquisar_paciente_new() {
        return route_pesquisar_paciente_new;
    }

    public void setRoute_pesquisar_paciente_new(String route_pesquisar_paciente_new) {
        this.route_pesquisar_paciente_new = route_pesquisar_paciente_new;
    }

    public String getRoute_vincular_paciente() {
        return route_vincular_paciente;
    }

    public void setRoute_vincular_paciente(String route_vincular_paciente) {
        this.route_vincular_paciente = route_vincular_paciente;
    }

    public String getRoute_vincular_paciente_new() {
        return route_vincular_paciente_new;
    }

    public void setRoute_vincular_paciente_new(String route_vincular_paciente_new) {
        this.route_vincular_paciente_new = route_vincular_paciente_new;
    }

    public String getRoute_desvincular_paciente() {
        return route_desvincular_paciente;
    }

    public void setRoute_desvincular_paciente(String route_desvincular_paciente) {
        this.route_desvincular_paciente = route_desvincular_paciente;
    }

    public String getRoute_desvincular_paciente_new() {
        return route_desvincular_paciente_new;
    }

    public void setRoute_desvincular_paciente_new(String route_desvincular_paciente_new) {
        this.route_desvincular_paciente_new = route_desvincular_paciente_new;
    }

    public String getRoute_atividades_coletivas() {
        return route_atividades_coletivas;
    }

    public void setRoute_atividades_coletivas(String route_atividades_coletivas) {
        this.route_atividades_coletivas = route_atividades_coletivas;
    }

    public String getRoute_suporte() {
        return route_suporte;
    }

    public void setRoute_suporte(String route_suporte) {
        this.route_suporte = route_suporte;
    }

    public String getRoute_senha() {
        return route_senha;
    }

    public void setRoute_senha(String route_senha) {
        this.route_senha = route_senha;
    }

    public String getRoute_estatisticas() {
        return route_estatisticas;
    }

    public void setRoute_estatisticas(String route_estatisticas) {
        this.route_estatisticas = route_estatisticas;
    }

    public String getRoute_redirect() {
        return route_redirect;
    }

    public void setRoute_redirect(String route_redirect) {
        this.route_redirect = route_redirect;
    }

    public String getRoute_redirect_new() {
        return route_redirect_new;
    }

    public void setRoute_redirect_new(String route_redirect_new) {
        this.route_redirect_new = route_redirect_new;
    }

    public boolean isForce_update_required() {
        return force_update_required;
    }

    public void setForce_update_required(boolean force_update_required) {
        this.force_update_required = force_update_required;
    }

    public String getForce_update_current_version() {
        return force_update_current_version;
    }

    public void setForce_update_current_version(String force_update_current_version) {
        this.force_update_current_version = force_update_current_version;
    }

    public String getForce_update_store_url() {
        return force_update_store_url;
    }

    public void setForce_update_store_url(String force_update_store_url) {
        this.force_update_store_url = force_update_store_url;
    }
}
