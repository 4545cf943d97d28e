/*
 * Tests the insertion-ordered map and its LruCache subclass through put, remove, iteration,
 * toString, equals and hashCode, and through the head, tail and size fields. The helpers build
 * maps from key lists and read keys back through the map's own iterator, so every order check also
 * exercises that iterator.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LinkedIterableMapTest {

    /**
     * Each key gets its position as its value, so keys c, a, b give c=0, a=1, b=2.
     */
    private static <M extends LinkedIterableMap<String, Integer>> M filled(M map, String... keys) {
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], i);
        }
        return map;
    }

    private static List<String> keys(LinkedIterableMap<String, Integer> map) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : map) {
            keys.add(entry.getKey());
        }
        return keys;
    }

    @Test
    public void bothMapsKeepInsertionOrderAndTheFirstValue() {
        for (LinkedIterableMap<String, Integer> map : List.of(new LinkedIterableMap<String, Integer>(), new LruCache<String, Integer>())) {
            filled(map, "c", "a", "b");
            // Putting an existing key returns its value of 1 and keeps both its place and that
            // first value; toString still shows a=1, not 9.
            assertEquals(Integer.valueOf(1), map.put("a", 9));
            assertEquals(List.of("c", "a", "b"), keys(map));
            assertEquals("[c=0, a=1, b=2]", map.toString());
            assertEquals(Integer.valueOf(0), map.remove("c"));
            assertNull(map.remove("c"));
            // A removed key that is put again goes to the end, and put returns null as for a new
            // key.
            assertNull(map.put("c", 5));
            assertEquals(List.of("a", "b", "c"), keys(map));
            assertEquals(3, map.size);
        }
    }

    @Test
    public void iteratorsSurviveRemovals() {
        LruCache<String, Integer> map = filled(new LruCache<>(), "a", "b", "c", "d");
        Iterator<Map.Entry<String, Integer>> it = map.iterator();
        assertEquals("a", it.next().getKey());
        // the cursor's node goes: the iteration moves on to the one after it
        map.remove("b");
        assertEquals("c", it.next().getKey());
        // the last node goes: the iteration ends one earlier
        map.remove("d");
        assertFalse(it.hasNext());

        map = filled(new LruCache<>(), "a", "b", "c");
        it = map.iterator();
        it.next();
        it.next();
        // the cursor is also the stop: nothing is left to visit
        map.remove("c");
        assertFalse(it.hasNext());
        assertEquals(List.of("a", "b"), keys(map));

        map = filled(new LruCache<>(), "a");
        it = map.iterator();
        map.remove("a");
        assertFalse(it.hasNext());
        assertFalse(map.iterator().hasNext());
        // Removing the only entry clears both ends of the chain.
        assertNull(map.head);
        assertNull(map.tail);
    }

    @Test
    public void equalsAndHashCodeFollowTheEntriesInOrder() {
        LinkedIterableMap<String, Integer> plain = filled(new LinkedIterableMap<>(), "a", "b");
        LruCache<String, Integer> cache = filled(new LruCache<>(), "a", "b");
        // A plain map and a cache with the same entries in the same order are equal, whatever
        // their classes.
        assertEquals(plain, cache);
        assertEquals(plain.hashCode(), cache.hashCode());

        LruCache<String, Integer> reordered = new LruCache<>();
        reordered.put("b", 1);
        reordered.put("a", 0);
        assertNotEquals(cache, reordered);
        // The same entries in another order make the maps unequal but leave the hash the same, so
        // the hash does not depend on order.
        assertEquals(cache.hashCode(), reordered.hashCode());
        assertNotEquals(cache, filled(new LruCache<>(), "a", "b", "c"));
        assertNotEquals(cache, filled(new LruCache<>(), "a", "x"));
    }
}
