// Stand-in for Firebase Auth's AuthResult, the result of a sign-in; the app only names it as a Task's type.
package com.google.firebase.auth;

public interface AuthResult {
}
