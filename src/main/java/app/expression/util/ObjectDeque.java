/*
 * A ring-buffer deque. items is a circular array, head is the slot of the first element, and the
 * element at logical position i lives at (head + i) % items.length. Both adds grow the array first
 * when it is full.
 */
package app.expression.util;

/**
 * A double-ended queue of objects, as the expression parser uses it; size is the number held.
 */
public class ObjectDeque {
    /**
     * This field is public and writable, but the index math relies on it matching the number of
     * stored items.
     */
    public int size;
    private Object[] items = new Object[8];
    private int head;

    public boolean isEmpty() {
        return size == 0;
    }

    public void addFirst(Object item) {
        grow();
        // Adding items.length before the modulo keeps the index non-negative. For example, head 0
        // in 8 slots becomes 7.
        head = (head - 1 + items.length) % items.length;
        items[head] = item;
        size++;
    }

    public void addLast(Object item) {
        grow();
        items[(head + size) % items.length] = item;
        size++;
    }

    /** Throws IllegalStateException when empty. */
    public Object removeFirst() {
        check();
        Object item = items[head];
        // Clearing the slot drops the reference, so the removed object can be garbage-collected.
        items[head] = null;
        head = (head + 1) % items.length;
        size--;
        return item;
    }

    /** Throws IllegalStateException when empty. */
    public Object removeLast() {
        check();
        int last = (head + size - 1) % items.length;
        Object item = items[last];
        items[last] = null;
        size--;
        return item;
    }

    private void check() {
        if (size == 0) {
            throw new IllegalStateException("Deque is empty.");
        }
    }

    private void grow() {
        if (size == items.length) {
            // Doubling copies the elements in logical order to the start of the new array, so head
            // resets to 0. For example, 8 items starting at head 5 land in slots 0 to 7 of 16.
            Object[] bigger = new Object[items.length * 2];
            for (int i = 0; i < size; i++) {
                bigger[i] = items[(head + i) % items.length];
            }
            items = bigger;
            head = 0;
        }
    }
}
