/*
 * Wraps a one-time Firebase Realtime Database read in a three-step callback. onStart is called
 * synchronously before the read is registered, and afterwards one of onSuccess or onFailed
 * follows, when Firebase delivers the value or cancels the read. The fragment overload reuses the
 * plain read and passes on the later two calls only while the fragment is still added; onStart
 * always passes through.
 */
package br.net.valsazo.acs.controller;

import androidx.fragment.app.Fragment;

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
     * addListenerForSingleValueEvent detaches after the first value, so later changes at reference
     * don't call back again. Because onStart runs before the read is registered, a caller can show
     * progress before any reply arrives.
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

    /**
     * The same read for a fragment's screen: a reply that comes after the screen was left (the
     * fragment is no longer added) has nothing to show or close, and is dropped.
     */
    public void mReadDataOnce(Fragment fragment, DatabaseReference reference, final InterfaceDados interfaceDados) {
        mReadDataOnce(reference, new InterfaceDados() {
            @Override
            public void onStart() {
                interfaceDados.onStart();
            }

            @Override
            public void onSuccess(DataSnapshot dataSnapshot) {
                // isAdded is checked when the reply arrives, not when the read starts, so leaving
                // the screen mid-read drops the result.
                if (fragment.isAdded()) interfaceDados.onSuccess(dataSnapshot);
            }

            @Override
            public void onFailed(DatabaseError databaseError) {
                if (fragment.isAdded()) interfaceDados.onFailed(databaseError);
            }
        });
    }
}
