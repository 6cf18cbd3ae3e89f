/*
 * Models a home visit with its property type, outcome code, micro area, motivo codes and notes,
 * and saves it to Firebase together with location data. salvar writes the visit under
 * visita_domiciliar with a time-based key, marks the parent node for sync, then stores GPS data in
 * the visit's gps child. LISTA_TIPO_IMOVEL supplies the labels for the tipoImovel codes.
 */
package br.net.valsazo.acs.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.Keep;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.GPS;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.mapper.SelecaoKey;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
@Keep
public class VisitaDomiciliar {

    /**
     * Not final, unlike the lists in the other models, so the field itself can be reassigned as
     * well as its contents changed.
     */
    public static ArrayList<Item> LISTA_TIPO_IMOVEL = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Domicílio"));
        add(new Item(2, "Abrigo"));
        add(new Item(3, "Instituição de longa permanência para idosos"));
        add(new Item(4, "Unidade prisional"));
        add(new Item(5, "Unidade de medida sócio educativa"));
    }};
    private String data_visita;
    private int desfecho;
    private String microArea;
    private ArrayList<Integer> motivos;
    private String observacao;
    private int tipoImovel;

    public String getData_visita() {
        return data_visita;
    }

    public int getDesfecho() {
        return desfecho;
    }

    public String getMicroArea() {
        return microArea;
    }

    public ArrayList<Integer> getMotivos() {
        return motivos;
    }

    public String getObservacao() {
        return observacao;
    }

    public int getTipoImovel() {
        return tipoImovel;
    }

    public void salvar(Context context, DatabaseReference ref, Map preferencias, GPS gps) {
        try {
            // The key comes from RetornaData.data with the pattern yyyyMMddHHmmss. Two saves that
            // get the same string share a node, and the second setValue replaces the first visit.
            DatabaseReference visitaRef = ref.child("visita_domiciliar").child(RetornaData.data("yyyyMMddHHmmss"));
            visitaRef.setValue(this);

            Map<String, Object> dados = new HashMap<>();
            dados.put("ultima_visita", RetornaData.data("yyyy-MM-dd HH:mm:ss"));
            dados.put("enviar_valsazo", false);
            dados.put("sincronizarValsazo", true);
            // updateChildren touches only these three keys on ref, so the visita_domiciliar
            // subtree written above survives. Calling setValue here would replace that subtree.
            ref.updateChildren(dados);

            // A non-empty preferencias is saved as the GPS data after its "gps_horario" entry is removed;
            // this changes the caller's map. Otherwise live GPS is used, but only if the device
            // has GPS hardware.
            if(!preferencias.isEmpty()){
                preferencias.remove("gps_horario");
                // The GPS writes come after setValue(this) because that call replaces the whole
                // visit node; written earlier, the gps child would be erased.
                visitaRef.child("gps").updateChildren(preferencias);
            }
            else if(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)){
                gps.salvarDados(visitaRef.child("gps"));
            }

        }catch (Exception e){
            // Writes issued before an exception stay in place and nothing is rolled back, so a
            // partial visit can remain. A null preferencias also ends here, because isEmpty
            // throws.
            Toast.makeText(context, R.string.erro_salvar_dados_visita_domiciliar, Toast.LENGTH_LONG).show();
        }

    }

    public void setData_visita(String data_visita) {
        this.data_visita = data_visita;
    }

    public void setDesfecho(int desfecho) {
        this.desfecho = desfecho;
    }

    public void setMicroArea(String microArea) {
        this.microArea = microArea;
    }

    public void setMotivos(ArrayList<Integer> motivos) {
        this.motivos = motivos;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setTipoImovel(int tipoImovel) {
        this.tipoImovel = tipoImovel;
    }
}
