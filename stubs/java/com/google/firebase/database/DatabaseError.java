// Stand-in for Firebase Realtime Database's DatabaseError. The in-memory tree has no access rules and no
// network, so no read is ever cancelled and nothing creates one; the listeners' onCancelled only names it.
package com.google.firebase.database;

public class DatabaseError {
}
