/*
 * Plain holder for three counts kept as long values: visitaDomiciliar, visitaTerritorial and
 * qtdRegistro. Each starts at 0 and changes only through its setter. The class has no other logic.
 */
package br.net.valsazo.acs.model;

public class MenuModel {
    private long visitaDomiciliar;
    private long visitaTerritorial;
    private long qtdRegistro;

    public long getQtdRegistro() {
        return qtdRegistro;
    }

    public void setQtdRegistro(long qtdRegistro) {
        this.qtdRegistro = qtdRegistro;
    }

    public long getVisitaDomiciliar() {
        return visitaDomiciliar;
    }

    public void setVisitaDomiciliar(long visitaDomiciliar) {
        this.visitaDomiciliar = visitaDomiciliar;
    }

    public long getVisitaTerritorial() {
        return visitaTerritorial;
    }

    public void setVisitaTerritorial(long visitaTerritorial) {
        this.visitaTerritorial = visitaTerritorial;
    }
}
