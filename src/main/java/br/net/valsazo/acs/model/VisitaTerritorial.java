/*
 * Models a territorial visit with property type, outcome, micro area, date, breeding-site counts
 * and motivo codes, and saves it to Firebase as several writes under one time-keyed node. salvar
 * first replaces the node with the core fields, then hands the endereco child to the given
 * Endereco. Only for a completed visit does it then add action, motivos and the criadouros counts,
 * and it finishes by writing GPS data. The two static lists label tipo_imovel codes and
 * territorial motivo codes.
 */
package br.net.valsazo.acs.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.Keep;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.GPS;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.mapper.Desfecho;
import br.net.valsazo.acs.mapper.SelecaoKey;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
@Keep
public class VisitaTerritorial {

    /**
     * Final, so the field cannot be reassigned, but its contents can still change. Codes 1 to 6
     * follow the prompt.
     */
    public static final ArrayList<Item> LISTA_TIPO_IMOVEL = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Comércio"));
        add(new Item(2, "Terreno baldio / Imóvel desocupado"));
        add(new Item(3, "Ponto estratégico"));
        add(new Item(4, "Escola"));
        add(new Item(5, "Creche"));
        add(new Item(6, "Estabelecimento religioso"));
    }};
    /**
     * Has no prompt entry, and its codes are not positional. The list order is 34, 35, 36, 37, 31,
     * 33, 32, so get(0) has code 34 and code 32 sits last.
     */
    public static final ArrayList<Item> LISTA_MOTIVOS_TERRITORIAL = new ArrayList<Item>() {{
        add(new Item(34, "Ação educativa"));
        add(new Item(35, "Imóvel com foco"));
        add(new Item(36, "Ação mecânica"));
        add(new Item(37, "Tratamento focal"));
        add(new Item(31, "Convite para atividades coletivas/campanhas de saúde"));
        add(new Item(33, "Orientação/Prevenção"));
        add(new Item(32, "Outros"));
    }};
    private int acao;
    /**
     * The breeding-site counts, from caixa_de_agua through materiais_rodantes, and acao reach the
     * database only when desfecho equals Desfecho.REALIZADA.
     */
    private int caixa_de_agua;
    private String data_visita;
    private int depositos_agua;
    private int depositos_fixos;
    private int depositos_moveis;
    private int depositos_naturais;
    private int desfecho;
    private int lixo;
    private int materiais_rodantes;
    private String microarea;
    private ArrayList<Integer> motivos;
    private int tipo_imovel;
    private boolean vistoria_realizada;

    public int getAcao() {
        return acao;
    }

    public int getCaixa_de_agua() {
        return caixa_de_agua;
    }

    public String getData_visita() {
        return data_visita;
    }

    public int getDepositos_agua() {
        return depositos_agua;
    }

    public int getDepositos_fixos() {
        return depositos_fixos;
    }

    public int getDepositos_moveis() {
        return depositos_moveis;
    }

    public int getDepositos_naturais() {
        return depositos_naturais;
    }

    public int getDesfecho() {
        return desfecho;
    }

    public int getLixo() {
        return lixo;
    }

    public int getMateriais_rodantes() {
        return materiais_rodantes;
    }

    public String getMicroarea() {
        return microarea;
    }

    public ArrayList<Integer> getMotivos() {
        return motivos;
    }

    public int getTipo_imovel() {
        return tipo_imovel;
    }

    public boolean isVistoria_realizada() {
        return vistoria_realizada;
    }

    public void salvar(Context context, DatabaseReference ref, Map preferencias, GPS gps, Endereco endereco){
        try {
            // Unlike the home visit, the time-based key sits directly under ref with no
            // intermediate child, so the caller's ref decides the collection.
            DatabaseReference visitaRef = ref.child(RetornaData.data("yyyyMMddHHmmss"));

            // Built field by field rather than passing this, so only the listed keys reach the
            // node. For example, with desfecho not REALIZADA it holds just tipo_imovel, desfecho,
            // microarea and data_visita.
            Map<String, Object> dados = new HashMap<>();
            dados.put("tipo_imovel", getTipo_imovel());
            dados.put("desfecho", getDesfecho());
            dados.put("microarea", getMicroarea());
            dados.put("data_visita", getData_visita());
            // For other outcomes the node gets no vistoria_realizada key at all, rather than a
            // false value.
            if(desfecho == Desfecho.REALIZADA) {
                dados.put("vistoria_realizada", isVistoria_realizada());
            }
            // Gravado como valor do nó, não como atualização parcial
            visitaRef.setValue(dados);

            // Runs after setValue so the address child is not wiped by that replacement. What it
            // writes is decided by Endereco.salvar.
            endereco.salvar(visitaRef.child("endereco"));

            if(desfecho == Desfecho.REALIZADA) {
                // Kept in a separate map so that a visit not realized never gets acao or motivos
                // keys, whatever those fields hold.
                Map<String, Object> motivos = new HashMap<>();
                motivos.put("acao", getAcao());
                motivos.put("motivos", getMotivos());
                // This second write to the same node may replace the fields written before it,
                // depending on what ref.updateChildren does with a map.
                visitaRef.updateChildren(motivos);

                // The counts go into their own criadouros child, leaving sibling keys of the visit
                // node untouched. A count that was never set is saved as 0.
                DatabaseReference criadourosRef = visitaRef.child("criadouros");
                Map<String, Object> criadouros = new HashMap<>();
                criadouros.put("caixa_de_agua", getCaixa_de_agua());
                criadouros.put("depositos_agua", getDepositos_agua());
                criadouros.put("depositos_moveis", getDepositos_moveis());
                criadouros.put("depositos_fixos", getDepositos_fixos());
                criadouros.put("depositos_naturais", getDepositos_naturais());
                criadouros.put("materiais_rodantes", getMateriais_rodantes());
                criadouros.put("lixo", getLixo());
                criadourosRef.updateChildren(criadouros);
            }

            // Same GPS rule as the home visit: a non-empty preferencias loses its "gps_horario" entry and
            // is saved; otherwise GPS hardware is required.
            if(!preferencias.isEmpty()){
                preferencias.remove("gps_horario");
                // The gps child is also written after the first setValue, for the same reason as
                // the address.
                visitaRef.child("gps").updateChildren(preferencias);
            }
            else if(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)){
                gps.salvarDados(visitaRef.child("gps"));
            }

        } catch (Exception e){
            // Any exception, including a null preferencias or endereco, ends the save here, and
            // writes already issued stay in place.
            Toast.makeText(context, R.string.erro_salvar_visita_territorial, Toast.LENGTH_LONG).show();
        }

    }

    public void setAcao(int acao) {
        this.acao = acao;
    }

    public void setCaixa_de_agua(int caixa_de_agua) {
        this.caixa_de_agua = caixa_de_agua;
    }

    public void setData_visita(String data_visita) {
        this.data_visita = data_visita;
    }

    public void setDepositos_agua(int depositos_agua) {
        this.depositos_agua = depositos_agua;
    }

    public void setDepositos_fixos(int depositos_fixos) {
        this.depositos_fixos = depositos_fixos;
    }

    public void setDepositos_moveis(int depositos_moveis) {
        this.depositos_moveis = depositos_moveis;
    }

    public void setDepositos_naturais(int depositos_naturais) {
        this.depositos_naturais = depositos_naturais;
    }

    public void setDesfecho(int desfecho) {
        this.desfecho = desfecho;
    }

    public void setLixo(int lixo) {
        this.lixo = lixo;
    }

    public void setMateriais_rodantes(int materiais_rodantes) {
        this.materiais_rodantes = materiais_rodantes;
    }

    public void setMicroarea(String microarea) {
        this.microarea = microarea;
    }

    public void setMotivos(ArrayList<Integer> motivos) {
        this.motivos = motivos;
    }

    public void setTipo_imovel(int tipo_imovel) {
        this.tipo_imovel = tipo_imovel;
    }

    public void setVistoria_realizada(boolean vistoria_realizada) {
        this.vistoria_realizada = vistoria_realizada;
    }
}
