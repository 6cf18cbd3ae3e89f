/*
 * Adds a patient profile row to a container and then fills it from the realtime database; the row
 * is shown at once, and its name, sex, age and photo appear only when the single read returns.
 */
package br.net.valsazo.acs.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.holder.ListViewHolder;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class CarregaPerfilBasico {
    public CarregaPerfilBasico() {}

    public static void inflarPerfilBasico(Context context, LinearLayout containerpai, String idPaciente, String idAcs){
        final View itemPessoa;

        // With a null parent the inflated layout's root layout parameters are ignored, and addView
        // then applies the container's defaults.
        itemPessoa = LayoutInflater.from(context).inflate(R.layout.item_pessoa_perfil_basico, null);
        containerpai.addView(itemPessoa);

        // Reads the acs/idAcs/idPaciente node a single time; errors and cancellation leave the row
        // unfilled.
        FirebaseDatabase.getInstance().getReference().child("acs").child(idAcs).child(idPaciente).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot){
                // Any exception stops filling at that step and is dropped, so fields after it stay
                // unset; for example a failure reading idade also skips the photo.
                try{
                    ListViewHolder holder = new ListViewHolder(itemPessoa);
                    holder.setNome((String)snapshot.child("nome").getValue());
                    // A missing "sexo" value leaves the sex unset, and the age and photo are still set.
                    if (snapshot.hasChild("sexo")) holder.setSexo(snapshot.child("sexo").getValue(Integer.class));
                    holder.setIdade(snapshot.child("idade").getValue(Integer.class));
                    holder.loadPhoto(context, (String) snapshot.child("foto").getValue(), idPaciente);
                }
                catch (Exception ignored){
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) { }
        });
    }
}
