// Stand-in for Firebase Auth's FirebaseUser: the user a custom token signed in; uid and ID token are that token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String token;

    FirebaseUser(String token) {
        this.token = token;
    }

    public String getUid() {
        return token;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored here, whereas Firebase fetches a fresh token when it is true.
        return Tasks.forResult(new GetTokenResult(token));
    }
}
