package br.net.valsazo.acs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the device online, the views a user can reach, the main looper the stand-ins post to,
 * single reads of the database stand-in, and the backend stand-in on a free port.
 */
public final class StandIns {

    private StandIns() {
    }

    /** Online, as a phone is: the connectivity broadcast is sticky, so each receiver hears it when it registers. */
    public static void online() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The view, once it is shown to the user: a job test taps, types and picks only in such views. */
    public static <V extends View> V shown(V view) {
        assertTrue(view + " is not shown", view.isShown());
        return view;
    }

    /**
     * Runs the tasks already posted to the main looper that are due now.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for the replies posted from the worker threads. */
    public static void until(BooleanSupplier condition) {
        // 500 tries with a 10 ms sleep each give the workers about five seconds, plus idle time,
        // before the test fails.
        until(500, StandIns::idle, condition);
    }

    /** Runs the idle step until the condition holds, at most this many times. */
    public static void until(int tries, Runnable idle, BooleanSupplier condition) {
        for (int i = 0; i < tries; i++) {
            idle.run();
            if (condition.getAsBoolean()) {
                return;
            }
            // The pause gives the worker threads time to post their replies before the next idle.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of carrying on with the condition
                // unchecked.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the condition never held");
    }

    /** A patient of the agent, flagged for the sync by this flag. */
    public static void pendente(String agente, long id, String cns, String flag) {
        Map<String, Object> paciente = new HashMap<>();
        paciente.put("id_paciente", id);
        // The uid is stored as a number, so agente must be a decimal string; otherwise parseLong
        // throws NumberFormatException.
        paciente.put("uid", Long.parseLong(agente));
        paciente.put("nome", "PACIENTE " + id);
        paciente.put("cns", cns);
        paciente.put(flag, true);
        // The patient goes under acs/<agente>/<id>, so a second call with the same id replaces the
        // first.
        FirebaseDatabase.getInstance().getReference().child("acs/" + agente + "/" + id).setValue(paciente);
    }

    public static DataSnapshot read(String path) {
        return read(FirebaseDatabase.getInstance().getReference().child(path));
    }

    public static DataSnapshot read(DatabaseReference reference) {
        // A one-element array, because the listener can only capture effectively final locals.
        DataSnapshot[] result = new DataSnapshot[1];
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The reply is delivered through the main looper and only one idle is run, so the result
        // is null if the read was cancelled or its reply was not yet posted.
        idle();
        return result[0];
    }

    /** The backend stand-in on a free port, with acs.backend.port pointing at it while it runs. */
    public static class Backend extends ExternalResource {

        public BackendServer.Data data;
        public BackendServer server;

        public void start() throws IOException {
            data = BackendServer.Data.load();
            // Port 0 lets the server pick a free port; getPort gives the one it took.
            server = new BackendServer(0, data);
            System.setProperty("acs.backend.port", String.valueOf(server.getPort()));
        }

        public void stop() {
            server.stop();
            // Clears the property so a later test does not point at a stopped server.
            System.clearProperty("acs.backend.port");
        }

        @Override
        protected void before() throws IOException {
            start();
        }

        @Override
        protected void after() {
            stop();
        }
    }
}
