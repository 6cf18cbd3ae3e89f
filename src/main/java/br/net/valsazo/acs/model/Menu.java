package br.net.valsazo.acs.model;

/**
 * One entry of the main menu: its icon, title and description.
 */
public class Menu {

    /**
     * All three are fixed at construction; icon is passed through as the int given.
     */
    private int icon;
    private String title;
    private String descricao;

    public Menu(int icon, String title, String descricao) {
        this.icon = icon;
        this.title = title;
        this.descricao = descricao;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescricao() {
        return descricao;
    }
}
