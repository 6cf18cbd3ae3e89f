package br.net.valsazo.acs.controller;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class ListenerFirebase {

    public interface InterfaceDados {
        void onStart();
        void onSuccess(DataSnapshot dataSnapshot);
        void onFailed(DatabaseError databaseError);
    }

    /**
     * onStart runs synchronously before the one-shot read is registered. Exactly one of onSuccess
     * or onFailed follows later.
     */
    public void mReadDataOnce(DatabaseReference reference, final InterfaceDados interfaceDAdos){
        interfaceDAdos.onStart();

        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                interfaceDAdos.onSuccess(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                interfaceDAdos.onFailed(databaseError);
            }
        });
    }
}
