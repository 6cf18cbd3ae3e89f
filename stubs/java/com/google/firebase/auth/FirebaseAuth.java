// Stand-in for Firebase Auth (a sign-in service, not rebuilt here): a custom token signs in a user whose
// uid and ID token are that token; signOut forgets the user. A test starts signed out by calling signOut().
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        // Any non-empty token is accepted at once, whereas Firebase first verifies it with its
        // servers.
        currentUser = new FirebaseUser(token);
        return Tasks.forResult(new AuthResult() {
        });
    }

    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        FirebaseUser user = currentUser;
        if (user == null) {
            return Tasks.forException(new IllegalStateException("No user is signed in"));
        }
        return user.getIdToken(forceRefresh);
    }

    public void signOut() {
        currentUser = null;
    }
}
