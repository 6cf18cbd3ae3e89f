// Stand-in for Firebase Realtime Database's Query: a location with an optional orderByChild, bounds and
// limit, read from the in-memory tree of FirebaseDatabase. Results come in Firebase's order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private String orderBy;
    private boolean hasStart;
    private boolean hasEnd;
    private Object start;
    private Object end;
    private int limit;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * A second orderByChild silently replaces the first here; Firebase throws when a query is
     * given more than one orderBy call.
     */
    public Query orderByChild(String child) {
        Query query = copy();
        query.orderBy = child;
        return query;
    }

    /**
     * Calling startAt twice just overwrites the bound here, while Firebase throws when startAt or
     * equalTo is set more than once; endAt behaves the same way.
     */
    public Query startAt(String value) {
        Query query = copy();
        query.hasStart = true;
        query.start = value;
        return query;
    }

    public Query endAt(String value) {
        Query query = copy();
        query.hasEnd = true;
        query.end = value;
        return query;
    }

    public Query equalTo(String value) {
        return startAt(value).endAt(value);
    }

    public Query equalTo(boolean value) {
        Query query = copy();
        query.hasStart = query.hasEnd = true;
        query.start = query.end = value;
        return query;
    }

    /**
     * Firebase throws for a limit that is zero or less. Here 0 means no limit, and a negative
     * limit lets no child through, because result.size() < limit never holds.
     */
    public Query limitToFirst(int limit) {
        Query query = copy();
        query.limit = limit;
        return query;
    }

    /** The tree is in memory, so every location is always synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.post(() -> listener.onDataChange(new DataSnapshot(key(), result())));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(new ChildRegistration(listener));
        return listener;
    }

    private Query copy() {
        Query query = new Query(database, path);
        query.orderBy = orderBy;
        query.hasStart = hasStart;
        query.hasEnd = hasEnd;
        query.start = start;
        query.end = end;
        query.limit = limit;
        return query;
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The node's value; under an ordering or a bound, only its matching children, in order. */
    @SuppressWarnings("unchecked")
    Object result() {
        Object node = database.read(path);
        if ((orderBy == null && !hasStart && !hasEnd && limit == 0) || !(node instanceof Map)) {
            return node;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        children.sort((a, b) -> {
            int order = FirebaseDatabase.compareValues(orderValue(a.getValue()), orderValue(b.getValue()));
            return order != 0 ? order : FirebaseDatabase.compareKeys(a.getKey(), b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            Object value = orderValue(child.getValue());
            if ((!hasStart || FirebaseDatabase.compareValues(value, start) >= 0)
                    && (!hasEnd || FirebaseDatabase.compareValues(value, end) <= 0)
                    && (limit == 0 || result.size() < limit)) {
                result.put(child.getKey(), child.getValue());
            }
        }
        return result.isEmpty() ? null : result;
    }

    private Object orderValue(Object child) {
        if (orderBy == null) {
            return null;
        }
        return child instanceof Map ? ((Map<?, ?>) child).get(orderBy) : null;
    }

    /** A child listener: each run reports what changed among the query's children since the last run. */
    final class ChildRegistration {
        private final ChildEventListener listener;
        private Map<String, Object> seen = new LinkedHashMap<>();
        private boolean scheduled;

        ChildRegistration(ChildEventListener listener) {
            this.listener = listener;
        }

        synchronized void schedule() {
            if (!scheduled) {
                scheduled = true;
                FirebaseDatabase.post(this::run);
            }
        }

        @SuppressWarnings("unchecked")
        private void run() {
            synchronized (this) {
                scheduled = false;
            }
            Object value = result();
            Map<String, Object> now = value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : seen.entrySet()) {
                if (!now.containsKey(child.getKey())) {
                    listener.onChildRemoved(new DataSnapshot(child.getKey(), child.getValue()));
                }
            }
            String previous = null;
            // onChildMoved is never called here, while Firebase calls it when a change moves a
            // child to a new place in the query's order.
            for (Map.Entry<String, Object> child : now.entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                if (!seen.containsKey(child.getKey())) {
                    listener.onChildAdded(snapshot, previous);
                } else if (!Objects.equals(seen.get(child.getKey()), child.getValue())) {
                    listener.onChildChanged(snapshot, previous);
                }
                previous = child.getKey();
            }
            seen = now;
        }
    }
}
