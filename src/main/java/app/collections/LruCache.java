package app.collections;

import java.util.HashMap;

/**
 * Linked map that additionally keeps a hash index of its nodes for fast lookup by key.
 *
 * @param <K>
 * @param <V>
 */
public final class LruCache<K, V> extends LinkedIterableMap<K, V> {
    /**
     * Indexes every linked node by key; put and remove keep it in step with the list. Only remove
     * drops an entry.
     */
    public HashMap<K, Node<K, V>> map = new HashMap<>();

    @Override
    public final Node<K, V> find(K key) {
        return map.get(key);
    }

    @Override
    public final V put(K key, V v) {
        Node<K, V> node = find(key);
        if (node != null) {
            // An existing key keeps its original value; the call returns it and changes nothing.
            return node.value;
        }
        Node<K, V> newNode = new Node<>(key, v);
        size++;
        if (tail == null) {
            head = newNode;
            tail = newNode;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }
        map.put(key, newNode);
        return null;
    }

    @Override
    public final V remove(K key) {
        // super.remove looks the node up through find, which reads this map, so the map entry may
        // only be dropped afterwards.
        V removed = super.remove(key);
        map.remove(key);
        return removed;
    }
}
