package br.net.valsazo.acs.controller;

import com.google.firebase.database.b_2;
import com.google.firebase.database.c_2;
import com.google.firebase.database.e_2;
import com.google.firebase.database.q;

public class ListenerFirebase {

    public interface InterfaceDados {
        void onStart();
        void onSuccess(b_2 dataSnapshot);
        void onFailed(c_2 databaseError);
    }

    /**
     * onStart runs synchronously before the one-shot read is registered. Exactly one of onSuccess
     * or onFailed follows later.
     */
    public void mReadDataOnce(e_2 reference, final InterfaceDados interfaceDAdos){
        interfaceDAdos.onStart();

        reference.b(new q() {
            @Override
            public void onDataChange(b_2 dataSnapshot) {
                interfaceDAdos.onSuccess(dataSnapshot);
            }

            @Override
            public void onCancelled(c_2 databaseError) {
                interfaceDAdos.onFailed(databaseError);
            }
        });
    }
}
