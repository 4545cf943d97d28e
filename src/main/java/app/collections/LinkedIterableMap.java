/*
 * Keeps key-value entries in a doubly linked list in insertion order, finds keys by a linear scan
 * from head, and lets iterators survive removals made while they run. remove first calls
 * onNodeRemoved on every iterator held in the weak iterators table, while the removed node still
 * has its prev and next links, and only then unlinks it, so each iterator can step its cursor or
 * stop node past it. iterator() hands out an AscendingIterator from head to tail and registers it;
 * equals, hashCode and toString all walk through such iterators, so each of those calls registers
 * one more.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Map backed by a doubly-linked list whose iterators are notified when nodes are removed,
 * so they stay valid while entries are removed during iteration.
 *
 * @param <K>
 * @param <V>
 */
public class LinkedIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * First node in insertion order; head and tail are null together exactly when the map is
     * empty, since put sets both on the first entry and remove clears both on the last.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Listeners told of each removal; weak keys let an iterator that is no longer referenced
     * elsewhere drop out after garbage collection, and only the keys are used.
     */
    public WeakHashMap<RemoveListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Raised by put only for a new key and lowered by remove only when the key was found.
     */
    public int size = 0;


    /**
     * Calls equals on each stored key from head onward, so lookup time grows with size; returns
     * the matching node, or null when the key is absent or the map is empty.
     */
    public Node<K, V> find(K k) {
        Node<K, V> currentNode = head;
        while (currentNode != null) {
            if (currentNode.key.equals(k)) {
                break;
            }
            currentNode = currentNode.next;
        }
        return currentNode;
    }


    /**
     * Unlike Map.put, an existing entry is left unchanged and its current value is returned:
     * put("a", 1) then put("a", 2) keeps 1 and the second call returns 1, while a new key is
     * appended at the tail and returns null.
     */
    public V put(K key, V v) {
        Node<K, V> newNode;
        newNode = find(key);
        if (newNode != null) {
            return newNode.value;
        }
        newNode = new Node<>(key, v);
        size++;
        // A null tail means the map is empty, so the new node becomes both head and tail.
        if (tail == null) {
            head = newNode;
            tail = head;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }
        return null;
    }


    /**
     * Returns the removed value, or null when the key is absent, in which case size and all links
     * are left as they were.
     */
    public V remove(K k) {
        Node<K, V> toRemove = find(k);

        if (toRemove == null) {
            return null;
        }
        size--;
        // Listeners run before relinking so the node's prev and next still point at its
        // neighbours; once the links are cleared below, an iterator stepping from this node would
        // reach null and stop early.
        if (!iterators.isEmpty()) {
            for (RemoveListener<K, V> iter : iterators.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }
        Node<K, V> left = toRemove.prev;
        Node<K, V> right = toRemove.next;
        // A null prev means the node was the head, so head moves to its successor; a null next
        // likewise moves tail to the predecessor.
        if (left != null) {
            left.next = right;
        } else {
            head = right;
        }
        if (right != null) {
            right.prev = left;
        } else {
            tail = left;
        }
        // Clearing the links keeps a held reference to the removed node from walking back into the
        // list.
        toRemove.prev = null;
        toRemove.next = null;
        return toRemove.value;
    }


    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // AscendingIterator advances along next links, so entries come head to tail. An empty map
        // gives a null cursor, and hasNext is false.
        AscendingIterator<K, V> iter = new AscendingIterator<K, V>(head, tail);
        // Registering makes remove adjust this iterator; because its stop is the tail at this
        // moment, entries put afterwards lie past the stop and are not returned.
        iterators.put(iter, false);
        return iter;
    }


    @Override
    public final boolean equals(Object obj) {
        // Any LinkedIterableMap, LruCache included, can be equal; sizes must match and entries are
        // compared pairwise in list order with Node.equals, so [a=1, b=2] and [b=2, a=1] are not
        // equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedIterableMap)) {
            return false;
        }
        LinkedIterableMap<?, ?> map = (LinkedIterableMap<?, ?>) obj;
        if (size != map.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> entry = iterator1.next();
            Object other = iterator2.next();
            if (entry == null && other != null || entry != null && !entry.equals(other)) {
                return false;
            }
        }
        // True only when both walks ended together.
        return !(iterator1.hasNext() || iterator2.hasNext());
    }


    @Override
    public final int hashCode() {
        // Sums the Node hash codes, so order does not matter and maps that are equal under equals
        // give the same total; entries hashing to 3 and 5 give 8.
        int result = 0;
        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            result += entry.hashCode();
        }
        return result;
    }


    @Override
    public final String toString() {
        // Produces key=value pairs joined by ", " in list order, such as "[a=1, b=2]", and "[]"
        // for an empty map.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");

        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        while (iterator.hasNext()) {
            stringBuilder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    /**
     * advance follows prev and retreat follows next, so next() walks from start through prev links
     * toward end.
     */
    public static final class DescendingIterator<K, V> extends BoundedIterator<K, V> {
        /**
         * Starts at start and steps along prev links; the walk ends after returning end, or after
         * the node whose prev is null.
         */
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public final Node<K, V> retreat(Node<K, V> node) {
            // When the stop node is removed, the stop moves to its next node, one step back toward
            // start in this walk.
            return node.next;
        }

        @Override
        public final Node<K, V> advance(Node<K, V> node) {
            return node.prev;
        }
    }


    /**
     * Starts at the given start node and follows the next links until the end node.
     * @param <K>
     * @param <V>
     */
    public static final class AscendingIterator<K, V> extends BoundedIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public final Node<K, V> retreat(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> advance(Node<K, V> node) {
            return node.next;
        }
    }


    /**
     * Called by remove for each registered listener before the node is unlinked, while its prev
     * and next are still intact.
     */
    public interface RemoveListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }


    /**
     * Iterates from a start node to a stop node and keeps its cursor and stop node valid
     * when nodes are removed from the map.
     */
    public static abstract class BoundedIterator<K, V> implements Iterator, RemoveListener<K, V> {
        /**
         * Last node the walk returns; null once no stop remains.
         */
        public Node<K, V> stop;
        /**
         * Node the next call to next() returns, or null when the walk is over.
         */
        public Node<K, V> cursor;

        public BoundedIterator(Node<K, V> start, Node<K, V> end) {
            this.stop = end;
            this.cursor = start;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> currentNode) {
            Node<K, V> replacement = null;
            // Removing the node that is both cursor and stop ends the walk; after both fields
            // become null, neither check below matches the removed node.
            if (this.stop == currentNode && currentNode == this.cursor) {
                this.cursor = null;
                this.stop = null;
            }
            // A removed stop steps back toward the cursor; for an ascending walk over A, B, C with
            // stop C, removing C makes B the stop.
            if (this.stop == currentNode) {
                this.stop = this.retreat(this.stop);
            }
            // A removed cursor moves on to the next node in walk order, or to null when no stop
            // remains; after next() returned A the cursor is B, and removing B sets it to C
            // because B.next still points at C here.
            if (this.cursor == currentNode) {
                if (this.cursor != this.stop && this.stop != null) {
                    replacement = this.advance(this.cursor);
                }
                this.cursor = replacement;
            }
        }


        public abstract Node<K, V> retreat(Node<K, V> currentNode);
        public abstract Node<K, V> advance(Node<K, V> currentNode);


        /**
         * Only the cursor is checked here; whether the stop has been reached is decided in next().
         */
        @Override
        public final boolean hasNext() {
            return this.cursor != null;
        }


        /**
         * Returns the node under the cursor and moves the cursor on; once the stop node
         * has been returned the cursor becomes null.
         * @return the node under the cursor
         */
        @Override
        public final Object next() {
            Node<K, V> node;
            Node<K, V> lastCursor = this.cursor;
            Node<K, V> stopNode = this.stop;
            // The cursor advances only when the node being returned is not the stop; over A, B, C
            // with stop C, next gives A, B, then C, after which the cursor is null and hasNext is
            // false.
            node = lastCursor != stopNode && stopNode != null ? this.advance(lastCursor) : null;
            this.cursor = node;
            return lastCursor;
        }
    }


    /**
     * Represents a node in  doubly-linked list
     * @param <K>
     * @param <V>
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        /**
         * Links are shared with the owning map and are set to null by remove.
         */
        public Node<K, V> next;
        public Node<K, V> prev;
        /**
         * Key and value are final and setValue throws, so an entry's value only changes by
         * removing the key and putting it again.
         */
        public final K key;
        public final V value;


        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        /**
         * Compares two Node objects: if their keys and values are equal
         * @param obj
         * @return
         */
        @Override
        public final boolean equals(Object obj) {
            boolean isEqual = obj == this;
            if (!isEqual) {
                if (obj instanceof Node) {
                    Node<?, ?> node = (Node<?, ?>) obj;
                    // Nodes are equal when keys and values match by equals, whatever map or
                    // position they belong to; links are ignored.
                    boolean isEqual2 = this.key.equals(node.key) && this.value.equals(node.value);
                    if (isEqual2) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }


        @Override
        public final K getKey() {
            return this.key;
        }


        @Override
        public final V getValue() {
            return this.value;
        }


        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }


        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.key).append("=").append(this.value);
            return stringBuilder.toString();
        }


        @Override
        public final int hashCode() {
            // Key hash XOR value hash, the Map.Entry formula, so equal nodes hash alike; hashes 6
            // and 3 give 5.
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }


    /**
     * Keeps track of iteration state and responds to removals from LinkedIterableMap
     *
     */
    public final class ListenableIterator implements Iterator, RemoveListener<K, V> {
        /**
         * True before the first next() and after the node under current was removed while it had
         * no predecessor; next() then starts again from head.
         */
        public boolean atStart;
        /**
         * Node most recently returned by next(), whereas BoundedIterator holds the node about to
         * be returned.
         */
        public Node<K, V> current;

        /**
         * Nothing here adds the iterator to iterators; it hears of removals only once it is
         * registered there.
         */
        public ListenableIterator() {
            this.atStart = true;
        }


        @Override
        public final void onNodeRemoved(Node<K, V> removed) {
            Node<K, V> current = this.current;
            // Stepping back to the predecessor makes the following next() return the removed
            // node's successor, since remove rewires prev.next after this call; with no
            // predecessor, the walk restarts at head, which by then is that successor.
            if (removed == current) {
                Node<K, V> previous;
                this.current = previous = current.prev;
                this.atStart = previous == null;
            }

        }


        @Override
        public final boolean hasNext() {
            boolean hasNext;
            if (this.atStart) {
                hasNext = LinkedIterableMap.this.head != null;
            } else {
                Node<K, V> current;
                // Next links are read live, so entries appended during the walk are also returned.
                if ((current = this.current) != null && current.next != null) {
                    hasNext = true;
                } else {
                    hasNext = false;
                }
            }

            return hasNext;
        }


        @Override
        public final Object next() {
            Node<K, V> node;
            if (this.atStart) {
                this.atStart = false;
                // On an empty map head is null, so this returns null; past the end, next() also
                // returns null rather than throwing.
                node = this.current = LinkedIterableMap.this.head;
            } else {
                Node<K, V> current;
                if ((current = this.current) != null) {
                    node = current.next;
                } else {
                    node = null;
                }

                this.current = node;
            }

            return this.current;
        }
    }
}
