/*
 * Mutable holder of seven int counters, one per category named by its field. Each counter is
 * exposed through a plain getter and setter, and nothing derives one counter from another.
 */
package br.net.valsazo.acs.model;

public class CriadouroModel {

    /**
     * Every counter starts at 0, and no setter rejects negative values or checks bounds, so
     * callers must validate input before they set it.
     */
    private int caixaDeAgua;

    private int depositosAgua;

    private int depositosFixo;

    private int depositosMoveis;

    private int depositosNaturais;

    private int lixo;

    private int materiaisRodantes;

    /**
     * No equals or hashCode is defined, so two instances holding the same counts still compare
     * unequal and hash differently.
     */
    public int getCaixaDeAgua() {
        return caixaDeAgua;
    }

    public int getDepositosAgua() {
        return depositosAgua;
    }

    public int getDepositosFixo() {
        return depositosFixo;
    }

    public int getDepositosMoveis() {
        return depositosMoveis;
    }

    public int getDepositosNaturais() {
        return depositosNaturais;
    }

    public int getLixo() {
        return lixo;
    }

    public int getMateriaisRodantes() {
        return materiaisRodantes;
    }

    public void setCaixaDeAgua(int caixaDeAgua) {
        this.caixaDeAgua = caixaDeAgua;
    }

    public void setDepositosAgua(int depositosAgua) {
        this.depositosAgua = depositosAgua;
    }

    public void setDepositosFixo(int depositosFixo) {
        this.depositosFixo = depositosFixo;
    }

    public void setDepositosMoveis(int depositosMoveis) {
        this.depositosMoveis = depositosMoveis;
    }

    public void setDepositosNaturais(int depositosNaturais) {
        this.depositosNaturais = depositosNaturais;
    }

    public void setLixo(int lixo) {
        this.lixo = lixo;
    }

    public void setMateriaisRodantes(int materiaisRodantes) {
        this.materiaisRodantes = materiaisRodantes;
    }
}
